package com.ralverex.base.utils;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Links a TabLayout to a ViewPager2, like TabLayoutMediator, with the choice of rebuilding the
 * tabs when the adapter changes (autoRefresh) and of scrolling smoothly to a tapped tab's page.
 */
public final class TabLayoutMediators {

    private final TabLayoutMediator mediator;

    public TabLayoutMediators(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
                              @NonNull TabConfigurationStrategy tabConfigurationStrategy) {
        this(tabLayout, viewPager, true, true, tabConfigurationStrategy);
    }

    public TabLayoutMediators(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, boolean autoRefresh,
                              @NonNull TabConfigurationStrategy tabConfigurationStrategy) {
        this(tabLayout, viewPager, autoRefresh, true, tabConfigurationStrategy);
    }

    public TabLayoutMediators(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, boolean autoRefresh,
                              boolean smoothScroll, @NonNull final TabConfigurationStrategy tabConfigurationStrategy) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, autoRefresh, smoothScroll,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tabConfigurationStrategy.onConfigureTab(tab, position);
                    }
                });
    }

    /**
     * Creates a tab for each page and keeps the tabs and pages in step. The ViewPager2 must have
     * its adapter already.
     */
    public void attach() {
        mediator.attach();
    }

    /**
     * Unlinks them.
     */
    public void detach() {
        mediator.detach();
    }

    public boolean isAttached() {
        return mediator.isAttached();
    }

    /**
     * Sets up the tab of a page (its text, icon or custom view).
     */
    public interface TabConfigurationStrategy {
        void onConfigureTab(@NonNull TabLayout.Tab tab, int position);
    }
}
