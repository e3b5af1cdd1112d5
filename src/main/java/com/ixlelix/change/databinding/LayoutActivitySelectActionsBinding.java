/*
 * Gives typed, non-null references to the root and ten child views of the select-actions layout.
 * Both inflate overloads inflate R.layout.layout_activity_select_actions and pass the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind finds the children by id in
 * a fixed order. The first child that is absent ends the lookup with a NullPointerException naming
 * its id. All fields are final, so the instance keeps the references it was built with and never
 * looks them up again.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutActivitySelectActionsBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, which getRoot returns. bind casts the passed root to
   * RelativeLayout, so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is one of two RecyclerView children, and both are required. allActionRecyclerView is the
   * first id that bind checks.
   */
  @NonNull
  public final RecyclerView allActionRecyclerView;

  @NonNull
  public final ImageView idClearKeyword;

  @NonNull
  public final Button idConfirmBtn;

  @NonNull
  public final EditText idKeyword;

  @NonNull
  public final ImageView idMenu;

  @NonNull
  public final RecyclerView idRecycler;

  @NonNull
  public final RelativeLayout idSearchView;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView idTitleBack;

  /**
   * This view is found by id as a child, so it is a separate view from the root and not the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The constructor is private, so every instance comes from bind after all eleven views have been
   * found.
   */
  private LayoutActivitySelectActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allActionRecyclerView, @NonNull ImageView idClearKeyword,
      @NonNull Button idConfirmBtn, @NonNull EditText idKeyword, @NonNull ImageView idMenu,
      @NonNull RecyclerView idRecycler, @NonNull RelativeLayout idSearchView,
      @NonNull TextView idTitle, @NonNull ImageView idTitleBack,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.allActionRecyclerView = allActionRecyclerView;
    this.idClearKeyword = idClearKeyword;
    this.idConfirmBtn = idConfirmBtn;
    this.idKeyword = idKeyword;
    this.idMenu = idMenu;
    this.idRecycler = idRecycler;
    this.idSearchView = idSearchView;
    this.idTitle = idTitle;
    this.idTitleBack = idTitleBack;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivitySelectActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitySelectActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent, when given, only supplies layout params for
    // the root, and addView attaches it afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_activity_select_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivitySelectActionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the id that failed. For
      // example, if id_menu is absent, the four lookups before it succeeded and the message names
      // id_menu.
      id = R.id.allActionRecyclerView;
      RecyclerView allActionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allActionRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_clear_keyword;
      ImageView idClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (idClearKeyword == null) {
        break missingId;
      }

      id = R.id.id_confirm_btn;
      Button idConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmBtn == null) {
        break missingId;
      }

      id = R.id.id_keyword;
      EditText idKeyword = ViewBindings.findChildViewById(rootView, id);
      if (idKeyword == null) {
        break missingId;
      }

      id = R.id.id_menu;
      ImageView idMenu = ViewBindings.findChildViewById(rootView, id);
      if (idMenu == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idRecycler == null) {
        break missingId;
      }

      id = R.id.id_search_view;
      RelativeLayout idSearchView = ViewBindings.findChildViewById(rootView, id);
      if (idSearchView == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.id_title_back;
      ImageView idTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (idTitleBack == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LayoutActivitySelectActionsBinding((RelativeLayout) rootView,
          allActionRecyclerView, idClearKeyword, idConfirmBtn, idKeyword, idMenu, idRecycler,
          idSearchView, idTitle, idTitleBack, swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
