/*
 * Concrete toolbar binding. It maps the layout's tagged and id-bearing views into an array and
 * passes them to the abstract base. It declares no variables or observed fields. So the only
 * binding state is a dirty-flag word: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it. Every access to the flag is wrapped in synchronized(this).
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.dmxd.R;

public class LayoutAccountToolbarBindingImpl extends LayoutAccountToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is left for the tagged root, so the
        // three ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        // This one id comes from the com.telritro.wsdj R class, while the others use the
        // com.zx.dmxd R class imported above.
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public LayoutAccountToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the root view in slot 0 and the three looked-up views
        // in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAccountToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is passed as the local field count, since nothing is observed. Slot 0, the root, is
        // passed as the RelativeLayout rlToolbar.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the root view once mapBindings has used it.
        this.rlToolbar.setTag(null);
        // Records this binding on the root, so later lookups from the view can find it.
        setRootTag(root);
        // At this point mDirtyFlags already holds its all-ones initial value. invalidateAll
        // replaces it with 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones starting value, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the call returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction time, until invalidateAll or executeBindings changes the
     * value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
