/*
 * Shows the logistics layout and does nothing beyond setting the content view.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bellavio.gemallapp.R;

public class Logistics extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logistics);
    }
}
