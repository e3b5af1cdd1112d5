/*
 * Hosts one settings screen, chosen by the page extra of the intent, in an otherwise empty layout.
 * onCreate and onNewIntent both go through setFragment, so a new intent sent to a running instance
 * swaps the shown fragment.
 */
package com.ixlelix.change.ui.activity.fitness.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.activity.base.BaseActivity;

public class FitSettingActivity extends BaseActivity {
    /**
     * Values of the page extra; Page_Index is also the default but has no branch in setFragment.
     */
    public static final int Page_Index =1;
    public static final int Page_Gym = 2;
    public static final int Page_Home = 3;
    public static final int Page_3D = 4;
    public static final int Page_PlanNoti = 5;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        setFragment(getIntent());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setFragment(intent);
    }

    void setFragment(Intent intent){
        // With no intent or no page extra the value is 1, which matches no fragment, so the screen
        // keeps whatever it already shows.
        int page = 1;
        Bundle args = null;
        if (intent !=null) {
             page = intent.getIntExtra("page", 1);
             // All extras, page included, become the fragment's arguments.
             args = intent.getExtras();
        }

        Fragment fragment = null;
        if(page == Page_Gym) {
            fragment = new FitSettingGymFragment();
        }else if(page == Page_Home) {
            fragment = new FitSettingHomeFragment();
        }else if(page ==Page_3D) {
            fragment = new FitSetting3DFragment();
        }else if(page ==Page_PlanNoti){
            fragment = new FitSettingPlanNotiFragment();
        }
         if (fragment !=null) {
             if (args != null) {
                 fragment.setArguments(args);
             }
             // replace removes any fragment already in the container, and no back-stack entry is
             // added.
             getSupportFragmentManager().beginTransaction().replace(R.id.activity_empty, fragment,
                     null).commit();

         }
    }

}
