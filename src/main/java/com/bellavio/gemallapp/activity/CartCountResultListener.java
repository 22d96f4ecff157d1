/*
 * Handles the cart-count response for the goods details screen by storing a nonzero count in the
 * app instance and showing the stored count on the cart badge.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.view.View;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class CartCountResultListener extends MyResultListener {
    final BusinessGoodDetailsMainSec owner;

    CartCountResultListener(BusinessGoodDetailsMainSec businessgooddetailsmainsec, Context context) {
        super(context);
        owner = businessgooddetailsmainsec;
    }

    @Override
    public void normalResult(JsonResult jsonresult) {
        if(jsonresult.getData() == null) {
            return;
        }
        String s = (String)jsonresult.getData("num", String.class);
        // An empty or "0" value leaves the stored count unchanged, so a previously held 3 still
        // shows as 3.
        if(!s.equals("") && !s.equals("0")) {
            owner.appInstance.setCartCount(Integer.valueOf(s));
        }
        int i = owner.appInstance.getCartCount();
        // The badge is only made visible here when the count is above zero; this method never
        // hides it.
        if(owner.appInstance.getCartCount() > 0) {
            owner.cartBadge.setVisibility(View.VISIBLE);
            owner.cartBadge.setText(String.valueOf(i));
            return;
        }else
        {
            return;
        }
    }
}
