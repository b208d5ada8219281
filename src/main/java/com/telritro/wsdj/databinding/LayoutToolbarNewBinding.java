/*
 * Binds the layout_toolbar_new layout, whose root is itself a Toolbar, to typed fields. inflate
 * builds the view tree without attaching it, adds it to the parent if asked, and passes the root
 * to bind, which looks up the title TextView. The root Toolbar is stored twice, as the private
 * root returned by getRoot and as the public toolbar field, so both refer to the same view.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutToolbarNewBinding implements ViewBinding
{
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private LayoutToolbarNewBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle)
    {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot()
    {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarNewBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with attachToRoot false and then calling addView makes the returned view the
        // layout's own root rather than the parent. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_toolbar_new, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarNewBinding bind(@NonNull View rootView)
    {
        // A missing view breaks out of the block with its id set.
        int id;
        missingId:
        {
            // The root itself serves as the toolbar field, so it needs no lookup. If the root is
            // not a Toolbar, the cast throws ClassCastException before the title is searched.
            Toolbar toolbar = (Toolbar) rootView;
            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null)
            {
                break missingId;
            }

            return new LayoutToolbarNewBinding((Toolbar) rootView, toolbar, toolbarTitle);
        }
        // Reached only by the break, with id still holding the lookup that returned null. Its
        // resource name, for example the toolbar_title entry, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
