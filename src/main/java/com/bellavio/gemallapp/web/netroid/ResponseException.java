/*
 * Turns a caught network or I/O failure into a short toast, choosing the text by the exact runtime
 * class of the error, so subclasses of the listed exceptions get the generic server-error message.
 * A single shared instance is created lazily in getInstance. The Exception overload compares Class
 * objects and shows the toast through the application context. The Throwable overload compares
 * class names and needs an Activity as its context.
 */
package com.bellavio.gemallapp.web.netroid;

import android.app.Activity;
import android.content.Context;

import com.bellavio.gemallapp.util.ToastUtil;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public class ResponseException {
	
	private static ResponseException instance;
	private ResponseException(){
		
	}
	
	public static ResponseException getInstance(){
		if(instance==null){
			// The second null check inside the lock stops two threads that both saw null from each
			// creating an instance.
			synchronized (ResponseException.class) {
				if(instance==null){
					instance=new ResponseException();
				}
			}
		}
		return instance;
	}
	
	public void showException(Context context, Exception e){
		Class<?> cls=e.getClass();
		if(cls.equals(RuntimeException.class)){
			ToastUtil.show(context.getApplicationContext(), "服务器异常！", 0);
		}else if(cls.equals(SocketTimeoutException.class)){
			ToastUtil.show(context.getApplicationContext(), "网络连接超时！", 0);
		}else if(cls.equals(ConnectException.class)){
			ToastUtil.show(context.getApplicationContext(), "网络连接超时！", 0);
		}else if(cls.equals(ConnectTimeoutException.class)){
			ToastUtil.show(context.getApplicationContext(), "网络连接超时！", 0);
		}else if(cls.equals(UnknownHostException.class)){
			ToastUtil.show(context.getApplicationContext(), "网络连接失败，请检查网络设置！", 0);
		}else if(cls.equals(FileNotFoundException.class)){
			ToastUtil.show(context.getApplicationContext(), "文件不存在！", 0);
		}else{
			ToastUtil.show(context.getApplicationContext(), "服务器异常！", 0);
		}
	}
	
	/**
	 * Java picks this overload only when the argument's static type is Throwable. The context is
	 * cast to Activity, so any other Context throws ClassCastException.
	 */
	public void showException(Context context, Throwable t){
		String cls=t.getClass().getName();
		if(cls.equals("java.net.SocketTimeoutException")){
			ToastUtil.show(((Activity)context), "网络连接超时", 0);
		}else if(cls.equals("org.apache.http.conn.ConnectTimeoutException")){
			ToastUtil.show(((Activity)context), "网络连接超时", 0);
		}else if(cls.equals("java.net.ConnectException")){
			ToastUtil.show(((Activity)context), "网络连接超时", 0);
		}else if(cls.equals("java.net.UnknownHostException")){
			ToastUtil.show(((Activity)context), "网络连接失败，请检查网络设置", 0);
		}else {
			ToastUtil.show(((Activity)context), "服务器异常", 0);
		}
	}
}
