/*
 * Gives typed, non-null access to twelve child views of the user member layout under a
 * NestedScrollView root: seven TextViews, a RelativeLayout, two RecyclerViews, an ImageView and a
 * LinearLayout. Both inflate overloads end in bind, which resolves every child in a fixed order.
 * It calls the private constructor only once all twelve are found. Fields are final and public, so
 * callers read them directly after binding. A missing child instead raises a NullPointerException
 * naming its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class LayoutFragmentUserMemberBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView click1;

  @NonNull
  public final TextView click2;

  @NonNull
  public final TextView idMemberInfo;

  @NonNull
  public final TextView idMendian;

  @NonNull
  public final RelativeLayout idMendianLayout;

  @NonNull
  public final RecyclerView idMendianRv;

  @NonNull
  public final RecyclerView idPackageRecycler;

  @NonNull
  public final TextView idProQuestion;

  @NonNull
  public final TextView idProRule;

  @NonNull
  public final TextView idRightName;

  @NonNull
  public final ImageView idRightThumb;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Parameter order matches the single call in bind. Several neighbouring parameters share a type,
   * so swapping two TextViews or the two RecyclerViews would still compile but bind the wrong
   * views.
   */
  private LayoutFragmentUserMemberBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView click1, @NonNull TextView click2, @NonNull TextView idMemberInfo,
      @NonNull TextView idMendian, @NonNull RelativeLayout idMendianLayout,
      @NonNull RecyclerView idMendianRv, @NonNull RecyclerView idPackageRecycler,
      @NonNull TextView idProQuestion, @NonNull TextView idProRule, @NonNull TextView idRightName,
      @NonNull ImageView idRightThumb, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.click1 = click1;
    this.click2 = click2;
    this.idMemberInfo = idMemberInfo;
    this.idMendian = idMendian;
    this.idMendianLayout = idMendianLayout;
    this.idMendianRv = idMendianRv;
    this.idPackageRecycler = idPackageRecycler;
    this.idProQuestion = idProQuestion;
    this.idProRule = idProRule;
    this.idRightName = idRightName;
    this.idRightThumb = idRightThumb;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentUserMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root here. When attachToParent is true, parent
    // must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_fragment_user_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentUserMemberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out, skipping every later lookup and leaving id on that view. So the
    // first missing child in this order is the one reported.
    missingId: {
      id = R.id.click1;
      TextView click1 = ViewBindings.findChildViewById(rootView, id);
      if (click1 == null) {
        break missingId;
      }

      id = R.id.click2;
      TextView click2 = ViewBindings.findChildViewById(rootView, id);
      if (click2 == null) {
        break missingId;
      }

      id = R.id.id_member_info;
      TextView idMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (idMemberInfo == null) {
        break missingId;
      }

      id = R.id.id_mendian;
      TextView idMendian = ViewBindings.findChildViewById(rootView, id);
      if (idMendian == null) {
        break missingId;
      }

      id = R.id.id_mendian_layout;
      RelativeLayout idMendianLayout = ViewBindings.findChildViewById(rootView, id);
      if (idMendianLayout == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up by separate ids, id_mendian_rv and
      // id_package_recycler. Each therefore maps to its own field even though both have the same
      // type.
      id = R.id.id_mendian_rv;
      RecyclerView idMendianRv = ViewBindings.findChildViewById(rootView, id);
      if (idMendianRv == null) {
        break missingId;
      }

      id = R.id.id_package_recycler;
      RecyclerView idPackageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idPackageRecycler == null) {
        break missingId;
      }

      id = R.id.id_pro_question;
      TextView idProQuestion = ViewBindings.findChildViewById(rootView, id);
      if (idProQuestion == null) {
        break missingId;
      }

      id = R.id.id_pro_rule;
      TextView idProRule = ViewBindings.findChildViewById(rootView, id);
      if (idProRule == null) {
        break missingId;
      }

      id = R.id.id_right_name;
      TextView idRightName = ViewBindings.findChildViewById(rootView, id);
      if (idRightName == null) {
        break missingId;
      }

      id = R.id.id_right_thumb;
      ImageView idRightThumb = ViewBindings.findChildViewById(rootView, id);
      if (idRightThumb == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView. Binding a tree with
      // another root type fails here with a ClassCastException.
      return new LayoutFragmentUserMemberBinding((NestedScrollView) rootView, click1, click2,
          idMemberInfo, idMendian, idMendianLayout, idMendianRv, idPackageRecycler, idProQuestion,
          idProRule, idRightName, idRightThumb, textLayout);
    }
    // The id left by the failed lookup is turned into its resource name. For example, the name
    // ends in id/text_layout when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
