/*
 * Concrete toolbar binding. It resolves the layout's views into a twelve-slot array, passes them
 * to the parent constructor, and tracks pending work in a two-bit dirty mask. Setting the model
 * raises bit 0x1 and invalidating everything raises bit 0x2. On the next pass, executeBindings
 * reads clickSearch from the model and attaches it to the search icon through
 * ViewAdapter.onClickCommand. No other view takes a value from the model.
 */
package com.ralverex.filedisk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.viewmodel.ToolbarViewModel;

public class FileAppLayoutToolbarBindingImpl extends FileAppLayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views found by id are listed. The search icon (slot 1) and the root layout (slot 0)
        // are found through their binding tags instead, so they are absent here.
        sViewsWithIds.put(R.id.iv_icon_header, 2);
        sViewsWithIds.put(R.id.rl_name_and_num, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_message_count, 5);
        sViewsWithIds.put(R.id.tv_enterprise_name, 6);
        sViewsWithIds.put(R.id.ln_image, 7);
        sViewsWithIds.put(R.id.iv_rotate, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.iv_upload, 10);
        sViewsWithIds.put(R.id.tv_title_complete, 11);
    }

    public FileAppLayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FileAppLayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by slot, not by id. For example, ivAdd receives bindings[9] and
        // ivSearch receives bindings[1], so each cast must match the view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on the two tag-located views; setRootTag then stores this
        // binding on the root.
        this.ivSearch.setTag(null);
        this.rlToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the _all bit. It falls within the 0x3 mask that executeBindings tests, so
                // the first pass always rewires the search click.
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
        // Only BR.toolbarViewModel is accepted; any other id leaves state unchanged and returns
        // false.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, so the next pass reads clickSearch from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the toolbarViewModel property changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during the
            // pass sets them again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.ralverex.base.viewadapter.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelClickSearch = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the command stays null, and null is what the search icon's click
                // handler receives.
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.clickSearch
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelClickSearch = toolbarViewModel.clickSearch;
                }
        }
        // Either bit passes the 0x3 mask: 0x1 after setToolbarViewModel, 0x2 after invalidateAll,
        // or 0x3 when both are pending.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearch, androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelClickSearch, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed field by field, so changes inside it never trigger a rebind.
        // Only calling setToolbarViewModel does.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): _all
    flag mapping end*/
}
