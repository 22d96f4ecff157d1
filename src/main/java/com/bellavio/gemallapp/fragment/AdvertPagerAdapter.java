/*
 * Pager adapter for the home adverts. Each page is a new ImageView, filled by Universal Image
 * Loader from the advert's image URL and wired to open that advert's goods. The view itself is the
 * page key.
 */
package com.bellavio.gemallapp.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellavio.gemallapp.bean.Advert;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

// 广告分页
final class AdvertPagerAdapter extends PagerAdapter {

    final HomeFragment2 fragment;

    /**
     * Shared with AdvertClickListener, which reads the goods id by position.
     */
    List<Advert> adverts = null;

    AdvertPagerAdapter(HomeFragment2 fragment, List<Advert> adverts) {
        this.fragment = fragment;
        this.adverts = adverts;
    }

    @Override
    public int getCount() {
        // The count follows the given list, so a null list throws here.
        return adverts.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view as the key, so a reference comparison is enough.
        return arg0 == arg1;
    }

    /**
     * Removes the same view that instantiateItem added to the container.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }
    @Override
    public Object instantiateItem(View container, int position) {
        ImageView view = new ImageView(fragment.getActivity());
        ((ViewGroup) container).addView(view);
        ImageLoader.getInstance().displayImage(adverts.get(position).getImage(), view);
        view.setOnClickListener(new AdvertClickListener(this, position));
        return view;
    }
}
