/*
 * A ViewPager that, once given a parent through setNestedpParent, asks that parent not to
 * intercept touches during mostly horizontal moves, so the pager keeps horizontal swipes. It lets
 * the parent intercept otherwise. setScrollable(false) stops the pager from intercepting its
 * children's touches.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * 解决ViewPager 嵌套滑动冲突
 */
public class CycleBaseViewPager extends ViewPager {
    private boolean scrollable = true;

    public CycleBaseViewPager(Context context) {
        super(context);
    }

    public CycleBaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int mLastModifyX = 0;
    private int mLastModifyY = 0;
    int mNewModifyX = 0;
    int mNewModifyY = 0;
    private boolean disaptch = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is the reference for every later move in the gesture.
                mLastModifyY = (int) ev.getY();
                mLastModifyX = (int) ev.getX();
                disaptch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                mNewModifyX = (int) ev.getX();
                mNewModifyY = (int) ev.getY();
                // Compares total travel since down, with a 10 px bias toward horizontal; dx 20 and
                // dy 28 gives 30 > 28, so the move counts as horizontal.
                if (Math.abs(mNewModifyX - mLastModifyX)+10>
                        Math.abs(mNewModifyY - mLastModifyY)) {
                    //表示手指滑动水平距离大于垂直距离
                    if (parent != null)
                        parent.requestDisallowInterceptTouchEvent(true);
                } else {
                    if (parent != null)
                        parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                disaptch = true;
                break;
        }
        // The event always continues to normal ViewPager dispatch after the parent request.
        return super.dispatchTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * Null until setNestedpParent is called; until then no disallow requests are sent.
     */
    private ViewGroup parent;

    public void setNestedpParent(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With scrolling off, the pager never takes a gesture away from its children.
        if (scrollable)
            return super.onInterceptTouchEvent(event);
        else return false;
    }
}
