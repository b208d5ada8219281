/*
 * Builds the data-binding object for the search screen's layout. A static table maps each view id
 * to a slot, and mapBindings fills a 31-entry array from it. The private constructor then hands
 * the array to the superclass in that class's parameter order. The layout includes a toolbar
 * binding in slot 1, and invalidation, the pending check, the lifecycle owner and execution are
 * all passed on to it. A bit mask tracks dirtiness: bit 0 is set by a toolbar change and bit 1 by
 * invalidateAll. No variables exist, so a binding pass only clears the mask and rebinds the
 * toolbar.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telritro.wsdj.R;

public class ActivitySearchUserGroupBindingImpl extends ActivitySearchUserGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 31 slots, index 0 to 30, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Slot 0, the root, includes the toolbar layout, whose own binding is placed in slot 1 and
        // later cast to LayoutToolbarWhiteBackBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_white_back"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_white_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot the private constructor casts; a slot changed here must
        // change there too, or a view lands in the wrong field or the cast fails.
        sViewsWithIds.put(R.id.rl_dept, 2);
        sViewsWithIds.put(R.id.ln_dept, 3);
        sViewsWithIds.put(R.id.iv_dept, 4);
        sViewsWithIds.put(R.id.tv_dept, 5);
        sViewsWithIds.put(R.id.iv_select_dept, 6);
        sViewsWithIds.put(R.id.rv_dept, 7);
        sViewsWithIds.put(R.id.rl_type, 8);
        sViewsWithIds.put(R.id.ln_type, 9);
        sViewsWithIds.put(R.id.iv_type, 10);
        // This id is read from com.zx.dmxd.R, while every other entry uses com.telritro.wsdj.R.
        sViewsWithIds.put(com.zx.dmxd.R.id.tv_type, 11);
        sViewsWithIds.put(R.id.rv_type, 12);
        sViewsWithIds.put(R.id.rl_create_time, 13);
        sViewsWithIds.put(R.id.ln_create_time, 14);
        sViewsWithIds.put(R.id.iv_create_time, 15);
        sViewsWithIds.put(R.id.tv_create_time, 16);
        sViewsWithIds.put(R.id.tv_start_time, 17);
        sViewsWithIds.put(R.id.tv_end_time, 18);
        sViewsWithIds.put(R.id.rl_creater, 19);
        sViewsWithIds.put(R.id.ln_creater, 20);
        sViewsWithIds.put(R.id.iv_creater, 21);
        sViewsWithIds.put(R.id.tv_creater, 22);
        sViewsWithIds.put(R.id.iv_select_crreater, 23);
        sViewsWithIds.put(R.id.rv_creater, 24);
        sViewsWithIds.put(R.id.rl_is_owner_dimission, 25);
        sViewsWithIds.put(R.id.ln_is_owner_dimission, 26);
        sViewsWithIds.put(R.id.iv_is_owner_dimission, 27);
        sViewsWithIds.put(R.id.tv_is_owner_dimission, 28);
        sViewsWithIds.put(R.id.et_input, 29);
        sViewsWithIds.put(R.id.btn_search, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchUserGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an Object array of 31 entries using both
        // tables; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUserGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the toolbar with local id 0; arguments
        // follow the superclass parameter order, not slot order, so slot 30, the Button, comes
        // first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[30]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no entry in the id table, so it is read straight from slot 0; its tag is
        // then cleared because mapping is finished.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit 0 is replaced by bit 1;
                // executeBindings clears both alike.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads this binding's bits under the lock that writes them, then falls back to the
            // toolbar's own pending state.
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
        // Local field 0 is the toolbar, the only field counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutToolbarWhiteBackBinding Toolbar, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                // ORs in bit 0 so a bit already set by invalidateAll survives; returning true
                // requests a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted, ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the pass, so a change arriving during it
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
