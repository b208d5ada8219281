/*
 * Gives typed access to the title TextViews of the properties_document layout. The inflate
 * overloads load that layout and pass its root to bind. Bind resolves each view by id in a fixed
 * order and stops at the first absent one with a NullPointerException that names it. A returned
 * object therefore holds only non-null fields, and its root is the layout's top LinearLayout.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

/**
 * Built only through bind, because the constructor is private, so its fields always come from a
 * completed lookup pass.
 */
public final class PropertiesDocumentBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title views are public final: callers can set their text directly, but the references
   * cannot change after binding.
   */
  @NonNull
  public final TextView textViewDocumentAuthorTitle;

  @NonNull
  public final TextView textViewDocumentCreatedTitle;

  @NonNull
  public final TextView textViewDocumentCreatorTitle;

  @NonNull
  public final TextView textViewDocumentFormatTitle;

  @NonNull
  public final TextView textViewDocumentKeywordsTitle;

  @NonNull
  public final TextView textViewDocumentLocationTitle;

  @NonNull
  public final TextView textViewDocumentModifiedTitle;

  @NonNull
  public final TextView textViewDocumentOptimizedTitle;

  @NonNull
  public final TextView textViewDocumentPagesTitle;

  @NonNull
  public final TextView textViewDocumentPaperSizeTitle;

  @NonNull
  public final TextView textViewDocumentProducerTitle;

  @NonNull
  public final TextView textViewDocumentSecurityTitle;

  @NonNull
  public final TextView textViewDocumentSizeTitle;

  @NonNull
  public final TextView textViewDocumentSubjectTitle;

  @NonNull
  public final TextView textViewDocumentTypeTitle;

  /**
   * Parameters share one type, so their order must match the call in bind exactly. A swap would
   * still compile and would bind views to the wrong fields.
   */
  private PropertiesDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewDocumentAuthorTitle,
      @NonNull TextView textViewDocumentCreatedTitle,
      @NonNull TextView textViewDocumentCreatorTitle,
      @NonNull TextView textViewDocumentFormatTitle,
      @NonNull TextView textViewDocumentKeywordsTitle,
      @NonNull TextView textViewDocumentLocationTitle,
      @NonNull TextView textViewDocumentModifiedTitle,
      @NonNull TextView textViewDocumentOptimizedTitle,
      @NonNull TextView textViewDocumentPagesTitle,
      @NonNull TextView textViewDocumentPaperSizeTitle,
      @NonNull TextView textViewDocumentProducerTitle,
      @NonNull TextView textViewDocumentSecurityTitle, @NonNull TextView textViewDocumentSizeTitle,
      @NonNull TextView textViewDocumentSubjectTitle, @NonNull TextView textViewDocumentTypeTitle) {
    this.rootView = rootView;
    this.textViewDocumentAuthorTitle = textViewDocumentAuthorTitle;
    this.textViewDocumentCreatedTitle = textViewDocumentCreatedTitle;
    this.textViewDocumentCreatorTitle = textViewDocumentCreatorTitle;
    this.textViewDocumentFormatTitle = textViewDocumentFormatTitle;
    this.textViewDocumentKeywordsTitle = textViewDocumentKeywordsTitle;
    this.textViewDocumentLocationTitle = textViewDocumentLocationTitle;
    this.textViewDocumentModifiedTitle = textViewDocumentModifiedTitle;
    this.textViewDocumentOptimizedTitle = textViewDocumentOptimizedTitle;
    this.textViewDocumentPagesTitle = textViewDocumentPagesTitle;
    this.textViewDocumentPaperSizeTitle = textViewDocumentPaperSizeTitle;
    this.textViewDocumentProducerTitle = textViewDocumentProducerTitle;
    this.textViewDocumentSecurityTitle = textViewDocumentSecurityTitle;
    this.textViewDocumentSizeTitle = textViewDocumentSizeTitle;
    this.textViewDocumentSubjectTitle = textViewDocumentSubjectTitle;
    this.textViewDocumentTypeTitle = textViewDocumentTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertiesDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root and not parent. A
    // given parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.properties_document, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Bind runs after attaching, so a missing view is reported only after the root has joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static PropertiesDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are resolved in this order, and the search covers rootView and its descendants. If
    // several views are absent, only the first one in this sequence is named.
    missingId: {
      id = R.id.text_view_document_author_title;
      TextView textViewDocumentAuthorTitle = rootView.findViewById(id);
      if (textViewDocumentAuthorTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_created_title;
      TextView textViewDocumentCreatedTitle = rootView.findViewById(id);
      if (textViewDocumentCreatedTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_creator_title;
      TextView textViewDocumentCreatorTitle = rootView.findViewById(id);
      if (textViewDocumentCreatorTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_format_title;
      TextView textViewDocumentFormatTitle = rootView.findViewById(id);
      if (textViewDocumentFormatTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_keywords_title;
      TextView textViewDocumentKeywordsTitle = rootView.findViewById(id);
      if (textViewDocumentKeywordsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_location_title;
      TextView textViewDocumentLocationTitle = rootView.findViewById(id);
      if (textViewDocumentLocationTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_modified_title;
      TextView textViewDocumentModifiedTitle = rootView.findViewById(id);
      if (textViewDocumentModifiedTitle == null) {
        break missingId;
      }

      // A view found under one of these ids but of another widget type fails with
      // ClassCastException from the generic findViewById, not with the message below.
      id = R.id.text_view_document_optimized_title;
      TextView textViewDocumentOptimizedTitle = rootView.findViewById(id);
      if (textViewDocumentOptimizedTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_pages_title;
      TextView textViewDocumentPagesTitle = rootView.findViewById(id);
      if (textViewDocumentPagesTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_paper_size_title;
      TextView textViewDocumentPaperSizeTitle = rootView.findViewById(id);
      if (textViewDocumentPaperSizeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_producer_title;
      TextView textViewDocumentProducerTitle = rootView.findViewById(id);
      if (textViewDocumentProducerTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_security_title;
      TextView textViewDocumentSecurityTitle = rootView.findViewById(id);
      if (textViewDocumentSecurityTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_size_title;
      TextView textViewDocumentSizeTitle = rootView.findViewById(id);
      if (textViewDocumentSizeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_document_subject_title;
      TextView textViewDocumentSubjectTitle = rootView.findViewById(id);
      if (textViewDocumentSubjectTitle == null) {
        break missingId;
      }

      // This is the last lookup. A new required view must be added both here and to the
      // constructor call below, in matching order.
      id = R.id.text_view_document_type_title;
      TextView textViewDocumentTypeTitle = rootView.findViewById(id);
      if (textViewDocumentTypeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown once every lookup has passed.
      return new PropertiesDocumentBinding((LinearLayout) rootView, textViewDocumentAuthorTitle,
          textViewDocumentCreatedTitle, textViewDocumentCreatorTitle, textViewDocumentFormatTitle,
          textViewDocumentKeywordsTitle, textViewDocumentLocationTitle,
          textViewDocumentModifiedTitle, textViewDocumentOptimizedTitle,
          textViewDocumentPagesTitle, textViewDocumentPaperSizeTitle,
          textViewDocumentProducerTitle, textViewDocumentSecurityTitle, textViewDocumentSizeTitle,
          textViewDocumentSubjectTitle, textViewDocumentTypeTitle);
    }
    // Reached only by break, so id is the lookup that returned null. Its resource name appears in
    // the message, for example com.privevan.filemanager:id/text_view_document_pages_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully bound object or this exception, never a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
