/*
 * Title-bar click listener that finishes the WXPayEntryActivity it was given when the bar's click
 * callback runs.
 */
package com.bellavio.gemallapp.wxapi;

import com.bellavio.gemallapp.view.TitleBarView;

class WXPayEntryActivity$1 implements TitleBarView.BarClickListener {
    final WXPayEntryActivity activity;

    WXPayEntryActivity$1(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void barClickListener() {
        this.activity.finish();
    }
}
