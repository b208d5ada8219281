/*
 * Concrete toolbar binding that hands the view model's clickBack command to the llBack container.
 * setVariable and setToolbarViewModel store the model, raise bit 0x1 in mDirtyFlags and schedule a
 * rebind, and invalidateAll raises bit 0x2. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it reads clickBack from the current model, which is null when no
 * model is set, and passes it to ViewAdapter.onClickCommand for llBack. No other view is touched.
 */
package com.telritro.wsdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.dmxd.R;

public class LayoutWorkbenchToolbarBindingImpl extends LayoutWorkbenchToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the private constructor; for example, iv_back maps
        // to 2, and bindings[2] becomes ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_back and tv_title resolve through com.zx.dmxd.R, and the rest through
        // com.telritro.wsdj.R.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.telritro.wsdj.R.id.ll_workbench, 4);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_apply, 5);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_app_manager, 6);
        sViewsWithIds.put(com.telritro.wsdj.R.id.iv_setting, 7);
        sViewsWithIds.put(com.telritro.wsdj.R.id.tv_confirm, 8);
    }
    /**
     * Root RelativeLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutWorkbenchToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, llBack at 1, and slots 2 to 8 from sViewsWithIds; llBack has no
        // entry in that table, so mapBindings places it by its binding tag instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutWorkbenchToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears llBack's binding tag once the view has its slot, as is done for the root below.
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass wires llBack even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 belongs to toolbarViewModel.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the value was not applied.
        if (1 == variableId) {
            // A value of any other type fails this cast with ClassCastException.
            setToolbarViewModel((com.ralverex.base.base.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.ralverex.base.base.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // OR-ing keeps bit 0x2 if an invalidate is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding first, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change reported here ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass raises fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralverex.base.viewadapter.command.BindingCommand toolbarViewModelClickBack = null;
        com.ralverex.base.base.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // Mask 0x3 covers both bits; for example, after only setToolbarViewModel the flags are
        // 0x1, and 0x1 & 0x3 is non-zero, so clickBack is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the command stays null, and that null is what llBack receives.
            if (toolbarViewModel != null) {
                toolbarViewModelClickBack = toolbarViewModel.clickBack;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass where a bit was set, so swapping the model replaces the command
            // on llBack.
            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.llBack, toolbarViewModelClickBack, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag mapping end*/
}
