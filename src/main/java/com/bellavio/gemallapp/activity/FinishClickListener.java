/*
 * Click handler that closes the AccountSafe screen it was built with by calling its finish method.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AccountSafe accountSafe;

    FinishClickListener(AccountSafe accountsafe) {
        accountSafe = accountsafe;
    }

    @Override
    public void onClick(View view) {
        accountSafe.finish();
    }
}
