/*
 * A four-page home screen driven by a ViewPager and a radio-button tab bar. It also has a search
 * overlay, shortcuts to the cart, collection and user pages, a version check at start and a full
 * app exit on Back. onCreate must bind every view before setupPages and the click wiring, because
 * both use the fields it fills. The tab group and the pager are kept in step through listeners
 * that receive this activity. The newest instance is published through a static field and
 * registered with EventBus for "UserStatusChange" until onDestroy.
 */
package com.bellavio.gemallapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.crypto.EventBus;
import com.bellavio.gemallapp.crypto.KeyboardUtil;
import com.bellavio.gemallapp.fragment.HomeFragment2;
import com.bellavio.gemallapp.fragment.MainTabsFragment;
import com.bellavio.gemallapp.fragment.SelectedTopicsFragment;
import com.bellavio.gemallapp.fragment.ZhenzhiMainFragment;
import com.bellavio.gemallapp.web.service.PO.checkversionPO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.gardevia.android.Gardevia;

import java.util.ArrayList;

public class HomeFragment extends FragmentActivity implements View.OnClickListener {
	/**
	 * The order in setupPages fixes the page indexes: 0 homePage, 1 searchPage, 2 cartPage, 3
	 * minePage. toggleSearch and the category tab click both rely on searchPage being at index 1.
	 */
	ZhenzhiMainFragment homePage=new ZhenzhiMainFragment();
	HomeFragment2 searchPage=new HomeFragment2();
	MainTabsFragment cartPage=new MainTabsFragment();
	SelectedTopicsFragment minePage=new SelectedTopicsFragment();
	ViewPager viewPager;
	ArrayList<Fragment> fragments;
	RadioButton tabHome, tabCategory, tabCart, tabMine;
	RadioGroup tabGroup;
	RelativeLayout mainLayout, searchHintLayout, searchPanel;
	EditText searchInput;
	
	private void setupPages() {
		this.tabGroup.setOnCheckedChangeListener(new HomeFragmentCheckedListener(this));
		this.fragments = new ArrayList<Fragment>();
		fragments.add(homePage);
		fragments.add(searchPage);
		fragments.add(cartPage);
		fragments.add(minePage);
		HomeFragmentPagerAdapter pagerAdapter = new HomeFragmentPagerAdapter(this, getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new HomeFragmentPageChangeListener(this));
		viewPager.setCurrentItem(0);
		// With four pages, an offscreen limit of 3 keeps every page alive, so switching tabs never
		// destroys a page's view.
		viewPager.setOffscreenPageLimit(3);
	}

	/**
	 * Hides the main layout and shows the input, the hint and the animated search panel.
	 * toggleSearch reverses each of these visibility changes.
	 */
	private void showSearch() {
		mainLayout.setVisibility(View.GONE);
		searchInput.setVisibility(View.VISIBLE);
		searchHintLayout.setVisibility(View.VISIBLE);
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
		searchPanel.setAnimation(anim);
		searchPanel.setVisibility(View.VISIBLE);
	}
	
	/**
	 * When isSearh is true, the input text is passed to searchPage and the pager jumps to page 1.
	 * When it is false, the overlay just closes. The text must be read before setText("") below,
	 * or the search would receive an empty string.
	 */
	private void toggleSearch(boolean isSearh) {
		if(isSearh) {
			this.searchPage.search(this.searchInput.getText().toString());
			this.viewPager.setCurrentItem(1);
		}
		this.searchInput.setText("");
        searchPanel.setVisibility(View.GONE);
        searchInput.setVisibility(View.GONE);
        searchHintLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        KeyboardUtil.hideKeyboard(HomeFragment.this);
	}
	
	private void openCollectionOrCart(boolean isCollection) {
		if (isCollection) {
            startActivity(new Intent(HomeFragment.this,
                    MyCollection.class));
        } else {
        	Intent intent = new Intent();
            intent.setClass(HomeFragment.this, ShoppingCartMain.class);
            intent.putExtra("pageType", "0");
            startActivity(intent);
        }
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_home_fun_dt1:
			this.toggleSearch(true);
			break;
		case R.id.activity_home_fun_dt2:
			this.toggleSearch(false);
			break;
		case R.id.activity_home_fun_bt2:
			this.startActivity(new Intent(this, UserManage.class)); 
			break;
		case R.id.activity_home_fun_bt1:
			this.showSearch();
			break;
		case R.id.activity_home_fun_btshopcart:
			this.openCollectionOrCart(false);
			break;
		case R.id.activity_home_fun_btmycollection:
			this.openCollectionOrCart(true);
			break;
		case R.id.activity_home_fun_bt3:
			this.startActivity(new Intent(this, UserManage.class)); 
			break;
		// Tapping this tab while page 1 is already showing scrolls the search page to the top.
		// Changing pages is left to the checked-change listener.
		case R.id.radio_tab_category:
			if(this.viewPager.getCurrentItem() == 1) 
				this.searchPage.scrollToTop();
			break;
		default:
			break;
		}
	}
	
	private static HomeFragment instance;

	/**
	 * Returns the activity stored at the end of onCreate, or null before the first one is created.
	 */
	public static synchronized HomeFragment getInstance() {
		return instance;
	}
	
	/**
	 * The body is empty and skips super, so nothing, including fragment state, is written into
	 * outState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {}
	
	private void checkVersion() {
		ServiceUserManager mgr = new ServiceUserManager();
		checkversionPO checkPo = new checkversionPO("1");
		mgr.checkversion(checkPo, new HomeFragmentVersionListener(this,this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		checkVersion();
		this.viewPager = (ViewPager) this.findViewById(R.id.activity_home_viewpage);
		this.tabHome = (RadioButton) this.findViewById(R.id.radio_tab_home);
		this.tabCategory = (RadioButton) this.findViewById(R.id.radio_tab_category);
		this.tabCart = (RadioButton) this.findViewById(R.id.radio_tab_cart);
		this.tabMine = (RadioButton) this.findViewById(R.id.radio_tab_mine);
		this.tabGroup = (RadioGroup) this.findViewById(R.id.tab_group);
		this.mainLayout = (RelativeLayout) this.findViewById(R.id.activity_home_changelayout);
		this.searchHintLayout = (RelativeLayout) this.findViewById(R.id.activity_home_fun_receive);
        this.searchPanel = (RelativeLayout) this.findViewById(R.id.search_panel);
        this.searchInput = (EditText) this.findViewById(R.id.search_input_box);
		this.setupPages();
		this.findViewById(R.id.activity_home_fun_dt1).setOnClickListener(this);
		this.findViewById(R.id.activity_home_fun_dt2).setOnClickListener(this);
		this.findViewById(R.id.activity_home_fun_bt2).setOnClickListener(this);
		this.findViewById(R.id.activity_home_fun_bt1).setOnClickListener(this);
		this.findViewById(R.id.activity_home_fun_btmycollection).setOnClickListener(this);
		this.findViewById(R.id.activity_home_fun_btshopcart).setOnClickListener(this);
		this.findViewById(R.id.activity_home_fun_bt3).setOnClickListener(this);
		this.findViewById(R.id.radio_tab_category).setOnClickListener(this);
		// Set only after all views and listeners are wired, so getInstance never returns a
		// half-built activity.
		instance = this;
		EventBus.getInstance().register(this,
				new HomeFragmentEventListener(this,
			           "UserStatusChange"));
	}
	
	public void selectPage(int index) {
		this.viewPager.setCurrentItem(index);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and ends the process, so super.onKeyDown is reached only for
        // other keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
        }

        return super.onKeyDown(keyCode, event);
    }
	
	/**
	 * If the package lookup throws, the preset fallback text is returned instead of a version
	 * name.
	 */
	public String getVersionName() {
        String versionName = "找不到版本号";
        try {
            versionName = getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
	
	/**
	 * Finishes, kills this process, then calls System.exit(0), so the method does not return
	 * normally.
	 */
	public void exitApp() {
		finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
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

	@Override
	protected void onDestroy() {
		EventBus.getInstance().unregister(this);
		super.onDestroy();
	}
}
