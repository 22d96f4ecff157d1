/*
 * Fills the goods details screen. The payload is parsed into a GoodsDetail through GoodsDetailType
 * and stored on the activity. Its fields are bound, its specification list is bound to the spec
 * options, and then the option layout is shown.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.view.View;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.GoodSpecification;
import com.bellavio.gemallapp.bean.GoodsDetail;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.lang.reflect.Type;
import java.util.List;

class ZhenZhiGoodsResult extends MyResultListener {
    final ZhenZhiLifeGoodsDetails zhenZhiActivity;

    ZhenZhiGoodsResult(ZhenZhiLifeGoodsDetails zhenZhiLifeGoodsDetails, Context context, String message, boolean showProgressDialog) {
        super(context, message, showProgressDialog);
        this.zhenZhiActivity = zhenZhiLifeGoodsDetails;
    }

    @Override
    public void normalResult(JsonResult result) {
        super.normalResult(result);

        Type type = new GoodsDetailType(this).getType();
        // goodsDetail is kept on the activity because ZhenZhiHandler reads its specification list
        // when the spec groups change.
        zhenZhiActivity.goodsDetail = result.getData(type);

        zhenZhiActivity.bindGoodsDetail(zhenZhiActivity.goodsDetail);

        // 绑定商品规格
        List<GoodSpecification> measures = zhenZhiActivity.goodsDetail.getSpecification();
        // A null goodsDetail here would make getSpecification throw, as nothing checks the parse
        // result.
        zhenZhiActivity.bindSpecs(zhenZhiActivity.goodsDetail, measures);

        zhenZhiActivity.optionLayout.setVisibility(View.VISIBLE);
    }

}
