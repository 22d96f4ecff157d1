// Stand-in for Android-PullToRefresh's PullToRefreshBase: holds the refreshable view and calls the refresh listeners on a pull; draws no header.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnLastItemVisibleListener {
		void onLastItemVisible();
	}

	private final T refreshableView;
	private Mode mode = Mode.PULL_FROM_START;
	private boolean refreshing;
	private OnRefreshListener<T> onRefreshListener;
	private OnRefreshListener2<T> onRefreshListener2;
	private float downX;
	private float downY;
	private boolean filterTouchEvents = true;
	private final float pullDistance;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// The inner view takes the layout's attributes (divider, numColumns, padding...) but its own id and visibility.
		setPadding(0, 0, 0, 0);
		refreshableView = createRefreshableView(context, attrs);
		refreshableView.setId(View.generateViewId());
		refreshableView.setVisibility(VISIBLE);
		super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		pullDistance = 48 * context.getResources().getDisplayMetrics().density;
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return refreshableView;
	}

	/** Children declared inside this view in a layout go into the refreshable view. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (refreshableView instanceof ViewGroup) {
			((ViewGroup) refreshableView).addView(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		onRefreshListener = listener;
		onRefreshListener2 = null;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		onRefreshListener2 = listener;
		onRefreshListener = null;
	}

	public final boolean isRefreshing() {
		return refreshing;
	}

	public final void onRefreshComplete() {
		refreshing = false;
	}

	private void refresh(boolean fromStart) {
		refreshing = true;
		if (onRefreshListener2 != null) {
			if (fromStart) {
				onRefreshListener2.onPullDownToRefresh(this);
			} else {
				onRefreshListener2.onPullUpToRefresh(this);
			}
		} else if (onRefreshListener != null) {
			onRefreshListener.onRefresh(this);
		}
	}

	/** Whether only mostly vertical drags count as pulls (the default). */
	public final void setFilterTouchEvents(boolean filterEvents) {
		filterTouchEvents = filterEvents;
	}

	/** The refreshable view fills this view and takes the touches, so its listener sees them all. */
	@Override
	public void setOnTouchListener(OnTouchListener listener) {
		refreshableView.setOnTouchListener(listener);
	}

	/** A drag of pullDistance past the top (or the end) of the content starts a refresh. */
	private boolean pulled(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing) {
			float dy = ev.getY() - downY;
			if (filterTouchEvents && Math.abs(ev.getX() - downX) > Math.abs(dy)) {
				return false;
			}
			if (dy > pullDistance && mode != Mode.PULL_FROM_END && !refreshableView.canScrollVertically(-1)) {
				refresh(true);
				return true;
			}
			if (-dy > pullDistance && mode != Mode.PULL_FROM_START && !refreshableView.canScrollVertically(1)) {
				refresh(false);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return pulled(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		pulled(ev);
		return true;
	}
}
