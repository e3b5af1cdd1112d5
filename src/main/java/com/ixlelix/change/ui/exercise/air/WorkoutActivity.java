/*
 * Hosts one workout fragment in a single container, chosen by the int "fragment" extra. The whole
 * extras bundle is passed on as that fragment's arguments, so data such as the "data" string
 * reaches the fragment unchanged.
 */
package com.ixlelix.change.ui.exercise.air;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseActivity;

public class WorkoutActivity extends BaseActivity {
    static final int ACTIONS_DETAIL = 1;
    static final int COMPLETE = 2;
    static final int NOTIFY = 3;

    /**
     * Builds the intent without starting it, so callers can add more extras before starting the
     * activity.
     */
    public static Intent startAct(Context context, int fragType, int fitnessChannel) {
        Intent intent = new Intent(context, WorkoutActivity.class);
        intent.putExtra("fragment", fragType);
        return intent;
    }

    public static void startAct(Context context, String data, int fragType, int fitnessChannel) {
        Intent it = startAct(context, fragType, fitnessChannel);
        if (!TextUtils.isEmpty(data)) {
            it.putExtra("data", data);
        }
        // The fragment type is written into the intent once more before the activity starts.
        it.putExtra("fragment", fragType);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragType(getIntent());
        setContentView(R.layout.frame_layout);
        // The fragment is only added on a fresh start. After recreation the fragment manager
        // restores the existing fragment with its state instead of it being replaced.
        if (savedInstanceState == null) {
            setFragment(getIntent().getExtras());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to a running instance swaps the fragment in place.
        setFragment(intent.getExtras());
    }

    int getFragType(Intent intent) {
        return intent.getIntExtra("fragment", ACTIONS_DETAIL);
    }

    void setFragment(Bundle bd) {
        // A null bundle leaves the type at 0, which matches no case, so the current content stays.
        // A bundle without the key defaults to ACTIONS_DETAIL.
        int fragType = 0;
        if (bd != null) {
            fragType = bd.getInt("fragment", ACTIONS_DETAIL);
        }
        Fragment frag = null;
        switch (fragType) {
            case COMPLETE:
                frag = newCompleteFrag();
                break;
            case ACTIONS_DETAIL:
                frag = newActionsFragment();
                break;
            case NOTIFY:
                frag = newNotifyFrag();
                break;
        }
        // Nothing is replaced when no fragment was created.
        if (null != bd && null != frag) {
            frag.setArguments(bd);
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_layout, frag, null).commit();
        }
    }

    Fragment newActionsFragment() {
        return new WorkoutFragment();
    }

    Fragment newCompleteFrag() {
        return new WorkoutCompleteFragment();
    }

    Fragment newNotifyFrag() {
        return null;
    }
}
