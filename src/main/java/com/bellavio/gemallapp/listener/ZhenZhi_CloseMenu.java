/*
 * Callback interface with one no-argument method, closemenu, for implementers to handle a close
 * request.
 */
package com.bellavio.gemallapp.listener;

/**
 * 品质侧边栏回调方法
 */
public interface ZhenZhi_CloseMenu {

    public void closemenu();

}
