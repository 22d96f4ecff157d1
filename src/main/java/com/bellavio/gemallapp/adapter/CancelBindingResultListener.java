/*
 * Result callback for the unbind request. After the base listener handles a normal result, it
 * calls onRefresh on the listener held by the adapter, which it reaches through the click listener
 * that sent the request.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class CancelBindingResultListener extends MyResultListener
{
	
	final CancelBindingClickListener owner;

	CancelBindingResultListener(CancelBindingClickListener owner,
				Context context, String hint, boolean bool)
		{
			super(context, hint, bool);
			this.owner = owner;
		}

	@Override
	public void normalResult(JsonResult result)
	{
		super.normalResult(result);
		owner.owner.listener.onRefresh();
	}
}
