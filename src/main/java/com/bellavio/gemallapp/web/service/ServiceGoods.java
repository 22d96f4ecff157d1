/*
 * Goods requests: the goods list, hot sellers, and favourites. collect and cancelCollect post the
 * same PO.POCollect type to different paths, and isCollect asks whether an item is already
 * collected. Each method is a single asyncPost, so the reply and any failure arrive only through
 * the listener.
 */
package com.bellavio.gemallapp.web.service;

import com.g.seed.web.task.MyAsyncTask;

public class ServiceGoods extends Service {
    //商品列表
    public void list(PO.POGetGoods po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.GetGoods, po, listener);
    }
    //热销
    public void hotSaleList(PO.HostsellPO po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.HostsellURL, po, listener);
    }
    //添加收藏
    public void collect(PO.POCollect po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.Collect, po, listener);
    }
    //取消收藏
    public void cancelCollect(PO.POCollect po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.CancelCollect, po, listener);
    }
    //判断是否已收藏
    public void isCollect(PO.POJudgeCollection po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.judgeCollection, po, listener);
    }
}
