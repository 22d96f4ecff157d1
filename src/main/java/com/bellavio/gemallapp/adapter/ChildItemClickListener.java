/*
 * Click handler for a whole collected-item row; it opens the goods details screen for that item.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;
import com.bellavio.gemallapp.bean.MyCollectionBean;

class ChildItemClickListener implements android.view.View.OnClickListener {
    final CollectionExpandAdapter owner;
    private final MyCollectionBean bean;

    ChildItemClickListener(CollectionExpandAdapter collectionexpandadapter, MyCollectionBean mycollectionbean) {
        owner = collectionexpandadapter;
        bean = mycollectionbean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, BusinessGoodDetailsMainSec.class);
        // The bean's string id is parsed with Integer.valueOf, so a non-numeric id throws
        // NumberFormatException when the row is clicked.
        intent.putExtra("goodsId", Integer.valueOf(bean.GET_id()));
        owner.context.startActivity(intent);
    }
}
