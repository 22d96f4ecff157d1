// Stands in for the maker's com.g.seed framework (written from its callers in this app).
package com.g.seed.web.task;

import android.os.Handler;
import android.os.Looper;

import com.g.seed.web.HttpHelper;
import com.g.seed.web.exception.DataException;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.g.seed.web.resultprocessor.JsonResultProcessor;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One form POST off the main thread. The listener hears before() at once, then on the main thread
 * normalResult() or abnormalResult() as the Result judge decides, and after() in every case.
 */
public class MyAsyncTask {

	public interface AsyncResultListener {
		void before(MyAsyncTask task);

		void normalResult(JsonResult result);

		void abnormalResult(Result result);

		void after(Result result);
	}

	/** Codes of the results made when no reply could be had or read. */
	private static final String NETWORK_ERROR = "-1";
	private static final String DATA_ERROR = "-2";

	private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "MyAsyncTask");
		t.setDaemon(true);
		return t;
	});

	private final String host;
	private final String path;
	private final Object po;
	private final AsyncResultListener listener;

	public MyAsyncTask(String host, String path, Object po, AsyncResultListener listener) {
		this.host = host;
		this.path = path;
		this.po = po;
		this.listener = listener;
	}

	public void execute() {
		final Handler main = new Handler(Looper.getMainLooper());
		listener.before(this);
		POOL.execute(() -> {
			Result result;
			try {
				result = JsonResultProcessor.process(HttpHelper.post(host, path, po));
			} catch (IOException e) {
				result = new Result(NETWORK_ERROR, "网络连接失败，请稍后重试");
			} catch (DataException e) {
				result = new Result(DATA_ERROR, "数据解析失败");
			}
			final Result r = result;
			main.post(() -> deliver(r));
		});
	}

	private void deliver(Result r) {
		try {
			if (r instanceof JsonResult && r.isNormal()) {
				listener.normalResult((JsonResult) r);
			} else {
				listener.abnormalResult(r);
			}
		} finally {
			listener.after(r);
		}
	}
}
