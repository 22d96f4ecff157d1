/*
 * When the promo image finishes loading, shows the first-run popup and then runs the fragment's
 * callback; failed or cancelled loads keep the base class's empty handlers.
 */
package com.bellavio.gemallapp.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PromoImageLoadingListener extends SimpleImageLoadingListener {

    final PromoFragment fragment;

    PromoImageLoadingListener(PromoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        fragment.showPromoPopup();
        // Throws if no callback was set before the load completed.
        fragment.callback.run();
    }
}
