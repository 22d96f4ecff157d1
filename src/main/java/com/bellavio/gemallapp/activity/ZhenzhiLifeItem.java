/*
 * Hosts a goods list in a right-side sliding menu and a promo fragment in the main frame, then
 * requests the child gift list for the "id" extra. As an Action, run passes giftList to the list
 * fragment; as a DoneCallback, onDone closes the secondary menu if it is showing. onCreate must
 * build the menu before showLeftFragment, which calls slidingMenu.showContent.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.ZhenZhiIMGoods;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.callback.Action;
import com.bellavio.gemallapp.callback.DoneCallback;
import com.bellavio.gemallapp.crypto.ResourceUtil;
import com.bellavio.gemallapp.fragment.GoodsListFragment2;
import com.bellavio.gemallapp.fragment.PromoFragment;
import com.bellavio.gemallapp.web.service.PO.POGetBusinessChild;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.gardevia.android.Gardevia;

import java.util.List;

public class ZhenzhiLifeItem extends FragmentActivity implements Action,DoneCallback{

    public SlidingMenu slidingMenu;
    public PromoFragment leftFragment;
    public GoodsListFragment2 rightFragment;
    ServiceUserManager userManager;
    /**
     * Not assigned in this class; run passes it as it is to the list fragment, so it must be set
     * before run is called.
     */
    List<ZhenZhiIMGoods> giftList;

    /**
     * Creates userManager on first use and asks for the children of the given business id; the
     * listener gets this activity twice.
     */
    private void loadGiftChildren(String businessId){

        if (userManager == null)
            userManager = new ServiceUserManager();

        POGetBusinessChild req=new POGetBusinessChild(businessId);
        userManager.getGiftChildList(req, new ZhenZhiLifeItemResultListener(this,this));
    }

    /**
     * Builds the right-side menu, attaches it to the activity content, and puts the goods list
     * fragment into bus_menu_frame.
     */
    private void initSlidingMenu() {
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setMode(SlidingMenu.RIGHT);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Leaves a quarter of the screen visible behind the open menu, e.g. 270 px on a 1080 px
        // wide display.
        slidingMenu.setBehindOffset(width / 4);
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        slidingMenu.setMenu(R.layout.left_menu_frame);

        rightFragment = new GoodsListFragment2();
        // Registers this activity with the list fragment, which then holds it as its handler.
        rightFragment.setHandler(this);
        slidingMenu.setOnOpenedListener(new SlidingMenuOpenedListener(this));
        getSupportFragmentManager().beginTransaction().replace(R.id.bus_menu_frame, rightFragment).commit();
    }



    /**
     * Reuses a single promo fragment and replaces menu_frame only when it is not visible, so
     * repeat calls do not add it again; the content view is shown afterward either way.
     */
    private void showLeftFragment()
    {
        if (leftFragment == null) {
            leftFragment = new PromoFragment();
            leftFragment.setCallback(this);
        }
        if (!leftFragment.isVisible())
            getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, leftFragment).commit();

        slidingMenu.showContent(); //显示主内容
    }



    /**
     * Same one-time guide flow as the goods detail screen, keyed on "zhenzhi3" with its own image.
     */
    final void showGuidePopup(){
        SharedPreferences sp=this.getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
        boolean hasData=sp.getBoolean("zhenzhi3", true);
        if(hasData){
            ImageView iv=new ImageView(this);

            Bitmap bitmap= ResourceUtil.decodeRawBitmap(this, R.drawable.guide3);
            iv.setImageBitmap(bitmap);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);

            final PopupWindow popWnd = new PopupWindow(iv,-1,-1,true);

            iv.setOnClickListener(new ItemPopupDismissListener(this,popWnd,bitmap));

            popWnd.showAtLocation(iv, Gravity.CENTER, 0, 0);

            Editor editor=sp.edit();
            editor.putBoolean("zhenzhi3",false);
            editor.commit();
        }
    }

    @Override
    public void run() {
        rightFragment.setGoods(giftList);
    }

    /**
     * Closes the secondary menu only when it is showing; otherwise it does nothing.
     */
    @Override
    public void onDone() {
        if (slidingMenu.isSecondaryMenuShowing())
            slidingMenu.showContent();
    }

    /**
     * Order matters: the layout is set first, then the menu, then the promo fragment, then the
     * gift request for the intent's "id" extra.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhenzhi_life_item);
        initSlidingMenu();
        showLeftFragment();

        loadGiftChildren(getIntent().getExtras().getString("id"));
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
