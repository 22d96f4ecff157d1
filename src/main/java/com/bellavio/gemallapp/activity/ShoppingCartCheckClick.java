/*
 * Click action for the select-all box. It is built with the checked state seen at the last change,
 * and a click applies that state to every item before sending the cart to the server.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

/**
 * 点击复选框事件，设置“全部选择”选中状态
 */
class ShoppingCartCheckClick implements View.OnClickListener {
    final ShoppingCartCheckListener checkListener;
    private final boolean checked;

    ShoppingCartCheckClick(ShoppingCartCheckListener checkListener, boolean isChecked) {
        this.checkListener = checkListener;
        this.checked = isChecked;
    }

    @Override
    public void onClick(View v) {
        // 设置所有子项
        checkListener.shoppingCartActivity.setAllSelected(checked);
        // 发送数据到服务器
        checkListener.shoppingCartActivity.sendCartData();
    }
}
