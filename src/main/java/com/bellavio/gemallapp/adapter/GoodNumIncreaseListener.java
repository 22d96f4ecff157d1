/*
 * Increase handler paired with GoodNumDecreaseListener on the same text view and minus button: it
 * adds one to the shown quantity and, once the result is above 1, restores the minus colour and
 * stores the value on the item bean.
 */
package com.bellavio.gemallapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.ShopSecondLevel;

import java.util.List;

class GoodNumIncreaseListener implements View.OnClickListener{

	final private ShopExpandableAdapter adapter;
	final private TextView numText;
	final private Button minusButton;
	final private List children;
	final private int position;

	GoodNumIncreaseListener(ShopExpandableAdapter _adapter,TextView _numText,Button _minusButton,List _children,int _position){
		this.adapter = _adapter;
		this.numText = _numText;
		this.minusButton = _minusButton;
		this.children = _children;
		this.position = _position;
	}

	@Override
	public void onClick(View v) {
		String texts = numText.getText().toString();
		Integer i = Integer.valueOf(texts) + 1;
		numText.setText(i.toString());

		// From "1" the result is 2, so the minus button turns black and the bean gets "2"; a
		// result of 1 updates only the text.
		if (i > 1) {
			minusButton.setTextColor(Color.BLACK);
			((ShopSecondLevel)children.get(position)).setGoodNum(i.toString());
		}
	}
}
