/*
 * Wraps layout_tv_line2, whose whole layout is one TextView root with no child lookups. inflate
 * creates it detached and attaches it on request, and bind only checks and casts the root and
 * stores it for getRoot.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

public final class LayoutTvLine2Binding implements ViewBinding
{
    @NonNull
    private final TextView rootView;

    private LayoutTvLine2Binding(@NonNull TextView rootView)
    {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot()
    {
        return rootView;
    }

    @NonNull
    public static LayoutTvLine2Binding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTvLine2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated without attaching so that root is the TextView itself. Passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_tv_line2, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTvLine2Binding bind(@NonNull View rootView)
    {
        // The @NonNull annotation is not enforced at run time, so this check turns a null argument
        // into a NullPointerException naming the parameter.
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a TextView.
        TextView view = (TextView) rootView;
        return new LayoutTvLine2Binding(view);
    }
}
