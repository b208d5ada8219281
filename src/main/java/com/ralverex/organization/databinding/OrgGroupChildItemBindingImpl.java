/*
 * Concrete binding for org_group_child_item with no variables or expressions. The constructor maps
 * four slots, with the SwipeRevealLayout root in slot 0, and then invalidates. executeBindings
 * only clears the dirty flag, so hasPendingBindings is true solely between an invalidateAll and
 * the next execution.
 */
package com.ralverex.organization.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralverex.organization.R;

public class OrgGroupChildItemBindingImpl extends OrgGroupChildItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3 line up with the casts in the constructor. Slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_delete, 1);
    sViewsWithIds.put(R.id.rl_content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  /**
   * Stays -1 until the constructor sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public OrgGroupChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 4 slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OrgGroupChildItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root itself becomes swipeRevealLayout, so no separate root field is kept.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (SwipeRevealLayout) bindings[0]
        , (TextView) bindings[3]
        );
    this.swipeRevealLayout.setTag(null);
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
      // With no variables declared, every id reports true and the value is not stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this method never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply. Clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
