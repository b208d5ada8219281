/*
 * Concrete binding for the audit list. The constructor maps three slots (0 the root LinearLayout,
 * 1 the SmartRefreshLayout, 2 the RecyclerView) and marks the binding dirty. setViewModel stores
 * the AuditVM and sets flag bit 0x1. executeBindings snapshots and clears the flags and, if either
 * bit is set, passes the model's requestLoadMore and requestReFresh commands to the
 * SmartRefreshLayout through SmartRefreshViewAdapter. setVariable is the generic entry that routes
 * the viewModel id to setViewModel.
 */
package com.telritro.wsdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telritro.wsdj.R;

public class LayoutAuditListBindingImpl extends LayoutAuditListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; slot 1 is filled from the SmartRefreshLayout's
        // binding tag.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutAuditListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the tagged refresh layout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAuditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag once mapBindings has consumed it.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules a first pass, so the adapters run even before a model is
        // set, then with null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 2 is the id of the viewModel variable
            if (2 == variableId) {
                setViewModel((com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM) variable);
            }
            else {
                // Any other id is rejected, so callers learn this binding has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telritro.wsdj.ui.tabs.workspace.audit.AuditVM viewModel = mViewModel;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.Boolean> requestLoadMoreAuditCommand = null;
        com.ralverex.base.viewadapter.command.BindingCommand<java.lang.Boolean> requestReFreshAuditCommand = null;

        // Mask 0x3 covers both the model bit and the invalidateAll bit. After construction the
        // flags are 0x2, so 0x2 & 0x3 = 2 and the commands are bound, as nulls if no model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestLoadMore
                    requestLoadMoreAuditCommand = viewModel.requestLoadMore;
                    // read viewModel.requestReFresh
                    requestReFreshAuditCommand = viewModel.requestReFresh;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls still run with null commands when the model is null.
            com.ralverex.base.viewadapter.smartrefresh.SmartRefreshViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, requestLoadMoreAuditCommand);
            com.ralverex.base.viewadapter.smartrefresh.SmartRefreshViewAdapter.onRefreshCommand(this.smartRefreshLayout, requestReFreshAuditCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
