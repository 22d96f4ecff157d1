/*
 * Pull-to-refresh and pull-up-to-load-more for an ExpandableListView, using a header and a footer
 * that are hidden by a negative top padding equal to their measured height. Touch events in
 * onTouchEvent turn a downward drag at the top of the list into header padding and move a
 * DisplayMode state machine; releasing past the threshold starts a refresh and calls the listener.
 * Scroll callbacks track the first visible item and whether the list has reached the bottom, and
 * reaching the bottom at rest shows the footer and asks the listener for more data. The caller
 * must call onRefreshFinish after either operation, which either hides the footer or, after a 200
 * ms timer, slides the header back through fHandler.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;

import java.util.Timer;
import java.util.TimerTask;

public class RefreshExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {
    /**
     * The message code that the timer in onRefreshFinish sends to fHandler to end a pull-down
     * refresh.
     */
    private final static int PULL_To_REFRESH = 1;// 刷新完成消息

    /**
     * A drag of 4 px moves the header 1 px; with a 100 px header, a 200 px drag gives padding -100
     * + 200/4 = -50, and more than 400 px is needed to reach a positive padding.
     */
    private final static int RATIO = 4;// 实际的padding的距离与界面上偏移距离的比例

    private DisplayMode mCurrentState = DisplayMode.refresh_done;// 刷新状态

    private Context mContext; // 构造传递的Context
    private View mHeaderView;

    private View mFooterView;
    private ImageView mHeaderArrow;
    private ImageView mHeaderLoading; // 加载Image
    private TextView mHeaderTag; // 刷新tag
    private RotateAnimation animation; // 回旋动画1
    private RotateAnimation reverseAnimation; // 回旋动画2
    private AnimationDrawable animationDrawable;
    /**
     * Set by onScroll and read by onTouchEvent; 0 means the header row is at the top, the only
     * position where pulling down starts a refresh.
     */
    private int mFirstVisibleItem = 0; // 第一个可见Item
    private int mHeaderViewHeight; // header高度
    private int mFooterViewHeight; // Footer高度
    private int downY; // 屏幕点击位置

    private Handler mHandler = new Handler();
    private Timer mTimer;

    private OnRefreshListener mOnRefreshListener;// 更新监听

    /**
     * True from the moment the footer is shown until onRefreshFinish; it blocks repeat load-more
     * callbacks and blocks pull-down dragging.
     */
    private boolean mIsLoadMoving = false; // 正在加载中
    private boolean mIsScrollBottom = false; // 滚动到底部
    private boolean mOpenPullUp = true; // 是否打开上拉加载更多
    private boolean mOpenPullDown = true; // 是否打开下拉刷新

    public RefreshExpandableListView(Context context) {
        super(context);
        initView(context);
    }

    public RefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initFooter() {
        // The footer is measured before layout so its height is known, then pushed fully out of
        // view by a negative top padding of that height.
        mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.listview_footer, null);
        measureView(mFooterView);
        mFooterViewHeight = mFooterView.getMeasuredHeight();
        mFooterView.setPadding(0, -mFooterViewHeight, 0, 0);
        addFooterView(mFooterView);
    }

    private void initHeader() {
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.pull_to_refresh_loading_header, null);
        mHeaderTag = (TextView) mHeaderView.findViewById(R.id.pull_to_refresh_loading_header_tag);
        mHeaderArrow = (ImageView) mHeaderView.findViewById(R.id.pull_to_refresh_loading_header_img);
        mHeaderLoading = (ImageView) mHeaderView.findViewById(R.id.pull_to_refresh_loading_header_loading);
        measureView(mHeaderView);
        mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        // Hides the header by shifting its content up by its own height; later, padding 0 shows it
        // fully and positive values pull it further down.
        mHeaderView.setPadding(0, -mHeaderViewHeight, 0, 0);

        // The rotation fills after, so the arrow stays turned 180 degrees while the state is
        // release_refresh.
        animation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(250);
        animation.setFillAfter(true);

        // Runs from -180 back to 0, turning the arrow back when the drag falls below the
        // threshold.
        reverseAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                                               RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        reverseAnimation.setInterpolator(new LinearInterpolator());
        reverseAnimation.setDuration(200);
        reverseAnimation.setFillAfter(true);
        mHeaderLoading.setVisibility(View.GONE);
        mHeaderLoading.setImageResource(R.drawable.loading_more);
        // The loading image's drawable must be an AnimationDrawable for this cast; it is started
        // and stopped as the refresh begins and ends.
        animationDrawable = (AnimationDrawable) mHeaderLoading.getDrawable();
        addHeaderView(mHeaderView);
    }

    private void initView(Context context) {
        mContext = context;
        initHeader();
        initFooter();
        setOnScrollListener(this);
    }

    // 测量View的高度
    private void measureView(View child) {
        // Views inflated with a null parent have no layout params, so a match-parent width and
        // wrap-content height are assumed.
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A fixed positive height is measured exactly; wrap or match values are measured
        // UNSPECIFIED, so the content decides the height.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    // 刷新mHeaderView
    private void refreshHeaderView() {
        // Shows the visuals for the current DisplayMode, so mCurrentState must be set before it is
        // called.
        if (mCurrentState == DisplayMode.pull_down) {
            mHeaderTag.setVisibility(View.VISIBLE);
            mHeaderView.setVisibility(View.VISIBLE);
            mHeaderLoading.setVisibility(View.GONE);
            mHeaderArrow.setVisibility(View.VISIBLE);
            mHeaderTag.setText("\u4e0b\u62c9\u5237\u65b0");
            mHeaderArrow.clearAnimation();
            mHeaderArrow.startAnimation(reverseAnimation);
        } else if (mCurrentState == DisplayMode.release_refresh) {
            mHeaderTag.setText("\u677e\u5f00\u5237\u65b0");
            mHeaderArrow.startAnimation(animation);
        } else if (mCurrentState == DisplayMode.refreshing) {
            mHeaderLoading.setVisibility(View.VISIBLE);
            mHeaderArrow.setVisibility(View.GONE);
            mHeaderArrow.clearAnimation();
            animationDrawable.start();
            mHeaderTag.setText("\u6b63\u5728\u5237\u65b0...");
        } else if (mCurrentState == DisplayMode.refresh_done) {
            mHeaderArrow.clearAnimation();
            // The header is hidden completely; fHandler makes it visible again at the end of a
            // refresh but hides its arrow and tag.
            mHeaderView.setVisibility(View.GONE);
        }
    }

    private SmoothScrollRunnable mcurrentScrollRunnable;

    private final void smoothScrollTo(int y) {
        // Stops any running slide so two runnables never write the header padding at once.
        if (mcurrentScrollRunnable != null) {
            mcurrentScrollRunnable.stop();
        }
        int height = mHeaderView.getPaddingTop();
        // Nothing is posted when the header is already at the target padding.
        if (mHeaderView.getPaddingTop() != y) {
            mcurrentScrollRunnable = new SmoothScrollRunnable(mHandler, height, y);
            mHandler.post(mcurrentScrollRunnable);
        }
    }

    /**
     * Animates the header top padding from scrollFromY to scrollToY over 290 ms, reposting itself
     * on the handler about every 16 ms.
     */
    final class SmoothScrollRunnable implements Runnable {

        static final int ANIMATION_DURATION_MS = 290;
        /**
         * Despite its name, this is the delay between frames in milliseconds: 1000 / 60 = 16 with
         * integer division.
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
             * Only set startTime if this is the first time we're starting,
             * else actually calculate the Y delta
             */
            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            } else {

                /**
                 * We do do all calculations in long to reduce software float
                 * calculations. We use 1000 as it gives us good accuracy and
                 * small rounding errors
                 */
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / ANIMATION_DURATION_MS;
                // Clamps progress to 0..1000 so a late frame lands exactly on the target.
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

                final int deltaY = Math
                        .round((scrollFromY - scrollToY) *
                               interpolator
                                       .getInterpolation(normalizedTime / 1000f));
                // With AccelerateDecelerateInterpolator, at 145 ms progress is 500 and
                // interpolation 0.5; from 60 to -100 this gives deltaY = 80 and padding -20.
                this.currentY = scrollFromY - deltaY;
                mHeaderView.setPadding(0, this.currentY, 0, 0);
            }

            // The first run only records the start time and reposts, since currentY is still -1;
            // the animation ends once the padding equals the target or stop() is called.
            if (continueRunning && scrollToY != currentY) {
                handler.postDelayed(this, ANIMATION_FPS);
            }
        }

        public void stop() {
            this.continueRunning = false;
            this.handler.removeCallbacks(this);
        }
    }

    /**
     * 刷新完成
     */
    public void onRefreshFinish() {
        // Chooses which operation finished: a pending load-more hides the footer at once,
        // otherwise the header refresh is ended.
        if (mIsLoadMoving) {
            mIsLoadMoving = false;
            mIsScrollBottom = false;
            mFooterView.setPadding(0, -mFooterViewHeight, 0, 0);
        } else {
            final Timer timer = new Timer();
            mTimer = timer;
            // The timer task runs on a background thread, so the view is changed through fHandler
            // instead; the timer cancels itself after this single run.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    fHandler.sendEmptyMessage(PULL_To_REFRESH);
                    timer.cancel();
                }
            }, 200);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        mFirstVisibleItem = firstVisibleItem;
        // Bottom is reached when the last visible item is the last item, but only when the list
        // does not fit on screen: first 10, visible 5, total 15 counts; visible 5 of total 5 does
        // not.
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount > visibleItemCount) {
            // 到底部
            mIsScrollBottom = true;
        } else {
            mIsScrollBottom = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load-more starts when scrolling stops or flings at the bottom, pull-up is enabled, and
        // no pull-down refresh is running.
        if ((scrollState == OnScrollListener.SCROLL_STATE_IDLE
                || scrollState == OnScrollListener.SCROLL_STATE_FLING)
                && mCurrentState != DisplayMode.refreshing && mIsScrollBottom && mOpenPullUp) {
            if (!mIsLoadMoving) {
                // getCount() includes the header and footer, so this jumps to the end to bring the
                // revealed footer into view.
                setSelection(getCount());
                mFooterView.setPadding(0, 0, 0, 0);
                mIsLoadMoving = true;
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onLoadMoring();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            /* 获取Touch按下时的坐标 */
            downY = (int) ev.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            // No drag tracking while loading more or with pull-down disabled; the event falls
            // through to the normal list handling.
            if (mIsLoadMoving || !mOpenPullDown) {
                break;
            }
            int mScrolledHeight = (int) ev.getY() - downY;
            int mPaddingTop = -mHeaderViewHeight + mScrolledHeight / RATIO;
            if (mCurrentState != DisplayMode.refreshing) {
                // A drag only starts the pull-down state when the header row is the first visible
                // item and no refresh is in progress.
                if (mFirstVisibleItem == 0 && mCurrentState == DisplayMode.refresh_done) {
                    mCurrentState = DisplayMode.pull_down;
                    refreshHeaderView();
                }
                /*** 实现下拉刷新效果开始 ***/
                // headerView可见(但不会完全可见，因为自身高度为wrap_content)
                if (mFirstVisibleItem == 0 && mPaddingTop > -mHeaderViewHeight) {
                    // Crossing padding 0 while dragging switches between pull_down and
                    // release_refresh, so moving back up before releasing cancels the refresh.
                    if (mPaddingTop > 0 && mCurrentState == DisplayMode.pull_down) {
                        mCurrentState = DisplayMode.release_refresh;
                        refreshHeaderView();
                    } else if (mPaddingTop < 0 && mCurrentState == DisplayMode.release_refresh) {
                        mCurrentState = DisplayMode.pull_down;
                        refreshHeaderView();
                    }
                    mHeaderView.setPadding(0, mPaddingTop, 0, 0);
                    // Consumes the move so the list itself does not scroll while the header is
                    // being pulled.
                    return true;
                }
                /*** 实现下拉刷新效果结束 ***/
            }
            break;
        case MotionEvent.ACTION_UP:
            downY = 0;
            if (mCurrentState == DisplayMode.pull_down) {
                // Released before the threshold: the header slides back out of view and no refresh
                // happens.
                smoothScrollTo(-mHeaderViewHeight);
                mCurrentState = DisplayMode.refresh_done;
            } else if (mCurrentState == DisplayMode.release_refresh) {
                // The state is set before refreshHeaderView so the loading visuals are shown, and
                // the header settles at padding 0, fully visible, while refreshing.
                mCurrentState = DisplayMode.refreshing;
                smoothScrollTo(0);
                refreshHeaderView();
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefreshing();
                }
            } else if (mCurrentState == DisplayMode.refreshing) {
                // A refresh is already running, so the header is kept fully shown.
                smoothScrollTo(0);
            }
            break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Created during construction, so its messages are handled on the thread that built the view.
     */
    private Handler fHandler = new Handler() {
        public void dispatchMessage(android.os.Message msg) {
            if (PULL_To_REFRESH == msg.what) {
                // Resets to refresh_done and slides the header hidden; the arrow image and
                // visibility are reset here and restored by refreshHeaderView on the next
                // pull_down.
                mCurrentState = DisplayMode.refresh_done;
                smoothScrollTo(-mHeaderViewHeight);
                mHeaderTag.setText("\u4e0b\u62c9\u5237\u65b0");
                mHeaderView.setVisibility(View.VISIBLE);
                mHeaderLoading.setVisibility(View.GONE);
                animationDrawable.stop();
                mHeaderArrow.setVisibility(View.GONE);
                mHeaderTag.setVisibility(View.GONE);
                mHeaderArrow.setImageResource(R.drawable.pull_refresh_gray);
            }
        }
    };

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOpenPullDown(boolean open) {
        mOpenPullDown = open;
    }

    public void setOpenPullUp(boolean open) {
        mOpenPullUp = open;
    }

    /**
     * onRefreshing follows a release past the threshold and onLoadMoring follows reaching the
     * bottom; each expects a later call to onRefreshFinish.
     */
    public interface OnRefreshListener {
        void onRefreshing();

        void onLoadMoring();
    }

    /**
     * States cycle refresh_done, pull_down, release_refresh, refreshing and back to refresh_done
     * through fHandler; releasing in pull_down returns straight to refresh_done.
     */
    private enum DisplayMode {
        pull_down, release_refresh, refreshing, refresh_done
    }
}
