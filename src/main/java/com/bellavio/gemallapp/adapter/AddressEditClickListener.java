/*
 * Click handler for one address row; it opens the AddAddress screen with that row's address bean
 * in the extras.
 */
package com.bellavio.gemallapp.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellavio.gemallapp.activity.AddAddress;

class AddressEditClickListener implements android.view.View.OnClickListener {
    final AddressListAdapter owner;
    private final int position;

    AddressEditClickListener(AddressListAdapter addresslistadapter, int i) {
        owner = addresslistadapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, AddAddress.class);
        Bundle bundle = new Bundle();
        // The position is fixed when the row is bound, but the bean is read from the adapter's
        // current list at click time.
        bundle.putSerializable("addressbean", owner.addresses.get(position));
        intent.putExtras(bundle);
        // The extra "code" of 1 travels alongside the bean.
        intent.putExtra("code", 1);
        owner.context.startActivity(intent);
    }
}
