/*
 * Shows the user's bank cards in a list plus one trailing row for adding a card, which reads
 * "使用新银行卡支付" instead when code is 2. EditCar switches on a delete icon for each card row. Tapping
 * it opens a password dialog through DialogUtils. Confirm then sends an unbinding request through
 * ServiceUserManager. After a normal result it calls the registered BankListener so the owner can
 * reload the list. The dialog helper and the service object are created on first use and reused
 * for later deletions.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.BankCardInfo;
import com.bellavio.gemallapp.bean.BankInfo;
import com.bellavio.gemallapp.data.util.StringUtils;
import com.bellavio.gemallapp.data.util.UserSp;
import com.bellavio.gemallapp.util.DialogUtils;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;
import com.bellavio.gemallapp.web.service.PO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;

import java.util.List;

/**
 * 我的银行卡列表
 * code 为 2 时，最后一项显示为使用新银行卡支付
 */
public class BankListAdapter extends BaseAdapter {
	/**
	 * When true, every card row shows its delete icon; EditCar sets it and redraws at once.
	 */
	private boolean is_edit = false;
	Context mContext;
	public List<BankCardInfo> listbean;
	public int code;
	private DialogUtils mDialogUtils;
	private ServiceUserManager mServiceUserManager;
	
	public BankListAdapter(Context context, List<BankCardInfo> list,int _code) {
		mContext = context;
		listbean = list;
		code = _code;
	}

	public void EditCar(boolean is) {
		is_edit = is;
		notifyDataSetChanged();
	}

	/**
	 * Only swaps the list reference; the caller has to call notifyDataSetChanged for the list to
	 * redraw.
	 */
	public void setBean(List<BankCardInfo> list) {
		listbean = list;
	}

	/**
	 * Must be registered through addListener before an unbinding succeeds, because the success
	 * callback calls it directly.
	 */
	BankListener listener;

	public void addListener(BankListener mlistener) {
		listener = mlistener;
	}

	@Override
	public int getCount() {
		// One extra row for the add entry; for example 3 cards give 4 rows, and row 3 is the add
		// row.
		return listbean.size() + 1;
	}

	@Override
	public Object getItem(int arg0) {

		// Only card rows map to an element; for the add row, position equals listbean.size(), and
		// List.get throws for it.
		return listbean.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {

		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup arg2) {
		ViewHolder mViewHolder = null;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.bankcardlist_item, null);
			mViewHolder = new ViewHolder();
			mViewHolder.Image = (ImageView) view.findViewById(R.id.bankcard_iv);
			mViewHolder.delete = (ImageView) view.findViewById(R.id.bankcard_delete);
			mViewHolder.name = (TextView) view.findViewById(R.id.bankcard_name);
			mViewHolder.number = (TextView) view.findViewById(R.id.bankcard_number);
			mViewHolder.add = (TextView) view.findViewById(R.id.bankcard_add);
			mViewHolder.add_iv = (ImageView) view.findViewById(R.id.bankcard_add_iv);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}
		
		// Views are recycled between rows, so each branch sets the visibility of every child it
		// uses.
		if (position == listbean.size()) { // 最后一项
			mViewHolder.Image.setImageResource(R.drawable.icon_add_card);
			mViewHolder.add.setVisibility(View.VISIBLE);
			mViewHolder.add_iv.setVisibility(View.VISIBLE);

			mViewHolder.name.setVisibility(View.GONE);
			mViewHolder.number.setVisibility(View.GONE);
			mViewHolder.delete.setVisibility(View.GONE);

			mViewHolder.add.setText("添加银行卡");
			if(code == 2){
				mViewHolder.add.setText("使用新银行卡支付");
			}
		} else {

			
			if (is_edit) {
				mViewHolder.delete.setVisibility(View.VISIBLE);
				// A new listener is attached on each bind so the captured position matches the
				// card now shown in this recycled view.
				mViewHolder.delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						doDelCard(listbean.get(position));
					}
				});
			} else {
				mViewHolder.delete.setVisibility(View.GONE);
			}
			
			mViewHolder.name.setVisibility(View.VISIBLE);
			mViewHolder.number.setVisibility(View.VISIBLE);

			mViewHolder.add_iv.setVisibility(View.GONE);
			mViewHolder.add.setVisibility(View.GONE);
			
			// The card type code is mapped by StringUtils.paserBankCode to the bank name and logo
			// resource shown in the row.
			BankInfo cardinfo = StringUtils.paserBankCode(listbean.get(position).getCardType());
			mViewHolder.name.setText(cardinfo.getBankName());
			mViewHolder.number.setText(listbean.get(position).getCardNumber());
			mViewHolder.Image.setImageResource(cardinfo.getBankLogo());
		}
		return view;
	}

	public class ViewHolder {
		ImageView Image;
		ImageView delete;
		TextView name;
		TextView number;
		TextView add;
		ImageView add_iv; // 添加银行卡的+符号
	}

	public interface BankListener {
		public void updata();
	}

	/**
	 * 注销银行卡
	 */
	public void doDelCard(BankCardInfo bankCardInfo) {
		if(mDialogUtils == null){
			mDialogUtils = DialogUtils.getInstance();
		}
		// The shared dialog is re-initialised on every deletion, so the title, hint and confirm
		// handler always belong to the current card.
		mDialogUtils.initEditDialg(mContext);
		mDialogUtils.setEditTvTitle(R.string.dilog_cancle_card_edit_title);
		mDialogUtils.setSubConfirmClick(new Confirm(bankCardInfo));
		mDialogUtils.setEditHintText(mContext, R.string.dilog_edit_text_hint2);
		mDialogUtils.showDialog_();
	}

	/**
	 * 解绑银行卡
	 */
	private class Confirm implements View.OnClickListener {
		private BankCardInfo mBankCardInfo;
		public Confirm(BankCardInfo bankCardInfo) {
			this.mBankCardInfo = bankCardInfo;
		}

		@Override
		public void onClick(View arg0) {
			// The dialog is dismissed first, but its text is still read from the helper on the
			// next lines.
			mDialogUtils.disMissDialog_();
			if(mServiceUserManager == null){
				mServiceUserManager = new ServiceUserManager();
			}
			String pwd = mDialogUtils.getEditText();
			// A null or empty password sends no request and only shows a prompt.
			if(pwd != null && !pwd.equals("")){
				UserSp u = UserSp.getInstance(mContext);
				// The request carries the user's number and token from UserSp, each defaulting to
				// "", the typed password, and the card's pay number, type and card number.
				PO.cancelBindingPO po = new PO.cancelBindingPO(
						u.getGaiNumber(""),u.getToken(""),pwd,
						mBankCardInfo.getPayNumber(),mBankCardInfo.getCardType(),mBankCardInfo.getCardNumber());
				mServiceUserManager.cancelBinding(po, new MyResultListener(mContext, "正在提交数据...", true) {
					@Override
					public void normalResult(JsonResult result) {
						super.normalResult(result);
						// Runs after the base listener's handling so the owner can refresh the
						// card list.
						listener.updata();
					}
				});
			}else{
				MessageBox.show(mContext, "请输入支付密码进行解绑");
			}
		}
	}

}
