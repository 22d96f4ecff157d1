/*
 * Loads the hot-sale goods list through ServiceGoods.hotSaleList and keeps paging, sort, flag and
 * type in one HostsellPO. Every request goes through requestGoods, which refreshes the user's
 * gwNumber and token from UserCache and reports to the host's listener. Paging is optimistic:
 * loadNextPage advances the page before the request, and nextPageFailed steps it back.
 */
package com.bellavio.gemallapp.presenter;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.view.GoodsSortBar;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceGoods;

import java.lang.reflect.Type;
import java.util.List;

public class HotSellPresenter implements GoodsPresenter {

    private GoodsListHost host;
    private ServiceGoods goodsService = new ServiceGoods();
    /**
     * The constructor replaces this initial value with the same values that resetParams builds.
     */
    private PO.HostsellPO params = new PO.HostsellPO();

    public HotSellPresenter(GoodsListHost host) {
        this.host = host;
        params = new PO.HostsellPO("", "", 1, 8, null, null, "1");
    }

    @Override
    public List<Goods> parseGoodsList(JsonResult result, Type type) {
        List<Goods> goodsList = result.getData(type);
        // Clears each item's sales volume before the list is returned.
        for (Goods goods : goodsList)
            goods.setSalesVolume(null);
        return goodsList;
    }

    @Override
    public void loadNextPage() {
        params.page++;
        requestGoods();
    }

    @Override
    public void nextPageFailed() {
        params.page--;
    }

    @Override
    public void sortBy(String sortWay) {
        // A new sort restarts at page 1 through reload.
        params.sort = sortWay;
        reload();
    }

    @Override
    public void reload() {
        params.page = 1;
        requestGoods();
    }

    public void setType(String type) {
        params.type = type;
    }

    public void requestGoods() {
        UserCache userCache = UserCache.getInstance(host.getContext());
        params.gwNumber = userCache.getGaiNumber(null);
        params.token = userCache.getToken(null);
        goodsService.hotSaleList(params, host.getAsyncResultListener());
    }

    @Override
    public void setFlag(String flag) {
        params.flag = flag;
    }

    @Override
    public GoodsSortBar.ISortAble resetParams() {
        // A fresh object, so any reference obtained earlier from getParams no longer affects
        // requests.
        params = new PO.HostsellPO("", "", 1, 8, null, null, "1");
        return params;
    }

    @Override
    public GoodsSortBar.ISortAble getParams() {
        return params;
    }

}
