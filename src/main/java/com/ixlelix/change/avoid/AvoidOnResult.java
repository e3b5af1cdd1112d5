/*
 * Lets code holding a FragmentActivity start another activity and receive its result through a
 * callback passed with the call. The constructor finds or adds a fragment with no view under a
 * fixed tag. startForResult stores the callback under a fresh request code and launches from that
 * fragment. The fragment's onActivityResult looks the callback up by that code, removes it and
 * invokes it. Callbacks live only in the fragment's memory, so none is called if the process is
 * killed while the other activity is open.
 */
package com.ixlelix.change.avoid;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts an activity for a result and hands the result to a callback given at the call, instead of
 * the caller's onActivityResult. A fragment without a view, added once to the activity, receives
 * the result.
 */
public class AvoidOnResult {
    private static final String TAG = "AvoidOnResult";
    private final AvoidOnResultFragment mAvoidOnResultFragment;

    public AvoidOnResult(FragmentActivity activity) {
        mAvoidOnResultFragment = getAvoidOnResultFragment(activity);
    }

    private AvoidOnResultFragment getAvoidOnResultFragment(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Looking up by tag lets every AvoidOnResult made for the same activity share one
        // fragment, and with it one request-code counter and one callback table.
        AvoidOnResultFragment fragment = (AvoidOnResultFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new AvoidOnResultFragment();
            // commitNow attaches the fragment synchronously, so startForResult can run straight
            // after the constructor; allowing state loss lets the commit go through even after the
            // activity has saved its state.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    public void startForResult(Intent intent, Callback callback) {
        mAvoidOnResultFragment.startForResult(intent, callback);
    }

    public interface Callback {
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }

    /**
     * Holds the callbacks by request code until their result comes back.
     */
    public static class AvoidOnResultFragment extends Fragment {
        private final SparseArray<Callback> mCallbacks = new SparseArray<>();
        /**
         * Starts at 1 and grows by one per launch, so no two pending requests in this fragment
         * share a code.
         */
        private int mNextRequestCode = 1;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A retained fragment survives the activity being recreated on a configuration change,
            // keeping mCallbacks and the counter.
            setRetainInstance(true);
        }

        void startForResult(Intent intent, Callback callback) {
            int requestCode = mNextRequestCode++;
            mCallbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Removing right after the lookup makes each callback run at most once; a result whose
            // code has no entry is dropped.
            Callback callback = mCallbacks.get(requestCode);
            mCallbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
