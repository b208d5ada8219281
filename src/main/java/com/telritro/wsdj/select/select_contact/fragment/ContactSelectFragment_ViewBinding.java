/*
 * Binds the views of a contact-selection fragment's layout to that fragment's fields and sends
 * clicks on five of them to its onViewClicked method. The constructor looks up each view in the
 * source view and stores it in the target, and it keeps its own reference to every view that gets
 * a click listener. unbind later clears the target's fields and removes those listeners. The
 * binding can be cleared only once, and each required view must exist in the layout.
 */
package com.telritro.wsdj.select.select_contact.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class ContactSelectFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; setting it to null marks the bindings as cleared.
     */
    private ContactSelectFragment target;

    /**
     * The clickable views are also kept here, because unbind nulls the target's fields but still
     * has to reach these views to detach their listeners.
     */
    private View ivMenuView;

    private View flMenuView;

    private View ivSearchView;

    private View ivDeleteTextView;

    private View llBackView;

    /**
     * Each required lookup fails if the id is missing from source, and the description string
     * names the field or method in that error. For a clickable view the steps are find, cast into
     * the typed field, remember the view, then attach the listener.
     */
    public ContactSelectFragment_ViewBinding(final ContactSelectFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rvContact = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
        target.ivMenu = Utils.castView(view, com.telritro.wsdj.R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        ivMenuView = view;
        // The debouncing listener from ButterKnife forwards the click to onViewClicked, which
        // dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.fl_menu, "field 'flMenu' and method 'onViewClicked'");
        target.flMenu = Utils.castView(view, com.telritro.wsdj.R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
        flMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zx.dmxd.R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, com.zx.dmxd.R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlSearch = Utils.findRequiredViewAsType(source, com.telritro.wsdj.R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, com.zx.dmxd.R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, com.telritro.wsdj.R.id.iv_delete_text, "field 'ivDeleteText' and method 'onViewClicked'");
        target.ivDeleteText = Utils.castView(view, com.telritro.wsdj.R.id.iv_delete_text, "field 'ivDeleteText'", ImageView.class);
        ivDeleteTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_back has no field on the target, so only its click handler is bound and only
        // llBackView keeps the reference.
        view = Utils.findRequiredView(source, com.zx.dmxd.R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local first so that the fields can be nulled after this.target
        // is cleared.
        ContactSelectFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.rvContact = null;
        target.ivMenu = null;
        target.flMenu = null;
        target.ivSearch = null;
        target.rlSearch = null;
        target.etSearch = null;
        target.ivDeleteText = null;

        // Clearing each listener drops the anonymous listener, and with it the listener's
        // reference to the fragment.
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        flMenuView.setOnClickListener(null);
        flMenuView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivDeleteTextView.setOnClickListener(null);
        ivDeleteTextView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
