/*
 * Tapping an item in the image strip loads the image string at the same position in switchImages
 * into the main image, using the screen's display options.
 */
package com.bellavio.gemallapp.activity;

import android.view.View;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.ImageLoader;

class ZhenZhiImageItemClick implements AdapterView.OnItemClickListener {
    final ZhenZhiLifeGoodsDetails zhenZhiActivity;

    ZhenZhiImageItemClick(ZhenZhiLifeGoodsDetails zhenZhiLifeGoodsDetails) {
        this.zhenZhiActivity = zhenZhiLifeGoodsDetails;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes switchImages directly, so the array must follow the adapter's item
        // order; a position past its end throws ArrayIndexOutOfBoundsException.
        ImageLoader.getInstance().displayImage(zhenZhiActivity.switchImages[position], zhenZhiActivity.mainImage,
                zhenZhiActivity.imageOptions);
    }

}
