/*
 * Same paging pattern as the general goods presenter, but for hot-sale goods. A PO.HostsellPO is
 * built with fixed constructor arguments and then changed by loadMore, update, sort, type and
 * setFlag. load adds the user number and token and calls ServiceGoods.hotSaleList. getData treats
 * the whole result data as the list and clears each item's sales volume before returning it.
 */
package com.bellavio.gemallapp.presenter;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.data.util.UserSp;
import com.bellavio.gemallapp.view.GoodsSortBar;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceGoods;

import java.lang.reflect.Type;
import java.util.List;

public class HotSaleGoodsListViewPresenter implements IGoodsListViewPresenter{

    private IGoodsListView goodsListView;
    private ServiceGoods goodsService = new ServiceGoods ();
    private PO.HostsellPO po = new PO.HostsellPO ();

    public HotSaleGoodsListViewPresenter(IGoodsListView goodsListView) {
        this.goodsListView = goodsListView;
        // These arguments match resetCondition, so a reset returns to this same starting request.
        po = new PO.HostsellPO("","", 1, 8, null, null, "1");
    }

    @Override
    public void loadMore () {
        po.page ++;
        load();
    }

    @Override
    public void update () {
        po.page = 1;
        load();
    }

    @Override
    public void sort(String sort) {
        po.sort = sort;
        update();
    }

    @Override
    public void load() {
        UserSp u = UserSp.getInstance(goodsListView.getContext());
        po.gwNumber = u.getGaiNumber(null);
        po.token = u.getToken (null);
        goodsService.hotSaleList(po, goodsListView.getAsyncResultListener());
    }

    @Override
    public List<Goods> getData(JsonResult result, Type type) {
        // The result data itself is the list here; no "list" key is read, unlike the general
        // presenter.
        List<Goods> data = result.getData(type);
        for (Goods goods : data) {
            // Every returned item carries a null sales volume, whatever the server sent.
            goods.setSalesVolume(null);
        }
        return data;
    }

    @Override
    public String getSort() {
        return po.sort;
    }

    @Override
    public void setSort(String sort) {
        po.sort = sort;
    }

    /**
     * Only stores the value; nothing reloads until update, loadMore or load runs.
     */
    public void type (String type) {
        po.type = type;
    }

    @Override
    public void setFlag(String flag) {
        po.flag = flag;
    }

    @Override
    public GoodsSortBar.ISortAble resetCondition() {
        return po = new PO.HostsellPO("","", 1, 8, null, null, "1");
    }

    @Override
    public GoodsSortBar.ISortAble getSortWay() {
        return po;
    }
}
