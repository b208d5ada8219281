/*
 * Binds a list of address search results to rows of an adapter-backed list view. getCount reports
 * the list size, and getView inflates a new row for each position and fills its title, description
 * and check mark from that entry. setData swaps the backing list and tells the view to rebuild its
 * rows. The first row never shows its description, and an unchosen row keeps its check mark's
 * space.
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

public class AddressAdapter extends BaseAdapter {

    private ArrayList<SearchAddressInfo> mData;
    private Context context;

    public AddressAdapter(Context context, ArrayList<SearchAddressInfo> searchAddressInfos) {
        this.context = context;
        this.mData = searchAddressInfos;

    }

    @Override
    public int getCount() {
        // The list must be non-null here, since the constructor and setData store whatever
        // reference they are given.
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
        // The recycled view argument is not used, so every call builds its row from scratch.
        View convertView = View.inflate(context, R.layout.item_adapter, null);
        TextView address = convertView.findViewById(R.id.address);
        TextView des = convertView.findViewById(R.id.des);
        ImageView choose = convertView.findViewById(R.id.check);
        SearchAddressInfo searchAddressInfo = mData.get(i);
        // GONE removes the description's space entirely at position 0, and every other position
        // shows it.
        if (i == 0) {
            des.setVisibility(View.GONE);
        } else {
            des.setVisibility(View.VISIBLE);
        }
        if (searchAddressInfo.isChoose){
            choose.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE hides the check mark but keeps its space, so checked and unchecked rows
            // lay out the same way.
            choose.setVisibility(View.INVISIBLE);
        }
        address.setText(searchAddressInfo.title);
        des.setText(searchAddressInfo.addressName);
        return convertView;
    }

    public void setData(ArrayList<SearchAddressInfo> data) {
        this.mData = data;
        // This makes the view call getCount and getView again against the new list.
        notifyDataSetChanged();
    }
}
