/*
 * Asks a scrollable view whether a pull down or a pull up may begin.
 */
package com.bellavio.gemallapp.view;

public interface Pullable{
	/**
	 * 判断是否可以下拉，返回true表示可以下拉，false表示不可以下拉
	 */
	public boolean canPullDown();

	/**
	 * 判断是否可以上拉，返回true表示可以上拉，false表示不可以上拉
	 */
	public boolean canPullUp();
}
