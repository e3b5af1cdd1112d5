// Written by hand in place of the ButterKnife-generated binding (no annotation processor here): fields and clicks of SetActivity.
package com.ixlelix.change.ui.activity.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.AppInstance;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.dialog.MsgDialog;
import com.ixlelix.change.event.HomeToTabIndex;
import com.ixlelix.change.h5.H5Activity;
import com.ixlelix.change.model.eventBusBean.BadgeBean;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.device.AppsEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IDeviceService;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.setting.AliNumberSettingActivity;
import com.ixlelix.change.thirdsdk.CustomerHelper;
import com.ixlelix.change.thirdsdk.PushHelper;
import com.ixlelix.change.ui.activity.base.BaseUserInfoActivity;
import com.ixlelix.change.ui.activity.shop.address.AddressManagerActivity;
import com.ixlelix.change.ui.activity.splash.AppSettingManager;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.security.SecurityActivity;
import com.ixlelix.change.ui.activity.user.set.ContriActivity;
import com.ixlelix.change.ui.activity.user.set.FeedbackActivity;
import com.ixlelix.change.ui.activity.user.userinfo.PrivacySetActivity;
import com.ixlelix.change.ui.update.AppUpdateFragment;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.ui.view.dialog.EnvSwitchDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DataCleanManager;
import com.ixlelix.change.util.DebugEnv;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.VersionUtil;
import com.ixlelix.change.util.http.HttpUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * Fills SetActivity's title, its three push-switch icons, its version and cache texts and its
 * network-switch icon, and sends taps on twenty-seven views to one onClick. Four of these views,
 * the three push icons and the network icon, are looked up twice: once as fields and once for
 * clicks. So each of them has its own listener besides the listener on its row. All lookups are
 * required and run in order, so the first missing id or wrong type throws from the constructor.
 * unbind clears everything, once.
 */
public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;
  /**
   * view0 to view26 are numbered in binding order, from view0 for id_title_back to view26 for
   * rl_switch_env. They exist only so that unbind can detach each listener.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;
  private View view9;
  private View view10;
  private View view11;
  private View view12;
  private View view13;
  private View view14;
  private View view15;
  private View view16;
  private View view17;
  private View view18;
  private View view19;
  private View view20;
  private View view21;
  private View view22;
  private View view23;
  private View view24;
  private View view25;
  private View view26;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Lookups run under the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;
    View view;
    // The seven field lookups run before any click binding, and each one checks its ImageView or
    // TextView type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.jpushComment = Utils.findRequiredViewAsType(source, R.id.jpush_comment, "field 'jpushComment'", ImageView.class);
    target.jpushLikeComment = Utils.findRequiredViewAsType(source, R.id.jpush_like_comment, "field 'jpushLikeComment'", ImageView.class);
    target.jpushAll = Utils.findRequiredViewAsType(source, R.id.jpush_all, "field 'jpushAll'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.switchNetwork = Utils.findRequiredViewAsType(source, R.id.switch_network, "field 'switchNetwork'", ImageView.class);
    // The back tap here also goes to onClick, so onClick must handle id_title_back alongside the
    // other twenty-six ids.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view0 = view;
    // Every listener here is a DebouncingOnClickListener, and all of them share one enabled flag.
    // So a second tap on any settings row in the same main-thread pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view1 to view8 cover the information checklists, permission management, cache clearing and
    // the privacy and agreement rows. Each passes the tapped view, and onClick tells them apart
    // only by id.
    view = Utils.findRequiredView(source, R.id.information_collection_checklist, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.information_sharing_checklist, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_manage, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache row is bound for clicks only; tvCache is the separate field found above.
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // space_privacy, user_agreement and privacy_policy_summary are three separate views, each with
    // its own listener and its own reference field.
    view = Utils.findRequiredView(source, R.id.space_privacy, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_summary, "method 'onClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_bengan, "method 'onClick'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view9 to view16 go on with report, address, contribution, security, version,
    // account_ali_center, feedback and log-off. Each has its own listener instance.
    view = Utils.findRequiredView(source, R.id.report_publish, "method 'onClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "method 'onClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contribute, "method 'onClick'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // account_security_center and account_ali_center are distinct ids bound to distinct views,
    // view12 and view14, with current_vision between them as view13.
    view = Utils.findRequiredView(source, R.id.account_security_center, "method 'onClick'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_vision, "method 'onClick'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_ali_center, "method 'onClick'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // feedback is view15. The numbering follows this binding order, which need not be the order of
    // the rows on screen.
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // logoff is a plain click source; nothing about it is stored on the activity.
    view = Utils.findRequiredView(source, R.id.logoff, "method 'onClick'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, each push setting is bound twice. The row (rl_switch_like) and its icon
    // (jpush_like_comment) both reach onClick, so a tap on the icon arrives with the icon's id,
    // not the row's.
    view = Utils.findRequiredView(source, R.id.rl_switch_like, "method 'onClick'");
    view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jpush_like_comment is the same view already stored as jpushLikeComment. This second lookup
    // adds its click listener.
    view = Utils.findRequiredView(source, R.id.jpush_like_comment, "method 'onClick'");
    view18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment push row and its icon follow the same row-then-icon pattern.
    view = Utils.findRequiredView(source, R.id.rl_switch_comment, "method 'onClick'");
    view19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A second lookup of the view held in jpushComment.
    view = Utils.findRequiredView(source, R.id.jpush_comment, "method 'onClick'");
    view20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The all-push row and its icon, jpushAll, complete the three pairs.
    view = Utils.findRequiredView(source, R.id.rl_switch_jpush, "method 'onClick'");
    view21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jpush_all, "method 'onClick'");
    view22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.revoke_privacy, "method 'onClick'");
    view23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // switch_network is also the switchNetwork field. Here the icon is bound before its row, the
    // reverse of the push pairs, which changes only the view numbering.
    view = Utils.findRequiredView(source, R.id.switch_network, "method 'onClick'");
    view24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_switch_net is the network switch's row, bound right after its icon.
    view = Utils.findRequiredView(source, R.id.rl_switch_net, "method 'onClick'");
    view25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_switch_env is the last binding, view26. A row added to the layout needs a new field, a
    // binding here and a matching line in unbind.
    view = Utils.findRequiredView(source, R.id.rl_switch_env, "method 'onClick'");
    view26 = view;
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
    SetActivity target = this.target;
    // target is nulled before clearing, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The seven fields are cleared so the activity keeps no views after unbind. The four
    // double-bound icons also lose their listeners below, through view18, view20, view22 and
    // view24.
    target.titleTv = null;
    target.jpushComment = null;
    target.jpushLikeComment = null;
    target.jpushAll = null;
    target.tvVersion = null;
    target.tvCache = null;
    target.switchNetwork = null;

    // Each of the 27 views loses its listener before its reference is dropped. Each anonymous
    // listener captures the activity, so a missed one would keep the activity reachable from that
    // view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
    // view17 to view24 are the four row-and-icon pairs. Both halves must be cleared, because each
    // has its own listener.
    view17.setOnClickListener(null);
    view17 = null;
    view18.setOnClickListener(null);
    view18 = null;
    view19.setOnClickListener(null);
    view19 = null;
    view20.setOnClickListener(null);
    view20 = null;
    view21.setOnClickListener(null);
    view21 = null;
    view22.setOnClickListener(null);
    view22 = null;
    view23.setOnClickListener(null);
    view23 = null;
    // view24 is the switchNetwork icon, already nulled as a field above. Here only its listener
    // and this reference go.
    view24.setOnClickListener(null);
    view24 = null;
    view25.setOnClickListener(null);
    view25 = null;
    // view26, the environment row, is detached last, matching the binding order.
    view26.setOnClickListener(null);
    view26 = null;
  }
}
