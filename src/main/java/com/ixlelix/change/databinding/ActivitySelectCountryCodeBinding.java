/*
 * Binds the country-code selection layout. Its LinearLayout root holds four RelativeLayouts, four
 * numbered code TextViews, four numbered name TextViews, a title TextView and a back ImageView.
 * Either inflate overload builds the tree from R.layout.activity_select_country_code and hands it
 * to bind, which looks up all fourteen views by id in one pass. The private constructor is reached
 * only when every lookup succeeds, so a binding never holds a null field. A single missing id
 * makes bind throw instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ActivitySelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idChView;

  /**
   * idCode1 to idCode4 and idName1 to idName4 are bound independently by their own ids. bind
   * checks only that each exists, not how the numbered code and name views relate in the layout.
   */
  @NonNull
  public final TextView idCode1;

  @NonNull
  public final TextView idCode2;

  @NonNull
  public final TextView idCode3;

  @NonNull
  public final TextView idCode4;

  @NonNull
  public final RelativeLayout idHkView;

  @NonNull
  public final RelativeLayout idMacaoView;

  @NonNull
  public final TextView idName1;

  @NonNull
  public final TextView idName2;

  @NonNull
  public final TextView idName3;

  @NonNull
  public final TextView idName4;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final ImageView idTitleBack;

  @NonNull
  public final RelativeLayout idTwView;

  /**
   * Parameters follow the same alphabetical id order as the lookups in bind and the call at its
   * end. That call passes them by position, and eleven of them share types (four RelativeLayouts,
   * nine TextViews with idTitle). Swapping two of the same type would still compile but would bind
   * the wrong view to a field.
   */
  private ActivitySelectCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idChView, @NonNull TextView idCode1, @NonNull TextView idCode2,
      @NonNull TextView idCode3, @NonNull TextView idCode4, @NonNull RelativeLayout idHkView,
      @NonNull RelativeLayout idMacaoView, @NonNull TextView idName1, @NonNull TextView idName2,
      @NonNull TextView idName3, @NonNull TextView idName4, @NonNull TextView idTitle,
      @NonNull ImageView idTitleBack, @NonNull RelativeLayout idTwView) {
    this.rootView = rootView;
    this.idChView = idChView;
    this.idCode1 = idCode1;
    this.idCode2 = idCode2;
    this.idCode3 = idCode3;
    this.idCode4 = idCode4;
    this.idHkView = idHkView;
    this.idMacaoView = idMacaoView;
    this.idName1 = idName1;
    this.idName2 = idName2;
    this.idName3 = idName3;
    this.idName4 = idName4;
    this.idTitle = idTitle;
    this.idTitleBack = idTitleBack;
    this.idTwView = idTwView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root; it is added to parent only when attachToParent is true.
   * Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, from id_ch_view to id_tw_view, and stop at the
    // first null. With both id_code2 and id_name3 missing, only id_code2 is reported, and the
    // second gap shows up only after the first is fixed.
    missingId: {
      id = R.id.id_ch_view;
      RelativeLayout idChView = ViewBindings.findChildViewById(rootView, id);
      if (idChView == null) {
        break missingId;
      }

      id = R.id.id_code1;
      TextView idCode1 = ViewBindings.findChildViewById(rootView, id);
      if (idCode1 == null) {
        break missingId;
      }

      id = R.id.id_code2;
      TextView idCode2 = ViewBindings.findChildViewById(rootView, id);
      if (idCode2 == null) {
        break missingId;
      }

      id = R.id.id_code3;
      TextView idCode3 = ViewBindings.findChildViewById(rootView, id);
      if (idCode3 == null) {
        break missingId;
      }

      id = R.id.id_code4;
      TextView idCode4 = ViewBindings.findChildViewById(rootView, id);
      if (idCode4 == null) {
        break missingId;
      }

      id = R.id.id_hk_view;
      RelativeLayout idHkView = ViewBindings.findChildViewById(rootView, id);
      if (idHkView == null) {
        break missingId;
      }

      id = R.id.id_macao_view;
      RelativeLayout idMacaoView = ViewBindings.findChildViewById(rootView, id);
      if (idMacaoView == null) {
        break missingId;
      }

      id = R.id.id_name1;
      TextView idName1 = ViewBindings.findChildViewById(rootView, id);
      if (idName1 == null) {
        break missingId;
      }

      id = R.id.id_name2;
      TextView idName2 = ViewBindings.findChildViewById(rootView, id);
      if (idName2 == null) {
        break missingId;
      }

      id = R.id.id_name3;
      TextView idName3 = ViewBindings.findChildViewById(rootView, id);
      if (idName3 == null) {
        break missingId;
      }

      id = R.id.id_name4;
      TextView idName4 = ViewBindings.findChildViewById(rootView, id);
      if (idName4 == null) {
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

      id = R.id.id_tw_view;
      RelativeLayout idTwView = ViewBindings.findChildViewById(rootView, id);
      if (idTwView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise bind throws
      // ClassCastException.
      return new ActivitySelectCountryCodeBinding((LinearLayout) rootView, idChView, idCode1,
          idCode2, idCode3, idCode4, idHkView, idMacaoView, idName1, idName2, idName3, idName4,
          idTitle, idTitleBack, idTwView);
    }
    // id still holds the lookup that failed, so the message names it, e.g. "Missing required view
    // with ID: com.ixlelix.change:id/id_tw_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
