/*
 * Binds FloatingService for every screen built on this base and reports page time to
 * MobclickAgent. onCreate turns off automatic duration tracking and binds. Gaining window focus
 * binds again, and losing it unbinds. onPause closes the page record and unbinds. When the binder
 * arrives, the service is stored in floatingService and subclasses are told through
 * onFloatingServiceConnected. A null serviceConnection means this class holds no binding to
 * release.
 */
package com.bellavio.gemallapp.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.bellavio.gemallapp.service.FloatingService;
import com.umeng.analytics.MobclickAgent;

public class MyBaseFragmentActivity extends FragmentActivity {

    /**
     * Filled in onServiceConnected; unbindFloatingService does not clear it.
     */
    protected FloatingService floatingService;

    private Intent serviceIntent;

    private ServiceConnection serviceConnection;

    private void initServiceConnection() {
        serviceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast expects the service to return a FloatingService.LocalBinder; any other
                // binder type throws ClassCastException here.
                floatingService = ((FloatingService.LocalBinder) service).getService();
                if (floatingService != null) {
                    onFloatingServiceConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
    }

    // Hook for subclasses, called once the floating service is bound.
    protected void onFloatingServiceConnected() {

    }

    private void bindFloatingService() {
        serviceIntent = new Intent(this, FloatingService.class);
        // Created on demand because unbindFloatingService nulls it, so a rebind after focus
        // returns needs a new connection object.
        if (serviceConnection == null) {
            initServiceConnection();
        }
        // BIND_AUTO_CREATE starts the service if it is not running. The connection callback comes
        // later, so floatingService is not yet set when this call returns.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindFloatingService() {
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            // Nulling makes a repeat call a no-op, so onPause after a focus loss does not unbind
            // the same connection twice.
            serviceConnection = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            bindFloatingService();
        } else {
            unbindFloatingService();
        }
    }

    /**
     * Defaults to the runtime class's simple name; for example, a subclass named OrderList reports
     * "OrderList".
     */
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With automatic tracking off, pages are recorded only through the onPageStart and
        // onPageEnd calls in onResume and onPause.
        MobclickAgent.openActivityDurationTrack(false);
        bindFloatingService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page end is sent before MobclickAgent.onPause, the mirror of onResume, where
        // onPageStart comes before onResume.
        MobclickAgent.onPageEnd(getPageName());
        unbindFloatingService();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
        MobclickAgent.onResume(this);
    }

}
