/*
 * Robolectric tests that start the app as a device would, and send one request through MyAsyncTask
 * to ShopStandIn. The first follows the launcher's intent to the next started activity and waits
 * for the home screen's R.id.carder group to fill. The second checks that the encoded form hides a
 * field's value while ShopStandIn still reads it in clear. Screen texts are printed to standard
 * output, not asserted.
 */
package com.bellavio.gemallapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.standin.EnvironmentalStandIn;
import com.bellavio.gemallapp.standin.ShopStandIn;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.WebServiceURL;
import com.g.seed.web.HttpHelper;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.g.seed.web.task.MyAsyncTask;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the Application against the stand-in, the launcher, and what the app sends. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/** The README's start command runs this: it prints what the home screen shows. */
	@Test
	public void launcherHandsOverToTheHomeScreen() throws Exception {
		// The assertions below check that the Application's env and WebServiceURL.Host both point
		// at ShopStandIn, so every Service call in the app reaches it.
		ShopStandIn standIn = ShopStandIn.get();
		Application app = RuntimeEnvironment.getApplication();
		assertSame(app, BellavioApplication.getInstance());
		assertTrue(BellavioApplication.env instanceof EnvironmentalStandIn);
		assertEquals(standIn.url(), WebServiceURL.Host);

		// Resolves the launcher activity from the manifest's launch intent instead of naming a
		// class, so the test follows whatever activity is declared as the launcher.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcherClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and visible, so its onCreate
		// work is done before the screen texts are read.
		Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();
		System.out.println("launcher " + launcherClass.getSimpleName() + ": " + AppTestSupport.screenTexts(launcher));
		assertFalse(launcher.isFinishing());
		// Advancing the main looper's clock two seconds lets delayed posts run. After that the
		// launcher is expected to have started HomeFragment and finished itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals("com.bellavio.gemallapp.activity.HomeFragment", next.getComponent().getClassName());
		assertTrue(launcher.isFinishing());

		Class<? extends Activity> homeClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		// Built from the started intent, so it receives any extras the launcher put in it.
		Activity home = Robolectric.buildActivity(homeClass, next).setup().get();
		// the topic cards are the home screen's last replies
		AppTestSupport.idleUntil(() -> ((ViewGroup) home.findViewById(R.id.carder)).getChildCount() == 3, 5000);
		// Prints only. The idleUntil result above is not asserted, so this line runs even if the
		// group never reaches three children within 5 s.
		System.out.println("home screen: " + AppTestSupport.screenTexts(home));
	}

	@Test
	public void encryptedFieldsReachTheStandInDecrypted() {
		// The test/echo handler replies ok with the request's params, so the reply shows what
		// ShopStandIn decoded.
		ShopStandIn standIn = ShopStandIn.get();
		standIn.on("test/echo", r -> ShopStandIn.ok(r.params));
		// HttpHelper.form(po) gives the encoded form body; the phone number must not appear in it
		// in clear.
		PO.CheckCodePO po = new PO.CheckCodePO("13812345678", "2");
		assertFalse(HttpHelper.form(po).contains("13812345678"));

		AtomicReference<JsonResult> reply = new AtomicReference<>();
		// A bare listener rather than MyResultListener: no context, dialog or MessageBox, only the
		// normal reply is captured.
		new MyAsyncTask(WebServiceURL.Host, "test/echo", po, new MyAsyncTask.AsyncResultListener() {
			public void before(MyAsyncTask task) {
			}

			public void normalResult(JsonResult result) {
				reply.set(result);
			}

			public void abnormalResult(Result result) {
			}

			public void after(Result result) {
			}
		}).execute();
		// execute() returns at once. idleUntil pumps the main looper so the task's result callback
		// can run, and gives up after 5 s.
		assertTrue(AppTestSupport.idleUntil(() -> reply.get() != null, 5000));
		// getData(Map.class) parses the echoed params. phone and type must come back in clear,
		// which shows ShopStandIn decodes the field the form hid.
		Map<String, String> seen = reply.get().getData(Map.class);
		assertEquals("13812345678", seen.get("phone"));
		assertEquals("2", seen.get("type"));
	}
}
