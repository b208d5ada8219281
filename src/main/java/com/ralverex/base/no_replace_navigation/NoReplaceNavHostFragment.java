package com.ralverex.base.no_replace_navigation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A NavHostFragment whose fragment navigator hides the current fragment and adds the next one
 * instead of replacing it, so going back shows the previous fragment as it was (its view, its
 * scroll position, its loaded data) without building it again.
 */
public class NoReplaceNavHostFragment extends NavHostFragment {

    @NonNull
    @Override
    protected Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        return new NoReplaceFragmentNavigator(requireContext(), getChildFragmentManager(), getContainerId());
    }

    /**
     * The id of the view the fragments go in: this fragment's own id, as NavHostFragment uses for
     * its container view, or navigation's default container id.
     */
    private int getContainerId() {
        int id = getId();
        if (id != 0 && id != View.NO_ID) {
            return id;
        }
        return androidx.navigation.fragment.R.id.nav_host_fragment_container;
    }
}
