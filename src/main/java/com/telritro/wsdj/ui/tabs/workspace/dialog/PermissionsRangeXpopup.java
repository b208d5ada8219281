/*
 * Center popup that offers three fixed visibility choices as a single-choice list and pre-checks
 * the row whose code equals the value passed in. A tap on a row reports that row's code and label
 * to the listener and closes the popup. onCreate builds the list, finds the preselected row and
 * installs the click handler. selectionPos is shared between that setup and the handler so that
 * the old check can be cleared.
 */
package com.telritro.wsdj.ui.tabs.workspace.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.adapter.PermissionRangeAdapter;
import com.telritro.wsdj.ui.tabs.workspace.model.PermissionsRangeEntity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class PermissionsRangeXpopup  extends CenterPopupView {
    private PermissionRangeAdapter permissionRangeAdapter;
    /**
     * Index of the checked row, or -1 when the passed value matched no row.
     */
    private int selectionPos=-1;
    private OnResultClickListener listener=null;
    private String value;



    public PermissionsRangeXpopup(@NonNull Context context,String value) {
        super(context);
        this.value=value;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupHeight() {
        // Returns the maximum height as the popup height, so the popup takes the largest height
        // the base class allows instead of wrapping its content.
        return super.getMaxHeight();
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        List<PermissionsRangeEntity> list=new ArrayList<>();
        list.add(new PermissionsRangeEntity("全部人可见","1"));
        list.add(new PermissionsRangeEntity("仅自己可见","0"));
        list.add(new PermissionsRangeEntity("部分人可见","2"));
        // value must be non-null because equals is called on it. A value of "0" checks row 1 and
        // sets selectionPos to 1, while an unknown value leaves every row unchecked.
        for (int  i=0;i<list.size();i++){
            if (value.equals(list.get(i).getValue())){
                list.get(i).setCheck(true);
                selectionPos=i;
                break;
            }
        }
        permissionRangeAdapter = new PermissionRangeAdapter(R.layout.item_permissions_range_layout, list);
        RecyclerView rvContent = findViewById(R.id.recyclerView);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(permissionRangeAdapter);
        permissionRangeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The previous check is cleared first so that only one row stays checked. Passing
                // the item as a payload redraws just the two affected rows.
                if (selectionPos!=-1){
                    permissionRangeAdapter.getItem(selectionPos).setCheck(false);
                    permissionRangeAdapter.notifyItemChanged(selectionPos,permissionRangeAdapter.getItem(selectionPos));
                }
                 permissionRangeAdapter.getItem(i).setCheck(true);
                permissionRangeAdapter.notifyItemChanged(i,permissionRangeAdapter.getItem(i));
                selectionPos=i;
                if (listener!=null){
                    // Sends the stored code first and the display label second, matching the
                    // parameter order of onConfirm.
                    listener.onConfirm(permissionRangeAdapter.getItem(i).getValue(),permissionRangeAdapter.getItem(i).getName());
                }
                dismiss();
            }
        });

    }
    /**
     * Returns the popup itself so the call can be chained straight into showing it.
     */
    public BasePopupView setListener(OnResultClickListener listener){
        this.listener=listener;
      return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.recyclerview_layout;
    }

    public interface OnResultClickListener{
        void onConfirm(String visibleRange,String name);
    }
}
