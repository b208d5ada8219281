/*
 * Concrete binding for org_edit_type that wires the UserGroupMainVM into two places. The model's
 * clickAddType command goes to the button in slot 1, and the model itself goes to the included
 * toolbar. The dirty bits are 0x1 for a toolbar-reported change, 0x2 for a new model, and 0x4 for
 * full invalidation. setViewModel and invalidateAll raise bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, applies both bindings when 0x2 or 0x4
 * is set, and then always runs the toolbar's own bindings.
 */
package com.ralverex.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralverex.base.viewadapter.command.BindingCommand;
import com.ralverex.base.viewadapter.view.ViewAdapter;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

public class OrgEditTypeBindingImpl extends OrgEditTypeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 13 slots: the root in 0, the button in 1, the toolbar include in 2, and the ten
    // ids below in 3 to 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include hangs off the root (slot 0), and its binding object is stored at index 2.
    sIncludes.setIncludes(0, 
        new String[] {"org_layout_toolbar"},
        new int[] {2},
        new int[] {R.layout.org_layout_toolbar});
    // Ids map to slots 3 through 12, and the constructor reads them back by these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_name, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    sViewsWithIds.put(R.id.et_sortno, 5);
    sViewsWithIds.put(R.id.view_color_pink, 6);
    sViewsWithIds.put(R.id.view_color_green, 7);
    sViewsWithIds.put(R.id.view_color_yellow, 8);
    sViewsWithIds.put(R.id.view_color_purple, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.tv_member_counts, 11);
    sViewsWithIds.put(R.id.ib_more, 12);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * The button in slot 1 has no id in sViewsWithIds. It is kept here as the target of the add-type
   * click binding.
   */
  @NonNull
  private final AppCompatButton mboundView1;

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public OrgEditTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private OrgEditTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in superclass parameter order: etCode 4, etName 3, etSortno 5, ibMore 12,
    // toolbar 2, tvMemberCounts 11, tvTitle 10, green 7, pink 6, purple 9, yellow 8. A field count
    // of 1 covers the toolbar as local field 0.
    super(bindingComponent, root, 1
        , (EditText) bindings[4]
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , (ImageButton) bindings[12]
        , (OrgLayoutToolbarBinding) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (View) bindings[7]
        , (View) bindings[6]
        , (View) bindings[9]
        , (View) bindings[8]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatButton) bindings[1];
    // Both bound views have their tags cleared before the root tag is set.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Forces the toolbar to rebind fully along with this binding.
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
    // Pending toolbar work is reported as pending for this binding too.
    if (topToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is handled; other ids return false. A value of another type fails the
    // cast.
    if (BR.viewModel == variableId) {
      setViewModel((UserGroupMainVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserGroupMainVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings reapply both the click command and the toolbar
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    // Only BR._all sets bit 0x1. No step in executeBindings tests 0x1, so it does not rerun the
    // click or toolbar updates.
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
    UserGroupMainVM viewModel = mViewModel;
    // Stays null when the model is null, so the click binding below receives a null command.
    BindingCommand clickAddTypeGetValueViewModel = null;

    // 0x6 is 0x2 | 0x4. Flags of 0x1 alone skip both this read and the updates below.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.clickAddType
        clickAddTypeGetValueViewModel = viewModel.clickAddType;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The click command and the toolbar model are always refreshed together. For example, after
      // setViewModel(null), both receive null.
      ViewAdapter.onClickCommand(this.mboundView1, clickAddTypeGetValueViewModel, false);
      topToolbar.setToolbarViewModel(viewModel);
    }
    // Always executed, so toolbar changes are flushed in the same pass even when none of this
    // binding's bits were set.
    executeBindingsOn(topToolbar);
  }
}
