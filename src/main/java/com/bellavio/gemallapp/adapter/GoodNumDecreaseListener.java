/*
 * Decrease handler for a cart item's quantity: reads the number from the shown text view, lowers
 * it by one, and writes the new value both to the text and to the item bean at the given position.
 */
package com.bellavio.gemallapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.ShopSecondLevel;

import java.util.List;

class GoodNumDecreaseListener implements View.OnClickListener{

	final private ShopExpandableAdapter adapter;
	final private TextView numText;
	final private Button minusButton;
	final private List children;
	final private int position;

	GoodNumDecreaseListener(ShopExpandableAdapter _adapter,TextView _numText,Button _minusButton,List _children,int _position){
		this.adapter = _adapter;
		this.numText = _numText;
		this.minusButton = _minusButton;
		this.children = _children;
		this.position = _position;
	}

	@Override
	public void onClick(View v) {
		String texts = numText.getText().toString();
		Integer i = Integer.valueOf(texts);
		// At 1 nothing happens, so the quantity never drops below 1; from "2" the text becomes 1
		// and the minus button turns gray.
		if (i > 1) {
			i = i - 1;
			numText.setText(i.toString());
			if (i.equals(1)) {
				minusButton.setTextColor(Color.GRAY);
			}
			((ShopSecondLevel)children.get(position)).setGoodNum(i.toString());
		}
	}
}
