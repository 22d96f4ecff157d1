/*
 * Submits an order by posting the PO.POOrderFlow to the OrderFlow path, reporting to the listener.
 */
package com.bellavio.gemallapp.web.service;

import com.g.seed.web.task.MyAsyncTask;

public class ServiceOrder extends Service {
    //提交订单
    public void flow(PO.POOrderFlow po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.OrderFlow, po, listener);
    }
}
