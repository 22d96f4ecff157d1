/*
 * Groups the twelve string parameters of a payment request: merchant, terminal and order numbers,
 * amount, currencies, notify address, memo and signature. Field names are snake_case and carry no
 * annotations, so with Gson's default naming the JSON keys equal the field names. Every accessor
 * stores or returns the value as given, with no validation.
 */
package com.bellavio.gemallapp.bean;

public class GaoFuTPayInfo {

    /**
     * The amount is text, so its format, such as the number of decimal places, is whatever the
     * caller supplies.
     */
    private String amount;
    /**
     * Stored as given; nothing here encodes or decodes Base64.
     */
    private String base64_memo;
    private String busi_code;
    /**
     * The two currency fields are kept apart and set independently, and no code here checks that
     * they match.
     */
    private String currency_type;
    private String merchant_no;
    private String notify_url;
    private String order_no;
    private String product_name;
    private String sett_currency_type;
    /**
     * Nothing in this class computes or checks sign, and no setter updates it when another field
     * changes.
     */
    private String sign;
    private String sign_type;
    private String terminal_no;

    public String getAmount() {
        return amount;
    }

    public String getBase64_memo() {
        return base64_memo;
    }

    public String getBusi_code() {
        return busi_code;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSett_currency_type() {
        return sett_currency_type;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getTerminal_no() {
        return terminal_no;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBase64_memo(String base64_memo) {
        this.base64_memo = base64_memo;
    }

    public void setBusi_code(String busi_code) {
        this.busi_code = busi_code;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setSett_currency_type(String sett_currency_type) {
        this.sett_currency_type = sett_currency_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }

}
