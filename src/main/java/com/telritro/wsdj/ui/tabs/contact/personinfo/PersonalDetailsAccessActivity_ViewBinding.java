/*
 * Generated ButterKnife binding for PersonalDetailsAccessActivity. The constructor finds each view
 * by id, stores it in the activity's package-visible fields, and sends taps on four rows to the
 * activity's onClick. It has to run after the layout is in place, because the findRequired helpers
 * throw when an id is missing or has the wrong type. unbind undoes all of this exactly once.
 */
package com.telritro.wsdj.ui.tabs.contact.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class PersonalDetailsAccessActivity_ViewBinding implements Unbinder {
  private PersonalDetailsAccessActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View businessCardView;

  private View sexView;

  private View phoneView;

  private View backView;

  public PersonalDetailsAccessActivity_ViewBinding(PersonalDetailsAccessActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDetailsAccessActivity_ViewBinding(final PersonalDetailsAccessActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception message raised when this view is missing or
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_business_card, "method 'onClick'");
    businessCardView = view;
    // The debouncing listener ignores a tap that comes right after one it has already handled, so
    // a double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_sex, "method 'onClick'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.rl_phone, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDetailsAccessActivity target = this.target;
    // Clearing target first makes a second unbind fail fast rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's null checks on swipeRefresh stop late network callbacks
    // from touching views.
    target.tvTitle = null;
    target.ivBack = null;
    target.swipeRefresh = null;
    target.ivTop = null;
    target.tvSex = null;
    target.tvName = null;
    target.tvPhone = null;

    businessCardView.setOnClickListener(null);
    businessCardView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
