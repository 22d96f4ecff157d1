/*
 * Event receiver built with a caller-supplied name string; every received event, whatever it
 * carries, makes the details screen recheck its collect status and then reload its cart count.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.crypto.EventMessage;
import com.bellavio.gemallapp.crypto.EventReceiver;

class DetailsEventListener extends EventReceiver {
    final BusinessGoodDetailsMainSec owner;

    DetailsEventListener(BusinessGoodDetailsMainSec businessgooddetailsmainsec, String s) {
        super(s);
        owner = businessgooddetailsmainsec;
    }

    @Override
    public void receive(EventMessage eventmessage) {
        owner.checkCollectStatus();
        owner.loadShopCartNum();
    }
}
