/*
 * Shows a fixed list of category names in a plain ListView. The names are rebuilt on each view
 * creation and bound through an ArrayAdapter with a built-in single-text row layout.
 */
package com.bellavio.gemallapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bellavio.gemallapp.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryListFragment extends Fragment {

    private ListView listView;

    /**
     * Returns a new list of nine hard-coded labels on each call; the insertion order is the
     * display order.
     */
    private List<String> categoryNames() {
        List<String> categoryNames = new ArrayList<String>();
        categoryNames.add("女装");
        categoryNames.add("男装");
        categoryNames.add("鞋包");
        categoryNames.add("美妆护肤");
        categoryNames.add("户外体用");
        categoryNames.add("亲子母婴");
        categoryNames.add("居家数码");
        categoryNames.add("饰品手表");
        categoryNames.add("健康食品");
        return categoryNames;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment machinery attaches the
        // returned view.
        View view = inflater.inflate(R.layout.categories, container, false);

        listView = (ListView) view.findViewById(R.id.list_category);
        // No item click listener is set here, so the rows only display text.
        listView.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_expandable_list_item_1, categoryNames()));

        return view;
    }
}
