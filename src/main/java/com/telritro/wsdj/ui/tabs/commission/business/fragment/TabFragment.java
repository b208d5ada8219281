/*
 * Builds a tab page whose one TextView shows a title passed in at creation. newInstance stores the
 * title in the argument Bundle under TITLE_TAG and onCreateView reads it back from there, so the
 * title is still present when the framework recreates the fragment from its arguments.
 */
package com.telritro.wsdj.ui.tabs.commission.business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telritro.wsdj.R;

import java.util.Random;

public class TabFragment extends Fragment{

    public static final String TITLE_TAG="tabTitle";

    public static TabFragment newInstance(String title) {
        Bundle bundle=new Bundle();
        TabFragment tabFragment = new TabFragment();
        bundle.putString(TITLE_TAG, title);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    private int[] colors = new int[]{-16737895, -3742977, -10056821, -8755218, -3308225, -1126495
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab,container,false);
        TextView textView = view.findViewById(R.id.tv);
        // nextInt(colors.length) gives an index from 0 to 5, so any of the six values can be
        // picked, and a fresh pick happens each time the view is created.
        textView.setBackgroundColor(colors[new Random().nextInt(colors.length)]);
        if (getArguments()!=null) {
            textView.setText(getArguments().getString(TITLE_TAG));
        }

        return view;
    }
}
