/*
 * Lists bank cards plus one trailing row for adding a card, and starts card removal through a
 * password dialog. Each card row shows the bank name and logo looked up from the card type,
 * together with the card number. In editable mode a card row also shows a second icon wired to an
 * ItemClickListener for that position. showDeleteDialog creates one dialog helper on first use and
 * reuses it, attaching a positive listener bound to the chosen card.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.gemallapp.bean.BankCardInfo;
import com.bellavio.gemallapp.bean.BankInfo;
import com.bellavio.gemallapp.cache.BankUtils;
import com.bellavio.gemallapp.crypto.DialogHelper;
import com.bellavio.gemallapp.web.service.ServiceUserManager;

import java.util.List;

public class BankCardAdapter extends BaseAdapter {
    Context context;
    public List<BankCardInfo> cards;
    DialogHelper dialog;
    RefreshCallback listener;
    /**
     * The mode only changes the add row's label; 2 selects the alternative text.
     */
    public int mode;
    ServiceUserManager userManager;
    private boolean editable;

    public BankCardAdapter(Context context1, List<BankCardInfo> list, int i) {
        editable = false;
        context = context1;
        cards = list;
        mode = i;
    }

    public void setListener(RefreshCallback refreshcallback) {
        listener = refreshcallback;
    }

    /**
     * Each call reinitialises the password dialog before it sets the title, the positive listener
     * and the hint, and only then shows it.
     */
    public void showDeleteDialog(BankCardInfo bankcardinfo) {
        if(dialog == null) {
            dialog = DialogHelper.create();
        }
        dialog.initPasswordDialog(context);
        dialog.setPasswordTitle(2131165226);
        dialog.setPositiveClickListener(new CancelBindingClickListener(this, bankcardinfo));
        dialog.setPasswordHint(context, 2131165227);
        dialog.showPasswordDialog();
    }

    public void setCards(List<BankCardInfo> list) {
        cards = list;
    }

    /**
     * Toggling calls notifyDataSetChanged, so every row redraws with or without the second icon.
     */
    public void setEditable(boolean flag) {
        editable = flag;
        notifyDataSetChanged();
    }

    // one extra row at the end for adding a card
    @Override
    public int getCount() {
        // With 3 cards the count is 4, and position 3 is the add row.
        return 1 + cards.size();
    }

    @Override
    public Object getItem(int i) {
        return cards.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        BankCardViewHolder bankcardviewholder;
        if(view == null) {
            view = LayoutInflater.from(context).inflate(2130903050, null);
            bankcardviewholder = new BankCardViewHolder(this);
            bankcardviewholder.firstIcon = (ImageView)view.findViewById(2131034220);
            bankcardviewholder.secondIcon = (ImageView)view.findViewById(2131034223);
            bankcardviewholder.firstText = (TextView)view.findViewById(2131034221);
            bankcardviewholder.secondText = (TextView)view.findViewById(2131034222);
            bankcardviewholder.thirdText = (TextView)view.findViewById(2131034224);
            bankcardviewholder.thirdIcon = (ImageView)view.findViewById(2131034225);
            view.setTag(bankcardviewholder);
        } else {
            bankcardviewholder = (BankCardViewHolder)view.getTag();
        }
        // The add row shows the third text and icon and hides the card texts and second icon,
        // because a recycled card row may have had them visible.
        if(i == cards.size()) {
            bankcardviewholder.firstIcon.setImageResource(2130837610);
            bankcardviewholder.thirdText.setVisibility(View.VISIBLE);
            bankcardviewholder.thirdIcon.setVisibility(View.VISIBLE);
            bankcardviewholder.firstText.setVisibility(View.GONE);
            bankcardviewholder.secondText.setVisibility(View.GONE);
            bankcardviewholder.secondIcon.setVisibility(View.GONE);
            bankcardviewholder.thirdText.setText("\u6DFB\u52A0\u94F6\u884C\u5361");
            // Mode 2 overwrites the label just set, so it takes precedence over the default add
            // text.
            if(mode == 2) {
                bankcardviewholder.thirdText.setText("\u4F7F\u7528\u65B0\u94F6\u884C\u5361\u652F\u4ED8");
            }
        } else {
            // The second icon's visibility is set on every bind, so a recycled row loses the icon
            // when editing is off.
            if(editable) {
                bankcardviewholder.secondIcon.setVisibility(View.VISIBLE);
                bankcardviewholder.secondIcon.setOnClickListener(new ItemClickListener(this, i));
            } else {
                bankcardviewholder.secondIcon.setVisibility(View.GONE);
            }
            bankcardviewholder.firstText.setVisibility(View.VISIBLE);
            bankcardviewholder.secondText.setVisibility(View.VISIBLE);
            bankcardviewholder.thirdIcon.setVisibility(View.GONE);
            bankcardviewholder.thirdText.setVisibility(View.GONE);
            // The bank name and logo both come from this one lookup keyed by card type.
            BankInfo bankinfo = BankUtils.getBankInfo(cards.get(i).getCardType());
            bankcardviewholder.firstText.setText(bankinfo.getBankName());
            bankcardviewholder.secondText.setText(cards.get(i).getCardNumber());
            bankcardviewholder.firstIcon.setImageResource(bankinfo.getBankLogo());
        }
        return view;
    }


}
