/*
 * Concrete binding for org_contacts_item with no variables and no expressions. Construction maps
 * five slots to views and then invalidates. The dirty cycle only sets and clears a single bit:
 * invalidateAll sets 0x1 and requests a rebind, and executeBindings resets it to 0. As a result,
 * hasPendingBindings is true only between those two calls.
 */
package com.ralverex.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralverex.organization.R;

public class OrgContactsItemBindingImpl extends OrgContactsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slots in the array that mapBindings fills. Slot 0 is the outer
   * LinearLayoutCompat, so the ids here start at 1.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_phone, 3);
    sViewsWithIds.put(R.id.checkbox, 4);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Starts as -1, with every bit dirty, until the constructor's invalidateAll replaces it with
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public OrgContactsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 5 slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OrgContactsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order: checkbox is slot 4,
    // ivImage slot 1, tvPhone slot 3 and tvTitle slot 2. A field count of 0 means nothing is
    // observed.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // No variables exist here, so the value is ignored and true is returned for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this method has nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags, because there are no expressions to apply to the views.
      mDirtyFlags = 0;
    }
  }
}
