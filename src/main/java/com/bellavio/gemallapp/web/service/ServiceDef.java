/*
 * Posts the delivery-fee request and the advert-index request, each passing its PO and the
 * listener unchanged to asyncPost.
 */
package com.bellavio.gemallapp.web.service;

import com.g.seed.web.task.MyAsyncTask;

public class ServiceDef extends Service {
    //获取快递运费
    public void getDMode(PO.PODMode po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.getDMode, po, listener);
    }
    //广告
    public void getAdvertIndex(PO.POAdvertIndex po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.AdvertIndex, po, listener);
    }
}
