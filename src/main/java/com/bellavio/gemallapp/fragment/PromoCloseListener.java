package com.bellavio.gemallapp.fragment;

import android.view.View;

class PromoCloseListener implements View.OnClickListener {

    final PromoFragment fragment;

    PromoCloseListener(PromoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Finishes the whole host activity, not just this fragment.
        fragment.getActivity().finish();
    }
}
