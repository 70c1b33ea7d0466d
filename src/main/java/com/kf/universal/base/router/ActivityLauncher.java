/*
 * Starts an activity for a result and delivers the result code and Intent to a Callback, instead
 * of to the caller's onActivityResult. It attaches a headless fragment under the tag
 * "ActivityLauncher" to the host's fragment manager, reusing one that is already there. Each start
 * is forwarded through that fragment, which later matches the returned request code to the stored
 * callback. A FragmentActivity gets an androidx RouterFragmentV4, and a plain Activity gets a
 * platform RouterFragment.
 */
package com.kf.universal.base.router;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ActivityLauncher {

    public static final String TAG = "ActivityLauncher";

    public Context context;
    public RouterFragment routerFragment;
    /**
     * Exactly one of routerFragment and fragmentV4 is set, depending on which constructor ran.
     */
    public RouterFragmentV4 fragmentV4;

    public ActivityLauncher(Activity activity) {
        context = activity;
        routerFragment = getOrCreateFragment(activity);
    }

    /**
     * Java picks this overload for any FragmentActivity because it is the more specific type, so
     * such hosts always use the support fragment manager.
     */
    public ActivityLauncher(FragmentActivity activity) {
        context = activity;
        fragmentV4 = getOrCreateFragmentV4(activity);
    }

    public static ActivityLauncher forActivity(FragmentActivity fragmentActivity) {
        return new ActivityLauncher(fragmentActivity);
    }

    public static ActivityLauncher forActivity(Activity activity) {
        return new ActivityLauncher(activity);
    }

    /**
     * Attaches to the fragment's host activity, so results come back to a fragment added to that
     * activity. A detached fragment returns null here, and the constructor then throws a
     * NullPointerException.
     */
    public static ActivityLauncher forFragment(Fragment fragment) {
        return forActivity(fragment.getActivity());
    }

    public void startActivity(Class<?> cls, Callback callback) {
        startForResult(new Intent(context, cls), callback);
    }

    public final RouterFragment getOrCreateFragment(Activity activity) {
        RouterFragment fragment = findFragment(activity);
        if (null == fragment) {
            fragment = RouterFragment.newInstance();
            FragmentManager fragmentManager = activity.getFragmentManager();
            // commitAllowingStateLoss lets the add proceed even after the host has saved its
            // state. executePendingTransactions then runs it at once, so the next findFragment
            // returns this instance instead of a second one being created.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public final RouterFragment findFragment(Activity activity) {
        return (RouterFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    public final RouterFragmentV4 getOrCreateFragmentV4(FragmentActivity fragmentActivity) {
        RouterFragmentV4 fragment = findFragmentV4(fragmentActivity);
        if (null == fragment) {
            fragment = RouterFragmentV4.newInstance();
            androidx.fragment.app.FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            // The same immediate add as the platform path, done on the support fragment manager.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public final RouterFragmentV4 findFragmentV4(FragmentActivity fragmentActivity) {
        return (RouterFragmentV4) fragmentActivity.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    public interface Callback {
        void onResult(int resultCode, Intent data);
    }

    /**
     * The support fragment is tried first, although the constructors never set both references.
     */
    public void startForResult(Intent intent, Callback callback) {

        if (null != fragmentV4) {
            fragmentV4.startForResult(intent, callback);
            return;
        }

        if (null != routerFragment) {
            routerFragment.startForResult(intent, callback);
            return;
        }

        // Reached only when neither fragment reference is set.
        throw new RuntimeException("please do init first!");

    }

}
