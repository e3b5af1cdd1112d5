/*
 * Connects the CommWebViewActivity fields to views looked up by id under a root view, and attaches
 * click listeners. Each of the three clickable views calls target.onClick, which switches on the
 * view id. The clickable views are kept in fields so unbind can remove their listeners and clear
 * all target fields. unbind works once; a second call throws.
 */
package com.ixlelix.change.ui.activity.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;
import com.ixlelix.change.wigdet.AppWebView;

public class CommWebViewActivity_ViewBinding implements Unbinder {
  private CommWebViewActivity target;

  private View view7f080346;

  private View view7f0800de;

  private View view7f0805d9;

  @UiThread
  public CommWebViewActivity_ViewBinding(CommWebViewActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommWebViewActivity_ViewBinding(final CommWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.appWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'appWebView'", AppWebView.class);
    // The share button is both a bound field and a click source, so it is found once, then cast
    // and wired.
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'shareView' and method 'onClick'");
    target.shareView = Utils.castView(view, R.id.bt_share, "field 'shareView'", ImageButton.class);
    view7f0800de = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after an accepted
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_close, "field 'closeBtn' and method 'onClick'");
    target.closeBtn = Utils.castView(view, R.id.id_close, "field 'closeBtn'", ImageView.class);
    view7f080346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has only a click handler, not a field.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view7f0805d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommWebViewActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.appWebView = null;
    target.shareView = null;
    target.closeBtn = null;

    view7f0800de.setOnClickListener(null);
    view7f0800de = null;
    view7f080346.setOnClickListener(null);
    view7f080346 = null;
    view7f0805d9.setOnClickListener(null);
    view7f0805d9 = null;
  }
}
