/*
 * Binds a LinearLayout list row from item_asr_rec_file_lists to two TextViews:
 * tv_asr_file_create_time and tv_asr_file_name. The inflate overloads create the row and pass it
 * to bind. bind resolves both children by id and returns the binding, or throws naming whichever
 * id is missing first. The final fields then give callers direct access without repeated
 * findViewById calls.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ItemAsrRecFileListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAsrFileCreateTime;

  @NonNull
  public final TextView tvAsrFileName;

  private ItemAsrRecFileListsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAsrFileCreateTime, @NonNull TextView tvAsrFileName) {
    this.rootView = rootView;
    this.tvAsrFileCreateTime = tvAsrFileCreateTime;
    this.tvAsrFileName = tvAsrFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsrRecFileListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAsrRecFileListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the inflater never attaches. Attachment is done below
    // only when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_asr_rec_file_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAsrRecFileListsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the missing id. The create-time view is
    // checked first, so if both views are missing, only tv_asr_file_create_time is reported.
    missingId: {
      id = R.id.tv_asr_file_create_time;
      TextView tvAsrFileCreateTime = rootView.findViewById(id);
      if (tvAsrFileCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_asr_file_name;
      TextView tvAsrFileName = rootView.findViewById(id);
      if (tvAsrFileName == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemAsrRecFileListsBinding((LinearLayout) rootView, tvAsrFileCreateTime,
          tvAsrFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
