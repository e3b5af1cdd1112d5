// Hosts LoginQuestionFragment (from FitnessFragment/FitnessAdapter).
package com.ixlelix.change.ui.activity.user.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixlelix.change.ui.activity.base.BaseActivity;

/**
 * 健身问卷页：承载 LoginQuestionFragment，extra "finishTo" 原样作为其参数。
 */
public class LoginQuestionActivity extends BaseActivity {

    /**
     * finishTo is an int that the fragment later reads from its arguments; it passes through this
     * activity unchanged.
     */
    public static void start(Activity activity, int finishTo) {
        activity.startActivity(new Intent(activity, LoginQuestionActivity.class).putExtra("finishTo", finishTo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a configuration change the fragment manager restores the
        // existing fragment with its arguments, so adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            LoginQuestionFragment fragment = new LoginQuestionFragment();
            Bundle args = new Bundle();
            // A missing extra defaults to 0, the same as calling start with 0.
            args.putInt("finishTo", getIntent().getIntExtra("finishTo", 0));
            fragment.setArguments(args);
            // Replacing into android.R.id.content puts the fragment straight into the window's
            // content frame, so this activity sets no layout of its own.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
