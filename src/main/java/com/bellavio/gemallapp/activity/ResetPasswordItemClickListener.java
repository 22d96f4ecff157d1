/*
 * When a gai number is tapped in the picker, reads gwNum from that row's map, submits it through
 * submitLoginPassword and then closes cartPopup. The rows must be the HashMaps built into
 * cartItems for the cast to hold.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;
import java.util.Map;

class ResetPasswordItemClickListener implements AdapterView.OnItemClickListener {
    final ReSetPassword resetPassword;

    ResetPasswordItemClickListener(ReSetPassword reSetPassword) {
        this.resetPassword = reSetPassword;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Map<String, String> item = (HashMap) parent.getItemAtPosition(position);
        resetPassword.submitLoginPassword(item.get("gwNum").toString());
        resetPassword.cartPopup.dismiss();
    }
}
