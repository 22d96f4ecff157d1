/*
 * Hosts a GoodsList view built through the seed library's ViewManager and starts its first load as
 * soon as the view is created. refresh asks the list to update, and MainTabsFragment calls it when
 * the goods page is shown.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.g.seed.autowired.GIntent;
import com.g.seed.autowired.ViewManager;
import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.view.GoodsList;

public class GoodsListFragment extends Fragment {

    private GoodsList goodsList;

    /**
     * Valid only after onCreateView, which assigns goodsList; before that, goodsList is null.
     */
    public void refresh() {
        goodsList.update();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        GIntent gIntent = new GIntent(getActivity(), R.layout.goods_list);
        ViewManager viewManager = new ViewManager(gIntent);
        View view = viewManager.create();

        goodsList = (GoodsList) view.findViewById(R.id.goods_list);
        // The load runs when the view is created, not when the page becomes visible.
        goodsList.modeC().load(false);

        return view;
    }
}
