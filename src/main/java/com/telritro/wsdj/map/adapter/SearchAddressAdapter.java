/*
 * Binds address search results to list rows, using the same row layout as the address list.
 * getView inflates a row per position and fills the title, description and check mark from the
 * entry. setData replaces the list and triggers a redraw. Unlike the other address adapter, no row
 * hides its description, and an unchosen row's check mark takes no space.
 */
package com.telritro.wsdj.map.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritro.wsdj.R;
import com.telritro.wsdj.model.map.SearchAddressInfo;

import java.util.ArrayList;

public class SearchAddressAdapter extends BaseAdapter {

    private ArrayList<SearchAddressInfo> mData;
    private Context context;

    public SearchAddressAdapter(Context context, ArrayList<SearchAddressInfo> searchAddressInfos) {
        this.context = context;
        this.mData = searchAddressInfos;

    }

    @Override
    public int getCount() {
        // Needs a non-null list, because constructor and setData store the reference they receive.
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated every time, because the recycled view is not used.
        View convertView = View.inflate(context, R.layout.item_adapter, null);
        TextView address = convertView.findViewById(R.id.address);
        TextView des = convertView.findViewById(R.id.des);
        ImageView choose = convertView.findViewById(R.id.check);
        SearchAddressInfo searchAddressInfo = mData.get(i);
        if (searchAddressInfo.isChoose){
            choose.setVisibility(View.VISIBLE);
        }else{
            // GONE drops the check mark's space, so unchosen rows shift their content over.
            choose.setVisibility(View.GONE);
        }
        address.setText(searchAddressInfo.title);
        des.setText(searchAddressInfo.addressName);
        return convertView;
    }

    public void setData(ArrayList<SearchAddressInfo> data) {
        this.mData = data;
        // The view re-reads count and rows after this call.
        notifyDataSetChanged();
    }
}
