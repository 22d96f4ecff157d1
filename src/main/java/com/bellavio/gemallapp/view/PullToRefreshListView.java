/*
 * Adds a pull-down header and a load-more footer to a ListView. Both start hidden by a negative
 * top padding equal to their measured height. onTouchEvent moves the header through
 * PULL_TO_RELEASE, RELEASE_TO_REFRESH and REFERSHING by changing its top padding as the finger
 * moves, while onScroll and onScrollStateChanged start a footer refresh when the list comes to
 * rest at its end. Either path sets mRefreshState to REFERSHING and posts a delayed call to the
 * RefreshingListener. The caller must then call headerRefreshingCompleted, which hides the active
 * header or footer and returns the state to DONE.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 带有下拉刷新的ListView
 */
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Values of mRefreshState; changeHeaderViewState maps each one to the header's label, arrow
     * and progress bar.
     */
    private static final int PULL_TO_RELEASE = 0; // 下拉刷新
    private static final int RELEASE_TO_REFRESH = 1; // 松开刷新
    private static final int REFERSHING = 2; // 正在刷新
    private static final int DONE = 3; // 刷新完毕

    /**
     * Labels for the first three states; DONE keeps whatever label was last shown.
     */
    private final String PULL_TO_RELEASE_TAG = "下拉刷新"; // 下拉刷新
    private final String RELEASE_TO_REFRESH_TAG = "松开刷新"; // 松开刷新
    private final String REFERSHING_TAG = "正在刷新"; // 正在刷新

    /**
     * A footer refresh is only armed when onScroll's totalItemCount exceeds this value, so a list
     * of 20 or fewer never loads more on its own.
     */
    private final static int TRIGGER_TOTAL_ITEM = 20; // 触发底部加载所需的最少条数
    /**
     * Which end is refreshing: 1 (the value of RELEASE_TO_REFRESH) means the header and 2 means
     * the footer. resetStates uses it to choose the view to hide, then sets it back to 1.
     */
    private int REFRESH_DIRECTION = RELEASE_TO_REFRESH; // 刷新模式：1为刷新头，2为刷新尾
    /**
     * Header top padding, in pixels, that onTouchEvent uses to switch between PULL_TO_RELEASE and
     * RELEASE_TO_REFRESH.
     */
    private int DROP_DOWN_DISTANCE = 20; // 下拉刷新阈值
    private int mRefreshState = DONE; // 刷新状态
    /**
     * Coordinates of the previous intercepted event, updated on every DOWN and MOVE, so each move
     * is compared only with the one before it.
     */
    private float mInterceptMotionX; // 记录上一次Event的X坐标
    private float mInterceptMotionY; // 记录上一次Event的Y坐标

    /**
     * Set once a move begins while the first visible position is 0. Only then does onTouchEvent
     * change the header padding.
     */
    private boolean isOurControl = false; // 当mFirstItemIndex == 0的时候开始处理下拉
    private int mFirstItemIndex = 0; // 第一个可见Item的Position
    private int mScrollPosition = 0; // 当前的位置
    /**
     * Y of the previous touch event, so that each MOVE yields a per-event delta.
     */
    private int mLastModifyY = 0; // 上次修改后的MotionEvent的Y轴
    private int mDownPosition = 0; // MotionEvent.ACTION_DOWN的时候记录的坐标。

    private LinearLayout mHeaderView = null; // Head主容器
    private LinearLayout mFooterView = null; // Foot主容器
    private TextView mHeaderTag = null; // Head标签
    private ImageView mHeaderImg = null; // Head头部显示图片
    private ProgressBar mHeaderProgress = null; // 顶部刷新等加载进度条

    /**
     * Measured in initHeaderView; a top padding of minus this height hides the view completely.
     */
    private int mHeaderViewHeight; // 头部headear的高度
    private int mFooterViewHeight; // 脚部footer的高度

    private boolean isBackToPullRelease = false; // 是否从松开刷新退回到下拉刷新
    private boolean moveToButtom = false; // 列表移动到了底部
    /**
     * Only one animation runs at a time, because smoothScrollTo stops this one before posting
     * another.
     */
    private SmoothScrollRunnable mcurrentScrollRunnable = null; // 当前的平滑滚动任务
    /**
     * When false, startHeaderRefresh and startFooterRefresh do nothing, and a released pull goes
     * to DONE without calling the listener.
     */
    public boolean mNeedRefresh = true; // 是否启用刷新功能,默认启用

    /**
     * Handler on the constructing thread, shared by the delayed refresh call and the header
     * animation frames.
     */
    private final Handler mHandler = new Handler();
    private RefreshingListener mRefreshingListener = null; // 刷新监听者
    private OnScrollListener mUserOnScrollListener = null;
    private OnItemClickListener mUserOnItemClickListener = null;
    private OnItemLongClickListener mUserOnItemLongClickListener = null;
    /**
     * Set once a gesture moves more sideways than vertically; the remaining MOVE events of that
     * gesture skip interception until the next DOWN.
     */
    private boolean mShouldNotIntercept = false; // 是否不要拦截

    /**
     * Each constructor runs init, so the header and footer are added as soon as the base list is
     * built.
     */
    public PullToRefreshListView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Head刷新状态改变
     */
    private void changeHeaderViewState() {
        // DONE only hides the progress bar and leaves the label and arrow as they were; the next
        // pull resets them through PULL_TO_RELEASE.
        switch (mRefreshState) {
            case PULL_TO_RELEASE: // 下拉刷新
                mHeaderProgress.setVisibility(View.GONE);
                mHeaderTag.setText(PULL_TO_RELEASE_TAG);
                mHeaderImg.setVisibility(View.VISIBLE);
                // The flag set when falling back from RELEASE_TO_REFRESH is cleared here once the
                // pull label is shown again.
                if (isBackToPullRelease) {
                    isBackToPullRelease = false;
                }
                break;
            case RELEASE_TO_REFRESH:  // 松开刷新
                mHeaderProgress.setVisibility(View.GONE);
                mHeaderTag.setText(RELEASE_TO_REFRESH_TAG);
                mHeaderImg.setVisibility(View.INVISIBLE);
                break;
            case REFERSHING: // 正在刷新
                mHeaderProgress.setVisibility(View.VISIBLE);
                mHeaderImg.setVisibility(View.INVISIBLE);
                mHeaderTag.setText(REFERSHING_TAG);
                break;
            case DONE: // 刷新完毕
                mHeaderProgress.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // 初始化ListView监听滚动事件
        super.setOnScrollListener(this);
        initHeaderView(this.getContext());
    }

    /**
     * 初始化PullToRefreshListView的HeaderView和FooterView
     *
     * @param context
     */
    private void initHeaderView(Context context) {
        // The views are inflated without a parent, so when they carry no layout params measureView
        // falls back to MATCH_PARENT width and WRAP_CONTENT height to find their natural size.
        LayoutInflater flater = LayoutInflater.from(context);
        // 初始化headerView
        mHeaderView = (LinearLayout) flater.inflate(R.layout.pull_to_refresh_loading_header, null);
        mHeaderTag = (TextView) mHeaderView.findViewById(R.id.pull_to_refresh_loading_header_tag); // 刷新标签
        mHeaderImg = (ImageView) mHeaderView.findViewById(R.id.pull_to_refresh_loading_header_img); // 刷新箭头

        // 初始化footView
        mFooterView = (LinearLayout) flater.inflate(R.layout.pull_to_refresh_loading_footer, null);
        // The progress bar is looked up in the header layout, not the footer.
        mHeaderProgress = (ProgressBar) mHeaderView.findViewById(R.id.pull_to_refresh_progress);
        addHeaderView(mHeaderView);
        addFooterView(mFooterView);
        // Heights must be known before padding can hide the views. For example, a 60 px header
        // gets top padding -60, which pushes its content fully above its own top.
        measureView(mHeaderView);
        measureView(mFooterView);
        mHeaderViewHeight = mHeaderView.getMeasuredHeight(); // 获取头部的高度
        mFooterViewHeight = mFooterView.getMeasuredHeight();
        mHeaderTag.setText(PULL_TO_RELEASE_TAG);
        mHeaderView.setPadding(0, -mHeaderViewHeight, 0, 0); // 先隐藏
        mFooterView.setPadding(0, -mFooterViewHeight, 0, 0); // 底部也先隐藏
        setHeaderDividersEnabled(true);
    }

    /**
     * 测量headerView
     *
     * @param child
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) { // 默认layout参数
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int childHeightSpec;
        // The width spec comes from a zero-sized unspecified parent, because only the measured
        // height is read afterwards.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int lpHeight = params.height;
        // A fixed positive height is measured exactly. MATCH_PARENT (-1), WRAP_CONTENT (-2) or 0
        // fall back to UNSPECIFIED, so the view reports its content height.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * 触发刷新回调
     */
    private void onHeaderRefershing() {
        // 延时300ms开始触发刷新事件
        mHandler.postDelayed(new DelayRefershRunnable(), 300);
    }

    /**
     * 重置状态到顶部刷新模式
     */
    private void resetStates() {
        // Hides whichever view the current direction uses, then returns to header mode with state
        // DONE. It is called when a refresh completes and when a pull is abandoned in
        // onTouchEvent. The footer branch also clears moveToButtom until onScroll sets it again.
        if (RELEASE_TO_REFRESH == REFRESH_DIRECTION) {
            mHeaderView.setPadding(0, -mHeaderViewHeight, 0, 0);
        } else if (2 == REFRESH_DIRECTION) {
            moveToButtom = false;
            mFooterView.setPadding(0, -mFooterViewHeight, 0, 0);
        }
        REFRESH_DIRECTION = RELEASE_TO_REFRESH;
        mRefreshState = DONE;
        isOurControl = false;
    }

    /**
     * 平滑移动实现
     */
    private final void smoothScrollTo(int destHeight) {
        // Animates only the header's top padding. Any running animation is stopped first, so two
        // runnables never write the padding at once.
        if (mcurrentScrollRunnable != null) {
            mcurrentScrollRunnable.stop();
        }

        int oldScrollY = mHeaderView.getPaddingTop();
        // Nothing is posted when the padding already equals the target, for example when a refresh
        // is released with the header already at 0.
        if (mHeaderView.getPaddingTop() != destHeight) {
            mcurrentScrollRunnable = new SmoothScrollRunnable(mHandler, oldScrollY, destHeight);
            mHandler.post(mcurrentScrollRunnable);
        }
    }

    /**
     * Returns 1 for a header refresh and 2 after startFooterRefresh, so the listener can tell
     * which end fired.
     */
    public int getRefreshType() {
        return REFRESH_DIRECTION;
    }

    /**
     * The client must call this once its load ends. Until then mRefreshState stays REFERSHING and
     * every new refresh request is refused.
     */
    public void headerRefreshingCompleted() {
        resetStates();
    }

    /**
     * 横向滑动时不再拦截后续的ACTION_MOVE事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a gesture turns mostly sideways, its remaining MOVE events return false without
        // reaching the base ListView. DOWN, UP and other actions still pass to the base class.
        boolean intercept = false;

        float currentX = ev.getX();
        float currentY = ev.getY();

        // 除了已标记为不拦截的ACTION_MOVE事件外，都交给父类处理.
        if (!(ev.getAction() == MotionEvent.ACTION_MOVE && mShouldNotIntercept)) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 每次MotionEvent.ACTION_DOWN动作，都重置标记。
                    mShouldNotIntercept = false;
                    mInterceptMotionX = currentX;
                    mInterceptMotionY = currentY;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // The comparison is with the previous event, not the DOWN point. For example,
                    // one step of dx 12 and dy 5 marks the whole gesture as sideways.
                    int absDiffX = (int) Math.abs(mInterceptMotionX - currentX);
                    int absDiffY = (int) Math.abs(mInterceptMotionY - currentY);
                    if (absDiffX > absDiffY) {
                        // 左右滑动距离大于上下滑动距离。
                        mShouldNotIntercept = true;
                    }
                    mInterceptMotionX = currentX;
                    mInterceptMotionY = currentY;
                    break;
            }
            intercept = super.onInterceptTouchEvent(ev);
        }

        return intercept;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The user's click callback runs between the trace engine's enter and exit calls.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        if (mUserOnItemClickListener != null) {
            mUserOnItemClickListener.onItemClick(parent, view, position, id);
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returns false when no user listener is set, so the long press is not consumed.
        if (mUserOnItemLongClickListener != null) {
            return mUserOnItemLongClickListener.onItemLongClick(parent, view, position, id);
        }
        return false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mUserOnItemClickListener != null) {
            mUserOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // onTouchEvent reads this value and only changes the header while it is 0.
        mFirstItemIndex = firstVisibleItem; // 记录第一个可见Item
        // The bottom is reached when the last visible row meets the total, no refresh is running
        // and the total exceeds TRIGGER_TOTAL_ITEM. For example, first 15 plus 6 visible against a
        // total of 21 qualifies, while a total of 20 never does.
        if ((firstVisibleItem + visibleItemCount >= totalItemCount) && (mRefreshState != REFERSHING) && (totalItemCount > TRIGGER_TOTAL_ITEM)) {
            moveToButtom = true; // 已经滑动到底部
        } else {
            moveToButtom = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A footer refresh starts only when scrolling comes to rest at the bottom, not during a
        // fling. The user listener hears only the idle state.
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) { // 无手势
            if (moveToButtom) {
                if (mRefreshState != REFERSHING) {
                    startFooterRefresh();
                }
            }
            if (mUserOnScrollListener != null) {
                mUserOnScrollListener.onScrollStateChanged(view, scrollState);
            }
        }
    }

    /**
     * touch事件处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every branch still passes the event on to the base ListView, so normal scrolling
        // continues while the header padding changes.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastModifyY = (int) event.getY();
                mDownPosition = (int) event.getY();
                break;

            case MotionEvent.ACTION_CANCEL:
            // On release the header settles by state. Short of the threshold it animates back to
            // hidden; past it, it opens to padding 0 and a refresh starts; while refreshing it
            // returns to 0. None of this happens while the list sits at its bottom.
            case MotionEvent.ACTION_UP:
                if (!moveToButtom) {
                    isOurControl = false; // 复位

                    if (mRefreshState == PULL_TO_RELEASE) { // 未达到阈值
                        smoothScrollTo(-mHeaderViewHeight); // 复位
                        mRefreshState = DONE;
                    } else if (mRefreshState == RELEASE_TO_REFRESH) { // 恢复到正在刷新的状态
                        smoothScrollTo(0);
                        if (!mNeedRefresh) {
                            mRefreshState = DONE;
                        } else {
                            // 可以刷新
                            mRefreshState = REFERSHING;
                            changeHeaderViewState();
                            // The listener is called 300 ms later on mHandler, after the 190 ms
                            // header animation would have finished.
                            onHeaderRefershing();
                        }
                    } else if (mRefreshState == REFERSHING) { // 恢复到刚刷新的状态
                        smoothScrollTo(0);
                    }
                    mScrollPosition = (int) event.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Delta from the previous event; for example, moving from y 400 to y 430 gives 30.
                int motionDiffY = (int) (event.getY() - mLastModifyY);
                mLastModifyY = (int) event.getY();
                // Control is taken only while the list shows position 0. Once taken, it lasts
                // until release or resetStates.
                if ((mFirstItemIndex == 0) && (isOurControl == false)) { // 起始，刷新状态为复位模式
                    isOurControl = true;
                }
                if (isOurControl) {
                    if ((mRefreshState == DONE) && (mFirstItemIndex == 0)) { // 开始下拉刷新
                        mRefreshState = PULL_TO_RELEASE;
                        isBackToPullRelease = false;
                        changeHeaderViewState();
                    }
                    if ((mRefreshState == PULL_TO_RELEASE) || (mRefreshState == RELEASE_TO_REFRESH)) {
                        if (mFirstItemIndex != 0) { // 当第一个Item被滚动掉，当前第一个可见的Item不是adapter的第一个的时候
                            resetStates();
                            changeHeaderViewState();
                        } else {
                            // topHeight is the visible part of the header: padding -60 with a
                            // height of 60 gives 0, fully hidden. Below 0 the pull is abandoned.
                            int topHeight = mHeaderView.getPaddingTop() + mHeaderViewHeight;
                            if (topHeight < 0) { // 头部已完全收起
                                resetStates();
                                changeHeaderViewState();
                            } else {
                                // Pins the list to its first row while dragging down, so the drag
                                // grows the header instead of scrolling rows.
                                if (motionDiffY > 0) { // 向下拖动时保持列表在顶部
                                    setSelection(0);
                                }
                                // A move that changes the state does not change the padding; the
                                // padding only moves in the final else branch.
                                if ((mRefreshState == PULL_TO_RELEASE) && (mHeaderView.getPaddingTop() > DROP_DOWN_DISTANCE)) { // 从下拉刷新进入到松开刷新状态
                                    mRefreshState = RELEASE_TO_REFRESH;
                                    changeHeaderViewState();
                                } else if (mRefreshState == RELEASE_TO_REFRESH
                                        && mHeaderView.getPaddingTop() < DROP_DOWN_DISTANCE) { // 从松开刷新进入到下拉刷新状态
                                    mRefreshState = PULL_TO_RELEASE;
                                    isBackToPullRelease = true;
                                    changeHeaderViewState();
                                } else {
                                    // The header grows at half the finger's speed: a 30 px drag
                                    // adds 15 px of padding. Integer division drops the remainder,
                                    // so a 1 px move adds nothing.
                                    int headerTopPadding = mHeaderView.getPaddingTop() + motionDiffY / 2; // 以一半的速度滑动
                                    mHeaderView.setPadding(0, headerTopPadding, 0, 0);
                                }
                            }
                        }
                    }

                    if (mRefreshState == REFERSHING) { // 正在刷新
                        if (mFirstItemIndex != 0) { // 此时第一个显示的item不是adapter的第一个
                            // While refreshing and scrolled away from the top, the padding is
                            // pinned at 0, so the header is fully open when the list comes back to
                            // it.
                            mHeaderView.setPadding(0, 0, 0, 0);
                        } else { // 此时第一个显示的item是adapter的第一个
                            // At the top while refreshing, the padding moves against the drag at a
                            // third of its speed: dragging down 30 px lowers it by 10.
                            int headerTopPadding = mHeaderView.getPaddingTop() - motionDiffY / 3;
                            mHeaderView.setPadding(0, headerTopPadding, 0, 0);
                        }
                    }
                    mScrollPosition = (int) event.getY();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 开启或者关闭刷新功能
     */
    public void setNeedRefresh(boolean flag) {
        this.mNeedRefresh = flag;
    }

    public void setRefreshingListener(RefreshingListener listener) {
        mRefreshingListener = listener;
    }

    /**
     * 尾部开始刷新
     */
    public void startFooterRefresh() {
        // Shows the footer by zeroing its padding and schedules the same delayed listener call as
        // the header path. getRefreshType returns 2 from here until resetStates.
        REFRESH_DIRECTION = 2;
        if (mNeedRefresh && (mRefreshState != REFERSHING)) {
            // 可以刷新
            mRefreshState = REFERSHING;
            mFooterView.setPadding(0, 0, 0, 0);
            onHeaderRefershing();
        }
    }

    /**
     * 顶部开始刷新
     */
    public void startHeaderRefresh() {
        // Scrolls to the first row, animates the header open to padding 0 and schedules the
        // listener, unless a refresh is already running or refreshing is disabled.
        REFRESH_DIRECTION = RELEASE_TO_REFRESH;
        if (mNeedRefresh && (mRefreshState != REFERSHING)) {
            // 可以刷新
            setSelection(0);
            smoothScrollTo(0);
            mRefreshState = REFERSHING;
            changeHeaderViewState();
            onHeaderRefershing();
        }
    }

    /**
     * 延迟刷新的Runnable
     */
    final class DelayRefershRunnable implements Runnable {
        @Override
        public void run() {
            // Runs on mHandler 300 ms after a refresh starts. If no listener is set, the state
            // stays REFERSHING until headerRefreshingCompleted.
            if (mRefreshingListener != null) {
                mRefreshingListener.onHeadRefreshing();
            }
        }
    }

    /**
     * 平滑移动的实现类
     */
    final class SmoothScrollRunnable implements Runnable {
        /**
         * Each run sets the header padding from an interpolated fraction of the time elapsed over
         * 190 ms, then posts itself again about every 16 ms until it reaches the target or is
         * stopped.
         */
        static final int ANIMATION_DURATION_MS = 190;  // 动画开始到结束的时间
        /**
         * Integer division makes this 16 ms.
         */
        static final int ANIMATION_FPS = 1000 / 60;    // 每帧间隔(毫秒)
        private final Interpolator interpolator;        // 插值器
        private final int scrollToY;                    // 停止高度
        private final int scrollFromY;                  // 起始高度
        private final Handler handler;                  // 用于调度动画

        private boolean continueRunning = true;         // 是否继续
        private long startTime = -1;                    // 动画开始时间
        private int currentY = -1;                       // 当前高度

        public SmoothScrollRunnable(Handler handler, int fromY, int toY) {
            this.handler = handler;
            this.scrollFromY = fromY;
            this.scrollToY = toY;
            this.interpolator = new AccelerateDecelerateInterpolator();
        }

        @Override
        public void run() {
            // 需要计算逝去的时间，作为一个百分比
            if (startTime == -1) {
                // The first run only records the start time. currentY is still -1, so unless the
                // target is -1 another frame is posted.
                startTime = System.currentTimeMillis();
            } else {
                // Elapsed time scaled to 0..1000: 95 ms into the 190 ms run gives 500. The value
                // is clamped at 1000 once the duration has passed.
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / ANIMATION_DURATION_MS;
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

                // 我们需要计算新的Y用我们插值器
                final int deltaY = Math.round((scrollFromY - scrollToY) * interpolator.getInterpolation(normalizedTime / 1000f));
                // At the midpoint the interpolator gives 0.5, so from -60 to 0 the padding is -60
                // - round(-60 * 0.5) = -30. At 1000 the fraction is 1, currentY equals scrollToY
                // and the loop ends.
                currentY = scrollFromY - deltaY;
                mHeaderView.setPadding(0, currentY, 0, 0);
            }
            // 如果没有到达停止高度且要继续则进行下次循环
            if (continueRunning && (scrollToY != currentY)) {
                handler.postDelayed(this, ANIMATION_FPS);
            }
        }

        /**
         * Clears the flag and removes a pending post, so no later frame of this run writes the
         * padding.
         */
        public void stop() {
            this.continueRunning = false;
            this.handler.removeCallbacks(this);
        }
    }

    /**
     * 下拉刷新的回调
     */
    public interface RefreshingListener {
        /**
         * Called on mHandler's thread for both header and footer refreshes; getRefreshType tells
         * which one fired.
         */
        void onHeadRefreshing();
    }

}
