/*
 * Makes a grid of expandable groups give each group header the full row and each child one cell,
 * by mapping the flat adapter position back to a packed group and child position.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

public class WkSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    RecyclerViewExpandableItemManager expMgr;
    WorkspaceAdapter adapter;
    int spanCount;

    public WkSpanSizeLookup(RecyclerViewExpandableItemManager expMgr, GridLayoutManager manager,
                            WorkspaceAdapter adapter) {
        this.expMgr = expMgr;
        this.adapter = adapter;
        // The span count is read once at construction, so a later change to the manager's span
        // count is not picked up.
        spanCount = manager.getSpanCount();
    }

    @Override
    public int getSpanSize(int position) {
        long expandablePosition = expMgr.getExpandablePosition(position);

        // child type
        int childPosition = RecyclerViewExpandableItemManager.getPackedPositionChild(expandablePosition);
        // A child index of -1 marks a group row; for example, with 4 spans a header takes all 4
        // and four children fit on each row below it.
        if (childPosition == -1) {
            // this is group item
            return spanCount;
        } else {
            return 1;
        }
    }
}
