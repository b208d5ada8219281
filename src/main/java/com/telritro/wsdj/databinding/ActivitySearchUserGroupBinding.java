/*
 * Declares the typed fields for the activity_search_user_group layout on top of the data binding
 * library's ViewDataBinding, not a plain view binding. The inflate and bind factories delegate to
 * ViewDataBinding and DataBindingUtil. These inflate or bind the layout by its resource id and
 * return the binding instance the library maps to it, seen by callers as this abstract type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), while the
 * deprecated overloads take that component explicitly. The included toolbar is held as a nested
 * binding and registered with this one in the constructor.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telritro.wsdj.R;

/**
 * Abstract, so instances come from the library's factories; a subclass fills these final fields
 * through the protected constructor.
 */
public abstract class ActivitySearchUserGroupBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSearch;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivCreateTime;

    @NonNull
    public final ImageView ivCreater;

    @NonNull
    public final ImageView ivDept;

    @NonNull
    public final ImageView ivIsOwnerDimission;

    @NonNull
    public final ImageView ivSelectCrreater;

    @NonNull
    public final ImageView ivSelectDept;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout lnCreateTime;

    @NonNull
    public final LinearLayout lnCreater;

    @NonNull
    public final LinearLayout lnDept;

    @NonNull
    public final LinearLayout lnIsOwnerDimission;

    @NonNull
    public final LinearLayout lnType;

    @NonNull
    public final RelativeLayout rlCreateTime;

    @NonNull
    public final RelativeLayout rlCreater;

    @NonNull
    public final RelativeLayout rlDept;

    @NonNull
    public final RelativeLayout rlIsOwnerDimission;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final RecyclerView rvCreater;

    @NonNull
    public final RecyclerView rvDept;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final LayoutToolbarWhiteBackBinding toolbar;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCreater;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvIsOwnerDimission;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvType;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, where
     * _localFieldCount sizes its table of observed variables; the remaining arguments are stored
     * in the matching fields.
     */
    protected ActivitySearchUserGroupBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSearch, EditText etInput, ImageView ivCreateTime,
            ImageView ivCreater, ImageView ivDept, ImageView ivIsOwnerDimission,
            ImageView ivSelectCrreater, ImageView ivSelectDept, ImageView ivType,
            LinearLayout lnCreateTime, LinearLayout lnCreater, LinearLayout lnDept,
            LinearLayout lnIsOwnerDimission, LinearLayout lnType, RelativeLayout rlCreateTime,
            RelativeLayout rlCreater, RelativeLayout rlDept, RelativeLayout rlIsOwnerDimission,
            RelativeLayout rlType, RecyclerView rvCreater, RecyclerView rvDept, RecyclerView rvType,
            LayoutToolbarWhiteBackBinding toolbar, TextView tvCreateTime, TextView tvCreater,
            TextView tvDept, TextView tvEndTime, TextView tvIsOwnerDimission, TextView tvStartTime,
            TextView tvType) {
        // Must run first, as in any Java constructor; it also stores the root view that getRoot
        // returns for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.etInput = etInput;
        this.ivCreateTime = ivCreateTime;
        this.ivCreater = ivCreater;
        this.ivDept = ivDept;
        this.ivIsOwnerDimission = ivIsOwnerDimission;
        this.ivSelectCrreater = ivSelectCrreater;
        this.ivSelectDept = ivSelectDept;
        this.ivType = ivType;
        this.lnCreateTime = lnCreateTime;
        this.lnCreater = lnCreater;
        this.lnDept = lnDept;
        this.lnIsOwnerDimission = lnIsOwnerDimission;
        this.lnType = lnType;
        this.rlCreateTime = rlCreateTime;
        this.rlCreater = rlCreater;
        this.rlDept = rlDept;
        this.rlIsOwnerDimission = rlIsOwnerDimission;
        this.rlType = rlType;
        this.rvCreater = rvCreater;
        this.rvDept = rvDept;
        this.rvType = rvType;
        this.toolbar = toolbar;
        // Called right after the field is set, so the included toolbar binding is linked to this
        // binding as its container, letting the library run the toolbar's pending bindings
        // together with this binding's.
        setContainedBinding(this.toolbar);
        this.tvCreateTime = tvCreateTime;
        this.tvCreater = tvCreater;
        this.tvDept = tvDept;
        this.tvEndTime = tvEndTime;
        this.tvIsOwnerDimission = tvIsOwnerDimission;
        this.tvStartTime = tvStartTime;
        this.tvType = tvType;
    }

    @NonNull
    public static ActivitySearchUserGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent
        // was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchUserGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the library maps that id to the binding
        // class it instantiates, and with attachToRoot true it adds the root to the given parent.
        return ViewDataBinding.<ActivitySearchUserGroupBinding>inflateInternal(inflater, R.layout.activity_search_user_group, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchUserGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the three-argument form with a null parent and no attaching, so the root gets no
        // LayoutParams from a parent.
        return ViewDataBinding.<ActivitySearchUserGroupBinding>inflateInternal(inflater, R.layout.activity_search_user_group, null, false, component);
    }

    public static ActivitySearchUserGroupBinding bind(@NonNull View view) {
        // Binds views already inflated from activity_search_user_group, again with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchUserGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Static bind inherited from ViewDataBinding, given the expected layout id; the cast
        // relies on the library returning the binding type it maps to that layout.
        return (ActivitySearchUserGroupBinding)bind(component, view, R.layout.activity_search_user_group);
    }
}
