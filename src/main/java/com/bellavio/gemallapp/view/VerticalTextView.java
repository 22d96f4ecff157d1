/*
 * Draws a TextView turned a quarter turn. Measurement and layout swap width and height, and draw
 * rotates the canvas so the text fits the swapped box. The constructor fixes the direction once
 * from the gravity.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class VerticalTextView extends TextView {
	final boolean topDown;

	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		final int gravity = getGravity();
		// Bottom vertical gravity selects bottom-to-top reading. The gravity is reset to top with
		// its horizontal bits kept, because after the -90 rotation top lands at the bottom.
		if (Gravity.isVertical(gravity)
				&& (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
			setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK)
					| Gravity.TOP);
			topDown = false;
		} else {
			topDown = true;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// If the parent offers 100 wide and 300 tall, the text is measured as 300 by 100, and the
		// swap reports 100 by 300.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected boolean setFrame(int l, int t, int r, int b) {
		// A frame (0,0,100,300) becomes (0,0,300,100), so getWidth and getHeight inside draw
		// describe the unrotated text box.
		return super.setFrame(l, t, l + (b - t), t + (r - l));
	}

	@Override
	public void draw(Canvas canvas) {
		if (topDown) {
			canvas.translate(getHeight(), 0f);
			canvas.rotate(90f);
		} else {
			canvas.translate(0, getWidth());
			canvas.rotate(-90f);
		}

		canvas.clipRect(0, 0, getWidth(), getHeight(),
				Region.Op.REPLACE);

		super.draw(canvas);
	}
}
