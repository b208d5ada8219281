/*
 * Binds the operation-record list screen: a LinearLayout root holding an included white back
 * toolbar, a SwipeRefreshLayout and a RecyclerView, with no layout variables. The static tables
 * tell mapBindings where each view sits, and the private constructor hands the mapped array to the
 * base class. A 2-bit dirty mask then drives the cycle: invalidateAll or a toolbar change sets
 * bits, requestRebind schedules a pass, and executeBindings clears the mask and runs the toolbar's
 * own bindings.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivityOperationRecordListsBindingImpl extends ActivityOperationRecordListsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root, 1 the included toolbar, 2 the swipe layout
        // and 3 the recycler; the include is declared under slot 0 and its binding lands in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zx.dmxd.R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.rv_ent_operation_record, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOperationRecordListsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 4-element array by those slot
        // numbers, which the private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOperationRecordListsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, here only the toolbar as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with bit 1 alone, the whole-layout bit, so
                // the first pass runs before anything has changed.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding ToolBar, int fieldId) {
        // Only field 0 of the toolbar sets bit 0 and reports a change; any other field id returns
        // false and marks nothing.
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
            // The mask is cleared under the lock before the nested pass, so a bit set while the
            // toolbar rebinds is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
