/*
 * Binds layout_week, a LinearLayout root holding two EditText views, a RelativeLayout row, a
 * NiceSpinner and a TextView. inflate inflates detached, optionally attaches and then calls bind.
 * bind resolves the children by id in a fixed order and throws for the first missing one. The root
 * is also exposed as the public lnWeek field, so lnWeek and getRoot return the same LinearLayout.
 */
package com.telritro.wsdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telritro.wsdj.R;

import org.angmarch.views.NiceSpinner;

public final class LayoutWeekBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etWeek;

    @NonNull
    public final EditText etWeekLong;

    @NonNull
    public final LinearLayout lnWeek;

    @NonNull
    public final RelativeLayout lnWeekRepeat;

    @NonNull
    public final NiceSpinner spHours;

    @NonNull
    public final TextView tvWeekStart;

    private LayoutWeekBinding(@NonNull LinearLayout rootView, @NonNull EditText etWeek,
            @NonNull EditText etWeekLong, @NonNull LinearLayout lnWeek,
            @NonNull RelativeLayout lnWeekRepeat, @NonNull NiceSpinner spHours,
            @NonNull TextView tvWeekStart)
    {
        this.rootView = rootView;
        this.etWeek = etWeek;
        this.etWeekLong = etWeekLong;
        this.lnWeek = lnWeek;
        this.lnWeekRepeat = lnWeekRepeat;
        this.spHours = spHours;
        this.tvWeekStart = tvWeekStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static LayoutWeekBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated without attaching so that root is the layout's own LinearLayout. addView then
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_week, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWeekBinding bind(@NonNull View rootView)
    {
        // A missing view breaks out of the block with its id set.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found.
        missingId:
        {
            id = R.id.et_week;
            EditText etWeek = rootView.findViewById(id);
            if (etWeek == null)
            {
                break missingId;
            }

            id = R.id.et_week_long;
            EditText etWeekLong = rootView.findViewById(id);
            if (etWeekLong == null)
            {
                break missingId;
            }

            // lnWeek is the root itself rather than a looked-up child. It cannot be missing, but
            // the cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout lnWeek = (LinearLayout) rootView;

            id = R.id.ln_week_repeat;
            // The field is named like a LinearLayout but typed as RelativeLayout. The view with id
            // ln_week_repeat must be a RelativeLayout, or the typed lookup throws
            // ClassCastException.
            RelativeLayout lnWeekRepeat = rootView.findViewById(id);
            if (lnWeekRepeat == null)
            {
                break missingId;
            }

            id = R.id.sp_hours;
            // The sp_hours view must be a NiceSpinner from the org.angmarch.views library. Any
            // other view type fails the typed assignment.
            NiceSpinner spHours = rootView.findViewById(id);
            if (spHours == null)
            {
                break missingId;
            }

            id = R.id.tv_week_start;
            TextView tvWeekStart = rootView.findViewById(id);
            if (tvWeekStart == null)
            {
                break missingId;
            }

            // Reached only when all four looked-up children were found. The root is passed twice,
            // as the private root and as lnWeek.
            return new LayoutWeekBinding((LinearLayout) rootView, etWeek, etWeekLong, lnWeek,
                    lnWeekRepeat, spHours, tvWeekStart);
        }
        // Converts the failing id to its resource name for the message. getResourceName itself
        // throws if the id has no entry in these Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
