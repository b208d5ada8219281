/*
 * Connects the views of the activity_email_add layout to one object with a typed field for each:
 * two text fields, two NiceSpinner pickers and two text views. Callers either inflate the layout
 * through an inflate overload or pass an existing view tree to bind. Both paths end in bind, which
 * looks up every view by id. It then either returns a binding with every field set or throws an
 * exception naming the first id it could not find.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import org.angmarch.views.NiceSpinner;

public final class ActivityEmailAddBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind gets it by casting the view it receives, so
   * the layout's top element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailPwd;

  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final NiceSpinner spinnerProtocol;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSave;

  private ActivityEmailAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etEmailPwd, @NonNull NiceSpinner niceSpinner,
      @NonNull NiceSpinner spinnerProtocol, @NonNull TextView tvHelp, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etEmailPwd = etEmailPwd;
    this.niceSpinner = niceSpinner;
    this.spinnerProtocol = spinnerProtocol;
    this.tvHelp = tvHelp;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to the screen, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, which bind needs for its cast; attaching is then done by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a break leaves this block, id still holds the lookup that failed, so the error below
    // names the first missing view in the order checked; if et_email is found but et_email_pwd is
    // not, the message ends with et_email_pwd.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_email_pwd;
      EditText etEmailPwd = rootView.findViewById(id);
      if (etEmailPwd == null) {
        break missingId;
      }

      id = R.id.nice_spinner;
      NiceSpinner niceSpinner = rootView.findViewById(id);
      if (niceSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_protocol;
      NiceSpinner spinnerProtocol = rootView.findViewById(id);
      if (spinnerProtocol == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed, so no field of the new binding is ever null.
      return new ActivityEmailAddBinding((LinearLayout) rootView, etEmail, etEmailPwd, niceSpinner,
          spinnerProtocol, tvHelp, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
