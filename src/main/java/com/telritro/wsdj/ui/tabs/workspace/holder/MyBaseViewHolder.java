/*
 * Base holder for the expandable workspace lists: it passes the item view to
 * AbstractExpandableItemViewHolder and caches the view with id android.R.id.text1, which is null
 * when the row layout has none.
 */
package com.telritro.wsdj.ui.tabs.workspace.holder;

import android.view.View;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

public abstract class MyBaseViewHolder extends AbstractExpandableItemViewHolder {
    TextView textView;

    public MyBaseViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(android.R.id.text1);
    }
}
