/*
 * Gives the screen a top bar with a back area, a title and an optional right area. One of the init
 * methods must run first: each calls findById to fill the child fields, sets the title, and
 * registers the clickable areas with this view. Clicks on either area come into onClick, which
 * uses the view id to call one of two callback interfaces. setBackBtnBG and both setRightView
 * overloads need that init step, because they use fields that findById fills.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Action Bar 上部操作栏
 */
public class TitleBarView extends RelativeLayout implements
        View.OnClickListener {

    public TitleBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TitleBarView(Context context) {
        super(context);
    }

    private RelativeLayout backIconRL;
    private TextView title;
    private RelativeLayout rightContent;
    private ImageView rightIcon;
    private BarClickListener listener;
    private BarNextClickListener nListener;

    /**
     * 查找子视图
     */
    private void findById() {
        // findViewById returns null when no child has the id, so a missing id in the inflated
        // layout makes later calls on that field throw NullPointerException.
        backIconRL = (RelativeLayout) findViewById(R.id.top_tilelayout);
        title = (TextView) findViewById(R.id.tv_title);
        rightContent = (RelativeLayout) findViewById(R.id.right_content);
        rightIcon= (ImageView) findViewById(R.id.right_icon);

    }

    /**
     * Shared by initTitleBar and initTitleBarNt. initRightView skips it, so there the back area
     * keeps whatever visibility the layout gives it.
     */
    private void initComData(String product_name) {
        title.setText(product_name);
        backIconRL.setVisibility(View.VISIBLE);
    }

    /**
     * Stores only the right-side callback and leaves any back callback unchanged.
     */
    public void initRightView(String product_name, BarNextClickListener listener) {
        this.nListener = listener;
        findById();
        title.setText(product_name);
        rightContent.setVisibility(View.VISIBLE);
        rightContent.setOnClickListener(this);
    }

    /**
     * The back area is the only one wired here, so right_content clicks do nothing until another
     * method registers it.
     */
    public void initTitleBar(String product_name, BarClickListener listener) {
        this.listener = listener;
        findById();
        initComData(product_name);
        backIconRL.setOnClickListener(this);
    }

    /**
     * back_icon is not read. Both callbacks are stored, but only the back area gets a click
     * handler here.
     */
    public void initTitleBarNt(String back_icon, String product_name,
                               BarClickListener listener1, BarNextClickListener listener2) {
        this.listener = listener1;
        nListener = listener2;
        findById();
        initComData(product_name);
        backIconRL.setOnClickListener(this);
    }

    /**
     * Needs an earlier init call, since backIconRL stays null until findById runs.
     */
    public void setBackBtnBG(int resId) {
        backIconRL.setBackgroundResource(resId);
    }

    public void setBarVisible() {
        setVisibility(View.VISIBLE);
    }

    /**
     * Sets the icon and listener but adds no click handler, so nListener only fires once
     * right_content is registered through the other overload or initRightView.
     */
    public void setRightView(int resId, BarNextClickListener listener) {
        this.nListener = listener;
        rightContent.setVisibility(View.VISIBLE);
        rightIcon.setImageDrawable(getResources().getDrawable(resId));
    }

    /**
     * Keeps whatever icon right_icon already shows and only changes visibility and the callback.
     */
    public void setRightView(BarNextClickListener listener) {
        this.nListener = listener;
        rightContent.setVisibility(View.VISIBLE);
        // In the shown code, this method and initRightView register right_content with onClick.
        rightContent.setOnClickListener(this);
    }

    public interface BarClickListener {
        void barClickListener();
    }

    public interface BarNextClickListener {
        void barNextClickListener();
    }

    /**
     * Both areas share this handler. A null callback makes the click a no-op, and the trace
     * engine's enter and exit calls bracket both branches.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.top_tilelayout:
                if(listener != null){
                    listener.barClickListener();
                }
                break;
            case R.id.right_content:
                if(nListener != null){
                    nListener.barNextClickListener();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
