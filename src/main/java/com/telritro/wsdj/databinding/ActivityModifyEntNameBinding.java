/*
 * Binds the activity_modify_ent_name layout: a LinearLayout root with an EditText, a
 * RelativeLayout and two TextViews. The inflate overloads produce the root and pass it to bind.
 * bind finds each view in turn and either returns the holder or throws a NullPointerException
 * naming the first missing id.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityModifyEntNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final references set once by the constructor. Callers read and write the views'
   * content; this class only keeps the references.
   */
  @NonNull
  public final EditText edEnterpriseName;

  @NonNull
  public final RelativeLayout rlDeptname;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvSave;

  private ActivityModifyEntNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edEnterpriseName, @NonNull RelativeLayout rlDeptname,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edEnterpriseName = edEnterpriseName;
    this.rlDeptname = rlDeptname;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyEntNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyEntNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_ent_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyEntNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: ed_enterprise_name is
      // checked first, so it is named even if later views are also absent.
      id = R.id.ed_enterprise_name;
      EditText edEnterpriseName = rootView.findViewById(id);
      if (edEnterpriseName == null) {
        break missingId;
      }

      id = R.id.rl_deptname;
      RelativeLayout rlDeptname = rootView.findViewById(id);
      if (rlDeptname == null) {
        break missingId;
      }

      // tv_enterprise_name is read from com.zx.dmxd.R while its siblings use com.telritro.wsdj.R. The
      // id it yields must still exist in this layout.
      id = com.zx.dmxd.R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The root must be a LinearLayout for
      // the cast.
      return new ActivityModifyEntNameBinding((LinearLayout) rootView, edEnterpriseName,
          rlDeptname, tvEnterpriseName, tvSave);
    }
    // Resolves the failing id to its resource name so the exception text identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
