/*
 * Holds typed views for the item_training_calendar layout, whose LinearLayout root carries two
 * ProgressBars, an ImageView and a week TextView. inflate produces the tree and passes it to bind.
 * bind resolves the four children by id and fails with a NullPointerException naming the first id
 * it cannot find. idFitCalendar is not looked up; it is the root itself, so it and rootView refer
 * to one view.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemTrainingCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; changes made through either field affect one view.
     */
    @NonNull
    public final LinearLayout idFitCalendar;

    @NonNull
    public final ProgressBar idFitCaloriesProgress;

    @NonNull
    public final ImageView idFitStatus;

    @NonNull
    public final ProgressBar idFitTimeProgress;

    @NonNull
    public final TextView idWeekTitle;

    private ItemTrainingCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idFitCalendar,
            @NonNull ProgressBar idFitCaloriesProgress, @NonNull ImageView idFitStatus,
            @NonNull ProgressBar idFitTimeProgress, @NonNull TextView idWeekTitle) {
        this.rootView = rootView;
        this.idFitCalendar = idFitCalendar;
        this.idFitCaloriesProgress = idFitCaloriesProgress;
        this.idFitStatus = idFitStatus;
        this.idFitTimeProgress = idFitTimeProgress;
        this.idWeekTitle = idWeekTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrainingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrainingCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching is a separate step,
        // so the result is always the inflated LinearLayout.
        View root = inflater.inflate(R.layout.item_training_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrainingCalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken directly rather than searched for, since findChildViewById scans
            // only the root's children and their descendants. A root that is not a LinearLayout
            // fails here with ClassCastException before any lookup.
            LinearLayout idFitCalendar = (LinearLayout) rootView;

            // From here each id is recorded before its lookup so the exception names the failing
            // view. For example, with the calories progress bar present but id_fit_status missing,
            // the message names id_fit_status.
            id = R.id.id_fit_calories_progress;
            ProgressBar idFitCaloriesProgress = ViewBindings.findChildViewById(rootView, id);
            if (idFitCaloriesProgress == null) {
                break missingId;
            }

            id = R.id.id_fit_status;
            ImageView idFitStatus = ViewBindings.findChildViewById(rootView, id);
            if (idFitStatus == null) {
                break missingId;
            }

            id = R.id.id_fit_time_progress;
            ProgressBar idFitTimeProgress = ViewBindings.findChildViewById(rootView, id);
            if (idFitTimeProgress == null) {
                break missingId;
            }

            id = R.id.id_week_title;
            TextView idWeekTitle = ViewBindings.findChildViewById(rootView, id);
            if (idWeekTitle == null) {
                break missingId;
            }

            return new ItemTrainingCalendarBinding((LinearLayout) rootView, idFitCalendar, idFitCaloriesProgress,
                    idFitStatus, idFitTimeProgress, idWeekTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
