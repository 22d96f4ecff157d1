package com.bellavio.gemallapp.web.service;

import com.g.seed.web.task.MyAsyncTask;

/**
 * Base of the services: each call posts its request object as a form to WebServiceURL.Host + path
 * and hands the reply to the listener.
 */
public class Service {

    protected void asyncPost(String path, Object po, MyAsyncTask.AsyncResultListener listener) {
        new MyAsyncTask(WebServiceURL.Host, path, po, listener).execute();
    }

    // 无请求参数
    protected void asyncPost(String path, MyAsyncTask.AsyncResultListener listener) {
        asyncPost(path, null, listener);
    }
}
