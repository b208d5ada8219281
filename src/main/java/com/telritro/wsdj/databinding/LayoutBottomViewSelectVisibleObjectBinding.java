/*
 * Holds the views of the visible-object selection layout. bind finds eight required views under a
 * LinearLayoutCompat root: a confirm button, a content container, a RadioGroup with four
 * RadioButtons, and a count TextView. It returns them together or throws, naming the first missing
 * id. Both inflate overloads inflate layout_bottom_view_select_visible_object and then call bind.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutBottomViewSelectVisibleObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDept;

  @NonNull
  public final RadioButton rbPeople;

  @NonNull
  public final RadioButton rbPost;

  @NonNull
  public final RadioButton rbUserGroup;

  @NonNull
  public final TextView tvCount;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private LayoutBottomViewSelectVisibleObjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayoutCompat llContent,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbDept, @NonNull RadioButton rbPeople,
      @NonNull RadioButton rbPost, @NonNull RadioButton rbUserGroup, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llContent = llContent;
    this.radioGroup = radioGroup;
    this.rbDept = rbDept;
    this.rbPeople = rbPeople;
    this.rbPost = rbPost;
    this.rbUserGroup = rbUserGroup;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomViewSelectVisibleObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomViewSelectVisibleObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attach stays false here.
    View root = inflater.inflate(R.layout.layout_bottom_view_select_visible_object, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomViewSelectVisibleObjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null breaks out with id still holding that view's
    // id. For example, a missing rb_post leaves id at R.id.rb_post after the four views before it
    // are found.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // If the view with this id is not a LinearLayoutCompat, the assignment throws
      // ClassCastException.
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_dept;
      RadioButton rbDept = rootView.findViewById(id);
      if (rbDept == null) {
        break missingId;
      }

      id = R.id.rb_people;
      RadioButton rbPeople = rootView.findViewById(id);
      if (rbPeople == null) {
        break missingId;
      }

      id = R.id.rb_post;
      RadioButton rbPost = rootView.findViewById(id);
      if (rbPost == null) {
        break missingId;
      }

      id = R.id.rb_user_group;
      RadioButton rbUserGroup = rootView.findViewById(id);
      if (rbUserGroup == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat for this cast to succeed.
      return new LayoutBottomViewSelectVisibleObjectBinding((LinearLayoutCompat) rootView, btnConfirm,
          llContent, radioGroup, rbDept, rbPeople, rbPost, rbUserGroup, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
