/*
 * Opens the goods detail screen for the advert at a fixed pager position, passing that advert's
 * goods id as the int extra "goodsId".
 */
package com.bellavio.gemallapp.fragment;

import android.content.Intent;
import android.view.View;

import com.bellavio.gemallapp.activity.BusinessGoodDetailsMainSec;

class AdvertClickListener implements View.OnClickListener {

    final AdvertPagerAdapter adapter;

    private final int position;

    AdvertClickListener(AdvertPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(),
                BusinessGoodDetailsMainSec.class);
        // The id is stored as a string and parsed on each tap, so a non-numeric id throws
        // NumberFormatException.
        intent.putExtra("goodsId", Integer.parseInt(adapter.adverts.get(
                position).getGoodsID()));
        adapter.fragment.getActivity().startActivity(intent);
    }
}
