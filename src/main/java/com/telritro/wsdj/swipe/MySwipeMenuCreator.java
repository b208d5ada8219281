/*
 * Adds the same right-side delete item as the business variant, but with a red selector
 * background, on every menu request; the left menu gets nothing.
 */
package com.telritro.wsdj.swipe;

import android.graphics.Color;
import android.view.ViewGroup;

import com.telritro.wsdj.R;
import com.telritro.wsdj.base.App;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class MySwipeMenuCreator implements SwipeMenuCreator {
    /**
     * Holds the last item built; it is replaced on every call.
     */
    SwipeMenuItem deleteItem;

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        App app = App.getApp();

        // The width comes from the dp_70 dimension in whole pixels, and the height is MATCH_PARENT
        // so the item fills the row.
        int width = app.getResources().getDimensionPixelSize(R.dimen.dp_70);

        // 2. 右侧菜单
        // 2.3 添加菜单项
        deleteItem = new SwipeMenuItem(App.getApp())
                .setBackground(R.drawable.selector_red)
                .setImage(R.drawable.ic_action_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setTextSize((int) (app.getResources().getDimension(R.dimen.sp_14) / app.getResources().getDisplayMetrics().scaledDensity))
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
    }
}
