/*
 * Binds the fitness-history layout's RecyclerView and its TextView to typed fields, along with the
 * root RelativeLayout. inflate builds R.layout.layout_fragment_user_fit_history and passes its
 * root to bind. bind looks up two ids and treats the root itself as the third view.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutFragmentUserFitHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idFitRecyler;

  @NonNull
  public final TextView idMoreFitHistory;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout idTrainingHistoryView;

  private LayoutFragmentUserFitHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idFitRecyler, @NonNull TextView idMoreFitHistory,
      @NonNull RelativeLayout idTrainingHistoryView) {
    this.rootView = rootView;
    this.idFitRecyler = idFitRecyler;
    this.idMoreFitHistory = idMoreFitHistory;
    this.idTrainingHistoryView = idTrainingHistoryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentUserFitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUserFitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; a null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_fragment_user_fit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentUserFitHistoryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_fit_recyler;
      RecyclerView idFitRecyler = ViewBindings.findChildViewById(rootView, id);
      if (idFitRecyler == null) {
        break missingId;
      }

      id = R.id.id_more_fit_history;
      TextView idMoreFitHistory = ViewBindings.findChildViewById(rootView, id);
      if (idMoreFitHistory == null) {
        break missingId;
      }

      // Not looked up by id: the root is reused through a cast, so this view can never be reported
      // missing, and only a non-RelativeLayout root fails, with ClassCastException.
      RelativeLayout idTrainingHistoryView = (RelativeLayout) rootView;

      return new LayoutFragmentUserFitHistoryBinding((RelativeLayout) rootView, idFitRecyler,
          idMoreFitHistory, idTrainingHistoryView);
    }
    // Only id_fit_recyler or id_more_fit_history can reach this point, whichever was checked and
    // found absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
