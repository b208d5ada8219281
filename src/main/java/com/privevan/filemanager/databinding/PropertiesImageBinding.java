/*
 * Binds the properties_image layout to typed fields. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind looks up fourteen required TextView title labels by id
 * and hands them, with the LinearLayout root, to the private constructor; getRoot returns that
 * root. Both inflate overloads end in bind, so every instance comes from the same lookup path. All
 * fields are final and set once. A missing child makes bind throw rather than return a partial
 * binding.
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
 * Instances are created only through bind, since the constructor is private.
 */
public final class PropertiesImageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so a layout with another root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each title label field is the view found under the matching text_view_image_*_title id, and
   * none is null once construction succeeds.
   */
  @NonNull
  public final TextView textViewImageApertureValueTitle;

  @NonNull
  public final TextView textViewImageCameraBrandTitle;

  @NonNull
  public final TextView textViewImageCameraModelTitle;

  @NonNull
  public final TextView textViewImageCreatorTitle;

  @NonNull
  public final TextView textViewImageDateModifiedTitle;

  @NonNull
  public final TextView textViewImageDateTakenTitle;

  @NonNull
  public final TextView textViewImageExposureTimeTitle;

  @NonNull
  public final TextView textViewImageFlashTitle;

  @NonNull
  public final TextView textViewImageFocalLengthTitle;

  @NonNull
  public final TextView textViewImageHeightTitle;

  @NonNull
  public final TextView textViewImageIsoTitle;

  @NonNull
  public final TextView textViewImageSoftwareTitle;

  @NonNull
  public final TextView textViewImageTypeTitle;

  @NonNull
  public final TextView textViewImageWidthTitle;

  /**
   * Stores views that bind has already found and does no checks itself; bind breaks out before
   * reaching it whenever a lookup returned null.
   */
  private PropertiesImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewImageApertureValueTitle,
      @NonNull TextView textViewImageCameraBrandTitle,
      @NonNull TextView textViewImageCameraModelTitle, @NonNull TextView textViewImageCreatorTitle,
      @NonNull TextView textViewImageDateModifiedTitle,
      @NonNull TextView textViewImageDateTakenTitle,
      @NonNull TextView textViewImageExposureTimeTitle, @NonNull TextView textViewImageFlashTitle,
      @NonNull TextView textViewImageFocalLengthTitle, @NonNull TextView textViewImageHeightTitle,
      @NonNull TextView textViewImageIsoTitle, @NonNull TextView textViewImageSoftwareTitle,
      @NonNull TextView textViewImageTypeTitle, @NonNull TextView textViewImageWidthTitle) {
    this.rootView = rootView;
    this.textViewImageApertureValueTitle = textViewImageApertureValueTitle;
    this.textViewImageCameraBrandTitle = textViewImageCameraBrandTitle;
    this.textViewImageCameraModelTitle = textViewImageCameraModelTitle;
    this.textViewImageCreatorTitle = textViewImageCreatorTitle;
    this.textViewImageDateModifiedTitle = textViewImageDateModifiedTitle;
    this.textViewImageDateTakenTitle = textViewImageDateTakenTitle;
    this.textViewImageExposureTimeTitle = textViewImageExposureTimeTitle;
    this.textViewImageFlashTitle = textViewImageFlashTitle;
    this.textViewImageFocalLengthTitle = textViewImageFocalLengthTitle;
    this.textViewImageHeightTitle = textViewImageHeightTitle;
    this.textViewImageIsoTitle = textViewImageIsoTitle;
    this.textViewImageSoftwareTitle = textViewImageSoftwareTitle;
    this.textViewImageTypeTitle = textViewImageTypeTitle;
    this.textViewImageWidthTitle = textViewImageWidthTitle;
  }

  /**
   * Returns the root passed to the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root's layout_
   * attributes are not resolved against a parent.
   */
  @NonNull
  public static PropertiesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertiesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent still
    // supplies layout params but the view is added explicitly below. Passing true would make
    // inflate return the parent instead of the layout root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.properties_image, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first one that findViewById
   * cannot find in rootView or its descendants; later ids are not checked.
   */
  @NonNull
  public static PropertiesImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the failed lookup's id.
    missingId: {
      id = R.id.text_view_image_aperture_value_title;
      TextView textViewImageApertureValueTitle = rootView.findViewById(id);
      if (textViewImageApertureValueTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_camera_brand_title;
      TextView textViewImageCameraBrandTitle = rootView.findViewById(id);
      if (textViewImageCameraBrandTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_camera_model_title;
      TextView textViewImageCameraModelTitle = rootView.findViewById(id);
      if (textViewImageCameraModelTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_creator_title;
      TextView textViewImageCreatorTitle = rootView.findViewById(id);
      if (textViewImageCreatorTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_date_modified_title;
      TextView textViewImageDateModifiedTitle = rootView.findViewById(id);
      if (textViewImageDateModifiedTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_date_taken_title;
      TextView textViewImageDateTakenTitle = rootView.findViewById(id);
      if (textViewImageDateTakenTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_exposure_time_title;
      TextView textViewImageExposureTimeTitle = rootView.findViewById(id);
      if (textViewImageExposureTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_flash_title;
      TextView textViewImageFlashTitle = rootView.findViewById(id);
      if (textViewImageFlashTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_focal_length_title;
      TextView textViewImageFocalLengthTitle = rootView.findViewById(id);
      if (textViewImageFocalLengthTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_height_title;
      TextView textViewImageHeightTitle = rootView.findViewById(id);
      if (textViewImageHeightTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_iso_title;
      TextView textViewImageIsoTitle = rootView.findViewById(id);
      if (textViewImageIsoTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_software_title;
      TextView textViewImageSoftwareTitle = rootView.findViewById(id);
      if (textViewImageSoftwareTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_type_title;
      TextView textViewImageTypeTitle = rootView.findViewById(id);
      if (textViewImageTypeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_image_width_title;
      TextView textViewImageWidthTitle = rootView.findViewById(id);
      if (textViewImageWidthTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PropertiesImageBinding((LinearLayout) rootView, textViewImageApertureValueTitle,
          textViewImageCameraBrandTitle, textViewImageCameraModelTitle, textViewImageCreatorTitle,
          textViewImageDateModifiedTitle, textViewImageDateTakenTitle,
          textViewImageExposureTimeTitle, textViewImageFlashTitle, textViewImageFocalLengthTitle,
          textViewImageHeightTitle, textViewImageIsoTitle, textViewImageSoftwareTitle,
          textViewImageTypeTitle, textViewImageWidthTitle);
    }
    // Example: if the ISO title is absent, id is R.id.text_view_image_iso_title at the break, so
    // the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
