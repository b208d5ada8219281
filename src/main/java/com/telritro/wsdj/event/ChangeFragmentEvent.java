/*
 * Carries one DetailFragment reference, set by the constructor and replaceable through the setter;
 * null is stored as given.
 */
package com.telritro.wsdj.event;

import com.telritro.wsdj.ui.tabs.contact.detail.DetailFragment;

public class ChangeFragmentEvent {
    private DetailFragment detailFragment;

    public ChangeFragmentEvent(DetailFragment detailFragment){
        this.detailFragment=detailFragment;
    }

    public DetailFragment getDetailFragment() {
        return detailFragment;
    }

    public void setDetailFragment(DetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }
}
