/*
 * Five-star rating control, inflated from star_layout into itself at half the screen width, where
 * each star has a lit flag and an ImageView showing the red or gray drawable. A click on a gray
 * star lights it and every star before it; a click on a lit star grays it and every star after it,
 * so the lit stars always form a run from the first. Each click first reports the list position
 * and the clicked star's number through onStarListner. getStatus turns the flags into "0" to "5",
 * initStarView sets flags and images from such a string, and initItemStarValue binds position and
 * listener.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Arrays;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.util.ScreenUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 星级评分
 */
public class StarView extends LinearLayout implements View.OnClickListener
{
    /** 星星1 */
    private ImageView starA;
    /** 星星1状态 默认灰色的*/
    private boolean starAStatus;
    /** 星星2 */
    private ImageView starB;
    /** 星星2状态 默认灰色的*/
    private boolean starBStatus;
    /** 星星3 */
    private ImageView starC;
    /** 星星3状态 默认灰色的*/
    private boolean starCStatus;
    /** 星星4 */
    private ImageView starD;
    /** 星星4状态 默认灰色的*/
    private boolean starDStatus;
    /** 星星5 */
    private ImageView starE;
    /** 星星5状态 默认灰色的*/
    private boolean starEStatus;
    /** 样式 */
    private View contentView;

    /** 星级评分外部回调参数 */
    private onStarListner listner;

    /** 区分评论是 属于哪一列的数据 */
    private int position;

    public StarView(Context context,AttributeSet attrs, int defStyles)
    {
        super(context, attrs, defStyles);
        initView(context);
    }

    public StarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public StarView(Context context)
    {
        super(context);
        initView(context);
    }

    /**
     * Registers this view as the click handler for all five stars, so it must run after initView
     * has found them.
     */
    private void initData()
    {
        // 默认星星者是灰色的
        starAStatus = false;
        starBStatus = false;
        starCStatus = false;
        starDStatus = false;
        starEStatus = false;

        starA.setOnClickListener(this);
        starB.setOnClickListener(this);
        starC.setOnClickListener(this);
        starD.setOnClickListener(this);
        starE.setOnClickListener(this);
    }

    private void initView(Context context)
    {
        // Inflating with this as root attaches the layout's children here and returns this view,
        // so contentView is the StarView itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.star_layout,this);

        int width = ScreenUtil.getScreenWidth(context);

        // Half the screen width, for example 540px on a 1080px screen, applied to this view; the
        // height follows the stars.
        LayoutParams layoutParams = new LayoutParams(width/2, LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(layoutParams);

        starA = (ImageView) contentView.findViewById(R.id.good_star_1);
        starB = (ImageView) contentView.findViewById(R.id.good_star_2);
        starC = (ImageView) contentView.findViewById(R.id.good_star_3);
        starD = (ImageView) contentView.findViewById(R.id.good_star_4);
        starE = (ImageView) contentView.findViewById(R.id.good_star_5);

        // Runs last because it sets listeners on the star views found just above.
        initData();
    }

    /**
     * 1.用来给外部返回当前星级评分的 状态
     */
    public String getStatus()
    {
        // Each step keeps the previous value unless its own star is lit, so the result is the
        // number of the highest lit star: stars 1 to 3 lit give "3", none lit gives "0".
        String one = "0";
        if (starAStatus)
        {
            // 1是亮红色
            one = "1";
        }

        String two = one;
        if (starBStatus)
        {
            two = "2";
        }

        String three = two;
        if (starCStatus)
        {
            three = "3";
        }

        String four = three;
        if (starDStatus)
        {
            four = "4";
        }

        String five = four;
        if (starEStatus)
        {
            five = "5";
        }

        return five;
    }

    /**
     * 2.初始化点击之后回调用的position和监听
     */
    public void initItemStarValue(int position, onStarListner listner)
    {
        // Only stored here; both are read on the next click.
        this.position = position;
        this.listner = listner;
    }

    /**
     * 3.初始化星星评分的显示状态
     */
    public void initStarView(String status)
    {
        // 0 就是 全部灰色 1是第1颗亮红色 5是 全部红
        int level = Arrays.asList("0", "1", "2", "3", "4", "5").indexOf(status);
        // indexOf gives the level 0 to 5, or -1 for any other string including null, in which case
        // neither the flags nor the images change.
        if (level >= 0)
        {
            // Each flag is lit when the level reaches its star; level 3 lights stars 1, 2 and 3.
            starAStatus = level >= 1;
            starBStatus = level >= 2;
            starCStatus = level >= 3;
            starDStatus = level >= 4;
            starEStatus = level >= 5;
        }
        // The images follow the same string, so they match the flags just set.
        if ("0".equals(status))
        {
            starA.setImageResource(R.drawable.star_gray_good);
            starB.setImageResource(R.drawable.star_gray_good);
            starC.setImageResource(R.drawable.star_gray_good);
            starD.setImageResource(R.drawable.star_gray_good);
            starE.setImageResource(R.drawable.star_gray_good);
        }
        else if ("1".equals(status))
        {
            starA.setImageResource(R.drawable.star_red_good);
            starB.setImageResource(R.drawable.star_gray_good);
            starC.setImageResource(R.drawable.star_gray_good);
            starD.setImageResource(R.drawable.star_gray_good);
            starE.setImageResource(R.drawable.star_gray_good);
        }
        else if ("2".equals(status))
        {
            starA.setImageResource(R.drawable.star_red_good);
            starB.setImageResource(R.drawable.star_red_good);
            starC.setImageResource(R.drawable.star_gray_good);
            starD.setImageResource(R.drawable.star_gray_good);
            starE.setImageResource(R.drawable.star_gray_good);
        }
        else if ("3".equals(status))
        {
            starA.setImageResource(R.drawable.star_red_good);
            starB.setImageResource(R.drawable.star_red_good);
            starC.setImageResource(R.drawable.star_red_good);
            starD.setImageResource(R.drawable.star_gray_good);
            starE.setImageResource(R.drawable.star_gray_good);
        }
        else if ("4".equals(status))
        {
            starA.setImageResource(R.drawable.star_red_good);
            starB.setImageResource(R.drawable.star_red_good);
            starC.setImageResource(R.drawable.star_red_good);
            starD.setImageResource(R.drawable.star_red_good);
            starE.setImageResource(R.drawable.star_gray_good);
        }
        else if ("5".equals(status))
        {
            starA.setImageResource(R.drawable.star_red_good);
            starB.setImageResource(R.drawable.star_red_good);
            starC.setImageResource(R.drawable.star_red_good);
            starD.setImageResource(R.drawable.star_red_good);
            starE.setImageResource(R.drawable.star_red_good);
        }
    }

    /**
     * 4.星级评分是否点亮红灯
     */
    @Override
    public void onClick(View v)
    {
        // Paired with the exit at the end of the method so each click is traced once.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Views with any other id fall through the switch and change nothing.
        switch (v.getId())
        {
            // 1.星星1的点击事件
            case R.id.good_star_1:

                // 点击之后进行回调 1 2 3 4 5
                if (listner != null)
                {
                    // The clicked star's number is reported before the state changes, whatever the
                    // outcome: clicking lit star 3 leaves two stars lit yet still reports "3".
                    listner.onStar(position, "1");
                }

                if (starAStatus)// 表示是true 亮红灯的 当前点击之后就会变成灰灯
                {
                    // Clearing star 1 clears all five, leaving none lit.
                    starAStatus = false;
                    starA.setImageResource(R.drawable.star_gray_good);

                    starBStatus = false;
                    starB.setImageResource(R.drawable.star_gray_good);

                    starCStatus = false;
                    starC.setImageResource(R.drawable.star_gray_good);

                    starDStatus = false;
                    starD.setImageResource(R.drawable.star_gray_good);

                    starEStatus = false;
                    starE.setImageResource(R.drawable.star_gray_good);
                }
                else // 表示是false 灰灯 当前点击之后就会变成亮红灯
                {
                    // Only the first star is lit here, since no star comes before it.
                    starAStatus = true;
                    starA.setImageResource(R.drawable.star_red_good);
                }
                break;

            case R.id.good_star_2:
                // 点击之后进行回调 1 2 3 4 5
                if (listner != null)
                {
                    listner.onStar(position, "2");
                }

                if (starBStatus)// 表示是true 亮红灯的 当前点击之后就会变成灰灯
                {
                    // Star 2 and every later star go gray; star 1 keeps its state.
                    starBStatus = false;
                    starB.setImageResource(R.drawable.star_gray_good);

                    starCStatus = false;
                    starC.setImageResource(R.drawable.star_gray_good);

                    starDStatus = false;
                    starD.setImageResource(R.drawable.star_gray_good);

                    starEStatus = false;
                    starE.setImageResource(R.drawable.star_gray_good);
                }
                else // 表示是false 灰灯 当前点击之后就会变成亮红灯
                {
                    // Lighting star 2 also lights star 1, so the lit run still starts at the first
                    // star.
                    starAStatus = true;
                    starA.setImageResource(R.drawable.star_red_good);

                    starBStatus = true;
                    starB.setImageResource(R.drawable.star_red_good);
                }
                break;
            case R.id.good_star_3:
                // 点击之后进行回调 1 2 3 4 5
                if (listner != null)
                {
                    listner.onStar(position, "3");
                }

                if (starCStatus)// 表示是true 亮红灯的 当前点击之后就会变成灰灯
                {
                    // Star 3 and the two after it go gray; stars 1 and 2 keep their state.
                    starCStatus = false;
                    starC.setImageResource(R.drawable.star_gray_good);

                    starDStatus = false;
                    starD.setImageResource(R.drawable.star_gray_good);

                    starEStatus = false;
                    starE.setImageResource(R.drawable.star_gray_good);
                }
                else // 表示是false 灰灯 当前点击之后就会变成亮红灯
                {
                    // Stars 1 to 3 are lit together; stars 4 and 5 are left as they were, which is
                    // gray while the run holds.
                    starAStatus = true;
                    starA.setImageResource(R.drawable.star_red_good);

                    starBStatus = true;
                    starB.setImageResource(R.drawable.star_red_good);

                    starCStatus = true;
                    starC.setImageResource(R.drawable.star_red_good);


                }
                break;
            case R.id.good_star_4:

                // 点击之后进行回调 1 2 3 4 5
                if (listner != null)
                {
                    listner.onStar(position, "4");
                }

                if (starDStatus)// 表示是true 亮红灯的 当前点击之后就会变成灰灯
                {
                    // Only stars 4 and 5 go gray.
                    starDStatus = false;
                    starD.setImageResource(R.drawable.star_gray_good);

                    starEStatus = false;
                    starE.setImageResource(R.drawable.star_gray_good);
                }
                else // 表示是false 灰灯 当前点击之后就会变成亮红灯
                {
                    // Stars 1 to 4 are lit together, keeping the run unbroken.
                    starAStatus = true;
                    starA.setImageResource(R.drawable.star_red_good);

                    starBStatus = true;
                    starB.setImageResource(R.drawable.star_red_good);

                    starCStatus = true;
                    starC.setImageResource(R.drawable.star_red_good);

                    starDStatus = true;
                    starD.setImageResource(R.drawable.star_red_good);
                }
                break;
            case R.id.good_star_5:

                // 点击之后进行回调 1 2 3 4 5
                if (listner != null)
                {
                    listner.onStar(position, "5");
                }

                if (starEStatus)// 表示是true 亮红灯的 当前点击之后就会变成灰灯
                {
                    // The last star has no followers, so only it goes gray.
                    starEStatus = false;
                    starE.setImageResource(R.drawable.star_gray_good);
                }
                else // 表示是false 灰灯 当前点击之后就会变成亮红灯
                {
                    // Lighting the last star lights all five.
                    starAStatus = true;
                    starA.setImageResource(R.drawable.star_red_good);

                    starBStatus = true;
                    starB.setImageResource(R.drawable.star_red_good);

                    starCStatus = true;
                    starC.setImageResource(R.drawable.star_red_good);

                    starDStatus = true;
                    starD.setImageResource(R.drawable.star_red_good);

                    starEStatus = true;
                    starE.setImageResource(R.drawable.star_red_good);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 点击星星之后给外部传递参数
     */
    public interface onStarListner
    {
        /**
         * star is the clicked star's number, "1" to "5", not the level left after the click.
         */
        void onStar(int position, String star);
    }
}
