package com.ralverex.filedisk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.viewmodel.LocalFileListVM;

/**
 * The view model is handed on to the included toolbar; the views themselves are set up by the screen.
 */
public class FileLayoutLocalFileListBindingImpl extends FileLayoutLocalFileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the includes are found under it by their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"file_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.file_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.iv_menu, 2);
        sViewsWithIds.put(R.id.iv_menus, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.fl_sort, 7);
        sViewsWithIds.put(R.id.cb_table, 8);
        sViewsWithIds.put(R.id.rv_share_list, 9);
        sViewsWithIds.put(R.id.cb_change, 10);
        sViewsWithIds.put(R.id.cb_sort, 11);
        sViewsWithIds.put(R.id.tv_sort_name, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FileLayoutLocalFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FileLayoutLocalFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.ralverex.filedisk.databinding.FileLayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LocalFileListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocalFileListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalFileListVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // the sort, order and list-style check boxes run the view model's sortSelector,
            // sortUpDownSelector and clickChangeList
            com.ralverex.base.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbSort, viewModel == null ? null : viewModel.sortSelector);
            com.ralverex.base.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbChange, viewModel == null ? null : viewModel.sortUpDownSelector);
            com.ralverex.base.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbTable, viewModel == null ? null : viewModel.clickChangeList);
            this.topToolbar.setToolbarViewModel(viewModel);
        }
        executeBindingsOn(topToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
