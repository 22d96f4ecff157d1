/*
 * Handles row taps in the bank card list, with the behaviour chosen by list.code and edit mode.
 * The row after the last card starts either a card payment (code 2) or card signing. Any other
 * row, when code is 2, opens PointPay for the tapped card with the trade details and waits for a
 * result under AppConfig.payRequestCode.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bellavio.gemallapp.bean.BankCardInfo;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.cache.BankUtils;

class BankCardItemClickListener implements AdapterView.OnItemClickListener {

	final BankCardList list;
	
	BankCardItemClickListener(BankCardList list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		
		// The row right after the last card, outside edit mode
		if (position == list.adapter.cards.size() + 1 && !list.editable) {
			if (list.code == 2) {
				list.payWithBankCard();
			} else {
				list.signBankCard();
			}
			
		} else {
			// Outside code 2, taps on card rows do nothing.
			if (list.code == 2) {
				final BankCardInfo info = (BankCardInfo) parent.getItemAtPosition(position);
				
				final Intent intent = new Intent(list, PointPay.class);
				intent.putExtra("TradeNo", list.tradeNo);
				intent.putExtra("ids", list.ids);
				intent.putExtra("total_price", list.totalPrice);
				intent.putExtra("PayNumber", info.getPayNumber());
				// The label joins the bank name, the card number and the card kind; a pay type
				// other than "1" or "2" leaves it empty.
				String cardType = BankUtils.getBankInfo(info.getCardType()).getBankName();
				String cardInfo = "";
				if (info.getPayType().equals("2")) {	//信用卡
					cardInfo = cardType + " 尾号" + info.getCardNumber() + " 信用卡";
				} else if (info.getPayType().equals("1")) {	//储蓄卡
					cardInfo = cardType + " 尾号" + info.getCardNumber() + " 储蓄卡";
				}
				intent.putExtra("cardNumber", cardInfo);
				intent.putExtra("phone",info.getPhoneNumber());
				intent.putExtra("code", 2);
				list.startActivityForResult(intent, AppConfig.payRequestCode);
			}
		}
	}
}
