/*
 * Implements a product sort bar: a radio group whose buttons each carry a sort key in their tag
 * and an ascending or descending flag, plus two extra buttons that can be shown or hidden
 * together. ready() wraps every radio button in a SortItem and installs a click handler. Clicking
 * a button other than the highlighted one moves the highlight to it. Clicking the highlighted one
 * again flips its direction and notifies the flag listener. previousID is the shared record of
 * which button is highlighted. setState restores a saved sort without firing the external
 * checked-change listener, and selectBarSwitch animates the bar's height between its first
 * measured height and zero.
 */
package com.bellavio.gemallapp.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.g.seed.autowired.Autowired;
import com.g.seed.autowired.GIntent;
import com.g.seed.autowired.InjectView;
import com.g.seed.autowired.OnClick;
import com.g.seed.autowired.ViewManagerCallBack;
import com.bellavio.gemallapp.activity.ActivityCategoryList;

import java.util.HashMap;
import java.util.Map;

@Autowired(2130903093)
public class GoodsSortBar extends LinearLayout implements ViewManagerCallBack {
    /**
     * The two flag values; updateView compares only against ASC, so any other string is drawn as
     * descending.
     */
    public static final String ASC = "up";
    public static final String DESC = "dn";
    @InjectView
    private TextView btnSaleCount;
    @InjectView
    @OnClick("btnCategory_onClick")
    private TextView btnCategory;
    @InjectView
    private RadioGroup radioGroup;
    /**
     * Kept so setState can reattach it after restoring state with the listener detached.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener;

    private GoodsSortBar.OnFlagChangeListener onFlagChangeListener;

    /**
     * Open height, taken once from the first window-focus measurement; 0 means not yet captured.
     */
    private int selectBarHeightO = 0;
    /**
     * Current height, rewritten on every animation frame so a new animation starts from wherever
     * the last one stopped.
     */
    int selectBarHeightC;

    private Map<View, GoodsSortBar.SortItem> sortItems = new HashMap<View, GoodsSortBar.SortItem>();
    /**
     * Id of the highlighted button, or -1 when none is highlighted.
     */
    private int previousID = -1;

    public GoodsSortBar(Context context) {
        super(context);
    }

    public GoodsSortBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs a checked button that is present in sortItems; flips its flag, e.g. "up" becomes "dn",
     * redraws it and reports the item to the listener if one is set.
     */
    final void flagChange() {
        int id = radioGroup.getCheckedRadioButtonId();
        GoodsSortBar.SortItem item = sortItems.get(radioGroup.findViewById(id));
        item.setFlag(item.flag.equals(ASC) ? DESC : ASC);
        if (onFlagChangeListener != null) {
            onFlagChangeListener.onChange(item);
        }
    }

    /**
     * Called from the click handler, where the group already reports the clicked button as
     * checked, so this is true only when a different button was clicked.
     */
    final boolean isSortItemChange() {
        return previousID != radioGroup.getCheckedRadioButtonId();
    }

    /**
     * Unchecks everything, sets every item back to descending and unhighlighted, and forgets the
     * highlighted id.
     */
    private void reset() {
        radioGroup.clearCheck();
        for (GoodsSortBar.SortItem item : sortItems.values()) {
            item.reset();
        }
        this.previousID = -1;
    }

    /**
     * Unhighlights the previous button, if any, before highlighting the new one, so at most one
     * item is drawn as selected.
     */
    final void sortItemChange(int checkID) {
        if (previousID != -1) {
            View view = radioGroup.findViewById(previousID);
            sortItems.get(view).setSwitch(false);
        }
        sortItems.get(radioGroup.findViewById(checkID)).setSwitch(true);
        previousID = checkID;
    }

    void btnCategory_onClick(View v) {
        Context c = getContext();
        Intent intent = new Intent(c, ActivityCategoryList.class);
        c.startActivity(intent);

    }

    public OnFlagChangeListener getOnFlagChangeListener() {
        return onFlagChangeListener;
    }

    public Map<View, SortItem> getSortItems() {
        return sortItems;
    }

    public void modeA() {
        btnSaleCount.setVisibility(VISIBLE);
        btnCategory.setVisibility(VISIBLE);
    }

    public void modeB() {
        btnSaleCount.setVisibility(GONE);
        btnCategory.setVisibility(GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // If the first measurement is still 0, capture is retried on the next focus change.
        if (selectBarHeightO == 0) {
            selectBarHeightO = getMeasuredHeight();
            selectBarHeightC = selectBarHeightO;
        }
    }

    @Override
    public void ready(GIntent intent) {
        // Every child is cast to RadioButton, so the group must hold only radio buttons; each
        // starts as descending and unhighlighted.
        for (int i = 0; i < radioGroup.getChildCount(); ++i) {
            RadioButton button = (RadioButton) radioGroup.getChildAt(i);
            SortItem item = new SortItem(button, DESC);
            sortItems.put(button, item);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSortItemChange()) {
                        sortItemChange(v.getId());
                    } else {
                        flagChange();
                    }
                }
            });
        }
    }

    @SuppressLint("NewApi")
    final ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int v = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = v;
            selectBarHeightC = v;
            setLayoutParams(lp);
        }
    };

    @SuppressLint("NewApi")
    public void selectBarSwitch(boolean isopen) {
        // Example: open height 120 and fully open, closing animates 120 to 0 over 400 ms;
        // reopening animates 0 to 120. Before the height is captured, opening animates to 0.
        int begin = selectBarHeightC;
        int end = isopen ? selectBarHeightO : 0;
        ValueAnimator animator = ValueAnimator.ofInt(begin, end);
        animator.addUpdateListener(listener);
        animator.setDuration(400);
        animator.start();
    }

    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        RadioGroup temp = radioGroup;
        this.checkedChangeListener = listener;
        temp.setOnCheckedChangeListener(listener);
    }

    public void setOnFlagChangeListener(GoodsSortBar.OnFlagChangeListener onFlagChangeListener) {
        this.onFlagChangeListener = onFlagChangeListener;
    }

    /**
     * The listener is detached so restoring state does not fire it. An empty sort key clears
     * everything; otherwise the tagged button gets the saved flag, is highlighted and is checked.
     */
    public void setState(ISortAble sortable) {
        radioGroup.setOnCheckedChangeListener(null);
        if (TextUtils.isEmpty(sortable.getSort())) {
            reset();
        } else {
            View view = radioGroup.findViewWithTag(sortable.getSort());
            sortItems.get(view).setFlag(sortable.getFlag());
            sortItemChange(view.getId());
            radioGroup.check(view.getId());
        }
        radioGroup.setOnCheckedChangeListener(this.checkedChangeListener);
    }

    /**
     * Unlike setState, this checks through the group with the external listener attached, so that
     * listener fires, and the highlight is not moved here.
     */
    public void sort(ISortAble sortable) {
        View view = this.radioGroup.findViewWithTag(sortable.getSort());
        sortItems.get(view).setFlag(sortable.getFlag());
        this.radioGroup.check(view.getId());
    }

    /**
     * Checks the tagged button but leaves its flag unchanged.
     */
    public void sort(String sort) {
        View view = this.radioGroup.findViewWithTag(sort);
        this.radioGroup.check(view.getId());
    }

    public interface ISortAble {
        public String getFlag();

        public String getSort();

    }

    /**
     * Holds one button's direction flag and whether it is highlighted; every setter redraws the
     * button.
     */
    public static class SortItem implements ISortAble {
        private TextView btn;
        String flag;
        private boolean _switch = false;

        public SortItem(TextView btn, String flag) {
            this.btn = btn;
            this.flag = flag;
            updateView();
        }

        private void setDrawableRight(int drawable) {
            Drawable d = btn.getResources().getDrawable(drawable);
            // 这一步必须要做,否则不会显示.
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            btn.setCompoundDrawables(null, null, d, null);
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String getSort() {
            // The button's tag is the sort key that setState and sort look up with
            // findViewWithTag.
            return (String) btn.getTag();
        }

        public void reset() {
            // The flag is set directly, and setSwitch then redraws with both new values.
            flag = DESC;
            setSwitch(false);
        }

        public void setFlag(String flag) {
            this.flag = flag;
            updateView();
        }

        public void setSwitch(boolean _switch) {
            this._switch = _switch;
            updateView();
        }

        public void updateView() {
            // Highlight selects the text colour, and the flag selects the right-hand drawable,
            // giving four drawable choices in all.
            if (_switch) {
                btn.setTextColor(0xffb50005);
                setDrawableRight(flag.equals(ASC) ? 2130837807 : 2130837591);
            } else {
                btn.setTextColor(0xff888888);
                setDrawableRight(flag.equals(ASC) ? 2130837806 : 2130837590);
            }
        }

    }

    interface OnFlagChangeListener {
        void onChange(GoodsSortBar.SortItem sortItem);
    }
}
