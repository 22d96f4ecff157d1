/*
 * Click listener that closes the UserManage screen by calling finish() on it.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class UserManageCloseClick implements View.OnClickListener {
    final UserManage userManageActivity;

    UserManageCloseClick(UserManage userManageActivity) {
        this.userManageActivity = userManageActivity;
    }

    @Override
    public void onClick(View v) {
        userManageActivity.finish();
    }
}
