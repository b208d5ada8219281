/*
 * Binds an audit screen layout to an AuditVM. The search field shows and edits the view model's
 * keyword, the sort image runs the view model's clickShowSort command, and the included toolbar
 * binding receives the same view model. Changes arrive as bits in mDirtyFlags, set by
 * setViewModel, by the keyword observable and by the toolbar. executeBindings consumes those bits
 * on the next pass and touches only the views whose bits are set. User edits flow the other way,
 * through a listener that writes the field's text into keyword, which in turn sets the keyword
 * bit.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telritro.wsdj.R;
import com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM;

public class ActivityAuditMainLayoutBindingImpl extends ActivityAuditMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes the toolbar layout, whose binding lands in slot 3 of the
        // seven-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_workbench_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_workbench_toolbar});
        // Views found by resource id fill slots 4 to 6, while slots 1 and 2 hold the bound input
        // field and sort image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.tableLayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // The text watcher attached in executeBindings calls this. With no view model or no
        // keyword field present it writes nothing, so edits made before setViewModel are dropped
        // rather than stored.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.keyword
            String text = TextViewBindingAdapter.getTextString(etInput);
            // mViewModel is read once into a local, so the null check and the write use the same
            // instance.
            AuditVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> keyword = viewModel.keyword;
                if (keyword != null) {
                    // Setting keyword notifies its observer, which reaches
                    // onChangeViewModelKeyword and sets bit 0x2, so the field is rebound from the
                    // value just written.
                    keyword.set(text);
                }
            }
        }
    };

    public ActivityAuditMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-entry array from the binding tags, the
        // include table and the id table, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAuditMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local observable slots: 0 for the toolbar binding and 1 for
        // viewModel.keyword, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.etInput.setTag(null);
        this.ivSortBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones, and invalidateAll narrows
        // it to 0x8. Because 0x8 lies inside the 0xe, 0xc and 0x8 masks of executeBindings, the
        // first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x8 alone already selects
                // every branch. The toolbar keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 2 returns false, so the caller can tell the value was not
            // accepted.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects both the keyword branch (mask 0xe) and the click and toolbar branch
            // (mask 0xc), since a new view model changes every source.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included toolbar observes with the same owner as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telritro.wsdj.databinding.LayoutWorkbenchToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 denotes a change to the whole object. Other field ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM viewModel = mViewModel;
        com.ralverex.base.viewadapter.command.BindingCommand viewModelClickShowSort = null;

        // Mask 0xe covers keyword 0x2, viewModel 0x4 and the initial bit 0x8. A keyword-only
        // change, 0x2, enters here but fails the 0xc test below (0x2 & 0xc = 0), so only the text
        // is refreshed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // Registering again on each pass moves the observer from any earlier keyword field
                // to the current one, or drops it when the view model is null.
                updateRegistration(1, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read ViewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.clickShowSort
                        viewModelClickShowSort = viewModel.clickShowSort;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, viewModelKeywordGet stays null and the field receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelKeywordGet);
        }
        // Only the initial bit selects this branch, so the watcher that drives
        // etInputandroidTextAttrChanged is attached once per invalidateAll rather than on every
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ralverex.base.viewadapter.view.ViewAdapter.onClickCommand(this.ivSortBg, viewModelClickShowSort, false);
            this.toolbar.setToolbarViewModel(viewModel);
        }
        // The toolbar's own pending bindings run at the end of every pass, whichever bits were set
        // here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
