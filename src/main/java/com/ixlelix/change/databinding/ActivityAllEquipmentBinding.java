/*
 * Turns the activity_all_equipment layout, whose root is a RelativeLayout, into eleven typed child
 * fields. inflate creates the view tree from the layout resource and hands the root to bind. bind
 * looks up the children one by one in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing ID, so no returned
 * binding has a null field. tagsLayout is a TagFlowLayout from the com.zhy flow layout library, so
 * that library must be on the classpath.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityAllEquipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final TextView clearSearchHistory;

  @NonNull
  public final ImageView idClearKeyword;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final TextView idSearch;

  @NonNull
  public final LinearLayout normalContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final LinearLayout searchHistoryView;

  @NonNull
  public final EditText searchKeyword;

  @NonNull
  public final TagFlowLayout tagsLayout;

  /**
   * Private; instances come only from bind, after all eleven lookups have succeeded.
   */
  private ActivityAllEquipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelSearch, @NonNull TextView clearSearchHistory,
      @NonNull ImageView idClearKeyword, @NonNull RecyclerView idRecycler,
      @NonNull TextView idSearch, @NonNull LinearLayout normalContent,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout searchContent,
      @NonNull LinearLayout searchHistoryView, @NonNull EditText searchKeyword,
      @NonNull TagFlowLayout tagsLayout) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.clearSearchHistory = clearSearchHistory;
    this.idClearKeyword = idClearKeyword;
    this.idRecycler = idRecycler;
    this.idSearch = idSearch;
    this.normalContent = normalContent;
    this.rlTitle = rlTitle;
    this.searchContent = searchContent;
    this.searchHistoryView = searchHistoryView;
    this.searchKeyword = searchKeyword;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape the layout parameters, and addView
    // below does any attaching; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllEquipmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from any null check below leaves id at the failed lookup's ID, and control falls to
    // the code after this block.
    missingId: {
      id = R.id.cancelSearch;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.clearSearchHistory;
      TextView clearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchHistory == null) {
        break missingId;
      }

      id = R.id.id_clear_keyword;
      ImageView idClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (idClearKeyword == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_search;
      TextView idSearch = ViewBindings.findChildViewById(rootView, id);
      if (idSearch == null) {
        break missingId;
      }

      id = R.id.normalContent;
      LinearLayout normalContent = ViewBindings.findChildViewById(rootView, id);
      if (normalContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.searchContent;
      LinearLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchHistoryView;
      LinearLayout searchHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.searchKeyword;
      EditText searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      TagFlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. There are four TextViews and three
      // LinearLayouts among them, so swapping two of the same type compiles but binds the wrong
      // views. The cast fails if the root is not a RelativeLayout.
      return new ActivityAllEquipmentBinding((RelativeLayout) rootView, cancelSearch,
          clearSearchHistory, idClearKeyword, idRecycler, idSearch, normalContent, rlTitle,
          searchContent, searchHistoryView, searchKeyword, tagsLayout);
    }
    // For instance, if searchKeyword is missing, the nine earlier lookups pass, id remains
    // R.id.searchKeyword, and the thrown message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
