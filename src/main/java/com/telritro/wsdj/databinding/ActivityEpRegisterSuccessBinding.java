/*
 * Connects the activity_ep_register_success layout to one object holding its LinearLayout root and
 * a single Button. The inflate overloads create the tree and pass it to bind, which looks up the
 * button by id and throws naming that id if it is absent.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityEpRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGoLogin;

  private ActivityEpRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGoLogin) {
    this.rootView = rootView;
    this.btGoLogin = btGoLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root so bind can cast it; a true attachToParent
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ep_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpRegisterSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, the break can only fire for bt_go_login, so that is the only id this
    // method can report.
    missingId: {
      id = R.id.bt_go_login;
      Button btGoLogin = rootView.findViewById(id);
      if (btGoLogin == null) {
        break missingId;
      }

      return new ActivityEpRegisterSuccessBinding((LinearLayout) rootView, btGoLogin);
    }
    // getResourceName makes the exception show the id name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
