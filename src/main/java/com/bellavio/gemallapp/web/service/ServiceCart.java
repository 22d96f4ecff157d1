/*
 * Cart requests: list, delete, and change a line's quantity. Each one posts its PO to its
 * WebServiceURL path and reports to the listener.
 */
package com.bellavio.gemallapp.web.service;

import com.g.seed.web.task.MyAsyncTask;

public class ServiceCart extends Service {
    //购物车列表
    public void cartList(PO.POCartList po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.CartList, po, listener);
    }
    //删除购物车商品
    public void cartDel(PO.POCartDel po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.CartDel, po, listener);
    }
    //修改购物车商品数量
    public void cartUpdate(PO.POCartUpdate po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.CartUpdate, po, listener);
    }
}
