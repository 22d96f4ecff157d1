/*
 * Empty abstract base over BaseAdapter that adds no members.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.BaseAdapter;

public abstract class BaseListAdapter extends BaseAdapter
{
}
