/*
 * Holds the views of one child row of the expandable workspace list, each looked up once by id in
 * the constructor, along with the base class's text1 view. childCountInGroup and childPosition are
 * not set here and stay 0 until other code assigns them.
 */
package com.telritro.wsdj.ui.tabs.workspace.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telritro.wsdj.R;

public class WpChildViewHolder extends MyBaseViewHolder {
    public ImageView ivItem,ivDelete;

    public TextView childTitle;
    public FrameLayout llChild;
    public int childCountInGroup;
    public int childPosition;

    public WpChildViewHolder(View itemView) {
        super(itemView);
        childTitle = (TextView) itemView.findViewById(R.id.tv_child);
        ivItem = (ImageView)itemView.findViewById(R.id.iv_item);
        ivDelete = (ImageView)itemView.findViewById(R.id.iv_delete);
        llChild = (FrameLayout)itemView.findViewById(R.id.ll_child);
    }
}
