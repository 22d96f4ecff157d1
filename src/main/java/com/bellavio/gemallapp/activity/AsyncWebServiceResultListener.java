package com.bellavio.gemallapp.activity;

import android.content.Context;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result listener that reads the reply's data as T (the type argument of the subclass) and hands
 * it to onSuccess; an abnormal reply goes to onFail, which shows its message.
 */
abstract class AsyncWebServiceResultListener<T> extends MyResultListener {

	/** owner: the screen that sent the request; context shows the dialog and the messages. */
	AsyncWebServiceResultListener(Context owner, Context context, String text, boolean show) {
		super(context, text, show);
	}

	protected abstract void onSuccess(T result);

	protected void onFail(Throwable err, Object result) {
		if (result instanceof Result) {
			MessageBox.show(getContext(), ((Result) result).getResultDesc());
		}
	}

	@Override
	public void normalResult(JsonResult result) {
		Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		onSuccess(result.<T>getData(type));
	}

	@Override
	public void abnormalResult(Result result) {
		onFail(null, result);
	}
}
