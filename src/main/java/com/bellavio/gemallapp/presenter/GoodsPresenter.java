/*
 * Contract for paged, sortable goods lists. Both implementations pair nextPageFailed with
 * loadNextPage, undoing its page advance, and resetParams returns a fresh parameter object.
 */
package com.bellavio.gemallapp.presenter;

import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.view.GoodsSortBar;

import java.lang.reflect.Type;
import java.util.List;

public interface GoodsPresenter {
    List<Goods> parseGoodsList(JsonResult result, Type type);
    void loadNextPage();
    void nextPageFailed();
    void sortBy(String sortWay);
    void reload();
    void setFlag(String flag);
    GoodsSortBar.ISortAble getParams();
    GoodsSortBar.ISortAble resetParams();
}
