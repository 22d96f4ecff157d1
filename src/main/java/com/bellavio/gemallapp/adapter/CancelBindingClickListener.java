/*
 * Unbinds one bank card on click. It closes the adapter's password dialog and reads the entered
 * payment password. It then sends an unbind request built from the cached user number and token
 * and the card's pay number, type and card number.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.g.seed.util.MessageBox;
import com.bellavio.gemallapp.bean.BankCardInfo;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;

class CancelBindingClickListener implements View.OnClickListener
{
	
	private BankCardInfo card;
	
	final BankCardAdapter owner;

	public CancelBindingClickListener(BankCardAdapter owner, BankCardInfo card)
		{
			this.owner = owner;
			this.card = card;
		}

	@Override
	public void onClick(View v)
	{
		owner.dialog.dismissPasswordDialog();
		// The service is created the first time it is needed and kept on the adapter, so later
		// clicks reuse it.
		if(owner.userManager == null)
			owner.userManager = new ServiceUserManager();

		String info = owner.dialog.getPassword();

		// A null or empty password shows a prompt, and no request is sent.
		if(info == null || info.equals(""))
			{
				MessageBox.show(owner.context, "请输入支付密码进行解绑");
			}
		else
			{
				UserCache cache = UserCache.getInstance(owner.context);
				PO.cancelBindingPO po = new PO.cancelBindingPO(cache
									.getGaiNumber(""), cache.getToken(""), info, card
									.getPayNumber(), card.getCardType(), card
									.getCardNumber());

				// The result listener shows a progress hint while the request is pending.
				owner.userManager.cancelBinding(po,
					new CancelBindingResultListener(this, owner.context,
														"正在提交数据...", true));
			}
	}
}
