/*
 * Butter Knife view binding that looks up the fragment's RecyclerView and RelativeLayout by id
 * inside the given source view and stores them in the fragment's fields. unbind sets both fields
 * back to null.
 */
package com.telritro.wsdj.record.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class FilePreViewFragment_ViewBinding implements Unbinder {
  private FilePreViewFragment target;

  public FilePreViewFragment_ViewBinding(FilePreViewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlFilePreview = Utils.findRequiredViewAsType(source, R.id.rl_file_preview, "field 'rlFilePreview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilePreViewFragment target = this.target;
    // Because this.target is nulled on the first call, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlFilePreview = null;
  }
}
