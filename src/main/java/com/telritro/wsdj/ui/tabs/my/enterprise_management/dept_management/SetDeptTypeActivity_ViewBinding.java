/*
 * Binds SetDeptTypeActivity's annotated views by id, and routes clicks on the back area and the
 * add icon to its onClick through debouncing listeners. unbind clears the fields and detaches both
 * listeners.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zx.dmxd.R;

public class SetDeptTypeActivity_ViewBinding implements Unbinder {
    private SetDeptTypeActivity target;

    private View llBackView;
    private View addDeptTypeView;

    public SetDeptTypeActivity_ViewBinding(SetDeptTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The findRequired calls throw if a view is missing or has the wrong type. The quoted
     * descriptions name the field or method for that error.
     */
    public SetDeptTypeActivity_ViewBinding(SetDeptTypeActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // One lookup serves both the llBack field and its click listener. The view is kept in
        // llBackView so unbind can detach it.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rv_dept_type = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_dept_type, "field 'rv_dept_type'", SwipeRecyclerView.class);
        target.tv_dept_type_num = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_type_num, "field 'tv_dept_type_num'", TextView.class);
        // The add icon has no field, only a click handler. Its view is kept so that unbind can
        // remove the listener.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_add_dept_type, "method 'onClick'");
        addDeptTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetDeptTypeActivity target = this.target;
        // A second unbind throws. The target is cleared first so that later calls fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.rv_dept_type = null;
        target.tv_dept_type_num = null;

        // Removing the listeners drops their references to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        addDeptTypeView.setOnClickListener(null);
        addDeptTypeView = null;
    }
}
