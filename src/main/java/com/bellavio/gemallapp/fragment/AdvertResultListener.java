/*
 * Handles the home advert request. When the reply has data it parses the advert list and hands it
 * to the fragment. After the result it starts the hot-sale load, so the two home requests run one
 * after the other.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;

import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.bean.Advert;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

import java.util.List;

// 广告结果处理
class AdvertResultListener extends MyResultListener {

    final HomeFragment2 fragment;

    AdvertResultListener(HomeFragment2 fragment, Context context, String message, boolean loadingDialog) {
        super(context, message, loadingDialog);
        this.fragment = fragment;
    }

    @Override
    public void after(Result result) {
        // Base handling runs first, then the hot-sale request chains on.
        super.after(result);
        fragment.loadHotSale();
    }

    @Override
    public void normalResult(JsonResult result) {
        // Without data no adverts are bound, but after() still starts the hot-sale load.
        if (result.hasData()) {
            List<Advert> adverts = (List<Advert>) result.getData(new AdvertListTypeToken(this).getType());
            fragment.bindAdverts(adverts);
        }
    }
}
