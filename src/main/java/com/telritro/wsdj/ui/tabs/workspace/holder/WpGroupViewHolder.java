/*
 * Holds the group header's title view, found by id tv_group, besides the text1 view cached by the
 * base class.
 */
package com.telritro.wsdj.ui.tabs.workspace.holder;

import android.view.View;
import android.widget.TextView;

import com.telritro.wsdj.R;

public class WpGroupViewHolder extends MyBaseViewHolder {

    public TextView tvTitle;


    public WpGroupViewHolder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_group);
    }
}
