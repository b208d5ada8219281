/*
 * Concrete binding for org_contacts_list_layout whose only expression hands the UserVM to the
 * included toolbar binding. The dirty bits are 0x1 for a change reported by the toolbar, 0x2 for a
 * new view model, and 0x4 for a full invalidation. setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings snapshots and clears the bits under the lock, pushes the model
 * to the toolbar when 0x2 or 0x4 is set, and then always runs the toolbar's bindings.
 */
package com.ralverex.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserVM;

public class OrgContactsListLayoutBindingImpl extends OrgContactsListLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) includes org_layout_toolbar, whose binding lands in slot 1. The value 3 is
    // the total slot count.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"org_layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.org_layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView takes slot 2, after the root and the include.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts fully dirty. The constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public OrgContactsListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OrgContactsListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A field count of 1 reserves local field 0 for the toolbar, which matches case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (OrgLayoutToolbarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Cascades the invalidation so that the toolbar also rebinds from scratch.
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
    // Pending work in the included toolbar counts as pending for this binding too.
    if (topToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised; any other id returns false. A value that is not a UserVM
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((UserVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 tells the next executeBindings to resend the model to the toolbar.
      mDirtyFlags |= 0x2L;
    }
    // Property listeners are notified before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar on the same lifecycle owner as this binding.
    topToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTopToolbar((OrgLayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopToolbar(OrgLayoutToolbarBinding TopToolbar, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1. Any other field id is ignored, and the
    // method returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserVM viewModel = mViewModel;
    // 0x6 is 0x2 | 0x4. For example, flags of 0x1 alone skip this step, while 0x4 after
    // invalidateAll or 0x2 after setViewModel push the model, even when it is null.
    if ((dirtyFlags & 0x6L) != 0) {
      topToolbar.setToolbarViewModel(viewModel);
    }
    // Runs regardless of the flags, so pending toolbar bindings are applied in the same pass.
    executeBindingsOn(topToolbar);
  }
}
