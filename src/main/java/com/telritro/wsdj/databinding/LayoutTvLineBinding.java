/*
 * Wraps layout_tv_line, a layout made of a single TextView root. inflate inflates it detached,
 * optionally adds it to the parent, and bind casts the root and keeps it as the value getRoot
 * returns.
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

public final class LayoutTvLineBinding implements ViewBinding
{
    @NonNull
    private final TextView rootView;

    private LayoutTvLineBinding(@NonNull TextView rootView)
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
    public static LayoutTvLineBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTvLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Always inflated detached, so the result is the TextView itself. Attaching is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_tv_line, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTvLineBinding bind(@NonNull View rootView)
    {
        // Rejects a null root explicitly, since the annotation alone does not stop one at run
        // time.
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView fails this cast with ClassCastException.
        TextView view = (TextView) rootView;
        return new LayoutTvLineBinding(view);
    }
}
