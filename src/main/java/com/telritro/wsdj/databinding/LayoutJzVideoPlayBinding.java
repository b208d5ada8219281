/*
 * Holds typed references to the twenty-five child views of the layout_jz_video_play layout, with a
 * RelativeLayout at its root. The inflate overloads build the tree and pass it to bind. bind looks
 * up each ID in declaration order, checks the class of each match through its typed assignment,
 * and returns an instance only when every view is present. If any lookup finds nothing, bind reads
 * the resource name of the ID that failed and throws NullPointerException. Fields are final and
 * set once by the private constructor, so callers can read them without null checks.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutJzVideoPlayBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which is cast to RelativeLayout only after all twenty-five
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * The declared type here is ProgressBar while bottomSeekProgress is SeekBar. Because SeekBar
   * extends ProgressBar, a SeekBar under bottom_progress would pass its lookup, but a plain
   * ProgressBar under bottom_seek_progress would throw ClassCastException.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Argument order must match the call at the end of bind. Eight parameters are ImageView and
   * eight are TextView, so swapping two of the same type compiles but binds the wrong views.
   */
  private LayoutJzVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView ivClose, @NonNull ImageView ivDownload,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvProgress,
      @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvProgress = tvProgress;
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJzVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are not resolved against
    // any container, and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJzVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and the
    // conditional addView below does the attaching, so the view is added at most once.
    View root = inflater.inflate(R.layout.layout_jz_video_play, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJzVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id on the first
    // view that was not found, and the code after the block runs only on that path.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants. Its generic result is checked against
      // ImageView on assignment, so a view with this ID but a different class throws
      // ClassCastException instead of reaching the break.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = com.zx.dmxd.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // layout_top must be a RelativeLayout while layout_bottom is a LinearLayout. Each assignment
      // checks its own class independently.
      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view. The root cast is the last
      // check, and a root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutJzVideoPlayBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
          ivClose, ivDownload, layoutBottom, layoutTop, loading, poster, replayText, retryBtn,
          retryLayout, start, startLayout, surfaceContainer, title, total, tvProgress,
          videoCurrentTime);
    }
    // For example, if title and total are both missing, title is reported because it is looked up
    // first. total is never searched for, and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
