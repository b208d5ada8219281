package com.ralverex.base.no_replace_navigation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Map;

/**
 * The "fragment" navigator of NoReplaceNavHostFragment. It navigates as FragmentNavigator does
 * (same back stack, same back-stack entry names, so FragmentNavigator's popBackStack undoes it),
 * except that the current fragment is hidden and the new one added, not replaced.
 */
@Navigator.Name("fragment")
public class NoReplaceFragmentNavigator extends FragmentNavigator {
    private static final String TAG = "NoReplaceFragmentNav";

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public NoReplaceFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        if (fragmentManager.isStateSaved()) {
            Log.i(TAG, "Ignoring navigate() call: FragmentManager has already saved its state");
            return null;
        }
        String className = destination.getClassName();
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        final Fragment frag = instantiateFragment(context, fragmentManager, className, args);
        frag.setArguments(args);
        final FragmentTransaction ft = fragmentManager.beginTransaction();

        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }

        // 隐藏当前的fragment，而不是替换. It is paused, so that it resumes (and reloads in onResume)
        // when the back stack pops back to it.
        Fragment current = fragmentManager.getPrimaryNavigationFragment();
        if (current != null) {
            ft.hide(current);
            ft.setMaxLifecycle(current, Lifecycle.State.STARTED);
        }
        ft.add(containerId, frag);
        ft.setPrimaryNavigationFragment(frag);

        ArrayDeque<Integer> backStack = getBackStack();
        final @IdRes int destId = destination.getId();
        final boolean initialNavigation = backStack.isEmpty();
        final boolean isSingleTopReplacement = navOptions != null && !initialNavigation
                && navOptions.shouldLaunchSingleTop()
                && backStack.peekLast() == destId;

        boolean isAdded;
        if (initialNavigation) {
            isAdded = true;
        } else if (isSingleTopReplacement) {
            // Single Top means we only want one instance on the back stack
            if (backStack.size() > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, a simple replace() isn't enough so we
                // remove it from the back stack and put our replacement
                // on the back stack in its place
                fragmentManager.popBackStack(generateBackStackName(backStack.size(), backStack.peekLast()),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ft.addToBackStack(generateBackStackName(backStack.size(), destId));
            } else if (current != null) {
                // Nothing on the back stack holds the old instance, so remove it outright
                ft.remove(current);
            }
            isAdded = false;
        } else {
            ft.addToBackStack(generateBackStackName(backStack.size() + 1, destId));
            isAdded = true;
        }
        if (navigatorExtras instanceof Extras) {
            Extras extras = (Extras) navigatorExtras;
            for (Map.Entry<View, String> sharedElement : extras.getSharedElements().entrySet()) {
                ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }
        ft.setReorderingAllowed(true);
        ft.commit();
        // The commit succeeded, update our view of the world
        if (isAdded) {
            backStack.add(destId);
            return destination;
        } else {
            return null;
        }
    }

    /**
     * FragmentNavigator's back stack of destination ids, which its popBackStack and saved state
     * use.
     */
    @SuppressWarnings("unchecked")
    private ArrayDeque<Integer> getBackStack() {
        try {
            Field field = FragmentNavigator.class.getDeclaredField("mBackStack");
            field.setAccessible(true);
            return (ArrayDeque<Integer>) field.get(this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("FragmentNavigator has no back stack field", e);
        }
    }

    /**
     * The name FragmentNavigator gives the FragmentManager back-stack entry of a destination.
     */
    @NonNull
    private String generateBackStackName(int backStackIndex, int destId) {
        return backStackIndex + "-" + destId;
    }
}
