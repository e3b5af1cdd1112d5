/*
 * Inflates or wraps the view_choose_alertdialog layout and exposes the root LinearLayout and its
 * required views as typed final fields. These are three Buttons, an ImageView, an EditText, a
 * TextView and a second LinearLayout. bind looks up seven descendants by id in field order and
 * reuses the root itself as lLayoutBg. If any lookup fails, it throws a NullPointerException
 * naming the first missing id instead of building a partial binding.
 */
package com.ixlelix.change.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlelix.change.R;

public final class ViewChooseAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLocal;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout moreOptions;

  @NonNull
  public final EditText txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind passes rootView both as the root and as lLayoutBg, so getRoot() and lLayoutBg
   * refer to the same view.
   */
  private ViewChooseAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnLocal,
      @NonNull Button btnNeg, @NonNull Button btnPos, @NonNull ImageView imgLine,
      @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout moreOptions, @NonNull EditText txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLocal = btnLocal;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.moreOptions = moreOptions;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be generated; attachment happens below and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_choose_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseAlertdialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break reports exactly the lookup that failed. With
    // btn_local missing, the message names btn_local even if later views are also absent.
    missingId: {
      id = R.id.btn_local;
      Button btnLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnLocal == null) {
        break missingId;
      }

      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      // The root stands in for lLayoutBg instead of a lookup, since findChildViewById searches
      // only the views below the root. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.moreOptions;
      LinearLayout moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      // The view under txt_msg must be an EditText here; findChildViewById returns it as that
      // type, so a different widget class under this id fails at run time.
      EditText txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewChooseAlertdialogBinding((LinearLayout) rootView, btnLocal, btnNeg, btnPos,
          imgLine, lLayoutBg, moreOptions, txtMsg, txtTitle);
    }
    // Only reached through a break; the resource name makes the message readable instead of a raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
