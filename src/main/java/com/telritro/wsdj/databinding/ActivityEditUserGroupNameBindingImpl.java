/*
 * Implements the user-group name binding by mapping the inflated views into a five-slot array and
 * keeping one dirty-flag word. It forwards invalidation, pending-work checks, the lifecycle owner
 * and execution to the included toolbar binding. Nothing here copies data into views;
 * executeBindings only clears the flags and runs the toolbar's bindings.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivityEditUserGroupNameBindingImpl extends ActivityEditUserGroupNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, 1 the included toolbar, and 2 to 4 the views with ids.
        // setIncludes says the view at index 0 contains the include tagged
        // layout_toolbar_white_back, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ed_content, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditUserGroupNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills the array that the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserGroupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar binding is that field and
        // reaches onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root view
        // so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it overwrites the all-ones initial flags with
        // 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding's flags or the toolbar's are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding Toolbar, int fieldId) {
        // fieldId 0 is data binding's catch-all change id, so only a whole-object change to the
        // toolbar sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a change raised during
            // execution sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // bit 0x1: toolbar changed; 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
