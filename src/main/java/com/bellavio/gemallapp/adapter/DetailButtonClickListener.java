/*
 * Click handler for a collected item's primary button; it opens the goods details screen exactly
 * as ChildItemClickListener does for the whole row.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.bean.MyCollectionBean;

class DetailButtonClickListener implements android.view.View.OnClickListener {
    final CollectionExpandAdapter owner;
    private final MyCollectionBean bean;

    DetailButtonClickListener(CollectionExpandAdapter collectionexpandadapter, MyCollectionBean mycollectionbean) {
        owner = collectionexpandadapter;
        bean = mycollectionbean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, BusinessGoodDetailsMainSec.class);
        // The goods id extra is parsed from the bean's string id, so the id must be numeric.
        intent.putExtra("goodsId", Integer.valueOf(bean.GET_id()));
        owner.context.startActivity(intent);
    }
}
