/*
 * Binds the card_view layout: a LinearLayout root containing a CardView and three text views for a
 * file's name, length and added date. inflate works detached, attaches by hand when asked, and
 * passes the root to bind. bind looks up all four children and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class CardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fileDateAddedText;

  @NonNull
  public final TextView fileLengthText;

  @NonNull
  public final TextView fileNameText;

  private CardViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView fileDateAddedText, @NonNull TextView fileLengthText,
      @NonNull TextView fileNameText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fileDateAddedText = fileDateAddedText;
    this.fileLengthText = fileLengthText;
    this.fileNameText = fileNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the inflated LinearLayout; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.card_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the right view. For example, a missing
    // file_length_text leaves id = R.id.file_length_text, and file_name_text is never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.file_date_added_text;
      TextView fileDateAddedText = rootView.findViewById(id);
      if (fileDateAddedText == null) {
        break missingId;
      }

      id = R.id.file_length_text;
      TextView fileLengthText = rootView.findViewById(id);
      if (fileLengthText == null) {
        break missingId;
      }

      id = R.id.file_name_text;
      TextView fileNameText = rootView.findViewById(id);
      if (fileNameText == null) {
        break missingId;
      }

      // The cast requires the card_view root to be a LinearLayout, or ClassCastException is
      // thrown.
      return new CardViewBinding((LinearLayout) rootView, cardView, fileDateAddedText,
          fileLengthText, fileNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
