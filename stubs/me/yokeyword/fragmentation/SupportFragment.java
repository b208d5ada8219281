/*
 * Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (me.yokeyword:
 * fragmentationx, not served): a fragment that starts others in its own container on the back
 * stack, pops them, and is asked first about the back key.
 */
package me.yokeyword.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {

    /** The activity the fragment is attached to. */
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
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
