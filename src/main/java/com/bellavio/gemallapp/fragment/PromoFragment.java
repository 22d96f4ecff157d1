/*
 * Promo screen. It shows an image loaded from a URL, with logo placeholders, and finishes the
 * activity when the close control is tapped. Once the image loads, it shows a full-screen popup on
 * first run only, then runs the caller's callback. onCreateView must come before loadImage, which
 * uses the image view and options set there, and setCallback must come before the load completes.
 */
package com.bellavio.gemallapp.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.PopupWindow;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.cache.AppConfig;
import com.bellavio.gemallapp.callback.Action;
import com.bellavio.gemallapp.crypto.ResourceUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PromoFragment extends Fragment {

    /**
     * Run by PromoImageLoadingListener after a successful load without a null check, so it must be
     * set first.
     */
    Action callback;

    final void showPromoPopup() {
        // The load can complete after the fragment has left its activity; then no popup is shown.
        if (this.getActivity() != null) {
            SharedPreferences sp = this.getActivity().getSharedPreferences(
                    AppConfig.PREFS_NAME, Context.MODE_PRIVATE);
            // The flag defaults to true, so the popup shows until false has been stored once;
            // every later run skips it.
            boolean firstInstall = sp.getBoolean("zhenzhi2", true);
            if (firstInstall) {
                ImageView popupImage = new ImageView(this.getActivity());
                // The bitmap is handed to the dismiss listener together with the popup.
                Bitmap bitmap = ResourceUtil.decodeRawBitmap(getActivity(), R.drawable.why_zhenzhi);
                popupImage.setImageBitmap(bitmap);
                popupImage.setScaleType(ScaleType.FIT_XY);
                // The popup is full-screen and focusable, so it takes all touches until it is
                // dismissed.
                PopupWindow popup = new PopupWindow(popupImage,
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                        true);
                popupImage.setOnClickListener(new PopupDismissClickListener(this, popup,
                        bitmap));
                popup.showAtLocation(popupImage, Gravity.CENTER, 0, 0);
                // The flag is cleared right after showing, so the popup does not return even if it
                // is never tapped; commit writes synchronously.
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("zhenzhi2", false);
                editor.commit();
            }
        }
    }

    public void setCallback(Action callback) {
        this.callback = callback;
    }

    /**
     * Set in onCreateView; loadImage depends on it.
     */
    private ImageView imageView;

    /**
     * Built in onCreateView; loadImage passes it to every display call.
     */
    private DisplayImageOptions displayOptions;

    public void loadImage(String imgUrl) {
        ImageLoader.getInstance().displayImage(
                imgUrl,
                imageView,
                displayOptions,
                new PromoImageLoadingListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.promo, container, false);

        imageView = (ImageView) view.findViewById(R.id.promo_image);
        View close = view.findViewById(R.id.promo_back);
        close.setOnClickListener(new PromoCloseListener(this));

        // The same logo covers loading, an empty URI and failure. Disk caching is on, and RGB_565
        // uses 2 bytes per pixel instead of 4.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.bellavio_logo_s)
                .showImageForEmptyUri(R.drawable.bellavio_logo_s)
                .showImageOnFail(R.drawable.bellavio_logo_s)
                .cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        return view;
    }
}
