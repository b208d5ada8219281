/*
 * Concrete binding for the department-leader layout. It maps the inflated views into a six-slot
 * array, passes the four named views up to the base class, and keeps the root LinearLayout and the
 * included white-back toolbar binding for itself. The layout declares no variables, so rebinding
 * only clears the dirty flag and flushes the included toolbar. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach that toolbar binding, which keeps the parent and its include in
 * step.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.wsdj.R;

public class ActivityDeptLeaderBindingImpl extends ActivityDeptLeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 the included toolbar binding, and 2 to 5 the views
        // that carry ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Registers the toolbar layout as included inside the view in slot 0, with its binding
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        // Maps each view id to its slot. For example, tv_total goes to slot 3 and reaches the base
        // class as tvTotal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dept_name, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.iv_add_leader, 4);
        sViewsWithIds.put(R.id.rv_leader, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding mboundView1;

    public ActivityDeptLeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeptLeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1];
        // Registering the toolbar as a contained binding lets the framework's rebind handling
        // reach it through this parent.
        setContainedBinding(this.mboundView1);
        // initialize
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables. Setting it makes
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller that flushes only when
        // this returns true does not skip the toolbar.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so an invalidation that
            // arrives during execution sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
