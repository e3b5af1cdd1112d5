/*
 * Binds the player-speed layout, whose RelativeLayout root holds two TextViews, a Button, a nested
 * RelativeLayout and a RecyclerView. The inflate overloads inflate it and pass the root to bind.
 * bind resolves the five children in a fixed order, throws with the name of the first one absent,
 * and fills idRootView from the root itself. The resulting fields are final, so a holder of the
 * binding always reads the same views for that view tree.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutPlayerSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idItemTitle;

  @NonNull
  public final Button idLevelRule;

  @NonNull
  public final RelativeLayout idRootView;

  @NonNull
  public final RelativeLayout idRuleView;

  @NonNull
  public final TextView idTxt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind with all seven views already checked.
   */
  private LayoutPlayerSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idItemTitle, @NonNull Button idLevelRule,
      @NonNull RelativeLayout idRootView, @NonNull RelativeLayout idRuleView,
      @NonNull TextView idTxt, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idItemTitle = idItemTitle;
    this.idLevelRule = idLevelRule;
    this.idRootView = idRootView;
    this.idRuleView = idRuleView;
    this.idTxt = idTxt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, and the returned view is always the inflated root,
    // never parent.
    View root = inflater.inflate(R.layout.layout_player_speed, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerSpeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Order of checks is id_item_title, id_level_rule, id_rule_view, id_txt, recycler_view. For
    // example, if only recycler_view were missing, the four earlier lookups would succeed and the
    // thrown name would be recycler_view.
    missingId: {
      id = R.id.id_item_title;
      TextView idItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (idItemTitle == null) {
        break missingId;
      }

      id = R.id.id_level_rule;
      Button idLevelRule = ViewBindings.findChildViewById(rootView, id);
      if (idLevelRule == null) {
        break missingId;
      }

      // idRootView is the root, obtained by cast rather than lookup, so it never causes a break
      // and leaves id unchanged.
      RelativeLayout idRootView = (RelativeLayout) rootView;

      id = R.id.id_rule_view;
      // This is a nested RelativeLayout, a different view from idRootView, which is the root
      // itself.
      RelativeLayout idRuleView = ViewBindings.findChildViewById(rootView, id);
      if (idRuleView == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and idRootView receive the same object. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LayoutPlayerSpeedBinding((RelativeLayout) rootView, idItemTitle, idLevelRule,
          idRootView, idRuleView, idTxt, recyclerView);
    }
    // id still holds the ID whose lookup returned null, because nothing reassigns it between the
    // break and this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
