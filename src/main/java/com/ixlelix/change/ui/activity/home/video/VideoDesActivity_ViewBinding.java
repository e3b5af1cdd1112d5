// Stands in for the ButterKnife compiler's output for VideoDesActivity (not checked in): binds its @BindView fields and @OnClick methods.
package com.ixlelix.change.ui.activity.home.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.ui.view.player.LandLayoutVideo;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

/**
 * Fills VideoDesActivity's fields for the player, tabs, pager, device name, player frame, login
 * and VIP prompts, screen root, share panel and hot-comment close, and sends taps on eleven views
 * to a single onClick. Two of these views, the share panel and the close-hot-comment control, are
 * both a field and a click source: each is found once and then cast. Every lookup is required, so
 * the constructor throws on the first missing id or wrong type, and the fields after it stay
 * unset. unbind clears the ten fields and eleven listeners, once.
 */
public class VideoDesActivity_ViewBinding implements Unbinder {
  private VideoDesActivity target;
  /**
   * These eleven fields keep each click-bound view so that unbind can detach its listener. They
   * are not written to the activity.
   */
  private View view_id_share_wechat;
  private View view_id_share_wechat_circle;
  private View view_id_share_qq;
  private View view_id_share_qzone;
  private View view_id_share_sina;
  private View view_id_exit_device;
  private View view_ll_share_view;
  private View view_id_exchange_device;
  private View view_id_close_hot_comment;
  private View view_btn_open_login;
  private View view_btn_open_vip;

  @UiThread
  public VideoDesActivity_ViewBinding(VideoDesActivity target) {
    // Binding happens under the window's decor view, so setContentView must come first or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDesActivity_ViewBinding(final VideoDesActivity target, View source) {
    this.target = target;

    View view;
    // The cast to LandLayoutVideo is checked, so the view at detail_player must be that player
    // class or a subclass of it.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", LandLayoutVideo.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.id_devices_video, "field 'tvDeviceName'", TextView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.id_framelayout, "field 'playerView'", FrameLayout.class);
    target.openLoginView = Utils.findRequiredViewAsType(source, R.id.open_login_view, "field 'openLoginView'", LinearLayout.class);
    target.openVipView = Utils.findRequiredViewAsType(source, R.id.open_vip_view, "field 'openVipView'", LinearLayout.class);
    // screenView is looked up as a RelativeLayout, so changing that view's type in the layout
    // means changing it here too.
    target.screenView = Utils.findRequiredViewAsType(source, R.id.id_root_screen, "field 'screenView'", RelativeLayout.class);
    // Every share target, device control and prompt button calls the same onClick with the tapped
    // view, so onClick must branch on the view id. The debouncing listeners share one enabled
    // flag, so when two different share buttons are tapped in the same main-thread pass, only the
    // first tap reaches onClick.
    view = Utils.findRequiredView(source, R.id.id_share_wechat, "method 'onClick'");
    view_id_share_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_share_wechat_circle, "method 'onClick'");
    view_id_share_wechat_circle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_share_qq, "method 'onClick'");
    view_id_share_qq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_share_qzone, "method 'onClick'");
    view_id_share_qzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_share_sina, "method 'onClick'");
    view_id_share_sina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_exit_device, "method 'onClick'");
    view_id_exit_device = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One lookup serves both roles. Its description names both the field and the method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_share_view, "field 'shareView' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before storing it in shareView. A
    // different type throws here.
    target.shareView = Utils.castView(view, R.id.ll_share_view, "field 'shareView'", LinearLayout.class);
    view_ll_share_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_exchange_device, "method 'onClick'");
    view_id_exchange_device = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the share panel, this view is stored as a field and also routed to onClick.
    view = Utils.findRequiredView(source, R.id.id_close_hot_comment, "field 'closeHotComment' and method 'onClick'");
    // The cast is checked as TextView before the view is stored in closeHotComment.
    target.closeHotComment = Utils.castView(view, R.id.id_close_hot_comment, "field 'closeHotComment'", TextView.class);
    view_id_close_hot_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_login, "method 'onClick'");
    view_btn_open_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_vip, "method 'onClick'");
    view_btn_open_vip = view;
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
    VideoDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws before it touches anything.
    this.target = null;

    // All ten activity fields are cleared, including the two cast from click views, so the
    // activity holds no views after unbind.
    target.detailPlayer = null;
    target.toolbarTab = null;
    target.viewPager = null;
    target.closeHotComment = null;
    target.shareView = null;
    target.tvDeviceName = null;
    target.playerView = null;
    target.openLoginView = null;
    target.openVipView = null;
    target.screenView = null;

    // Listeners are removed one by one, in binding order. Each anonymous listener captures the
    // activity, so a listener left in place would keep the activity reachable from its view.
    view_id_share_wechat.setOnClickListener(null);
    view_id_share_wechat = null;
    view_id_share_wechat_circle.setOnClickListener(null);
    view_id_share_wechat_circle = null;
    view_id_share_qq.setOnClickListener(null);
    view_id_share_qq = null;
    view_id_share_qzone.setOnClickListener(null);
    view_id_share_qzone = null;
    view_id_share_sina.setOnClickListener(null);
    view_id_share_sina = null;
    view_id_exit_device.setOnClickListener(null);
    view_id_exit_device = null;
    view_ll_share_view.setOnClickListener(null);
    view_ll_share_view = null;
    view_id_exchange_device.setOnClickListener(null);
    view_id_exchange_device = null;
    view_id_close_hot_comment.setOnClickListener(null);
    view_id_close_hot_comment = null;
    view_btn_open_login.setOnClickListener(null);
    view_btn_open_login = null;
    view_btn_open_vip.setOnClickListener(null);
    view_btn_open_vip = null;
  }
}
