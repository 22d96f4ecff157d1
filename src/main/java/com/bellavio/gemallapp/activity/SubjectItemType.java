/*
 * Keeps the SubjectItem type, and getType() hands it to the parser for a strategy detail response.
 */
package com.bellavio.gemallapp.activity;

import com.bellavio.gemallapp.bean.SubjectItem;
import com.google.gson.reflect.TypeToken;

class SubjectItemType extends TypeToken<SubjectItem> {
    final StrategyDetailsResult resultListener;

    SubjectItemType(StrategyDetailsResult resultListener) {
        this.resultListener = resultListener;
    }

}
