/*
 * Abstract subclass of BaseAdapter that adds no members of its own.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.BaseAdapter;

public abstract class BaseCardAdapter extends BaseAdapter {
}
