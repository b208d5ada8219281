/*
 * Fills FilePreViewFragmentNew's recycler view and preview layout fields from a given root view,
 * and clears them in unbind. No click handlers are attached, so unbinding only nulls the two
 * fields. Once target has been cleared, a second unbind call throws IllegalStateException.
 */
package com.telritro.wsdj.record_new.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class FilePreViewFragmentNew_ViewBinding implements Unbinder {
  private FilePreViewFragmentNew target;

  public FilePreViewFragmentNew_ViewBinding(FilePreViewFragmentNew target, View source) {
    this.target = target;

    // Throws if either id is not found under source or the view there has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlFilePreview = Utils.findRequiredViewAsType(source, R.id.rl_file_preview, "field 'rlFilePreview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilePreViewFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlFilePreview = null;
  }
}
