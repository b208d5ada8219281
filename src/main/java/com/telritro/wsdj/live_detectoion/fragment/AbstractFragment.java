/*
 * Gives each subclass an empty argument bundle at construction, so getArguments() starts non-null.
 */
package com.telritro.wsdj.live_detectoion.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class AbstractFragment extends Fragment {
    public AbstractFragment() {
        final Bundle bundle = new Bundle();
        setArguments(bundle);
    }
}
