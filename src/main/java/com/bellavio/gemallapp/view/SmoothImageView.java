/*
 * An ImageView whose transformOut runs a 300 ms property animation to half scale and zero alpha,
 * then reports STATE_TRANSFORM_OUT to the listener given through setOnTransformListener.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 放大图片的视图：transformOut 缩小淡出，完成后通知 TransformListener
 */
public class SmoothImageView extends ImageView {

	public static final int STATE_TRANSFORM_IN = 1;
	public static final int STATE_TRANSFORM_OUT = 2;

	public interface TransformListener {
		void onTransformComplete(int mode);
	}

	private TransformListener transformListener;

	public SmoothImageView(Context context) {
		super(context);
	}

	public SmoothImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTransformListener(TransformListener listener) {
		transformListener = listener;
	}

	public void transformOut() {
		// A ViewPropertyAnimator end action runs only when the animation ends normally, not on
		// cancel. The listener field is read at that moment, so whichever listener is set then is
		// called. The view keeps half scale and zero alpha afterwards, because nothing here
		// restores them.
		animate().scaleX(0.5f).scaleY(0.5f).alpha(0f).setDuration(300).withEndAction(new Runnable() {
			@Override
			public void run() {
				if (transformListener != null) {
					transformListener.onTransformComplete(STATE_TRANSFORM_OUT);
				}
			}
		});
	}
}
