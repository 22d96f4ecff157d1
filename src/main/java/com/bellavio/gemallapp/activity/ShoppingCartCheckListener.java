/*
 * On each check change, replaces the button's click listener with one that carries the new state,
 * so the select-all work runs on the following click.
 */
package com.bellavio.gemallapp.activity;

import android.widget.CompoundButton;

class ShoppingCartCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ShoppingCartMain shoppingCartActivity;

    ShoppingCartCheckListener(ShoppingCartMain shoppingCartMain) {
        this.shoppingCartActivity = shoppingCartMain;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 点击时按当前选中状态设置全部选择/取消选择
        buttonView.setOnClickListener(new ShoppingCartCheckClick(this, isChecked));
    }
}
