/*
 * Wraps the item_layout_fit_once layout so callers get typed references to its views instead of
 * looking them up repeatedly. Both inflate overloads end in bind, which resolves every child once
 * and hands them to the private constructor, so every field of a returned instance is non-null. A
 * missing child stops binding with a NullPointerException that names the resource. idOnceView and
 * getRoot return the same object, because the root view itself is used as idOnceView.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ItemLayoutFitOnceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idExchangeCb;

  @NonNull
  public final RelativeLayout idFitExchange;

  @NonNull
  public final TextView idFitItemButton;

  @NonNull
  public final TextView idFitItemDesc;

  @NonNull
  public final ImageView idFitItemPoster;

  @NonNull
  public final TextView idFitItemTitle;

  @NonNull
  public final RelativeLayout idOnceView;

  @NonNull
  public final ImageView idRigthImg;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found.
   */
  private ItemLayoutFitOnceBinding(@NonNull RelativeLayout rootView, @NonNull TextView idExchangeCb,
      @NonNull RelativeLayout idFitExchange, @NonNull TextView idFitItemButton,
      @NonNull TextView idFitItemDesc, @NonNull ImageView idFitItemPoster,
      @NonNull TextView idFitItemTitle, @NonNull RelativeLayout idOnceView,
      @NonNull ImageView idRigthImg) {
    this.rootView = rootView;
    this.idExchangeCb = idExchangeCb;
    this.idFitExchange = idFitExchange;
    this.idFitItemButton = idFitItemButton;
    this.idFitItemDesc = idFitItemDesc;
    this.idFitItemPoster = idFitItemPoster;
    this.idFitItemTitle = idFitItemTitle;
    this.idOnceView = idOnceView;
    this.idRigthImg = idRigthImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFitOnceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFitOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout parameters apply, but attachToRoot is false, so the
    // view is not added yet. It is added on the next line only when asked. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_layout_fit_once, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFitOnceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each step stores the id before it searches, so a break leaves id naming the view that was
    // not found. For example, if id_exchange_cb and id_fit_exchange are found but
    // id_fit_item_button is not, id still holds R.id.id_fit_item_button when control reaches the
    // throw.
    missingId: {
      id = R.id.id_exchange_cb;
      TextView idExchangeCb = ViewBindings.findChildViewById(rootView, R.id.id_exchange_cb);
      if (idExchangeCb == null) {
        break missingId;
      }

      id = R.id.id_fit_exchange;
      RelativeLayout idFitExchange = ViewBindings.findChildViewById(rootView, R.id.id_fit_exchange);
      if (idFitExchange == null) {
        break missingId;
      }

      id = R.id.id_fit_item_button;
      TextView idFitItemButton = ViewBindings.findChildViewById(rootView, R.id.id_fit_item_button);
      if (idFitItemButton == null) {
        break missingId;
      }

      id = R.id.id_fit_item_desc;
      TextView idFitItemDesc = ViewBindings.findChildViewById(rootView, R.id.id_fit_item_desc);
      if (idFitItemDesc == null) {
        break missingId;
      }

      id = R.id.id_fit_item_poster;
      ImageView idFitItemPoster = ViewBindings.findChildViewById(rootView, R.id.id_fit_item_poster);
      if (idFitItemPoster == null) {
        break missingId;
      }

      id = R.id.id_fit_item_title;
      TextView idFitItemTitle = ViewBindings.findChildViewById(rootView, R.id.id_fit_item_title);
      if (idFitItemTitle == null) {
        break missingId;
      }

      // No lookup is done and id is not changed here, because the root itself serves as this view.
      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout idOnceView = (RelativeLayout) rootView;

      id = R.id.id_rigth_img;
      ImageView idRigthImg = ViewBindings.findChildViewById(rootView, R.id.id_rigth_img);
      if (idRigthImg == null) {
        break missingId;
      }

      return new ItemLayoutFitOnceBinding((RelativeLayout) rootView, idExchangeCb, idFitExchange,
          idFitItemButton, idFitItemDesc, idFitItemPoster, idFitItemTitle, idOnceView, idRigthImg);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
