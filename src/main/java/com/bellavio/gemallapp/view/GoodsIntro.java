/*
 * A LinearLayout card for one goods item; ready and update rely on the injected views and the
 * injected goods bean already being set. ready renders the item through update and registers a
 * receiver for "CollectO" events on the shared EventBus. Tapping the collect icon sends a collect
 * or cancel-collect request, and a normal result makes CollectResult post "CollectO". The goods'
 * collect flag and icon therefore change only when that event arrives, not at the moment of the
 * click.
 */
package com.bellavio.gemallapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.g.seed.autowired.Autowired;
import com.g.seed.autowired.GIntent;
import com.g.seed.autowired.Inject;
import com.g.seed.autowired.InjectView;
import com.g.seed.autowired.OnClick;
import com.g.seed.autowired.ViewManagerCallBack;
import com.g.seed.web.result.JsonResult;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.bean.Goods;
import com.bellavio.gemallapp.crypto.EventBus;
import com.bellavio.gemallapp.crypto.EventMessage;
import com.bellavio.gemallapp.crypto.EventReceiver;
import com.bellavio.gemallapp.web.resultlistener.LoginToContinue;
import com.bellavio.gemallapp.web.service.PO.POCollect;
import com.bellavio.gemallapp.web.service.ServiceGoods;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

@Autowired(R.layout.app_goods_intro)
public class GoodsIntro extends LinearLayout implements ViewManagerCallBack {

	public GoodsIntro(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GoodsIntro(Context context) {
		super(context);
	}

	@InjectView
	private ImageView goodsImg;

	@InjectView
	@OnClick("imgCollect_onClick")
	ImageView imgCollect;

	@InjectView
	private TextView txtSaleCount;

	@Inject("${bean}")
	Goods goods;

	private ServiceGoods goodsService = new ServiceGoods();

	/**
	 * The request is chosen from the current flag: a collected item is cancelled, otherwise
	 * collected, and the boolean handed to CollectResult is the state the item will have after
	 * success.
	 */
	void imgCollect_onClick(View view) {
		UserCache u = UserCache.getInstance(getContext());
		POCollect collect = new POCollect(u.getGaiNumber(null), u.getToken(null), goods.getId());

		if (goods.isCollect()) {
			goodsService.cancelCollect(collect, new CollectResult(goods.getId(), false));
		} else {
			goodsService.collect(collect, new CollectResult(goods.getId(), true));
		}
	}

	/** On success posts "CollectO", which the cells and lists of this goods receive. */
	private class CollectResult extends LoginToContinue {
		/**
		 * Captured when the request is made, so the posted event reports that id and the intended
		 * state whatever happens to goods before the response arrives.
		 */
		private final Integer goodsID;
		private final boolean isCollect;

		CollectResult(Integer goodsID, boolean isCollect) {
			super(GoodsIntro.this.getContext());
			this.goodsID = goodsID;
			this.isCollect = isCollect;
		}

		@Override
		public void normalResult(JsonResult result) {
			EventMessage message = new EventMessage();
			message.put("goodsID", goodsID);
			message.put("isCollect", isCollect);
			EventBus.getInstance().post("CollectO", message);
		}
	}

	@Override
	public void ready(GIntent view) {

		update();

		EventBus.getInstance().register(this, new EventReceiver("CollectO") {

			@Override
			public void receive(EventMessage message) {
				Integer goodsID = (Integer) message.get("goodsID");
				// Events for other goods ids are ignored; equals compares the Integer values, and
				// goods.getId() must not be null here.
				if (goods.getId().equals(goodsID)) {
					goods.setCollect((Boolean) message.get("isCollect"));
					imgCollect.setImageResource(goods.isCollect() ? R.drawable.img_collected : R.drawable.img_uncollect);
				}
			}

		});
	}

	/**
	 * Built once per card when the field initializers run, before ready; it caches in memory and
	 * on disk, and RGB_565 stores 2 bytes per pixel instead of 4.
	 */
	private DisplayImageOptions OPS = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.ic_stub)
			.showImageForEmptyUri(R.drawable.ic_empty)
			.showImageOnFail(R.drawable.ic_empty)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();

	/**
	 * Everything is read from goods, so calling update again after goods changes refreshes the
	 * icon, image and sales count.
	 */
	public void update() {

		imgCollect.setImageResource(goods.isCollect() ? R.drawable.img_collected : R.drawable.img_uncollect);

		String thumbnail = goods.getThumbnail();

		ImageLoader.getInstance().displayImage(thumbnail, goodsImg, OPS);
		// The count is hidden when salesVolume is null, otherwise it shows the volume.
		txtSaleCount.setVisibility(goods.getSalesVolume() == null ? View.GONE : View.VISIBLE);
		if (goods.getSalesVolume() != null) {
			// A salesVolume of 12 shows 销量：12笔.
			txtSaleCount.setText("销量：" + goods.getSalesVolume() + "笔");
		}
	}

}
