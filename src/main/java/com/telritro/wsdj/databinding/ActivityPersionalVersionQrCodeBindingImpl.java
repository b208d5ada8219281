/*
 * Implements the QR code screen's binding over a RelativeLayout root with eleven slots: the root,
 * the included toolbar and nine views that carry ids. The static tables place each view, and the
 * private constructor casts the mapped slots into the base fields. A 2-bit dirty mask tracks work:
 * invalidateAll sets the whole-layout bit, a toolbar field change sets bit 0, and executeBindings
 * clears the mask and rebinds only the toolbar.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class ActivityPersionalVersionQrCodeBindingImpl extends ActivityPersionalVersionQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under slot 0 with tag layout_toolbar_white_back and takes slot 1, so
        // the id-mapped views start at 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        // Each id maps to a fixed slot from 2 to 10, and the constructor must read the same
        // indices; for example iv_my_header at 4 becomes ivMyHeader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zx.dmxd.R.id.rl_my_qr_code, 2);
        sViewsWithIds.put(R.id.ln_header_and_name, 3);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_my_header, 4);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_my_name, 5);
        sViewsWithIds.put(com.zx.dmxd.R.id.iv_my_qr_code, 6);
        sViewsWithIds.put(R.id.tv_team_qr_code_tip, 7);
        sViewsWithIds.put(R.id.ln_save_to_local, 8);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_sava_to_local, 9);
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_share, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPersionalVersionQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPersionalVersionQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting mask with bit 1 alone, then also invalidates
                // the toolbar so both rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the toolbar is asked only when this binding has
            // nothing pending.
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
        // fieldId 0 from the toolbar sets bit 0 and returns true; for example a mask of 0 becomes
        // 0x1 and hasPendingBindings then reports true. Other field ids return false.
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
            // Clearing before the nested call means a bit set during the toolbar pass is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
