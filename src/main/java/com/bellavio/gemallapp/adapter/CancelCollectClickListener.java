/*
 * Click handler that asks the collection adapter to cancel collecting one bean, passing the bean's
 * id and the group and child positions captured when the row was bound.
 */
package com.bellavio.gemallapp.adapter;

import android.view.View;

import com.bellavio.gemallapp.bean.MyCollectionBean;

class CancelCollectClickListener implements android.view.View.OnClickListener {
    final CollectionExpandAdapter owner;
    private final MyCollectionBean bean;
    private final int groupPosition;
    private final int childPosition;

    CancelCollectClickListener(CollectionExpandAdapter collectionexpandadapter, MyCollectionBean mycollectionbean,int j,int k) {
        owner = collectionexpandadapter;
        bean = mycollectionbean;
        groupPosition = j;
        childPosition = k;
    }

    @Override
    public void onClick(View view) {
        owner.cancelCollect(bean.GET_id(),groupPosition,childPosition);
    }
}
