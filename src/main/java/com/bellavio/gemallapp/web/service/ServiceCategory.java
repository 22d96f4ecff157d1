/*
 * Category requests. The top level and the hot-search list send no request object, while a child
 * level posts a PO.POChildCategory; replies go to the listener.
 */
package com.bellavio.gemallapp.web.service;

import com.g.seed.web.task.MyAsyncTask;

public class ServiceCategory extends Service {
    //商品分类顶层
    public void getTopCategory(MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.GetTopCategory, listener);
    }
    //商品分类的子层
    public void getChildCategory(PO.POChildCategory po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.ChildCategory, po, listener);
    }
    //热搜
    public void hotSaleCategory(MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.hotCategory, listener);
    }
}
