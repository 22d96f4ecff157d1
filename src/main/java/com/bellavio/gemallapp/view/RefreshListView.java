/*
 * Adds pull-down refresh and bottom load-more to a ListView using a header row and a footer row,
 * each hidden by a top padding equal to minus its measured height. Touch moves step the header
 * through refresh_done, pull_down, release_refresh and refreshing, and refreshHeaderView updates
 * the arrow, spinner and text to match. Scroll callbacks track the top item and arrival at the
 * end; when scrolling stops there the footer is revealed and onLoadMoring is called. The owner
 * ends either operation with onRefreshFinish. That hides the footer at once, or 200 ms later has
 * fHandler slide the header shut through SmoothScrollRunnable.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 下拉刷新ListView
 * - 下拉支持显示箭头
 */

public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    private Context mContext;
    private View mHeaderView, mFooterView;
    /**
     * Tied to the thread that builds the view; SmoothScrollRunnable frames are posted and removed
     * here.
     */
    private Handler mHandler = new Handler();
    private ImageView mHeaderArrow, mHeaderLoading;
    private TextView mHeaderTag;
    /**
     * The measured heights define hidden (padding minus height) and fully shown (padding 0) for
     * the header and the footer.
     */
    private int mFirstVisibleItem = 0, downY, mHeaderViewHeight, mFooterViewHeight;
    //mIsLoadMoving:列表是否正在执行滚动到最底部加载事件
    //mIsScrollBottom:列表之前是否滚动到了最底部
    private boolean mIsLoadMoving = false, mIsScrollBottom = false, mOpenPullUp = true, mOpenPullDown = true;
    private OnRefreshListener mOnRefreshListener;
    private RotateAnimation animation, reverseAnimation;
    /**
     * Remembered so a new smoothScrollTo can cancel the one still animating.
     */
    private SmoothScrollRunnable mcurrentScrollRunnable;
    private AnimationDrawable animationDrawable;
    private Timer mTimer;

    private enum DisplayMode {
        pull_down, release_refresh, refreshing, refresh_done
    }

    /**
     * refresh_done doubles as "header hidden", the state initHeader leaves it in.
     */
    private DisplayMode mCurrentState = DisplayMode.refresh_done;

    /**
     * All constructors funnel into initView so header, footer and listener exist regardless of
     * inflation path.
     */
    public RefreshListView(Context context) {
        super(context);
        initView(context);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Builds the load-more footer and keeps it collapsed until onScrollStateChanged sets its
     * padding to 0.
     */
    private void initFooter() {
        mFooterView = LayoutInflater.from(getContext())
                .inflate(R.layout.listview_footer, null);
        measureView(mFooterView);// 通知系统测量
        mFooterViewHeight = mFooterView.getMeasuredHeight();// 获取测量后的高度
        mFooterView.setPadding(0, -mFooterViewHeight, 0, 0);// 隐藏脚布局
        this.addFooterView(mFooterView);
    }

    private void initHeader() {
        // The header is measured before layout because its height drives both hiding and the drag
        // thresholds.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.pull_to_refresh_loading_header, null);

        mHeaderTag = (TextView) mHeaderView.findViewById(R.id.pull_to_refresh_loading_header_tag);
        mHeaderArrow = (ImageView) mHeaderView.findViewById(R.id.pull_to_refresh_loading_header_img);
        mHeaderLoading = (ImageView) mHeaderView.findViewById(R.id.pull_to_refresh_loading_header_loading);

        measureView(mHeaderView);// 通知系统测量
        mHeaderViewHeight = mHeaderView.getMeasuredHeight();// 获取测量后的高度
        mHeaderView.setPadding(0, -mHeaderViewHeight, 0, 0);// 隐藏头布局

        // Flips the arrow half a turn in 250 ms when the pull passes the release point; fillAfter
        // holds the end pose.
        animation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(250);
        animation.setFillAfter(true);// 停留在结束的位置

        // Turns the arrow back from -180 to 0 in 200 ms on returning to pull_down.
        reverseAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        reverseAnimation.setInterpolator(new LinearInterpolator());
        reverseAnimation.setDuration(200);
        reverseAnimation.setFillAfter(true);

        mHeaderLoading.setVisibility(View.GONE);
        mHeaderLoading.setImageResource(R.drawable.loading_more);
        // The cast assumes loading_more is a frame-animation drawable; refreshing starts it and
        // fHandler stops it.
        animationDrawable = (AnimationDrawable) mHeaderLoading.getDrawable();

        // Being the first header, this row is position 0, so mFirstVisibleItem == 0 means the list
        // is at its top.
        addHeaderView(mHeaderView);
    }

    private void initView(Context context) {
        mContext = context;
        initHeader();
        initFooter();
        // The list is its own scroll listener; an outside setOnScrollListener would replace it and
        // stop load-more detection.
        this.setOnScrollListener(this);
    }

    /**
     * 测量View的尺寸
     *
     * @param child child
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0
                + 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A positive layout height is measured EXACTLY (120 gives 120); otherwise UNSPECIFIED lets
        // the view report its wrap-content height, with width left unconstrained.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Callers change mCurrentState first and then call this to bring the arrow, spinner and label
     * in line.
     */
    private void refreshHeaderView() {
        if (mCurrentState == DisplayMode.pull_down) {
            //下拉刷新的状态
            mHeaderTag.setVisibility(View.VISIBLE);
            mHeaderView.setVisibility(View.VISIBLE);
            mHeaderLoading.setVisibility(View.GONE);
            mHeaderArrow.setVisibility(View.VISIBLE);
            mHeaderTag.setText("下拉刷新");
            mHeaderArrow.clearAnimation();
            mHeaderArrow.startAnimation(reverseAnimation);
        } else if (mCurrentState == DisplayMode.release_refresh) {
            //松开刷新，箭头反转
            mHeaderTag.setText("松开刷新");
            // Visibility carries over from pull_down; only the label and the arrow flip change.
            mHeaderArrow.startAnimation(animation);
        } else if (mCurrentState == DisplayMode.refreshing) {
            //正在刷新状态
            mHeaderLoading.setVisibility(View.VISIBLE);
            mHeaderArrow.setVisibility(View.GONE);
            mHeaderArrow.clearAnimation();
            animationDrawable.start();
            mHeaderTag.setText("正在刷新...");
        } else if (mCurrentState == DisplayMode.refresh_done) {
            //隐藏头布局
            mHeaderArrow.clearAnimation();
            // GONE collapses the row without touching its padding; fHandler sets it VISIBLE again
            // for the slide-out.
            mHeaderView.setVisibility(View.GONE);
        }
    }

    /**
     * 平滑滚动
     *
     * @param newScrollValue 移动后的值
     */
    private final void smoothScrollTo(int newScrollValue) {
        // 先停止控件上次的移动
        if (null != mcurrentScrollRunnable) {
            mcurrentScrollRunnable.stop();
        }
        // 记录滚动前的值
        int oldScrollValue = mHeaderView.getPaddingTop();

        // A no-op when already at the target. Example: header height 100, refreshing drag left
        // padding 40, so ACTION_UP animates 40 to 0.
        if (mHeaderView.getPaddingTop() != newScrollValue) {
            mcurrentScrollRunnable = new SmoothScrollRunnable(mHandler,
                    oldScrollValue, newScrollValue);
            mHandler.post(mcurrentScrollRunnable);
        }
    }

    /**
     * 当刷新或加载完成后调用此方法
     */
    public void onRefreshFinish() {
        // A pending load-more resets its flags, so the next arrival at the bottom fires again, and
        // re-collapses the footer; anything else is treated as the end of a pull refresh.
        if (mIsLoadMoving) {
            //正在载入中后,重置载入标志，滑动到尾部时继续触发载入事件
            mIsLoadMoving = false;
            mIsScrollBottom = false;
            //隐藏加载更多脚布局
            mFooterView.setPadding(0, -mFooterViewHeight, 0, 0);
        } else {
            //延迟200毫秒再隐藏头布局
            mTimer = new Timer();
            // The Timer thread may not touch views, so it posts message 1 to fHandler; the
            // captured local lets the task cancel its own Timer even if a later call replaces
            // mTimer.
            final Timer timer = mTimer;
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 给主线程发消息
                    fHandler.sendEmptyMessage(1);
                    timer.cancel();
                }
            }, 200);
        }
    }

    /**
     * Message 1 resets the state, slides the header to -mHeaderViewHeight, stops the spinner and
     * hides arrow and label ready for the next pull. The row stays VISIBLE so the slide-out can be
     * seen.
     */
    private Handler fHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mCurrentState = DisplayMode.refresh_done;
                    smoothScrollTo(-mHeaderViewHeight);// 隐藏头布局
                    mHeaderTag.setText("下拉刷新");
                    mHeaderView.setVisibility(View.VISIBLE);
                    mHeaderLoading.setVisibility(View.GONE);
                    animationDrawable.stop();
                    mHeaderArrow.setVisibility(View.GONE);
                    mHeaderTag.setVisibility(View.GONE);
                    mHeaderArrow.setImageResource(R.drawable.pull_refresh_gray);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //更新列表竖直方向第一个可显示的View的position
        mFirstVisibleItem = firstVisibleItem;
        //判断列表是否滚动到最底部
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount > visibleItemCount) {
            // Example: first 10, visible 6, total 16 counts as the bottom; a list of 5 with 5
            // visible never does, because it must be longer than the screen.
            mIsScrollBottom = true;
        } else {
            mIsScrollBottom = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE://当滚动停止时
            case OnScrollListener.SCROLL_STATE_FLING://手指离开后惯性滑动时
                // mIsLoadMoving makes this fire once per arrival until onRefreshFinish, and an
                // ongoing pull refresh blocks it.
                if (mOpenPullUp && mCurrentState != DisplayMode.refreshing && mIsScrollBottom && !mIsLoadMoving) {
                    //显示脚布局，并向父布局发送加载监听事件(当前不在刷新状态、列表滑动至最底部、之前没有触发底部加载事件)
                    setSelection(getCount());
                    // Padding 0 shows the footer; onRefreshFinish puts it back to
                    // -mFooterViewHeight.
                    mFooterView.setPadding(0, 0, 0, 0);
                    mIsLoadMoving = true;
                    if (null != mOnRefreshListener) {
                        mOnRefreshListener.onLoadMoring();
                    }
                }
                break;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every MOVE measures its drag from this point.
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsLoadMoving && mOpenPullDown) {
                    //计算出按住状态下滑动的距离，再减小其触达距离
                    int moveY = (int) ev.getY();
                    // One fifth of the drag, offset from the hidden position. Example: height 100,
                    // drag 400 gives 80 - 100 = -20 (partly shown); drag 600 gives 20, past zero,
                    // so release_refresh.
                    int tarPadding = (moveY - downY) / 5 + (-mHeaderViewHeight);
                    // While refreshing, the header follows the finger from 0 at any scroll
                    // position; the event is not consumed, so the list scrolls too, and ACTION_UP
                    // snaps the header back to 0.
                    if (mCurrentState == DisplayMode.refreshing) {
                        //处于刷新状态时，按下移动，头布局跟随手指移动
                        mHeaderView.setPadding(0, (moveY - downY) / 5, 0, 0);
                    } else {
                        if ((mFirstVisibleItem == 0) && (mCurrentState == DisplayMode.refresh_done)) {
                            //列表滑动到最顶部，并且头布局时隐藏状态，切换到下拉刷新模式
                            mCurrentState = DisplayMode.pull_down;
                            refreshHeaderView();
                        }
                        // Returning true consumes the move so the list does not scroll while the
                        // header stretches; pulls above the hidden position fall through to normal
                        // scrolling.
                        if (mFirstVisibleItem == 0 && tarPadding > (-mHeaderViewHeight)) {
                            if (tarPadding > 0 && mCurrentState == DisplayMode.pull_down) {
                                //若头布局已完全显示出来，并且当前为顶部与下拉刷新状态，切换为松开刷新模式
                                mCurrentState = DisplayMode.release_refresh;
                                refreshHeaderView();
                            } else if (tarPadding < 0 && mCurrentState == DisplayMode.release_refresh) {
                                //头布局还未完全显示出来，并且当前为顶部与松开刷新模式，切换为下拉刷新
                                mCurrentState = DisplayMode.pull_down;
                                refreshHeaderView();
                            }
                            //设置头布局的padding
                            mHeaderView.setPadding(0, tarPadding, 0, 0);
                            return true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A short pull slides back and resets; a full pull starts refreshing, pins the
                // header at 0 and notifies; a drag during refreshing returns the header to 0.
                downY = 0;
                if (mCurrentState == DisplayMode.pull_down) {
                    smoothScrollTo(-mHeaderViewHeight);
                    mCurrentState = DisplayMode.refresh_done;
                } else if (mCurrentState == DisplayMode.release_refresh) {
                    //将状态置为刷新中，并向父布局发送下拉刷新事件
                    mCurrentState = DisplayMode.refreshing;
                    smoothScrollTo(0);
                    refreshHeaderView();
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onRefreshing();
                    }
                } else if (mCurrentState == DisplayMode.refreshing) {
                    smoothScrollTo(0);
                }
                break;
        }
        // Unconsumed events reach ListView so normal scrolling and clicks still work.
        return super.onTouchEvent(ev);
    }

    public void setOnRefreshListener(OnRefreshListener mOnRefreshListener) {
        this.mOnRefreshListener = mOnRefreshListener;
    }

    public void setOpenPullUp(boolean mOpenPullUp) {
        this.mOpenPullUp = mOpenPullUp;
    }

    public void setOpenPullDown(boolean mOpenPullDown) {
        this.mOpenPullDown = mOpenPullDown;
    }

    /**
     * onRefreshing follows a released full pull, onLoadMoring follows arrival at the bottom; each
     * must be closed with onRefreshFinish.
     */
    public interface OnRefreshListener {
        public void onRefreshing();

        public void onLoadMoring();
    }

    /**
     * Eases the header's top padding between two values over 290 ms, reposting itself each frame.
     */
    final class SmoothScrollRunnable implements Runnable {
        static final int ANIMATION_DURATION_MS = 290;
        /**
         * Used as the frame delay: 1000 / 60 is 16 ms in integer division.
         */
        static final int ANIMATION_FPS = 1000 / 60;

        private final Interpolator interpolator;
        private final int scrollToY;
        private final int scrollFromY;
        private final Handler handler;

        private boolean continueRunning = true;
        private long startTime = -1;
        private int currentY = -1;

        public SmoothScrollRunnable(Handler handler, int fromY, int toY) {
            this.handler = handler;
            this.scrollFromY = fromY;
            this.scrollToY = toY;
            this.interpolator = new AccelerateDecelerateInterpolator();
        }

        @Override
        public void run() {
            /**
             * Only set startTime if this is the first time we're starting, else
             * actually calculate the Y delta
             */
            if (startTime == -1) {
                // The first run only records the start time, so movement begins on the second
                // frame.
                startTime = System.currentTimeMillis();
            } else {
                /**
                 * Progress is computed in long, with 1000 meaning the
                 * animation is complete
                 */
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / ANIMATION_DURATION_MS;
                // Clamping to 1000 makes the last frame land exactly on scrollToY. Example: 40 to
                // 0 at 145 ms gives 500, interpolation 0.5, deltaY 20 and padding 20.
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
                final int deltaY = Math.round((scrollFromY - scrollToY) * interpolator.getInterpolation(normalizedTime / 1000f));
                this.currentY = scrollFromY - deltaY;
                mHeaderView.setPadding(0, currentY, 0, 0);
            }
            // If we're not at the target Y, keep going...
            if (continueRunning && scrollToY != currentY) {
                // Reposting stops once currentY equals scrollToY or stop() cleared
                // continueRunning.
                handler.postDelayed(this, ANIMATION_FPS);
            }
        }

        /**
         * Both steps are needed: the flag ends a frame in progress and removeCallbacks drops the
         * queued one.
         */
        public void stop() {
            this.continueRunning = false;
            this.handler.removeCallbacks(this);
        }
    }
}
