/*
 * Binds the add-or-edit-notice screen through the data binding runtime. The public constructor
 * lets mapBindings walk the inflated root once and fill five slots, which the private constructor
 * passes to the base class. The layout has no binding expressions of its own, so the dirty-flag
 * methods only record state and pass work on to the included toolbar binding.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.wsdj.R;

public class ActivityAddOrEditNoticeBindingImpl extends ActivityAddOrEditNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 0, the root, includes layout_toolbar_white_back, and that
        // layout's binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        // Maps view ids to slots 2 to 4 so that mapBindings stores those views for the base-class
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ed_content, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddOrEditNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddOrEditNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the toolbar at local field
        // id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with only the invalidate-all bit set and schedules its first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit in the flag mapping
                // below, so a full rebind replaces any pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (toolbar.hasPendingBindings()) {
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field change 0 from the toolbar sets bit 0, and returning true asks the
                        // runtime for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag, because no expression here reads them; the only work left is
            // running the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
