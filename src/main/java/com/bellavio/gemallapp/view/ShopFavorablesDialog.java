/*
 * Lists FavorableBean rows in a dialog for picking one of them, keeping the choice in each item's
 * state field (1 picked, 0 not) inside the caller's own list. showByDta opens it: it stores the
 * type, the two indices, the list and the callback, sizes the list, builds a fresh adapter and
 * shows. Row taps leave exactly one item at state 1; confirm hands the same list and indices back
 * through OnSelectFavorable, while cancel restores state from each item's oldPosition marker. type
 * picks the label: 1 promotion name, 2 name, 3 name and price followed by 元.
 */
package com.bellavio.gemallapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.FavorableBean;
import com.bellavio.gemallapp.data.util.CommonAdapter;
import com.bellavio.gemallapp.data.util.ViewHolder;
import com.bellavio.gemallapp.util.ScreenUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class ShopFavorablesDialog extends Dialog
{
    private ListView listView;
    private List<FavorableBean> mData;
    private OnSelectFavorable onSelectFavorable;
    /**
     * Neither index is read inside the dialog; both are only passed back on confirm.
     */
    private int primaryIndex;
    private int secondaryIndex;
    /**
     * Chooses which FavorableBean field each row shows; set on every showByDta call.
     */
    private int type;
    private CommonAdapter<FavorableBean> mAdapter;

    public ShopFavorablesDialog(@NonNull Context context)
    {
        super(context, R.style.phoneDialog);
        initShopFavorablesDialog(context);
    }

    public ShopFavorablesDialog(@NonNull Context context, @StyleRes int themeResId)
    {
        super(context, R.style.phoneDialog);
        initShopFavorablesDialog(context);
    }

    protected ShopFavorablesDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        initShopFavorablesDialog(context);
    }

    /**
     * The layout and click handlers are set up once per dialog; showByDta later only resizes the
     * list and swaps its adapter.
     */
    private void initShopFavorablesDialog(Context context)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.sel_dialog_layout, null);
        // 取消按钮
        view.findViewById(R.id.call_dialog_noBtn).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();

                // Each item returns to state 0 unless its oldPosition is "1"; for items marked
                // "0", "1", "0" where the user tapped the first, cancel leaves states 0, 1, 0. No
                // notify is needed because the dialog is already dismissed and the next showByDta
                // builds a new adapter.
                for (int i = 0; i < mData.size(); i++)
                {
                    mData.get(i).setState(0);
                    mData.get(i).setState(0);
                    if ("1".equals(mData.get(i).getOldPosition()))
                    {
                        mData.get(i).setState(1);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 确定按钮
        view.findViewById(R.id.call_dialog_yesBtn).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The callback receives the list with the tapped item's state already set to 1.
                dismiss();

                if (onSelectFavorable != null)
                {
                    onSelectFavorable.onSelect(type, primaryIndex, secondaryIndex, mData);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        listView = (ListView) view.findViewById(R.id.pop_listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                NBSEventTraceEngine.onItemClickEnter(view, i, this);
                // Clearing every item before setting the tapped one keeps at most one item at
                // state 1.
                for (int i2 = 0; i2 < mData.size(); i2++)
                {
                    mData.get(i2).setState(0);
                }

                mData.get(i).setState(1);
                mAdapter.notifyDataSetChanged();
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        setContentView(view);
    }

    /**
     * 显示ShopFavorablesDialog的方法
     */
    public void showByDta(int type, int primaryIndex, int secondaryIndex,
                          List<FavorableBean> mData, OnSelectFavorable onSelectFavorable)
    {
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
        this.mData = mData;
        this.onSelectFavorable = onSelectFavorable;
        this.type = type;

        // Three quarters of the screen width and a fifth of its height; a 1080x1920 screen gives
        // 810x384, and longer lists scroll inside that box.
        int width = ScreenUtil.getScreenWidth(getContext()) * (3) / 4;
        int height = ScreenUtil.getScreenHeight(getContext()) / 5;
        listView.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        // A new adapter per call binds to the list just passed in, so the same dialog can be shown
        // again with other data.
        mAdapter = new CommonAdapter<FavorableBean>(getContext(), this.mData, R.layout.sel_choice_layout)
        {
            @Override
            public void convert(ViewHolder holder, FavorableBean item)
            {

            }

            @Override
            public void convert(ViewHolder holder, FavorableBean item, int position)
            {
                TextView textView = (TextView) holder.getView(R.id.textview_name);
                RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.sel_parent_layout);

                // Type values other than 1, 2 and 3 leave the text as inflated.
                if (ShopFavorablesDialog.this.type == 1)
                {
                    textView.setText(item.getPromotionName());
                }
                else if (ShopFavorablesDialog.this.type == 2)
                {
                    textView.setText(item.getName());
                }
                else if (ShopFavorablesDialog.this.type == 3)
                {
                    // Type 3 rows with a null price get no text set.
                    if (item.getPrice() != null)
                    {
                        textView.setText(new StringBuffer(item.getName()).append(" ").append(item.getPrice()).append("元"));
                    }
                }

                ImageView imageView = (ImageView) holder.getView(R.id.sel_img);
                // The check image follows state alone, so notifyDataSetChanged after a tap is
                // enough to move the mark.
                if (item.getState() == 1)
                {
                    imageView.setImageResource(R.drawable.righticon_yes);
                }
                else
                {
                    imageView.setImageResource(R.drawable.righticon_no);
                }
            }
        };
        listView.setAdapter(mAdapter);
        
        show();
    }

    /**
     * Called only from the confirm button, with the same list object given to showByDta.
     */
    public interface OnSelectFavorable
    {
        void onSelect(int type, int primaryIndex, int secondaryIndex,
                      List<FavorableBean> mData);
    }
}
