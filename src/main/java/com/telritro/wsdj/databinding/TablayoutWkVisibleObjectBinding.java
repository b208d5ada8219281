/*
 * Holds a LinearLayoutCompat root and its single CheckedTextView tvContent, obtained by inflating
 * the layout or by binding a root that already exists.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class TablayoutWkVisibleObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckedTextView tvContent;

  private TablayoutWkVisibleObjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckedTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutWkVisibleObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutWkVisibleObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than by the inflater, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tablayout_wk_visible_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutWkVisibleObjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // With only one child to look up, the sole failure case is tv_content being absent from
    // rootView's tree.
    missingId: {
      id = R.id.tv_content;
      CheckedTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new TablayoutWkVisibleObjectBinding((LinearLayoutCompat) rootView, tvContent);
    }
    // id still equals the tv_content id here, so the thrown message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
