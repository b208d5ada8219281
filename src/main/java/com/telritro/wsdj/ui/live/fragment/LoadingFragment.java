/*
 * Shows a static loading screen. onCreateView inflates fragment_loading without attaching it to
 * the container, leaving attachment to the fragment manager.
 */
package com.telritro.wsdj.ui.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telritro.wsdj.R;

public class LoadingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loading, container, false);
        return view;
    }


}
