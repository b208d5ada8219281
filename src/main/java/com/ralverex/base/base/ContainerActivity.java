package com.ralverex.base.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 盛装Fragment的一个容器(代理)Activity
 * Shows the fragment whose canonical name is in the FRAGMENT extra, with the BUNDLE extra as its
 * arguments.
 */
public class ContainerActivity extends AppCompatActivity {
    private static final String FRAGMENT_TAG = "content_fragment_tag";
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    private int containerId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        containerId = content.getId();
        setContentView(content);
        FragmentManager fm = getSupportFragmentManager();
        // The container gets a new id each time, so a fragment restored into the old one is
        // dropped and the page starts again from the intent.
        Fragment old = fm.findFragmentByTag(FRAGMENT_TAG);
        if (old != null) {
            fm.beginTransaction().remove(old).commitNow();
        }
        fm.beginTransaction().add(containerId, initFromIntent(), FRAGMENT_TAG).commitNow();
    }

    protected Fragment initFromIntent() {
        try {
            String fragmentName = getIntent().getStringExtra(FRAGMENT);
            if (fragmentName == null || "".equals(fragmentName)) {
                throw new IllegalArgumentException("can not find page fragmentName");
            }
            Class<?> fragmentClass = Class.forName(fragmentName);
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            Bundle args = getIntent().getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("fragment initialization failed!", e);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(containerId);
        if (fragment instanceof BaseFragment) {
            if (!((BaseFragment) fragment).isBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
