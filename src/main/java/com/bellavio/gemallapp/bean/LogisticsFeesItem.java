package com.bellavio.gemallapp.bean;

/**
 * 运送费用 用户配送方式选择的配送选项
 */
public class LogisticsFeesItem {
	/**
	 * name:配送方式名称 price：费用 mode：配送模式
	 */
	private String mode;
	private String name;
	/**
	 * price is a string like name and mode; no parsing happens here.
	 */
	private String price;
}
