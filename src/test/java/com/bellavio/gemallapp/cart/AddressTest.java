/*
 * Exercises the address screens by building each activity separately with Robolectric and passing
 * intents and results between them by hand. The intent a click started becomes the next activity's
 * intent, and a picker's result code and intent are fed back with receiveResult. Addresses are
 * kept as maps in AddressPaths for a member logged in before each test. CartTest's address, view
 * and openConfirm helpers seed rows, find views and open the confirm screen. Assertions read those
 * maps and the on-screen texts after polling the main looper.
 */
package com.bellavio.gemallapp.cart;

import static com.bellavio.gemallapp.AppTestSupport.idleUntil;
import static com.bellavio.gemallapp.AppTestSupport.loggedInMember;
import static com.bellavio.gemallapp.AppTestSupport.pullDown;
import static com.bellavio.gemallapp.AppTestSupport.screenTexts;
import static com.bellavio.gemallapp.AppTestSupport.standIn;
import static com.bellavio.gemallapp.cart.CartTest.address;
import static com.bellavio.gemallapp.cart.CartTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.activity.AddAddress;
import com.bellavio.gemallapp.activity.ConfirmOrderMain;
import com.bellavio.gemallapp.activity.GetGoodsAddress;
import com.bellavio.gemallapp.activity.SelectAddress;
import com.bellavio.gemallapp.activity.SelectGoodsAddress;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.standin.AddressPaths;
import com.bellavio.gemallapp.standin.CartPaths;
import com.bellavio.gemallapp.standin.Store;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Receiving addresses: the list, the form with the region picker, and choosing one for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

	/**
	 * The member logged in before each test; assertions read its AddressPaths rows.
	 */
	private Store.Member member;

	@Before
	public void login() {
		member = loggedInMember("13900000002");
	}

	private static void type(AddAddress form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	/** Picks the row with this name from the picker's current level. */
	private static void pick(SelectAddress picker, String name) {
		// Waits until the adapter holds a row with that name, since each level loads only after
		// the previous pick. The click passes a freshly built row view and uses the position as
		// the id.
		ListView list = (ListView) picker.findViewById(R.id.address_list);
		assertTrue(idleUntil(() -> list.getAdapter() != null && position(list, name) >= 0, 5000));
		int p = position(list, name);
		list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
	}

	/**
	 * Builds each row view and compares its name text. It returns -1 when the name is absent,
	 * which keeps pick polling.
	 */
	private static int position(ListView list, String name) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.name);
			if (row.getText().toString().equals(name)) {
				return i;
			}
		}
		return -1;
	}

	private ActivityController<GetGoodsAddress> openList() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetGoodsAddress.class);
		return Robolectric.buildActivity(GetGoodsAddress.class, intent).setup();
	}

	@Test
	public void anAddressAddedThroughThePickerIsListedAndStored() {
		ActivityController<GetGoodsAddress> list = openList();
		// Polls until at least one add button is in the window's view tree, then clicks the first
		// one.
		assertTrue(idleUntil(() -> !CartTest.views(list.get().getWindow().getDecorView(), R.id.addaddress_btn_add).isEmpty(), 5000));
		view(list.get(), R.id.addaddress_btn_add, 0).performClick();
		Intent started = shadowOf(list.get()).getNextStartedActivity();
		AddAddress form = Robolectric.buildActivity(AddAddress.class, started).setup().get();

		form.findViewById(R.id.address_area_id).performClick();
		// The form starts the region picker for a result. The three picks choose province, city
		// and district, and the picker finishes after the last pick.
		ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
		SelectAddress picker = Robolectric.buildActivity(SelectAddress.class, request.intent).setup().get();
		pick(picker, "广东省");
		pick(picker, "广州市");
		pick(picker, "天河区");
		assertTrue(picker.isFinishing());
		// The result is passed back by hand because the picker and the form were built separately.
		// The area text then joins the three names with no separator.
		shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("广东省广州市天河区", ((TextView) form.findViewById(R.id.show_area)).getText().toString());

		type(form, R.id.contact_edit, "李四");
		type(form, R.id.mobile_edit, "13912345678");
		type(form, R.id.address_edit, "体育西路2号");
		type(form, R.id.post_edit, "510620");
		form.findViewById(R.id.save).performClick();
		assertTrue(idleUntil(form::isFinishing, 5000));
		// The stored row keeps the district and contact taken from the form.
		Map<String, Object> stored = AddressPaths.rows(member).get(0);
		assertEquals("天河区", stored.get("district_name"));
		assertEquals("李四", stored.get("real_name"));

		// Pausing and resuming the list screen is expected to show the new row, whose text joins
		// the area and the street with a space.
		list.pause().resume();
		assertTrue(idleUntil(() -> screenTexts(list.get()).contains("广东省广州市天河区 体育西路2号"), 5000));
	}

	@Test
	public void editingAnAddressChangesIt() {
		address(member, true);
		ActivityController<GetGoodsAddress> list = openList();
		assertTrue(idleUntil(() -> screenTexts(list.get()).contains("张三"), 5000));
		((View) view(list.get(), R.id.address_item_layout, 0).getParent()).performClick();
		Intent started = shadowOf(list.get()).getNextStartedActivity();
		assertEquals(1, started.getIntExtra("code", 0));
		AddAddress form = Robolectric.buildActivity(AddAddress.class, started).setup().get();
		assertEquals("天河路1号", ((EditText) form.findViewById(R.id.address_edit)).getText().toString());
		type(form, R.id.address_edit, "天河路99号");
		form.findViewById(R.id.save).performClick();
		assertTrue(idleUntil(form::isFinishing, 5000));
		assertEquals("天河路99号", AddressPaths.rows(member).get(0).get("street"));
		// Editing the street leaves the row's default flag as it was.
		assertEquals("1", AddressPaths.rows(member).get(0).get("defaultSet"));
	}

	@Test
	public void pullingTheListShowsAnAddressAddedElsewhere() {
		address(member, true);
		ActivityController<GetGoodsAddress> list = openList();
		assertTrue(idleUntil(() -> screenTexts(list.get()).contains("张三"), 5000));
		// The second address is added after the list has loaded, so only the pull can bring it
		// onto the screen.
		address(member, false).put("real_name", "王五");
		pullDown((PullToRefreshListView) list.get().findViewById(R.id.list_05));
		assertTrue(idleUntil(() -> screenTexts(list.get()).contains("王五"), 5000));
	}

	@Test
	public void deletingAnAddressRemovesIt() {
		address(member, true);
		ActivityController<GetGoodsAddress> list = openList();
		assertTrue(idleUntil(() -> screenTexts(list.get()).contains("张三"), 5000));
		((View) view(list.get(), R.id.address_item_layout, 0).getParent()).performClick();
		AddAddress form = Robolectric.buildActivity(AddAddress.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
		// Delete on the form removes the only stored row.
		form.findViewById(R.id.delete).performClick();
		assertTrue(idleUntil(form::isFinishing, 5000));
		assertTrue(AddressPaths.rows(member).isEmpty());
	}

	@Test
	public void aMissingNameOrABadPhoneIsRefused() {
		// An empty form started with code 2. Validation runs in order: region, then contact, then
		// phone, each with its own toast.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddress.class).putExtra("code", 2);
		AddAddress form = Robolectric.buildActivity(AddAddress.class, intent).setup().get();
		form.findViewById(R.id.save).performClick();
		assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());

		Intent area = new Intent().putExtra("province_id", "44").putExtra("city_id", "4401").putExtra("district_id", "440106")
				.putExtra("province", "广东省").putExtra("city", "广州市").putExtra("district", "天河区");
		form.findViewById(R.id.address_area_id).performClick();
		// Replies as the picker would, with a built intent and AddAddress.selectResultCode,
		// without building the picker screen.
		shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, AddAddress.selectResultCode, area);
		type(form, R.id.mobile_edit, "13912345678");
		type(form, R.id.address_edit, "体育西路2号");
		type(form, R.id.post_edit, "510620");
		form.findViewById(R.id.save).performClick();
		assertEquals("请填写完成地址信息", ShadowToast.getTextOfLatestToast());

		type(form, R.id.contact_edit, "李四");
		type(form, R.id.mobile_edit, "12345");
		form.findViewById(R.id.save).performClick();
		assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
		// Runs the looper for 100 ms and ignores the false result, so a late save would show up
		// before the empty-rows check.
		idleUntil(() -> false, 100);
		assertTrue(AddressPaths.rows(member).isEmpty());
	}

	@Test
	public void theSelectedAddressGoesBackToTheConfirmScreen() {
		CartPaths.addLine(standIn(), member, 311, 3111, 1);
		address(member, true);
		Map<String, Object> office = address(member, false);
		office.put("real_name", "王五");
		ConfirmOrderMain confirm = CartTest.openConfirm(member, new RecieverAddress());

		confirm.findViewById(R.id.select_btn).performClick();
		ShadowActivity.IntentForResult request = shadowOf(confirm).getNextStartedActivityForResult();
		// The confirm screen asks for an address with request code 1002.
		assertEquals(1002, request.requestCode);
		SelectGoodsAddress chooser = Robolectric.buildActivity(SelectGoodsAddress.class, request.intent).setup().get();
		assertTrue(idleUntil(() -> screenTexts(chooser).contains("王五"), 5000));
		((View) view(chooser, R.id.container_address, 1).getParent()).performClick(); // 王五's row
		// header_confirm finishes with ADDRESS_RESULT_CODE and the chosen row, which is then
		// handed back to the confirm screen by hand.
		chooser.findViewById(R.id.header_confirm).performClick();
		assertEquals(AppConfig.ADDRESS_RESULT_CODE, shadowOf(chooser).getResultCode());
		shadowOf(confirm).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

		assertEquals("收货人：王五", ((TextView) confirm.findViewById(R.id.textview_receiveman)).getText().toString());
		// The total is polled rather than read once, since it is recomputed after the address
		// changes.
		assertTrue(idleUntil(() -> ((TextView) confirm.findViewById(R.id.text_total)).getText().toString().equals("159.00"), 5000));
	}
}
