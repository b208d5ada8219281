/*
 * Gives typed access to the views of the activity_error layout: a FrameLayout root holding
 * TextViews, an EditText, four Buttons, a LinearLayout, and horizontal and vertical scroll views.
 * A caller gets an instance from inflate, which creates the tree and forwards its root, or by
 * calling bind on an existing root. bind resolves each child by id in one pass and stores eighteen
 * views in public final fields besides the private root. The layout file and this class must
 * therefore change together.
 */
package com.privevan.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevan.filemanager.R;

public final class ActivityErrorBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), which returns it typed as FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only editable view in the binding; it is declared as EditText, so the layout element must
   * be an EditText or a subclass, or the assignment from findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText errorCommentBox;

  @NonNull
  public final TextView errorDetailView;

  @NonNull
  public final TextView errorDeviceHeadlineView;

  @NonNull
  public final TextView errorInfoLabelsView;

  @NonNull
  public final LinearLayout errorInfoLayout;

  @NonNull
  public final TextView errorInfosView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final Button errorReportCopyButton;

  @NonNull
  public final Button errorReportEmailButton;

  @NonNull
  public final Button errorReportGitHubButton;

  @NonNull
  public final Button errorReportTelegramButton;

  @NonNull
  public final TextView errorSorryView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView errorYourComment;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView messageWhatHappenedView;

  /**
   * Same object as rootView; bind assigns the cast root here, so it is never a separate child.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityErrorBinding(@NonNull FrameLayout rootView, @NonNull EditText errorCommentBox,
      @NonNull TextView errorDetailView, @NonNull TextView errorDeviceHeadlineView,
      @NonNull TextView errorInfoLabelsView, @NonNull LinearLayout errorInfoLayout,
      @NonNull TextView errorInfosView, @NonNull TextView errorMessageView,
      @NonNull Button errorReportCopyButton, @NonNull Button errorReportEmailButton,
      @NonNull Button errorReportGitHubButton, @NonNull Button errorReportTelegramButton,
      @NonNull TextView errorSorryView, @NonNull TextView errorView,
      @NonNull TextView errorYourComment, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull TextView messageWhatHappenedView, @NonNull FrameLayout parentView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.errorCommentBox = errorCommentBox;
    this.errorDetailView = errorDetailView;
    this.errorDeviceHeadlineView = errorDeviceHeadlineView;
    this.errorInfoLabelsView = errorInfoLabelsView;
    this.errorInfoLayout = errorInfoLayout;
    this.errorInfosView = errorInfosView;
    this.errorMessageView = errorMessageView;
    this.errorReportCopyButton = errorReportCopyButton;
    this.errorReportEmailButton = errorReportEmailButton;
    this.errorReportGitHubButton = errorReportGitHubButton;
    this.errorReportTelegramButton = errorReportTelegramButton;
    this.errorSorryView = errorSorryView;
    this.errorView = errorView;
    this.errorYourComment = errorYourComment;
    this.horizontalScrollView = horizontalScrollView;
    this.messageWhatHappenedView = messageWhatHappenedView;
    this.parentView = parentView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for the no-parent case; the root's layout attributes then have no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the inflated root, not the parent. The
    // parent still shapes the root's layout params, and addView performs the optional attachment,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before testing, so on a break id holds exactly the view that was
    // null; seventeen lookups share one exit path instead of seventeen throw statements.
    missingId: {
      id = R.id.errorCommentBox;
      EditText errorCommentBox = rootView.findViewById(id);
      if (errorCommentBox == null) {
        break missingId;
      }

      id = R.id.errorDetailView;
      TextView errorDetailView = rootView.findViewById(id);
      if (errorDetailView == null) {
        break missingId;
      }

      id = R.id.errorDeviceHeadlineView;
      TextView errorDeviceHeadlineView = rootView.findViewById(id);
      if (errorDeviceHeadlineView == null) {
        break missingId;
      }

      id = R.id.errorInfoLabelsView;
      TextView errorInfoLabelsView = rootView.findViewById(id);
      if (errorInfoLabelsView == null) {
        break missingId;
      }

      id = R.id.errorInfoLayout;
      LinearLayout errorInfoLayout = rootView.findViewById(id);
      if (errorInfoLayout == null) {
        break missingId;
      }

      id = R.id.errorInfosView;
      TextView errorInfosView = rootView.findViewById(id);
      if (errorInfosView == null) {
        break missingId;
      }

      id = R.id.errorMessageView;
      TextView errorMessageView = rootView.findViewById(id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.errorReportCopyButton;
      Button errorReportCopyButton = rootView.findViewById(id);
      if (errorReportCopyButton == null) {
        break missingId;
      }

      id = R.id.errorReportEmailButton;
      Button errorReportEmailButton = rootView.findViewById(id);
      if (errorReportEmailButton == null) {
        break missingId;
      }

      id = R.id.errorReportGitHubButton;
      Button errorReportGitHubButton = rootView.findViewById(id);
      if (errorReportGitHubButton == null) {
        break missingId;
      }

      id = R.id.errorReportTelegramButton;
      Button errorReportTelegramButton = rootView.findViewById(id);
      if (errorReportTelegramButton == null) {
        break missingId;
      }

      id = R.id.errorSorryView;
      TextView errorSorryView = rootView.findViewById(id);
      if (errorSorryView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorYourComment;
      TextView errorYourComment = rootView.findViewById(id);
      if (errorYourComment == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.messageWhatHappenedView;
      TextView messageWhatHappenedView = rootView.findViewById(id);
      if (messageWhatHappenedView == null) {
        break missingId;
      }

      // parentView comes from the root itself, so it sits between lookups without touching id; if
      // the following scrollView lookup fails, the message still names scrollView.
      FrameLayout parentView = (FrameLayout) rootView;

      // findViewById searches all descendants, so scrollView may sit anywhere under the root, not
      // only as a direct child.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type, so a swap would compile but bind the wrong views.
      return new ActivityErrorBinding((FrameLayout) rootView, errorCommentBox, errorDetailView,
          errorDeviceHeadlineView, errorInfoLabelsView, errorInfoLayout, errorInfosView,
          errorMessageView, errorReportCopyButton, errorReportEmailButton, errorReportGitHubButton,
          errorReportTelegramButton, errorSorryView, errorView, errorYourComment,
          horizontalScrollView, messageWhatHappenedView, parentView, scrollView);
    }
    // Example message: "Missing required view with ID: com.privevan.filemanager:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown although nothing was dereferenced, so a missing view
    // surfaces at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
