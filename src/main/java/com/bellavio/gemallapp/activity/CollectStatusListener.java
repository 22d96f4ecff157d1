/*
 * Handles the reply to a collect-status query for a goods-detail screen. The is_collect flag picks
 * one of two drawables for an image view on BusinessGoodDetailsMainSec. The same flag is then
 * copied into that screen's goods detail, if one is loaded.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.widget.ImageView;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

class CollectStatusListener extends MyResultListener {
    final BusinessGoodDetailsMainSec detailsActivity;

    CollectStatusListener(BusinessGoodDetailsMainSec businessgooddetailsmainsec, Context context) {
        super(context);
        detailsActivity = businessgooddetailsmainsec;
    }

    @Override
    public void abnormalResult(Result result) {
        // Result code "1001" is dropped here without further handling; every other abnormal code
        // goes on to the base listener.
        if (!result.getResultCode().equals("1001")) {
            super.abnormalResult(result);
        }
    }

    @Override
    public void normalResult(JsonResult jsonresult) {
        Boolean isCollect = jsonresult.getData("is_collect", Boolean.class);
        int i;
        if (isCollect.booleanValue()) {
            i = R.drawable.selected1s;
        } else {
            i = R.drawable.select1s;
        }
        ImageView imageview = (ImageView) detailsActivity.findViewById(0x7f050075);
        imageview.setImageResource(i);
        // The goods detail may not be loaded yet; in that case only the image changes.
        if (detailsActivity.goodsDetail != null)
            detailsActivity.goodsDetail.setCollect(isCollect);
    }
}
