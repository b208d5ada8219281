/*
 * Binds the layout_expandable_view layout, whose three TextViews are inflated directly into a
 * parent supplied by the caller instead of under a root of their own. inflate requires that
 * parent, adds the layout's content to it and then binds the parent itself, so getRoot returns the
 * parent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutExpandableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTemp;

  private LayoutExpandableViewBinding(@NonNull View rootView, @NonNull TextView tvArrow,
      @NonNull TextView tvContent, @NonNull TextView tvContentTemp) {
    this.rootView = rootView;
    this.tvArrow = tvArrow;
    this.tvContent = tvContent;
    this.tvContentTemp = tvContentTemp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a NullPointerException labelled parent instead of a failure later
    // inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. The bind that follows searches the
    // whole parent, not only the views just added.
    inflater.inflate(R.layout.layout_expandable_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutExpandableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_arrow;
      TextView tvArrow = rootView.findViewById(id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_temp;
      TextView tvContentTemp = rootView.findViewById(id);
      if (tvContentTemp == null) {
        break missingId;
      }

      return new LayoutExpandableViewBinding(rootView, tvArrow, tvContent, tvContentTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
