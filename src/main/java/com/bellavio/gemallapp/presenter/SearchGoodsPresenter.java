/*
 * Loads searched or category-filtered goods through ServiceGoods.list, keeping all request state
 * in one POGetGoods. A keyword search or a category filter sets Sort to time and flag to dn,
 * passes the params to host.onSortWayChange, then reloads from page 1. Sort changes and paging
 * work as in HotSellPresenter.
 */
package com.bellavio.gemallapp.presenter;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.Category;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.view.GoodsSortBar;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceGoods;

import java.lang.reflect.Type;
import java.util.List;

public class SearchGoodsPresenter implements GoodsPresenter {
    private GoodsListHost host;
    private ServiceGoods goodsService = new ServiceGoods();
    private PO.POGetGoods params = new PO.POGetGoods();

    public SearchGoodsPresenter(GoodsListHost host) {
        this.host = host;
        params = new PO.POGetGoods();
    }

    @Override
    public List<Goods> parseGoodsList(JsonResult result, Type type) {
        // Items are read from the list field of the result data.
        return result.getData("list", type);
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

    public void filterByCategory(Category category) {
        // A keyword set by an earlier searchByKeyword stays in params and is sent as well, until
        // resetParams.
        params.categoryId = category.getId();
        params.Sort = "time";
        params.flag = "dn";
        host.onSortWayChange(params);
        reload();
    }

    @Override
    public void sortBy(String sortWay) {
        params.Sort = sortWay;
        reload();
    }

    @Override
    public void reload() {
        params.page = 1;
        requestGoods();
    }

    public void searchByKeyword(String keyWord) {
        // Likewise, an earlier categoryId is kept alongside the new keyword.
        params.keyWord = keyWord;
        params.Sort = "time";
        params.flag = "dn";
        host.onSortWayChange(params);
        reload();
    }

    public void requestGoods() {
        UserCache userCache = UserCache.getInstance(host.getContext());
        // The user number and token are read fresh on each request, so a login between pages takes
        // effect.
        params.gwNumber = userCache.getGaiNumber(null);
        params.token = userCache.getToken(null);
        goodsService.list(params, host.getAsyncResultListener());
    }

    @Override
    public void setFlag(String flag) {
        params.flag = flag;
    }

    @Override
    public GoodsSortBar.ISortAble resetParams() {
        // Replaces the whole object and drops the keyword and the category; references obtained
        // earlier from getParams go stale.
        params = new PO.POGetGoods();
        return params;
    }

    @Override
    public GoodsSortBar.ISortAble getParams() {
        return params;
    }
}
