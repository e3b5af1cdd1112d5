/*
 * Binds the item_fit_calendar_view layout, a LinearLayout cell with a name label, a status image
 * and two UIProgressBar views. inflate builds the tree from the layout and passes it to bind,
 * which looks up the four children in order and throws, naming the first one absent. The root
 * itself is stored twice, as rootView and as idCalendarCell.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.UIProgressBar;

public final class ItemFitCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idCalendarCell;

  /**
   * Both progress fields use the app's UIProgressBar type, so the layout must declare that class
   * at these ids for the typed assignment in bind to succeed.
   */
  @NonNull
  public final UIProgressBar idCalendarCellCaloriesProgress;

  @NonNull
  public final TextView idCalendarCellName;

  @NonNull
  public final ImageView idCalendarCellStatus;

  @NonNull
  public final UIProgressBar idCalendarCellTimeProgress;

  private ItemFitCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idCalendarCell,
      @NonNull UIProgressBar idCalendarCellCaloriesProgress, @NonNull TextView idCalendarCellName,
      @NonNull ImageView idCalendarCellStatus,
      @NonNull UIProgressBar idCalendarCellTimeProgress) {
    this.rootView = rootView;
    this.idCalendarCell = idCalendarCell;
    this.idCalendarCellCaloriesProgress = idCalendarCellCaloriesProgress;
    this.idCalendarCellName = idCalendarCellName;
    this.idCalendarCellStatus = idCalendarCellStatus;
    this.idCalendarCellTimeProgress = idCalendarCellTimeProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the cell with no parent, so it gets no container layout params and stays detached
    // until added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the layout params fit that parent without attaching;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_fit_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the cell container, so it is cast rather than searched and needs no null
      // check; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout idCalendarCell = (LinearLayout) rootView;

      id = R.id.id_calendar_cell_calories_progress;
      UIProgressBar idCalendarCellCaloriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (idCalendarCellCaloriesProgress == null) {
        break missingId;
      }

      id = R.id.id_calendar_cell_name;
      TextView idCalendarCellName = ViewBindings.findChildViewById(rootView, id);
      if (idCalendarCellName == null) {
        break missingId;
      }

      id = R.id.id_calendar_cell_status;
      ImageView idCalendarCellStatus = ViewBindings.findChildViewById(rootView, id);
      if (idCalendarCellStatus == null) {
        break missingId;
      }

      id = R.id.id_calendar_cell_time_progress;
      UIProgressBar idCalendarCellTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (idCalendarCellTimeProgress == null) {
        break missingId;
      }

      return new ItemFitCalendarViewBinding((LinearLayout) rootView, idCalendarCell,
          idCalendarCellCaloriesProgress, idCalendarCellName, idCalendarCellStatus,
          idCalendarCellTimeProgress);
    }
    // Reached only through a break, with id set to the failing lookup; for example, with the
    // calories bar present but id_calendar_cell_name absent, the message names
    // id_calendar_cell_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
