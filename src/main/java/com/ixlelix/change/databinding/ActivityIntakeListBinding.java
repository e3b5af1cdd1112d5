/*
 * Binds the intake-list layout, holding its nine required child views, such as recyclerView,
 * statusView and titleLayout, beside the ConstraintLayout root. The inflate overloads produce the
 * root and pass it to bind. bind resolves the children by id in order and builds the binding only
 * when none is null. The first missing view ends the search and is reported by name in a
 * NullPointerException, so a binding is never half filled.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.ixlelix.change.ui.common.StatusView;

public final class ActivityIntakeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Found by id under the root, so it is a different view from the ConstraintLayout held in
   * rootView, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityIntakeListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull TextView date, @NonNull LinearLayout dateLayout, @NonNull ImageView idTitleBack,
      @NonNull TextView idTitleTv, @NonNull ConstraintLayout layout1,
      @NonNull RecyclerView recyclerView, @NonNull StatusView statusView,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.date = date;
    this.dateLayout = dateLayout;
    this.idTitleBack = idTitleBack;
    this.idTitleTv = idTitleTv;
    this.layout1 = layout1;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntakeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than parent. Attaching is
    // done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intake_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntakeListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that failed.
    int id;
    // Any break skips the remaining lookups and the constructor and goes straight to the exception
    // below.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.id_title_tv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityIntakeListBinding((ConstraintLayout) rootView, addBtn, date, dateLayout,
          idTitleBack, idTitleTv, layout1, recyclerView, statusView, titleLayout);
    }
    // For example, if add_btn, date and date_layout exist but id_title_back does not, the break
    // leaves id at R.id.id_title_back, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
