/*
 * Shows the signed-in user's collection in a pull-to-refresh expandable list, with every group
 * opened. loadCollections reads the gai number and token from UserCache and asks
 * ServiceUserManager for pages of "10". MyCollectionResultListener gets the load type with each
 * request. A refresh starts from "-1", and load-more starts from lastId. showCollections builds
 * the adapter on its first call and reuses it after that.
 */
package com.bellavio.gemallapp.activity;

import static com.bellavio.gemallapp.cache.AppConfig.LOAD_MORE;
import static com.bellavio.gemallapp.cache.AppConfig.REFRESH;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.CollectionExpandAdapter;
import com.bellavio.gemallapp.adapter.OrderCallback;
import com.bellavio.gemallapp.bean.MyColletionExpanListBean;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO.CollectionListPO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.gardevia.android.Gardevia;

public class MyCollection extends Activity implements OrderCallback {

	ExpandableListView expandList;
	CollectionExpandAdapter adapter;
	PullToRefreshExpandableListView refreshList;
	MyColletionExpanListBean collection;
	ServiceUserManager userManager = new ServiceUserManager();
	/**
	 * Cursor for load-more requests. It starts at "-1", the same value a refresh sends.
	 */
	String lastId="-1";
	private TextView titleText;

	void loadCollections(int type) {
		UserCache cache = UserCache.getInstance(this);
		// Missing cached values come back as empty strings and are sent as they are.
		String gaiNumber = cache.getGaiNumber("");
		String token = cache.getToken("");

		CollectionListPO po = null;

		// A type other than REFRESH or LOAD_MORE leaves po null, and the service is called with
		// null.
		if (type == REFRESH) {
			po = new CollectionListPO(gaiNumber, token, "-1", "10");
		} else if (type == LOAD_MORE) {
			po = new CollectionListPO(gaiNumber, token, lastId, "10");
		}

		userManager.getMyCollectionList(po, new MyCollectionResultListener(this,this,
				"正在加载...", true, type));
	}

	void showCollections(MyColletionExpanListBean result) {
		// The first result creates the adapter and registers this activity as its callback; later
		// results replace the adapter's data in place.
		if (adapter == null) {
			adapter = new CollectionExpandAdapter(this, result);
			adapter.setListener(this);
			expandList.setAdapter(adapter);
		} else {
			adapter.replaceData(result);
			adapter.notifyDataSetChanged();
		}
		
		// Every group is expanded after each load, because the group indicator is hidden in
		// onCreate and the rows would otherwise stay collapsed.
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			expandList.expandGroup(i);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_collection);
		refreshList = (PullToRefreshExpandableListView) findViewById(R.id.lstView);
		// The inner ExpandableListView holds the adapter and expanded groups, while the wrapper
		// takes the refresh and last-item listeners.
		expandList = refreshList.getRefreshableView();
		
		titleText = (TextView) findViewById(R.id.txt_title);
		titleText.setText("我的收藏");
		findViewById(R.id.btn_back).setOnClickListener(new MyCollectionBackListener(this));

		expandList.setGroupIndicator(null);
		
		refreshList.setOnRefreshListener(new MyCollectionRefreshListener(this));
		refreshList.setOnLastItemVisibleListener(new MyCollectionLastItemListener(this));

		// Collections load once here, whereas MyOrderList reloads on every resume.
		this.loadCollections(REFRESH);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Gardevia.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Gardevia.onResume(this);
		
	}

}
