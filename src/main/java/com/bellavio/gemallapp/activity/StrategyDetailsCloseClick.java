/*
 * Click listener that closes the StrategyDetailsMain screen by calling finish() on it.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;

class StrategyDetailsCloseClick implements View.OnClickListener {
    final StrategyDetailsMain strategyDetailsActivity;

    StrategyDetailsCloseClick(StrategyDetailsMain strategyDetailsActivity) {
        this.strategyDetailsActivity = strategyDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        strategyDetailsActivity.finish();
    }
}
