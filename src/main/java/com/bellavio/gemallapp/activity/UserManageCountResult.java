/*
 * Updates the personal-center badges from the counts response and handles an expired session. On
 * success it reads four counts as strings and shows each badge only when its value is neither
 * empty nor "0"; the cart count is also stored app-wide. On result code 1001 it shows a message,
 * switches the screen to logged out, clears the cached user and opens Login for a result. Other
 * failure codes do nothing here, since the parent's abnormalResult is not called.
 */
package com.bellavio.gemallapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.g.seed.util.MessageBox;
import com.g.seed.web.result.JsonResult;
import com.g.seed.web.result.Result;
import com.bellavio.gemallapp.config.BellavioApplication;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.resultlistener.MyResultListener;

/**
 * 回调类：更新购物车及订单数量
 */
class UserManageCountResult extends MyResultListener {
    final UserManage userManageActivity;

    UserManageCountResult(UserManage userManageActivity, Context context) {
        super(context);
        this.userManageActivity = userManageActivity;
    }

    @Override
    public void abnormalResult(Result result) {
        if (result.getResultCode().equals("1001")) {
            MessageBox.show(this.getContext(), "用户信息已失效，请重新登录。");

            userManageActivity.showLoggedOut();
            BellavioApplication.getInstance().setLoggedIn(false);
            // 清除缓存
            UserCache.getInstance(getContext()).clear();

            // 弹出登录界面
            Intent loginActivity = new Intent(getContext(), Login.class);
            // Request code 1001 reuses the result code tested above.
            userManageActivity.startActivityForResult(loginActivity, 1001);
        }
    }

    @Override
    public void normalResult(JsonResult result) {
        super.normalResult(result);
        // If getData returns null for any of these keys, the equals calls below throw
        // NullPointerException.
        String cartCount = result.getData("cartCount", String.class);
        String orderCount = result.getData("orderCount", String.class);
        String paymentCount = result.getData("paymentCount", String.class);
        String shippedCount = result.getData("shippedCount", String.class);
        // Example: a cartCount of "3" shows the badge with 3 and sets the app cart count to 3. A
        // value of "0" or "" leaves the badge's visibility and text untouched.
        if (!cartCount.equals("") && !cartCount.equals("0")) {
            userManageActivity.badgeView.setVisibility(View.VISIBLE);
            userManageActivity.badgeView.setText(cartCount);
            // A non-numeric cartCount makes parseInt throw NumberFormatException.
            BellavioApplication.getInstance().setCartCount(Integer.parseInt(cartCount));
        }
        // paymentCount feeds waitPayView, shippedCount feeds waitReceiveView and orderCount
        // feeds waitCommentView (the all-orders tile).
        if (!paymentCount.equals("") && !paymentCount.equals("0")) {
            // Each badge follows the same rule as the cart badge but is not stored app-wide.
            userManageActivity.waitPayView.setVisibility(View.VISIBLE);
            userManageActivity.waitPayView.setText(paymentCount);
        }
        if (!shippedCount.equals("") && !shippedCount.equals("0")) {
            userManageActivity.waitReceiveView.setVisibility(View.VISIBLE);
            userManageActivity.waitReceiveView.setText(shippedCount);
        }
        if (!orderCount.equals("") && !orderCount.equals("0")) {
            userManageActivity.waitCommentView.setVisibility(View.VISIBLE);
            userManageActivity.waitCommentView.setText(orderCount);
        }

    }

}
