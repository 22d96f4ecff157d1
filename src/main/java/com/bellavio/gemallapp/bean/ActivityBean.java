package com.bellavio.gemallapp.bean;

/**
 * One entry of HotSaleBean.itemActivityArea; no reply of WebServiceURL fills HotSaleBean.
 */
public class ActivityBean {

	/**
	 * Time left of an activity, each part a numeric string (CountDownTextView.initTimer).
	 */
	public static class Timer {

		private String day;
		private String hour;
		private String min;
		private String sec;

		public String getDay() {
			return day;
		}

		public String getHour() {
			return hour;
		}

		public String getMin() {
			return min;
		}

		public String getSec() {
			return sec;
		}
	}
}
