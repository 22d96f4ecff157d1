package com.bellavio.gemallapp.bean;

import java.util.List;

public class JAppraiseDetailInfo {
	private String code;
	/**参见AppraiseSalesItem**/
	private List<AppraiseSalesItem> List;
	private String name;
	/**退货标识（NoEnable（不允许退货），NoReceive（未收货申请退款），
	 * Receive（已收货申请退货退款），NoSend（未发货申请退款），
	 * Send（已发货申请退货退款））
	 */
	private String RefundType;
	private String status;
	private String storeID;
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @return the list
	 */
	public List<AppraiseSalesItem> getList() {
		// The field named List is resolved as a variable here, while List in the return type still
		// means java.util.List.
		return List;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return the refundType
	 */
	public String getRefundType() {
		// RefundType is a free string; values outside the five listed are stored unchecked.
		return RefundType;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @return the storeID
	 */
	public String getStoreID() {
		return storeID;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * @param list the list to set
	 */
	public void setList(List<AppraiseSalesItem> list) {
		// Plain List = list works because the field name differs in case from the parameter.
		List = list;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @param refundType the refundType to set
	 */
	public void setRefundType(String refundType) {
		RefundType = refundType;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @param storeID the storeID to set
	 */
	public void setStoreID(String storeID) {
		this.storeID = storeID;
	}
	
	
}
