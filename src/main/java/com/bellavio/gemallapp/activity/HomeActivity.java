/*
 * Hosts a left sliding menu over a content area and fills that area with a CategoryListFragment.
 * onCreate sets the layout before calling setupSlidingMenu, because the menu attaches to the
 * activity's content and the fragment transaction targets a view inside that layout. slidingMenu
 * is static, so the most recently created menu can be reached from other classes.
 */
package com.bellavio.gemallapp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.fragment.CategoryListFragment;
import com.bellavio.gemallapp.web.service.ServiceGoods;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.gardevia.android.Gardevia;

public class HomeActivity extends FragmentActivity {
    private ServiceGoods goodsService = new ServiceGoods();
    public CategoryListFragment contentFragment;
    public static SlidingMenu slidingMenu;
    /**
     * Builds the left-side menu with touch mode NONE, so swiping over the content does not open
     * it. It then places a new CategoryListFragment in the content frame.
     */
    private void setupSlidingMenu(){
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setMode(SlidingMenu.LEFT);
        // 设置触摸屏幕的模式
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
        slidingMenu.setShadowDrawable(R.drawable.shadow);

        // 设置滑动菜单视图的宽度
        slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        // 设置渐入渐出效果的值
        slidingMenu.setFadeDegree(0.35f);
        /**
         * SLIDING_WINDOW will include the Title/ActionBar in the content
         * section of the SlidingMenu, while SLIDING_CONTENT does not.
         */
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        //为侧滑菜单设置布局
        slidingMenu.setMenu(R.layout.category_root);
        
        // replace is used rather than add, so calling this again swaps out the earlier fragment
        // instead of stacking a second one.
        FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();
        contentFragment = new CategoryListFragment();
        t.replace(R.id.fragment_framelayout, contentFragment);
        t.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_slidingmenu);
        
        setupSlidingMenu();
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
