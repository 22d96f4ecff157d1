/*
 * Holds one goods detail reply as Gson parses it, with its ship-from location, delivery fees and
 * specifications as nested objects. It implements Serializable with a fixed serialVersionUID, as
 * does the nested GoodsLocation, so the location is serialized along with the detail. Keys absent
 * from the reply leave their fields null, and collect false.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The data of goods/Goodsdetail. id, name, price, sales_volume and is_collect are the keys of
 * GoodInfoBean.
 */
public class GoodsDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Where the goods ship from.
	 */
	public static class GoodsLocation implements Serializable {

		private static final long serialVersionUID = 1L;

		private String cityName;

		public String getCityName() {
			return cityName;
		}
	}

	/**
	 * The reply's id and sales_volume land in goodId and salesNum, both kept as strings rather
	 * than numbers.
	 */
	@SerializedName("id")
	private String goodId;
	private String name;
	private String price;
	@SerializedName("sales_volume")
	private String salesNum;
	private String goodsPic;
	private String[] switchImg;
	private String content;
	private GoodsLocation goodsLocation;
	private List<FeeMode> feeModes;
	private List<GoodSpecification> specification;
	@SerializedName("is_collect")
	private boolean collect;

	public String getGoodId() {
		return goodId;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getSalesNum() {
		return salesNum;
	}

	public String getGoodsPic() {
		return goodsPic;
	}

	public String[] getSwitchImg() {
		return switchImg;
	}

	public String getContent() {
		return content;
	}

	public GoodsLocation getGoodsLocation() {
		return goodsLocation;
	}

	public List<FeeMode> getFeeModes() {
		return feeModes;
	}

	public List<GoodSpecification> getSpecification() {
		return specification;
	}

	public boolean isCollect() {
		return collect;
	}

	/**
	 * collect is the only field with a setter, so it is the one value app code can change after
	 * parsing.
	 */
	public void setCollect(boolean collect) {
		this.collect = collect;
	}
}
