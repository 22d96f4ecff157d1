/*
 * Receives the WeChat callback through the inherited Umeng WXCallbackActivity and adds NBS
 * instrumentation. On post-create, post-resume, start and stop it first reports the event with its
 * class name to the NBS trace engine or state monitor, then calls the superclass method.
 */
package com.bellavio.gemallapp.wxapi;

import android.os.Bundle;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

@NBSInstrumented
public class WXEntryActivity extends WXCallbackActivity implements TraceFieldInterface {
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(WXEntryActivity.this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(WXEntryActivity.this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Start and stop are reported as a pair to the application state monitor rather than to
        // the event trace engine.
        NBSApplicationStateMonitor.getInstance().activityStarted(WXEntryActivity.this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(WXEntryActivity.this.getClass().getName());
        super.onStop();
    }
}
