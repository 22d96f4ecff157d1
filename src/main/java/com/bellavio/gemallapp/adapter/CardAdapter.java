package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a CardView: subclasses make each card's view and fetch more items when the view
 * reaches the last card.
 */
public abstract class CardAdapter<T> extends BaseCardAdapter {

	private final Context context;
	private final List<T> items = new ArrayList<T>();

	public CardAdapter(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void addItems(List<T> list) {
		items.addAll(list);
	}

	public void clearItems() {
		items.clear();
	}

	/** Called by the CardView when it shows the last loaded card. */
	public final void loadMore() {
		onLoadMore();
	}

	protected abstract View getItemView(int position, View convertView, ViewGroup parent);

	protected abstract void onLoadMore();

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position % items.size());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItemView(position, convertView, parent);
	}
}
