/*
 * Shows the detail list for one item, passed in through the intent extras "itemId", "itemTitle"
 * and "imgURL". onCreate adds one entry built from the title and image to items, binds the views,
 * then calls loadItems. loadItems sets the title and asks ServiceUserManager for the item's child
 * list, handing the reply to StrategyDetailsResult together with a Gson instance. bindViews must
 * run before loadItems, which writes to titleView.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.SubjectItemAdapter;
import com.bellavio.gemallapp.bean.SubjectItemC;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.google.gson.Gson;
import com.gardevia.android.Gardevia;

import java.util.ArrayList;
import java.util.List;

public class StrategyDetailsMain extends Activity{

	private PO.POGetBusinessChild businessRequest;
	private String itemId;
	private ServiceUserManager userService;
	private String itemTitle;
	private TextView titleView;
	private String imgUrl;
	RelativeLayout backLayout;
	SubjectItemAdapter adapter;
	
	Context context = this;
	List<SubjectItemC> items = new ArrayList<SubjectItemC>();
	ListView listView;
	
	private void bindViews(){
		listView = (ListView)findViewById(R.id.strategy_dt_lst);
		titleView = (TextView)findViewById(R.id.title);
		backLayout = (RelativeLayout)findViewById(R.id.back_window_re);
		findViewById(R.id.btn_backs).setOnClickListener(new StrategyDetailsCloseClick(this));
	}
	
	private void loadItems(){
		titleView.setText(itemTitle);
		businessRequest= new PO.POGetBusinessChild(itemId);
		
		// A new service is created on each call; loadItems runs once per onCreate.
		userService = new ServiceUserManager();
		
		Gson gson = new Gson();
		
		userService.getGiftChildList(businessRequest, new StrategyDetailsResult(this, 
				this, "加载中", gson));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.strategy_details_main);
		Intent intent = getIntent();
		itemId = intent.getStringExtra("itemId");
		itemTitle = intent.getStringExtra("itemTitle");
		imgUrl = intent.getStringExtra("imgURL");
		
		// The first entry carries the passed title and image, and that image is also its only
		// subject picture.
		SubjectItemC item = new SubjectItemC();
		item.setTitle(itemTitle);
		item.setTitleImg(imgUrl);
		item.setSubjectImg(new String[]{imgUrl});
		items.add(item);
		
		bindViews();
		loadItems();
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
