/*
 * Callback interface with one no-argument method that implementers run when loading completes.
 */
package com.bellavio.gemallapp.listener;

/**
 * 品质侧边栏回调方法
 *
 */
public interface ZhenZhiImageListener {

    public void LoadingComplete();

}
