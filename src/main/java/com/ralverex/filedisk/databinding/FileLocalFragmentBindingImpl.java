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
public class FileLocalFragmentBindingImpl extends FileLocalFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the includes are found under it by their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"file_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.file_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_photo_album, 2);
        sViewsWithIds.put(R.id.cb_change, 3);
        sViewsWithIds.put(R.id.cb_sort, 4);
        sViewsWithIds.put(R.id.cb_table, 5);
        sViewsWithIds.put(R.id.fl_sort, 6);
        sViewsWithIds.put(R.id.ib_clear, 7);
        sViewsWithIds.put(R.id.iv_sort_bg, 8);
        sViewsWithIds.put(R.id.ll_conditions, 9);
        sViewsWithIds.put(R.id.ll_sounds, 10);
        sViewsWithIds.put(R.id.ln_brwose, 11);
        sViewsWithIds.put(R.id.ln_qq, 12);
        sViewsWithIds.put(R.id.ln_wework, 13);
        sViewsWithIds.put(R.id.ln_wx, 14);
        sViewsWithIds.put(R.id.rv_share_list, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv_advanced_search, 17);
        sViewsWithIds.put(R.id.tv_browse_size, 18);
        sViewsWithIds.put(R.id.tv_qq_size, 19);
        sViewsWithIds.put(R.id.tv_sort_name, 20);
        sViewsWithIds.put(R.id.tv_wework_size, 21);
        sViewsWithIds.put(R.id.tv_wx_size, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FileLocalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FileLocalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.ralverex.filedisk.databinding.FileLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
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
