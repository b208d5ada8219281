/*
 * Binds the department-management screen's views to fields of DeptManagementActivity and sends
 * clicks on five of those views to the activity's single onClick method. The constructor looks up
 * each view by id under a root view and stores it on the activity. For each clickable view it also
 * keeps a private reference of its own. unbind later clears the activity's fields and detaches the
 * listeners, so it must follow construction and may run only once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.zx.dmxd.R;

public class DeptManagementActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, and a second unbind call detects
     * that null.
     */
    private DeptManagementActivity target;

    /**
     * These five fields hold, in order, the ll_back, iv_setting, rl_add_dept, rl_edit_dept and
     * float_menu views that get a listener. They are kept here so unbind can remove the listeners
     * even after the activity's own fields have been nulled.
     */
    private View view7f0a05f3;
    private View view7f0a0552;
    private View view7f0a08a4;
    private View view7f0a08d7;
    private View view7f0a039b;

    public DeptManagementActivity_ViewBinding(DeptManagementActivity target) {
        // Uses the window's decor view as the search root, so every required id must already be in
        // the activity's content when this runs, which normally means after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public DeptManagementActivity_ViewBinding(final DeptManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the field text, if the id
        // is absent or the view has another type. A layout that drops one of these ids therefore
        // fails here, not later with a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Ids come from both the imported R and com.telritro.wsdj.R, and each must still resolve
        // to a view under the same root.
        target.tvAddTitle = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_add_title, "field 'tvAddTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The lookup and the cast are split so the same View object can be stored on the activity,
        // kept in a private field and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0a05f3 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap calls onClick once. All five listeners call the same
        // target.onClick, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
        target.ivSetting = Utils.castView(view, com.telritro.wsdj.R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        view7f0a0552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_dept_navigation = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_dept_navigation, "field 'rv_dept_navigation'", RecyclerView.class);
        target.rvDept = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rv_dept, "field 'rvDept'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_add_dept, "field 'rl_add_dept' and method 'onClick'");
        target.rl_add_dept = Utils.castView(view, com.telritro.wsdj.R.id.rl_add_dept, "field 'rl_add_dept'", RelativeLayout.class);
        view7f0a08a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_edit_dept, "field 'rl_edit_dept' and method 'onClick'");
        target.rl_edit_dept = Utils.castView(view, com.telritro.wsdj.R.id.rl_edit_dept, "field 'rl_edit_dept'", RelativeLayout.class);
        view7f0a08d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_edit_dept = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_edit_dept, "field 'tv_edit_dept'", TextView.class);
        // Bound as a plain View with no cast, so any view type is accepted for this id.
        target.view_cutting_line = Utils.findRequiredView(source, com.telritro.wsdj.R.id.view_cutting_line, "field 'view_cutting_line'");
        target.ll_empty = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_empty, "field 'tv_empty'", TextView.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.float_menu, "field 'float_menu' and method 'onClick'");
        target.float_menu = Utils.castView(view, com.telritro.wsdj.R.id.float_menu, "field 'float_menu'", FloatingActionMenu.class);
        view7f0a039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeptManagementActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind throw here rather than hit the
        // listener fields that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding views of the hierarchy after
        // unbind.
        target.tvTitle = null;
        target.tvAddTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.tvTitleLeft = null;
        target.ivSetting = null;
        target.rv_dept_navigation = null;
        target.rvDept = null;
        target.rl_add_dept = null;
        target.rl_edit_dept = null;
        target.tv_edit_dept = null;
        target.view_cutting_line = null;
        target.ll_empty = null;
        target.tv_empty = null;
        target.float_menu = null;

        // Each anonymous listener captures the target activity, so removing the listeners drops
        // those references before the private fields are cleared.
        view7f0a05f3.setOnClickListener(null);
        view7f0a05f3 = null;
        view7f0a0552.setOnClickListener(null);
        view7f0a0552 = null;
        view7f0a08a4.setOnClickListener(null);
        view7f0a08a4 = null;
        view7f0a08d7.setOnClickListener(null);
        view7f0a08d7 = null;
        view7f0a039b.setOnClickListener(null);
        view7f0a039b = null;
    }
}
