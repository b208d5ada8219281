/*
 * Connects the activity's annotated view fields and click method to its layout. The constructor
 * looks up iv_back, ll_back and tv_title in the source view, assigns them to the target and routes
 * ll_back clicks to onViewClicked. unbind undoes this once by clearing the fields and the click
 * listener.
 */
package com.telritro.wsdj.ui.tabs.commission.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.dmxd.R;

public class BusinessDetailSwipeListTabActivity_ViewBinding implements Unbinder {
    private BusinessDetailSwipeListTabActivity target;

    private View llBackView;

    public BusinessDetailSwipeListTabActivity_ViewBinding(BusinessDetailSwipeListTabActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessDetailSwipeListTabActivity_ViewBinding(final BusinessDetailSwipeListTabActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // findRequiredView throws if ll_back is not in the source view; the description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept so that unbind can detach the listener after target.llBack has been cleared.
        llBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessDetailSwipeListTabActivity target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.tvTitle = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
