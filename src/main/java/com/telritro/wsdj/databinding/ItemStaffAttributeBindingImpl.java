/*
 * Concrete binding for item_staff_attribute that holds only views and a dirty flag, with no
 * variables or observed fields. The constructor maps the root into slot 0 and the two text views
 * into slots 1 and 2, tags the root with this binding and marks everything dirty. A rebind only
 * resets the flag, so no view content is ever set here.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ItemStaffAttributeBindingImpl extends ItemStaffAttributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array built by mapBindings; the size 3 in
        // the constructor covers slot 0 for the root plus these two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_staff_attribute, 1);
        sViewsWithIds.put(R.id.tv_staff_attribute_2, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemStaffAttributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStaffAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // setRootTag on the next line records this binding on the root view, which lets a later
        // bind on the same view reuse it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit and schedules a rebind through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing it and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
