/*
 * Connects FileNameActivity's fields and click handling to its layout. The constructor looks up
 * the edit text and clear button by id, casts them and stores them in the activity's fields. It
 * also routes clicks on the clear, back and submit views to onViewClicked through
 * DebouncingOnClickListener. unbind undoes all of this exactly once: it nulls the activity fields,
 * detaches the listeners, and throws if called again.
 */
package com.ixlelix.change.ui.activity.user.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class FileNameActivity_ViewBinding implements Unbinder {
  private FileNameActivity target;

  private View clearBtnView;

  private View backView;

  private View submitView;

  @UiThread
  public FileNameActivity_ViewBinding(FileNameActivity target) {
    // With no source view given, lookups run against the window's decor view, so setContentView
    // must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileNameActivity_ViewBinding(final FileNameActivity target, View source) {
    this.target = target;

    View view;
    target.fileNameEtv = Utils.findRequiredViewAsType(source, R.id.id_file_name_etv, "field 'fileNameEtv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_clear_btn, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.id_clear_btn, "field 'clearBtn'", ImageView.class);
    // The clicked views are kept so unbind can remove their listeners later.
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileNameActivity target = this.target;
    // target doubles as the bound flag: it is nulled below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the released layout.
    target.fileNameEtv = null;
    target.clearBtn = null;

    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
