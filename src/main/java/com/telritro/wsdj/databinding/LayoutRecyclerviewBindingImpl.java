/*
 * Concrete binding for the RecyclerView layout: it maps three views, the root LinearLayout, the
 * included toolbar and the RecyclerView, into fixed slots, and tracks pending work in a bit mask.
 * The layout has no binding expressions of its own, so a rebind only clears the mask and runs the
 * toolbar's pending bindings. Invalidation, pending checks and lifecycle owner changes are all
 * passed on to the toolbar as well, which keeps the two bindings in step.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class LayoutRecyclerviewBindingImpl extends LayoutRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are sized for the bound views; the include is set on view 0, the root, and
        // its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_workbench_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_workbench_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 2, which the constructor below
        // reads back by that index.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills an array of three using the include and
        // id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the toolbar local field id 0, which is the case handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 and drops any other bit, so the next executeBindings treats the
                // whole layout as stale.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind of this layout also refreshes the
        // included toolbar.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are all clear.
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
        // The same owner is passed to the toolbar so that its observers follow the same lifecycle
        // as this binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutWorkbenchToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0 is the id for a change of all fields
            case 0: {
                synchronized(this) {
                        // Sets flag 0 (toolbar) and returns true so that a rebind is scheduled.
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
            // Flags are cleared under the lock before the toolbar is run, so a change that arrives
            // during that run sets new bits and is not lost.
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
