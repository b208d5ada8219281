// Stand-in for XPopup (com.lxj:xpopup 2.x): the list next to a view, of XPopup.Builder.asAttachList.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    String[] data;
    int[] iconIds;
    int contentGravity = Gravity.CENTER;
    OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        contentFrame.addView(ListRows.build(this, null, data, iconIds, -1, contentGravity,
                popupInfo.isDarkTheme, 6, selectListener));
    }
}
