/*
 * Binds the dialog_create_file layout, a RelativeLayout root, to typed fields for its eleven
 * children: three RelativeLayout containers, an EditText, a Switch and six TextViews. inflate
 * produces the tree and passes its root to bind. bind searches for each child id in a fixed order
 * and constructs the binding only when all eleven are present, so every public field is non-null.
 * The first id that cannot be found ends the search, and the method throws with that id's resource
 * name.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class DialogCreateFileBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot() with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final TextView idCreateFile;

  @NonNull
  public final TextView idDismiss;

  /**
   * Typed as EditText, so the layout must use EditText or a subclass for id_file_name, else bind
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText idFileName;

  @NonNull
  public final TextView idLine;

  @NonNull
  public final TextView idNameTxt;

  @NonNull
  public final RelativeLayout idNameView;

  /**
   * android.widget.Switch as declared here; using another switch class for id_switch in the layout
   * needs this type changed too, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch idSwitch;

  @NonNull
  public final RelativeLayout idTopTile;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so only bind can build instances, and only after each lookup succeeded.
   */
  private DialogCreateFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idBottomView, @NonNull TextView idCreateFile,
      @NonNull TextView idDismiss, @NonNull EditText idFileName, @NonNull TextView idLine,
      @NonNull TextView idNameTxt, @NonNull RelativeLayout idNameView, @NonNull Switch idSwitch,
      @NonNull RelativeLayout idTopTile, @NonNull TextView idView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.idBottomView = idBottomView;
    this.idCreateFile = idCreateFile;
    this.idDismiss = idDismiss;
    this.idFileName = idFileName;
    this.idLine = idLine;
    this.idNameTxt = idNameTxt;
    this.idNameView = idNameView;
    this.idSwitch = idSwitch;
    this.idTopTile = idTopTile;
    this.idView = idView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_create_file, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFileBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom, so with several ids missing, the one reported is the first in
    // this order.
    missingId: {
      id = R.id.id_bottom_view;
      // Containers are searched from rootView like leaf views, not from their own parent, so
      // moving a view between containers in the layout does not affect the lookup as long as the
      // id is kept. If an id occurs twice, the first match is the one bound.
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_create_file;
      TextView idCreateFile = ViewBindings.findChildViewById(rootView, id);
      if (idCreateFile == null) {
        break missingId;
      }

      id = R.id.id_dismiss;
      TextView idDismiss = ViewBindings.findChildViewById(rootView, id);
      if (idDismiss == null) {
        break missingId;
      }

      id = R.id.id_file_name;
      EditText idFileName = ViewBindings.findChildViewById(rootView, id);
      if (idFileName == null) {
        break missingId;
      }

      id = R.id.id_line;
      TextView idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_name_txt;
      TextView idNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (idNameTxt == null) {
        break missingId;
      }

      id = R.id.id_name_view;
      RelativeLayout idNameView = ViewBindings.findChildViewById(rootView, id);
      if (idNameView == null) {
        break missingId;
      }

      id = R.id.id_switch;
      Switch idSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idSwitch == null) {
        break missingId;
      }

      id = R.id.id_top_tile;
      RelativeLayout idTopTile = ViewBindings.findChildViewById(rootView, id);
      if (idTopTile == null) {
        break missingId;
      }

      id = R.id.id_view;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root class throws
      // ClassCastException.
      return new DialogCreateFileBinding((RelativeLayout) rootView, idBottomView, idCreateFile,
          idDismiss, idFileName, idLine, idNameTxt, idNameView, idSwitch, idTopTile, idView,
          textView2);
    }
    // For example, if id_switch is absent, id is still R.id.id_switch at the break, and the
    // message ends with a name of the form package:id/id_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
