/*
 * Payment requests: points payment, checking an ID number against a name, payment submission, and
 * a six-field verification. Each method hands its PO and listener to asyncPost, so the call runs
 * asynchronously and returns nothing.
 */
package com.bellavio.gemallapp.web.service;

import com.g.seed.web.task.MyAsyncTask;

public class ServicePay extends Service {
    //积分支付
    public void Pay(PO.PointPayPO po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.PointPayURL, po, listener);
    }
    //验证身份证号与姓名
    public void checkPayNum(PO.checkPayNumPO po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.checkPayNumURL, po, listener);
    }
    //联动优势支付接口
    public void submitPay(PO.submitPayPO po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.submitpayURL, po, listener);
    }
    //六要素验证接口
    public void umpay(PO.umpayPO po, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(WebServiceURL.umpayURL, po, listener);
    }
}
