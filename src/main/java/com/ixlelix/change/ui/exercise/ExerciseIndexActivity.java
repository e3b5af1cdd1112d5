/*
 * Shows one of several exercise screens in a single frame container, chosen by the "exercise_type"
 * extra of the launching intent. Both onCreate and onNewIntent run the same two steps: parseIntent
 * stores the type and the extras, then setFragments sets the status bar style and swaps in the
 * matching fragment. The full extras bundle becomes that fragment's arguments. Activity results
 * are passed on to the sharing SDK.
 */
package com.ixlelix.change.ui.exercise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseActivity;
import com.ixlelix.change.ui.exercise.air.WorkoutFragment;
import com.ixlelix.change.util.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;

public class ExerciseIndexActivity extends BaseActivity {

    //路由参数
    int targetType;
    /**
     * Holds all extras of the last intent and is handed unchanged to whichever fragment is shown.
     * It is null when the intent carries no extras.
     */
    Bundle bd;
    /**
     * These constants are the accepted values of "exercise_type". Any other value, including the
     * default 0, leaves the container as it was.
     */
    public static final int AIR_EXERCISE=1;
    public static final int EQUIPMENT=2;

    public static final int ActionPreview=3;
    public static final int COMPLETED_EXERCISE=10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_layout);
        parseIntent(getIntent());

        setFragments(targetType,bd);
    }

    /**
     * 设置状态栏颜色
     * @param isDarkType 是不是深色主题
     */
    public void setStatusBar(boolean isDarkType){
        // Dark pages get a black status bar. Other pages use the trans_bg colour resource.
        StatusBarUtil.setColor(this, isDarkType?Color.BLACK:getResources().getColor(R.color.trans_bg),0);

        if(isDarkType){
            StatusBarUtil.setDarkMode(this);
        }else{
            StatusBarUtil.setLightMode(this);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Parsing again here lets a reused instance switch screens. An unmatched type keeps the
        // fragment that is already showing.
        parseIntent(intent);
        setFragments(targetType,bd);
    }


    void parseIntent(Intent intent){
        // A missing extra gives 0, which matches no page constant.
        targetType= intent.getIntExtra("exercise_type",0);
        bd=intent.getExtras();
    }

    /**
     * Only the action preview gets the dark status bar. For example, type 3 calls
     * setStatusBar(true) and then shows ActionPreviewFragment.
     */
    void setFragments(int type, Bundle bd){
        if(type==AIR_EXERCISE){
            setStatusBar(false);
            goAirExercise(bd);
        }else if(type==EQUIPMENT){
            setStatusBar(false);
            goEquipment(bd);
        }else if(type==ActionPreview){
            setStatusBar(true);
            goActionPreview(bd);
        }else if(type==COMPLETED_EXERCISE){
            setStatusBar(false);
            goCompletePage(bd);
        }
    }

    void goEquipment(Bundle bd){
    }



    void goActionPreview(Bundle bd){
        ActionPreviewFragment actionPreviewFragment=new ActionPreviewFragment();
        actionPreviewFragment.setArguments(bd);
        // replace keeps one fragment in empty_layout at a time. Nothing is added to the back
        // stack, so Back leaves the activity instead of returning to an earlier page.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_layout,actionPreviewFragment,null).commit();
    }

    void goAirExercise(Bundle bd){
        WorkoutFragment workoutFragment=new WorkoutFragment();
        workoutFragment.setArguments(bd);
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_layout,workoutFragment,null).commit();
    }

    void goCompletePage(Bundle bd){
        ExerciseCompleteFragment completeExerciseFragment=new ExerciseCompleteFragment();
        completeExerciseFragment.setArguments(bd);
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_layout,completeExerciseFragment,null).commit();
    }

    /**
     * 分享的回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing results on lets the share SDK finish the callbacks for share screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
