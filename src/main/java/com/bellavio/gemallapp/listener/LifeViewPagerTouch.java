/*
 * Callback interface with one method that receives an integer view-top value.
 */
package com.bellavio.gemallapp.listener;

/**
 * @Fuction:生活页面ViewPager的上下滑动距离
 */
public interface LifeViewPagerTouch {

    public void touch(int viewTop);

}
