/*
 * Fills the four view fields of BusinessCardActivity from a view tree, looking each one up by id
 * and type, and clears them again on unbind; a binder can be unbound only once.
 */
package com.telritro.wsdj.ui.tabs.my.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritro.wsdj.R;

public class BusinessCardActivity_ViewBinding implements Unbinder {
    private BusinessCardActivity target;

    public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
        // With only the activity given, the window's decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessCardActivity_ViewBinding(BusinessCardActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, makes the lookup fail here rather than leave
        // the field null.
        target.cvCard = Utils.findRequiredViewAsType(source, R.id.cv_card, "field 'cvCard'", MyCardView.class);
        target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
        target.tvQyName = Utils.findRequiredViewAsType(source, R.id.tv_qy_name, "field 'tvQyName'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessCardActivity target = this.target;
        // target is nulled just below, so a second unbind call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvCard = null;
        target.ivCard = null;
        target.tvQyName = null;
        target.tvUserName = null;
    }
}
