/*
 * Wraps the activity_search layout, with a LinearLayout root, as an object holding its four
 * required child views. inflate creates the tree, and bind finds id_clear, id_search_history,
 * recycler_hot_searchlist and recycler_search_his in that order. bind then hands them to the
 * private constructor. A missing view makes bind throw a NullPointerException with its resource
 * name.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idClear;

  @NonNull
  public final RelativeLayout idSearchHistory;

  @NonNull
  public final RecyclerView recyclerHotSearchlist;

  @NonNull
  public final RecyclerView recyclerSearchHis;

  /**
   * Only bind constructs this, after each of the four lookups returned a view, so no field is
   * null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView idClear,
      @NonNull RelativeLayout idSearchHistory, @NonNull RecyclerView recyclerHotSearchlist,
      @NonNull RecyclerView recyclerSearchHis) {
    this.rootView = rootView;
    this.idClear = idClear;
    this.idSearchHistory = idSearchHistory;
    this.recyclerHotSearchlist = recyclerHotSearchlist;
    this.recyclerSearchHis = recyclerSearchHis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller then adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is this layout's root; parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both recyclers are missing, the break happens at recycler_hot_searchlist, since id is set
    // just before each lookup, and only that id is reported.
    missingId: {
      id = R.id.id_clear;
      TextView idClear = ViewBindings.findChildViewById(rootView, id);
      if (idClear == null) {
        break missingId;
      }

      id = R.id.id_search_history;
      RelativeLayout idSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (idSearchHistory == null) {
        break missingId;
      }

      id = R.id.recycler_hot_searchlist;
      RecyclerView recyclerHotSearchlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotSearchlist == null) {
        break missingId;
      }

      id = R.id.recycler_search_his;
      RecyclerView recyclerSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchHis == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, idClear, idSearchHistory,
          recyclerHotSearchlist, recyclerSearchHis);
    }
    // Converts the failing id into a name such as package:id/recycler_search_his for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
