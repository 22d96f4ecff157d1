/*
 * Lists the goods of one store inside a cart row, showing each good's image, name, spec, price,
 * quantity and delivery mode. It also wires per-row listeners for the quantity buttons and the
 * delivery mode picker. Those listeners receive this adapter, so they can reach its
 * package-visible fields. sendSettlement packs the goods list with the current discount and
 * postage into a Message for the handler the caller supplied.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.bean.DMode;
import com.bellavio.gemallapp.bean.RecieverAddress;
import com.bellavio.gemallapp.bean.ShopFirstLevle;
import com.bellavio.gemallapp.bean.ShopSecondLevel;
import com.bellavio.gemallapp.web.service.ServiceDef;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.List;

/**
 * 显示店铺产品列表项
 * 
 */
public class ShopGoodsAdapter extends BaseAdapter {
    private float changePrice = 0f;// 优惠价格
    /**
     * Package-visible; sendSettlement sends whatever value it holds at call time.
     */
    double expressPrice = 0.0;// 邮费
    Context context;
    /**
     * The store's children list; row positions index into it, and sendSettlement sends it whole.
     */
    List<ShopSecondLevel> goods;
    ShopFirstLevle store;
    private LayoutInflater inflater;
    private Handler handler;
    RecieverAddress address;

    private DisplayImageOptions imageOptions;
    private ServiceDef serviceDef;

    public ShopGoodsAdapter(Context context, ShopFirstLevle store,
            Handler handler, RecieverAddress address) {
        this.serviceDef = new ServiceDef();
        this.context = context;
        this.goods = store.getChildren();
        this.handler = handler;
        this.store = store;
        this.address = address;
        // Loading, empty-URI and failure states all fall back to the same placeholder drawable;
        // loaded images are cached in memory and on disk with EXIF orientation applied.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.search_hmt_placeholder)
                .showImageForEmptyUri(R.drawable.search_hmt_placeholder)
                .showImageOnFail(R.drawable.search_hmt_placeholder)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .build();
    }

    /**
     * 将商品列表、优惠价格和邮费发送给处理器
     */
    final void sendSettlement() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        // The list goes in as Serializable, so its runtime class must implement Serializable or
        // this cast throws ClassCastException.
        bundle.putSerializable("list", (Serializable) goods);
        bundle.putFloat("changePrice", changePrice);
        bundle.putDouble("expressPrice", expressPrice);
        msg.setData(bundle); 
        // The handler must be non-null; the message leaves its what code at 0, so the receiver
        // tells it apart by the bundle keys list, changePrice and expressPrice.
        handler.sendMessage(  msg);
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardItemHolder viewHolder;
        if (convertView == null) {
            viewHolder = new CardItemHolder(this);
            inflater = LayoutInflater.from(context);
            convertView = inflater
                    .inflate(R.layout.shoppingcar_goodinfo, null);
            viewHolder.icon = (ImageView) convertView
                    .findViewById(R.id.card_item_icon);
            viewHolder.label = (TextView) convertView
                    .findViewById(R.id.card_item_label);
            viewHolder.value = (TextView) convertView
                    .findViewById(R.id.card_item_value);
            viewHolder.hint = (TextView) convertView
                    .findViewById(R.id.card_item_hint);
            viewHolder.note = (TextView) convertView
                    .findViewById(R.id.item_sums);
            viewHolder.tag = (TextView) convertView
                    .findViewById(R.id.shoppingcart_tv_goodsnum);
            // leftButton is bound to the plus view and rightButton to the minus view; the Increase
            // and Decrease listeners below follow that mapping.
            viewHolder.leftButton = (Button) convertView
                    .findViewById(R.id.shopping_plus);
            viewHolder.rightButton = (Button) convertView
                    .findViewById(R.id.shopping_minus);
            viewHolder.status = (TextView) convertView
                    .findViewById(R.id.card_item_expressage);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CardItemHolder) convertView.getTag();
        }
        // Rebound on every call so the delivery mode picker acts on the position this row now
        // shows.
        convertView.findViewById(R.id.shop_ll_chooseexpressage) // 邮递方式
                .setOnClickListener(new ShopItemClickListener(this, position));
        ImageLoader.getInstance().displayImage(
                goods.get(position).getImg(), viewHolder.icon,
                imageOptions);
        viewHolder.label.setText(goods.get(position).getGoodName());
        viewHolder.value.setText(goods.get(position).getSpec());
        viewHolder.hint.setText(goods.get(position).getGoodPrice()
                );
        // The quantity appears twice: in the item_sums view and in the counter view passed to both
        // quantity listeners.
        viewHolder.note.setText(goods.get(position).getGoodNum());
        viewHolder.tag.setText(goods.get(position).getGoodNum());

        DMode mode = goods.get(position).getDmode();
        // With a fee present, a nonzero mode shows the name, the fee and the yuan suffix, e.g. fee
        // 8 gives "name 8元", while mode 0 shows the name alone; with no mode or fee the row
        // prompts for a delivery address.
        if (mode != null && mode.getFee() != null) {
            if (mode.getMode().intValue() != 0) {
                viewHolder.status.setText(String.valueOf(mode.getName()) + " " + mode.getFee()
                        + "元");
            } else {
                viewHolder.status.setText(mode.getName());
            }
        } else {
            viewHolder.status.setText("请选择配送地址");
        }
        // The minus button is gray at quantity 1 or below and black above it, e.g. "1" gives gray
        // and "2" gives black; a non-numeric quantity throws NumberFormatException.
        if (Integer.parseInt(goods.get(position).getGoodNum()) > 1) {
            viewHolder.rightButton.setTextColor(Color.BLACK);
        } else {
            viewHolder.rightButton.setTextColor(Color.GRAY);
        }

        // The counter view, the minus button and the current item are captured so each listener
        // updates this row's views and item.
        TextView tag = viewHolder.tag;
        Button rightButton = viewHolder.rightButton;
        ShopSecondLevel order = goods.get(position);

        /**
         * 设置按钮监听事件
         */
        viewHolder.leftButton.setOnClickListener(new IncreaseCountListener(
                this, tag, order, rightButton));
        viewHolder.rightButton.setOnClickListener(new DecreaseCountListener(
                this, tag, order, rightButton));

        return convertView;
    }
}
