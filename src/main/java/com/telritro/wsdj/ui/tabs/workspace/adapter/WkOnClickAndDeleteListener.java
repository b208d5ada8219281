/*
 * Callback for child rows of a grouped list, addressed by group and child position, to delete a
 * row or open its details.
 */
package com.telritro.wsdj.ui.tabs.workspace.adapter;

import com.telritro.wsdj.model.workspace.WkChild;

public interface WkOnClickAndDeleteListener {
    //删除listview中的条目
    void OnDeleteItemListener(int groupPostion, int childPosition);

    //跳转详情
    void OnClickListener(int groupPostion, int childPosition, WkChild child);
}
