// Stand-in for Umpay's quick-pay SDK (billing, not rebuilt): it pays and signs nothing and answers unpaid, umpResultCode "1001", through the caller's onActivityResult.
package com.umpay.quickpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UmpayQuickPay {

	/** The last request as asked: {"pay", tradeNo, merCustId} or {"sign", merId, merCustId, sign}; for tests to read. */
	public static String[] lastRequest;

	public static void requestPayWithBind(Activity activity, String tradeNo, String merCustId, String cardId,
			String bgRetUrl, UmpPayInfoBean info, int requestCode) {
		lastRequest = new String[] {"pay", tradeNo, merCustId};
		answer(activity, requestCode);
	}

	public static void requestSign(Activity activity, String merId, String merCustId, String cardId,
			String bgRetUrl, String sign, UmpPayInfoBean info, int requestCode) {
		lastRequest = new String[] {"sign", merId, merCustId, sign};
		answer(activity, requestCode);
	}

	/** Delivers the answer on the main thread, as an activity result comes back. */
	private static void answer(final Activity activity, final int requestCode) {
		final Intent data = new Intent().putExtra("umpResultCode", "1001");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					m.setAccessible(true);
					m.invoke(activity, requestCode, Activity.RESULT_CANCELED, data);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
