/*
 * Custom title bar that inflates its own layout into itself and offers setters for the left
 * button's click, the left label and the centre title. Both constructors call inflateViews, which
 * looks the views up once, so the setters work as soon as the bar is constructed.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;

public class TitleBarView extends RelativeLayout {
	private Context context;
	private LayoutInflater inflater;
	private TextView leftButton, leftText, titleText;
	
	public TitleBarView(Context context) {
        this(context, null, 0);
    }
	public TitleBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflateViews();
	}
	
	public void inflateViews() {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the layout to this view and returns this, so the
		// lookups below search the new children.
		View view = inflater.inflate(R.layout.titlebar_main, this);
		
		leftButton = (TextView) view.findViewById(R.id.left_btn);
		leftText = (TextView) view.findViewById(R.id.left_txt);
		titleText = (TextView) view.findViewById(R.id.title);
	}
	
	public void setLeftClick(OnClickListener clickListener) {
		leftButton.setOnClickListener(clickListener);
	}
	public void setLeftView(int resId) {
		leftText.setText(resId);
	}
	
	public void setLeftView(String textString) {
		leftText.setText(textString);
	}
	
	public void setTitle(int resId) {
		titleText.setText(resId);
	}
	
	public void setTitle(String textString) {
		titleText.setText(textString);
	}
}
