/*
 * Concrete binding for business_schedule_popup, with no variables and no observable fields. The
 * public constructor maps the root's views into a ten-slot array, and the private one unpacks that
 * array into the base class fields. The dirty-flag methods keep the usual rebind cycle even though
 * executeBindings writes nothing to any view.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class BusinessSchedulePopupBindingImpl extends BusinessSchedulePopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array, leaving slot 0 for the root.
        // For example, iv_cancel lands in bindings[8] and is passed on as ivCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_file_name, 1);
        sViewsWithIds.put(R.id.iv_file_icon, 2);
        sViewsWithIds.put(R.id.tv_file_name, 3);
        sViewsWithIds.put(R.id.iv_file_info, 4);
        sViewsWithIds.put(R.id.ln_file_rename, 5);
        sViewsWithIds.put(R.id.ln_download_file, 6);
        sViewsWithIds.put(R.id.tv_file_size, 7);
        sViewsWithIds.put(R.id.iv_cancel, 8);
        // This ID is taken from com.zx.dmxd.R rather than com.telritro.wsdj.R.
        sViewsWithIds.put(com.zx.dmxd.R.id.npb_download, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BusinessSchedulePopupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root plus the nine IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BusinessSchedulePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The argument order
        // must match the base constructor, so bindings[8] becomes ivCancel and bindings[9] becomes
        // npbDownload.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root view's tag is cleared, and setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding stale; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind only clears the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
