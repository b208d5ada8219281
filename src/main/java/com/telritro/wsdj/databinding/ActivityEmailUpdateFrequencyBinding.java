/*
 * Connects the activity_email_update_frequency layout to one object: three ImageView and
 * RelativeLayout pairs, a RecyclerView and two text views under a LinearLayout root. Inflation and
 * binding are split: the inflate overloads build the tree and call bind, and bind also works on
 * any existing tree with a LinearLayout root. bind checks all nine ids in a fixed sequence and
 * returns a binding only if every one resolves. The first id that fails is reported by resource
 * name in the thrown exception.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class ActivityEmailUpdateFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ImageView fields and the three RelativeLayout fields share the suffixes dingshi,
   * shishi and shoudong, and bind looks up all three images before any of the layouts.
   */
  @NonNull
  public final ImageView ivDingshi;

  @NonNull
  public final ImageView ivShishi;

  @NonNull
  public final ImageView ivShoudong;

  @NonNull
  public final RelativeLayout rlDingshi;

  @NonNull
  public final RelativeLayout rlShishi;

  @NonNull
  public final RelativeLayout rlShoudong;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvFreTips;

  @NonNull
  public final TextView tvTest;

  /**
   * The parameter order must match the argument order at the single call in bind, where each
   * argument comes from the lookup with the matching id.
   */
  private ActivityEmailUpdateFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDingshi, @NonNull ImageView ivShishi, @NonNull ImageView ivShoudong,
      @NonNull RelativeLayout rlDingshi, @NonNull RelativeLayout rlShishi,
      @NonNull RelativeLayout rlShoudong, @NonNull RecyclerView rvTime, @NonNull TextView tvFreTips,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.ivDingshi = ivDingshi;
    this.ivShishi = ivShishi;
    this.ivShoudong = ivShoudong;
    this.rlDingshi = rlDingshi;
    this.rlShishi = rlShishi;
    this.rlShoudong = rlShoudong;
    this.rvTime = rvTime;
    this.tvFreTips = tvFreTips;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailUpdateFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailUpdateFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the return value is the layout root; the attach step below runs
    // only when asked and then depends on parent being non-null.
    View root = inflater.inflate(R.layout.activity_email_update_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailUpdateFrequencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in declaration order, and each break leaves id set to the id that
    // returned null. For example, if rl_shishi is absent the three images and rl_dingshi are
    // found, the loop of checks stops at rl_shishi, and the message names it.
    missingId: {
      id = R.id.iv_dingshi;
      ImageView ivDingshi = rootView.findViewById(id);
      if (ivDingshi == null) {
        break missingId;
      }

      id = R.id.iv_shishi;
      ImageView ivShishi = rootView.findViewById(id);
      if (ivShishi == null) {
        break missingId;
      }

      id = R.id.iv_shoudong;
      ImageView ivShoudong = rootView.findViewById(id);
      if (ivShoudong == null) {
        break missingId;
      }

      id = R.id.rl_dingshi;
      RelativeLayout rlDingshi = rootView.findViewById(id);
      if (rlDingshi == null) {
        break missingId;
      }

      id = R.id.rl_shishi;
      RelativeLayout rlShishi = rootView.findViewById(id);
      if (rlShishi == null) {
        break missingId;
      }

      id = R.id.rl_shoudong;
      RelativeLayout rlShoudong = rootView.findViewById(id);
      if (rlShoudong == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_fre_tips;
      TextView tvFreTips = rootView.findViewById(id);
      if (tvFreTips == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      // This line runs only after all nine lookups have succeeded, so the constructor never
      // receives null.
      return new ActivityEmailUpdateFrequencyBinding((LinearLayout) rootView, ivDingshi, ivShishi,
          ivShoudong, rlDingshi, rlShishi, rlShoudong, rvTime, tvFreTips, tvTest);
    }
    // The lookup that failed is turned back into its resource name so the exception reports the id
    // as text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
