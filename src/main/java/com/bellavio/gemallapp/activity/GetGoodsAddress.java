/*
 * Shows the signed-in user's delivery addresses in a pull-to-refresh list and can open the
 * add-address screen. Each onResume reads the number and token from UserCache and requests the
 * address index. The result listener receives this activity, and that is the path by which the
 * data reaches showAddresses. Because loading happens in onResume and not in onCreate, coming back
 * from AddAddress reloads the list.
 */
package com.bellavio.gemallapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavio.gemallapp.R;
import com.bellavio.gemallapp.adapter.AddressListAdapter;
import com.bellavio.gemallapp.bean.AddressListBean;
import com.bellavio.gemallapp.cache.UserCache;
import com.bellavio.gemallapp.web.service.PO.addressIndexPO;
import com.bellavio.gemallapp.web.service.ServiceUserManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.gardevia.android.Gardevia;

import java.util.ArrayList;

public class GetGoodsAddress extends Activity {
    private TextView titleView;
    PullToRefreshListView addressList;
    AddressListAdapter adapter;
    ArrayList<AddressListBean> addresses;
    
    /**
     * The first call creates the adapter and attaches it to the list. Later calls only swap the
     * adapter's data and notify it, so the list keeps one adapter instance across reloads.
     */
    void showAddresses(ArrayList<AddressListBean> addresses){
        if(adapter == null){
            adapter = new AddressListAdapter(GetGoodsAddress.this, addresses);
            addressList.setAdapter(adapter);
        }else{
            adapter.setAddresses(addresses);
            adapter.notifyDataSetChanged();
        }
    }
    
    void loadAddresses(){
        UserCache cache = UserCache.getInstance(GetGoodsAddress.this);
        String gaiNumber = cache.getGaiNumber("");
        String token = cache.getToken("");
        addressIndexPO po = new addressIndexPO(gaiNumber, token);
        ServiceUserManager mgr = new ServiceUserManager();
        mgr.getaddressIndex(po, new GetGoodsAddressResultListener(GetGoodsAddress.this, GetGoodsAddress.this));
    }
    public void add(View v){
        Intent intent = new Intent(GetGoodsAddress.this, AddAddress.class);
        intent.putExtra("code", 2);
        startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_list);
        addressList = (PullToRefreshListView)findViewById(R.id.list_05);
        titleView = (TextView)findViewById(R.id.title_text);
        titleView.setText("我的收货地址");
        addressList.setOnRefreshListener(new GetGoodsAddressRefreshListener(GetGoodsAddress.this));
        findViewById(R.id.back_button).setOnClickListener(new GetGoodsAddressBackListener(GetGoodsAddress.this));
    }
    @Override
    protected void onPause() {
        super.onPause();
        Gardevia.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        Gardevia.onResume(this);
        // This reload also runs on the first resume after onCreate, which is why onCreate does not
        // fetch the list itself.
        loadAddresses();
    }
}
