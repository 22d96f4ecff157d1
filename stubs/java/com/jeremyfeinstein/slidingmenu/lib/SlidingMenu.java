// Stand-in for the SlidingMenu library's SlidingMenu: the activity's content with a menu laid over one side, shown by a swipe or showMenu(); no shadow or fade drawn.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;
	public static final int SLIDING_CONTENT = 1;

	public interface OnOpenedListener {
		void onOpened();
	}

	private final FrameLayout content;
	private final FrameLayout menu;
	private int mode = LEFT;
	private int touchMode = TOUCHMODE_FULLSCREEN;
	private int behindOffset;
	private OnOpenedListener onOpenedListener;
	private float downX;
	private float downY;

	public SlidingMenu(Context context) {
		super(context);
		content = new FrameLayout(context);
		menu = new FrameLayout(context);
		menu.setClickable(true);
		menu.setVisibility(GONE);
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		layoutMenu();
	}

	/** Moves the activity's content views into this menu's content frame and puts this in their place. */
	public void attachToActivity(Activity activity, int slideStyle) {
		// This stub ignores slideStyle and always moves only the content views; the library, given
		// SLIDING_WINDOW, wraps the window's whole decor child, title bar included.
		ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
		while (parent.getChildCount() > 0) {
			View child = parent.getChildAt(0);
			parent.removeViewAt(0);
			content.addView(child);
		}
		parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setMenu(int layoutId) {
		menu.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutId, menu, true);
	}

	public void setMode(int mode) {
		this.mode = mode;
		layoutMenu();
	}

	public void setTouchModeAbove(int touchMode) {
		this.touchMode = touchMode;
	}

	public void setShadowWidthRes(int resId) {
	}

	public void setShadowDrawable(int resId) {
	}

	public void setFadeDegree(float degree) {
	}

	public void setBehindOffsetRes(int resId) {
		setBehindOffset(getResources().getDimensionPixelSize(resId));
	}

	/** The width of content left uncovered beside the open menu. */
	public void setBehindOffset(int offset) {
		behindOffset = offset;
		layoutMenu();
	}

	private void layoutMenu() {
		LayoutParams lp = (LayoutParams) menu.getLayoutParams();
		lp.gravity = mode == LEFT ? Gravity.LEFT : Gravity.RIGHT;
		lp.leftMargin = mode == LEFT ? 0 : behindOffset;
		lp.rightMargin = mode == LEFT ? behindOffset : 0;
		menu.setLayoutParams(lp);
	}

	public void setOnOpenedListener(OnOpenedListener listener) {
		onOpenedListener = listener;
	}

	private boolean isMenuShowing() {
		return menu.getVisibility() == VISIBLE;
	}

	/** The menu on the right side is the secondary one. */
	public boolean isSecondaryMenuShowing() {
		return mode == RIGHT && isMenuShowing();
	}

	public void showMenu() {
		if (!isMenuShowing()) {
			// The menu appears at once and onOpened runs straight away; the library slides the
			// content aside and calls onOpened when that animation ends.
			menu.setVisibility(VISIBLE);
			if (onOpenedListener != null) {
				onOpenedListener.onOpened();
			}
		}
	}

	public void showContent() {
		menu.setVisibility(GONE);
	}

	/** A tap on the uncovered content closes the menu; a sideways swipe opens or closes it. */
	private boolean handled(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			if (isMenuShowing() && (downX < menu.getLeft() || downX > menu.getRight())) {
				showContent();
				return true;
			}
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			float dx = ev.getX() - downX;
			float swipe = 48 * getResources().getDisplayMetrics().density;
			if (Math.abs(dx) < swipe || Math.abs(dx) < Math.abs(ev.getY() - downY)) {
				return false;
			}
			boolean towardMenu = (dx > 0) == (mode == LEFT);
			if (isMenuShowing() && !towardMenu) {
				showContent();
				return true;
			}
			// Any touch mode but TOUCHMODE_FULLSCREEN blocks an opening swipe here; the library's
			// margin mode, which opens from a strip at the edge, has no constant in this stub.
			if (!isMenuShowing() && towardMenu && touchMode == TOUCHMODE_FULLSCREEN) {
				showMenu();
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return handled(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		handled(ev);
		return true;
	}
}
