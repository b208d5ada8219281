/*
 * Concrete binding for get_packet_people_item that has no variables or expressions to evaluate.
 * The constructor maps the view tree into a five-slot array: the root goes in slot 0 and the four
 * views with IDs in slots 1 to 4, which are then passed to the base class. One dirty-flag word,
 * read and written while synchronized on the binding, tracks pending work. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telritro.wsdj.R;

public class GetPacketPeopleItemBindingImpl extends GetPacketPeopleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; tv_amount goes to slot 4, which the
        // constructor passes as the tvAmount argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRootLayout;

    public GetPacketPeopleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root plus the four entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GetPacketPeopleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order (image, amount, name, time),
        // not in slot order, which is why slot 4 comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.boundRootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; invalidateAll replaces that with
        // 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable ID is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flags, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
