// Intent factories for the exercise screens (ExerciseIndexActivity with its exercise_type and the fragments' arguments).
package com.ixlelix.change.util;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.model.setting.FitPlanShareEntity;
import com.ixlelix.change.ui.exercise.ExerciseIndexActivity;

public class ChangeRouter {

    private static Intent exercise(int type) {
        Intent intent = new Intent(ChangeApplication.getContext(), ExerciseIndexActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("exercise_type", type);
        return intent;
    }

    /** The action's preview page: ActionPreviewFragment reads action_id and action_code. */
    public static Intent goActionPreview(int actionId, String actionCode) {
        Intent intent = exercise(ExerciseIndexActivity.ActionPreview);
        intent.putExtra("action_id", actionId);
        if (actionCode != null) {
            intent.putExtra("action_code", actionCode);
        }
        return intent;
    }

    /** The bare-hand workout of a plan: WorkoutFragment reads planId; extras, if any, are added. */
    public static Intent goAirExercise(int planId, Bundle extras) {
        Intent intent = exercise(ExerciseIndexActivity.AIR_EXERCISE);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("planId", planId);
        return intent;
    }

    /**
     * The completion page: ExerciseCompleteFragment reads duration (seconds), cal, trainData and
     * the share data as JSON (data_json).
     */
    public static Intent goExerciseCompletePage(int roleId, int durationSec, int cal, String trainData,
                                                FitPlanShareEntity share) {
        Intent intent = exercise(ExerciseIndexActivity.COMPLETED_EXERCISE);
        intent.putExtra("roleID", roleId);
        intent.putExtra("duration", durationSec);
        intent.putExtra("cal", cal);
        intent.putExtra("trainData", trainData);
        if (share != null) {
            intent.putExtra("data_json", new Gson().toJson(share));
        }
        return intent;
    }
}
