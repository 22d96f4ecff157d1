/*
 * Describes one payment option: its display name, code, logo, cash, type and prompt text, plus two
 * values read from the JSON keys "jfcash_open" and "jf". Selection is kept as a String, "0" or
 * "1", rather than as a boolean. The name and the prompt start empty.
 */
package com.bellavio.gemallapp.bean;

import com.google.gson.annotations.SerializedName;

public class PayInfo {
    private String name = ""; // 支付类型
    /**
     * Because this is a String, tests must use equals("1") rather than ==. It starts at "0", so a
     * freshly built option counts as unselected.
     */
    private String select = "0"; // 默认被选择的 0未选择 1选择
    private String code; // 支付类型Id
    private String logo;
    private String cash;
    private String type;
    @SerializedName("jfcash_open")
    private String jfcashOpen;
    /**
     * Starts empty, so getPrompt() returns "" rather than null when no prompt is supplied.
     */
    private String prompt = ""; // 提示信息
    @SerializedName("jf")
    private String jfcash;


    public String getCash() {
        return cash;
    }

    public String getCode() {
        return code;
    }

    public String getJfcash() {
        return jfcash;
    }

    public String getJfcashOpen() {
        return jfcashOpen;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getSelect() {
        return select;
    }

    public String getType() {
        return type;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setJfcash(String jfcash) {
        this.jfcash = jfcash;
    }

    public void setJfcashOpen(String jfcashOpen) {
        this.jfcashOpen = jfcashOpen;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public void setType(String type) {
        this.type = type;
    }
}
