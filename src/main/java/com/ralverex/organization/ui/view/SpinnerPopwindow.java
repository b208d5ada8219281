/*
 * Shows a list of department types in a partial-shadow popup and reports the one the user taps.
 * The caller passes the list to the constructor and registers a listener through
 * setOnItemSelectListener. onCreate binds that same list to a GroupTypeListAdapter. A tap clears
 * the selected flag on every item, marks the tapped item, passes it to the listener and closes the
 * popup.
 */
package com.ralverex.organization.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.ralverex.organization.R;
import com.ralverex.organization.adapter.GroupTypeListAdapter;
import com.ralverex.organization.beans.DeptTypeBeans;

import java.util.List;

@SuppressLint("ViewConstructor")
public class SpinnerPopwindow extends PartShadowPopupView {


    /**
     * Public, and can also be set by chaining through setOnItemSelectListener.
     */
    public OnItemSelectListener onItemSelectListener;

    /**
     * Only the reference is stored, so selection flags changed here are visible to whoever owns
     * the list.
     */
    private List<DeptTypeBeans> data;

    private GroupTypeListAdapter groupTypeListAdapter;

    public SpinnerPopwindow(Context context, List<DeptTypeBeans> data) {
        super(context);
        this.data = data;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.org_recyclerview_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        final RecyclerView view = findViewById(R.id.recyclerView);
        groupTypeListAdapter = new GroupTypeListAdapter(data);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(groupTypeListAdapter);
        // Hides the per-row more button and shows the selected state, so the single-choice marking
        // below is visible.
        groupTypeListAdapter.setShowIbMore(false);
        groupTypeListAdapter.setShowSelected(true);

        // 点击事件
        groupTypeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view1, int position1) {
                // Clears every previously selected item and refreshes only those rows, so at most
                // one item stays selected.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelected()) {
                        data.get(i).setSelected(false);
                        groupTypeListAdapter.notifyItemChanged(i);
                    }
                }
                data.get(position1).setSelected(true);
                groupTypeListAdapter.notifyItemChanged(position1);
                // Without a listener the new selection is still shown, but the popup stays open.
                if (onItemSelectListener != null) {
                    onItemSelectListener.itemClick(data.get(position1));
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    /**
     * Returns the popup so the call can be chained.
     */
    public PartShadowPopupView setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }


    public interface OnItemSelectListener {
        void itemClick(DeptTypeBeans beans);
    }

}
