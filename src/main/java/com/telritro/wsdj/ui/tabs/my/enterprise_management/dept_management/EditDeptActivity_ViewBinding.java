/*
 * Binds the department edit screen's views to fields of EditDeptActivity and sends clicks on
 * eleven views to that activity's single onClick method. Fifteen views are stored on the activity.
 * Three of those stored views also get a listener: ll_back, ed_dept_number and rl_parent_dept.
 * Eight more views are looked up only to receive a listener and are never exposed to the activity.
 * unbind clears the fifteen fields and all eleven listeners, and it must run after construction
 * and only once.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class EditDeptActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views. unbind nulls this, so a second unbind call throws.
     */
    private EditDeptActivity target;

    /**
     * These eleven fields are the only references this binding keeps to the clickable views.
     * unbind uses them to detach each listener, including the eight views that have no field on
     * the activity.
     */
    private View view7f0a05f3;
    private View view7f0a027a;
    private View view7f0a091a;
    private View view7f0a08cf;
    private View view7f0a08c7;
    private View view7f0a0c31;
    private View view7f0a0d62;
    private View view7f0a08ca;
    private View view7f0a08c8;
    private View view7f0a08cd;
    private View view7f0a08d0;

    public EditDeptActivity_ViewBinding(EditDeptActivity target) {
        // Searches from the window's decor view, so each required id must be present in the
        // activity's content once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public EditDeptActivity_ViewBinding(final EditDeptActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws IllegalStateException naming the field, so a
        // renamed or removed id fails at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The view is found once and then cast, so the activity's field and the listener's owner
        // are the same object.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0a05f3 = view;
        // The debouncing listener ignores a second click delivered before the first has been
        // processed. Every listener forwards to target.onClick, which must branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_dept_name = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_name, "field 'et_dept_name'", EditText.class);
        target.et_dept_abbrname = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_abbrname, "field 'et_dept_abbrname'", EditText.class);
        // This EditText is both stored on the activity and given a click listener, so tapping the
        // field also reaches onClick as well as allowing text entry.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.ed_dept_number, "field 'ed_dept_number' and method 'onClick'");
        target.ed_dept_number = Utils.castView(view, com.telritro.wsdj.R.id.ed_dept_number, "field 'ed_dept_number'", EditText.class);
        view7f0a027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_dept_description = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.et_dept_description, "field 'et_dept_description'", EditText.class);
        target.tv_dept_type = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_type, "field 'tv_dept_type'", TextView.class);
        target.tv_dept_in_charge = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_in_charge, "field 'tv_dept_in_charge'", TextView.class);
        target.tv_parent_dept = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_parent_dept, "field 'tv_parent_dept'", TextView.class);
        target.tv_dept_member = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_member, "field 'tv_dept_member'", TextView.class);
        target.tv_dept_leader_num = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_leader_num, "field 'tv_dept_leader_num'", TextView.class);
        target.tv_dept_post = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_post, "field 'tv_dept_post'", TextView.class);
        target.tv_dept_user_group = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_dept_user_group, "field 'tv_dept_user_group'", TextView.class);
        // rl_parent_dept is the last view that gets both a field and a listener; every later
        // lookup only wires a listener.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_parent_dept, "field 'rl_parent_dept' and method 'onClick'");
        target.rl_parent_dept = Utils.castView(view, com.telritro.wsdj.R.id.rl_parent_dept, "field 'rl_parent_dept'", RelativeLayout.class);
        view7f0a091a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description "method 'onClick'" names no field: the view is required so the listener
        // can be attached, but the activity gets no reference to it.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_dept_type, "method 'onClick'");
        view7f0a08cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_dept_in_charge, "method 'onClick'");
        view7f0a08c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The delete and save views also go through the shared onClick, so deleting and saving are
        // decided there by id, like the row taps.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_delete_dept, "method 'onClick'");
        view7f0a0c31 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The debouncing listener means one fast double tap on save calls onClick once.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.tv_save_info, "method 'onClick'");
        view7f0a0d62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The member, leader, post and user-group rows follow the same pattern: the id is
        // required, no field is set on the activity, and the click goes to onClick.
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_dept_member, "method 'onClick'");
        view7f0a08ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_dept_leader, "method 'onClick'");
        view7f0a08c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_dept_post, "method 'onClick'");
        view7f0a08cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_dept_user_group, "method 'onClick'");
        view7f0a08d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditDeptActivity target = this.target;
        // target is cleared before any other work, so calling unbind twice throws this exception
        // instead of touching already-nulled listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fifteen fields bound in the constructor are nulled. The eight listener-only
        // views have nothing on the activity to clear.
        target.tvTitle = null;
        target.ivBack = null;
        target.llBack = null;
        target.et_dept_name = null;
        target.et_dept_abbrname = null;
        target.ed_dept_number = null;
        target.et_dept_description = null;
        target.tv_dept_type = null;
        target.tv_dept_in_charge = null;
        target.tv_parent_dept = null;
        target.tv_dept_member = null;
        target.tv_dept_leader_num = null;
        target.tv_dept_post = null;
        target.tv_dept_user_group = null;
        target.rl_parent_dept = null;

        // Removing each listener drops the captured reference to the activity, and nulling the
        // private field then releases the view itself.
        view7f0a05f3.setOnClickListener(null);
        view7f0a05f3 = null;
        view7f0a027a.setOnClickListener(null);
        view7f0a027a = null;
        view7f0a091a.setOnClickListener(null);
        view7f0a091a = null;
        view7f0a08cf.setOnClickListener(null);
        view7f0a08cf = null;
        view7f0a08c7.setOnClickListener(null);
        view7f0a08c7 = null;
        view7f0a0c31.setOnClickListener(null);
        view7f0a0c31 = null;
        view7f0a0d62.setOnClickListener(null);
        view7f0a0d62 = null;
        view7f0a08ca.setOnClickListener(null);
        view7f0a08ca = null;
        view7f0a08c8.setOnClickListener(null);
        view7f0a08c8 = null;
        view7f0a08cd.setOnClickListener(null);
        view7f0a08cd = null;
        view7f0a08d0.setOnClickListener(null);
        view7f0a08d0 = null;
    }
}
