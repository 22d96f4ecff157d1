/*
 * Keeps the goods list adapter's collect flags in step with events: it reads a goods id and a
 * collect flag from each event and applies the flag to the goods with that id.
 */
package com.bellavio.gemallapp.adapter;

import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.crypto.EventMessage;
import com.bellavio.gemallapp.crypto.EventReceiver;

class CollectStatusListener extends EventReceiver {
	final GoodsListAdapter owner;

	CollectStatusListener(GoodsListAdapter goodslistadapter, String s) {
		super(s);
		owner = goodslistadapter;
	}

	@Override
	public void receive(EventMessage eventmessage) {
		Integer integer = (Integer) eventmessage.get("goodsID");
		for (Goods goods : owner.goods) {
			// Every item whose id equals the event's id is updated, not just the first.
			if (goods.getId().equals(integer)) {
				goods.setCollect(((Boolean) eventmessage.get("isCollect")).booleanValue());
			}
		}
	}
}
