/*
 * Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivity (me.yokeyword:
 * fragmentationx, not served): an activity holding a stack of SupportFragments; the back key goes
 * to the top fragment (its children first), then pops the stack, then closes the activity.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /** Puts the first fragment into the container, as the bottom of the back stack. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Shows toFragment over the top fragment of the stack, as that fragment's start does. */
    public void start(SupportFragment toFragment) {
        SupportFragment top = top(getSupportFragmentManager());
        if (top != null) {
            top.start(toFragment);
        }
    }

    /** The fragment of that class in the stack, or null. */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        Fragment f = getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(f)) {
            return (T) f;
        }
        for (Fragment each : getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(each)) {
                return (T) each;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = top(getSupportFragmentManager());
        if (top != null && dispatchBack(top)) {
            return;
        }
        onBackPressedSupport();
    }

    /** The back key when no fragment took it: pops the stack, or closes the activity at its root. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    private static boolean dispatchBack(SupportFragment fragment) {
        SupportFragment child = top(fragment.getChildFragmentManager());
        if (child != null && dispatchBack(child)) {
            return true;
        }
        return fragment.onBackPressedSupport();
    }

    /** The last added SupportFragment that shows. */
    private static SupportFragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }
}
