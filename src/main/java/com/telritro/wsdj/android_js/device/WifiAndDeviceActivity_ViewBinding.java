/*
 * Binds the views of the Wi-Fi and device info screen onto the activity's fields with ButterKnife
 * helpers, and sends taps on the back row to the activity's onViewClicked. The constructor fills
 * the fields and attaches one debounced listener. unbind later nulls the same fields and removes
 * that listener, and it can run only once per binding.
 */
package com.telritro.wsdj.android_js.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class WifiAndDeviceActivity_ViewBinding implements Unbinder {
    private WifiAndDeviceActivity target;

    /**
     * Kept so unbind can detach the listener. The anonymous listener holds the activity, so
     * leaving it attached would keep the activity reachable from the view.
     */
    private View llBackClickView;

    /**
     * Searches the window's decor view, so the content layout must already be set; otherwise the
     * required lookups below throw.
     */
    public WifiAndDeviceActivity_ViewBinding(WifiAndDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WifiAndDeviceActivity_ViewBinding(final WifiAndDeviceActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up once as a plain View so the same instance serves both as the typed field and
        // as the click source. The description string appears in the exception if the id is
        // missing or the cast fails.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These lookups use ids from a second R class, so both sets of ids must be present under
        // source for binding to succeed.
        target.tvModel = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_model, "field 'tvModel'", TextView.class);
        target.tvManufacturer = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_manufacturer, "field 'tvManufacturer'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvMeid = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_meid, "field 'tvMeid'", TextView.class);
        target.tvInternetType = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_internet_type, "field 'tvInternetType'", TextView.class);
        target.tvSsid = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_ssid, "field 'tvSsid'", TextView.class);
        target.tvBssid = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_bssid, "field 'tvBssid'", TextView.class);
        target.tvSecurityPatch = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.tv_securityPatch, "field 'tvSecurityPatch'", TextView.class);
    }

    @Override
    public void unbind() {
        WifiAndDeviceActivity target = this.target;
        // Clearing target before anything else makes a second unbind fail at this check instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.llBack = null;
        target.tvModel = null;
        target.tvManufacturer = null;
        target.tvVersion = null;
        target.tvMeid = null;
        target.tvInternetType = null;
        target.tvSsid = null;
        target.tvBssid = null;
        target.tvSecurityPatch = null;

        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
    }
}
