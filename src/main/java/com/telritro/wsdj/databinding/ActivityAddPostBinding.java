/*
 * Gives typed access to the views of the activity_add_post layout. inflate builds the view tree,
 * and bind then looks up each required view by id and keeps it in a final field. The root must be
 * a LinearLayout, and every listed id must exist somewhere under it. Otherwise bind throws rather
 * than returning a partial binding.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

/**
 * A view binding class for the layout 'activity_add_post.xml'.
 */
public final class ActivityAddPostBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every public field is a view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPostCode;

  @NonNull
  public final EditText etPostDescription;

  @NonNull
  public final EditText etPostName;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final TextView tvPostCode;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip6;

  private ActivityAddPostBinding(@NonNull LinearLayout rootView, @NonNull EditText etPostCode,
      @NonNull EditText etPostDescription, @NonNull EditText etPostName,
      @NonNull ImageView ivTip2, @NonNull TextView tvPostCode, @NonNull TextView tvPostName,
      @NonNull TextView tvPostType, @NonNull TextView tvSave, @NonNull TextView tvTip2,
      @NonNull TextView tvTip6) {
    this.rootView = rootView;
    this.etPostCode = etPostCode;
    this.etPostDescription = etPostDescription;
    this.etPostName = etPostName;
    this.ivTip2 = ivTip2;
    this.tvPostCode = tvPostCode;
    this.tvPostName = tvPostName;
    this.tvPostType = tvPostType;
    this.tvSave = tvSave;
    this.tvTip2 = tvTip2;
    this.tvTip6 = tvTip6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params set on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout params without attaching
    // the view, and attachment is done by hand below. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPostBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first missing view in
    // lookup order.
    int id;
    // Any break leaves the labeled block and skips the return to reach the throw. No view is
    // looked up after the first miss.
    missingId: {
      id = R.id.et_post_code;
      // findViewById searches the root and all of its descendants, so these views may be nested at
      // any depth.
      EditText etPostCode = rootView.findViewById(id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.et_post_description;
      EditText etPostDescription = rootView.findViewById(id);
      if (etPostDescription == null) {
        break missingId;
      }

      id = R.id.et_post_name;
      EditText etPostName = rootView.findViewById(id);
      if (etPostName == null) {
        break missingId;
      }

      id = R.id.iv_tip_2;
      ImageView ivTip2 = rootView.findViewById(id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.tv_post_code;
      TextView tvPostCode = rootView.findViewById(id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.id.tv_post_name;
      TextView tvPostName = rootView.findViewById(id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      TextView tvPostType = rootView.findViewById(id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_6;
      TextView tvTip6 = rootView.findViewById(id);
      if (tvTip6 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddPostBinding((LinearLayout) rootView, etPostCode, etPostDescription,
          etPostName, ivTip2, tvPostCode, tvPostName, tvPostType, tvSave, tvTip2, tvTip6);
    }
    // Example: if only iv_tip_2 is absent, the three EditText lookups succeed and id stays at
    // R.id.iv_tip_2. The message then ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
