/*
 * Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (me.yokeyword:
 * fragmentationx, not served): a fragment that starts others in its own container on the back
 * stack, pops them, and is asked first about the back key; it can hold its own root child
 * fragment, and is told once, the first time it shows, to build its content (onLazyInitView).
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment {

    /** The activity the fragment is attached to. */
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    private boolean lazyInitDone;
    private Bundle lazySavedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lazySavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchLazyInit();
        }
    }

    private void dispatchLazyInit() {
        if (!lazyInitDone && !isHidden()) {
            lazyInitDone = true;
            onLazyInitView(lazySavedState);
        }
    }

    /** Called once, the first time the fragment shows: the place to load its content. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** Puts the first child fragment into the container of this fragment's view. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getChildFragmentManager().beginTransaction()
                .add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** The child fragment of that class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        FragmentManager fm = getChildFragmentManager();
        Fragment f = fm.findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(f)) {
            return (T) f;
        }
        for (Fragment each : fm.getFragments()) {
            if (fragmentClass.isInstance(each)) {
                return (T) each;
            }
        }
        return null;
    }

    /** Shows toFragment over this one, in the same container, on the back stack. */
    public void start(SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getParentFragmentManager().beginTransaction()
                .add(getId(), toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Goes back to the fragment before this one. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /** Goes back one step among this fragment's children. */
    public void popChild() {
        getChildFragmentManager().popBackStack();
    }

    /** The back key: true if this fragment dealt with it, else the activity goes back. */
    public boolean onBackPressedSupport() {
        return false;
    }
}
