/*
 * Holds one logistics tracking entry: a context text plus two time strings, ftime and time, all
 * kept exactly as given with no parsing or ordering.
 */
package com.bellavio.gemallapp.bean;

/**
 * 物流信息
 * 
 * 
 */
public class FreightEntry {

	private String context;
	private String ftime;
	private String time;

	public String GET_context() {
		return context;
	}

	public String GET_ftime() {
		return ftime;
	}

	public String GET_time() {
		return time;
	}

	public void SET_context(String context) {
		this.context = context;
	}

	public void SET_ftime(String ftime) {
		this.ftime = ftime;
	}

	public void SET_time(String time) {
		this.time = time;
	}
}
