/*
 * Holds the three icon views and three text views of one bank card row, along with the adapter
 * that created the holder.
 */
package com.bellavio.gemallapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class BankCardViewHolder
{
	final BankCardAdapter adapter;
	
	ImageView firstIcon, secondIcon, thirdIcon;
	
	TextView firstText, secondText, thirdText;
	
  public BankCardViewHolder(  BankCardAdapter adapter) {
  	this.adapter = adapter;
  }
	
}
