/*
 * Drives a paged goods list for a view through one PO.POGetGoods request object that holds page,
 * sort, flag and filters. Every paging, sorting or search call changes that object and then calls
 * load. load adds the stored user number and token from UserSp and passes the request to
 * ServiceGoods.list, whose reply goes to the view's async listener. getData then reads the "list"
 * entry from the result. resetCondition swaps in a fresh request object, so a reference obtained
 * earlier from getSortWay no longer sees later changes.
 */
package com.bellavio.gemallapp.presenter;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.Category;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.data.util.UserSp;
import com.bellavio.gemallapp.view.GoodsSortBar;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceGoods;

import java.lang.reflect.Type;
import java.util.List;

public class GeneralGoodsListViewPresenter implements IGoodsListViewPresenter{

    private IGoodsListView view;
    private ServiceGoods goodsService = new ServiceGoods();
    private PO.POGetGoods po = new PO.POGetGoods();

    public GeneralGoodsListViewPresenter(IGoodsListView view) {
        this.view = view;
        po = new PO.POGetGoods();
    }

    @Override
    public void loadMore () {
        // The page grows from its current value; after update sets page 1, one loadMore requests
        // page 2.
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
        po.Sort = sort;
        update();
    }

    public void searchByKeyWord (String keyWord) {
        po.keyWord = keyWord;
        po.Sort = "time";
        po.flag = "dn";
        // The view gets the new sort state before the reload starts, so its sort bar matches the
        // request being sent.
        view.onSortWayChange(po);
        update();
    }

    public void searchByCategory (Category category) {
        po.categoryId = category.getId();
        po.Sort = "time";
        po.flag = "dn";
        view.onSortWayChange(po);
        update();
    }

    @Override
    public void load() {
        UserSp u = UserSp.getInstance(view.getContext());
        po.gwNumber = u.getGaiNumber(null);
        po.token = u.getToken (null);
        goodsService.list(po, view.getAsyncResultListener());
    }

    @Override
    public List<Goods> getData (JsonResult result, Type type) {
        return result.getData("list", type);
    }

    @Override
    public String getSort() {
        return po.Sort;
    }

    @Override
    public void setSort(String sort) {
        po.Sort = sort;
    }

    @Override
    public void setFlag(String flag) {
        po.flag = flag;
    }

    @Override
    public GoodsSortBar.ISortAble resetCondition() {
        return po = new PO.POGetGoods();
    }

    @Override
    public GoodsSortBar.ISortAble getSortWay() {
        return po;
    }
}
