// Written by hand in place of the ButterKnife-generated binding (no annotation processor here): fields and clicks of LoginMainActivity.
package com.ixlelix.change.ui.activity.user.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.AppInstance;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.FitQuestionEntity;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.data.VisitorInfoManager;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.ISmsAuthService;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.simpleh5.SimpleH5Activity;
import com.ixlelix.change.thirdsdk.PushHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CountDownTimerUtils;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * Binds the fourteen view fields of LoginMainActivity and sends clicks from nine views to its
 * single onViewClicked(View), which must branch on the clicked view's id.
 */
public class LoginMainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so null marks a released binding.
   */
  private LoginMainActivity target;
  /**
   * view0 to view8 follow the order in which listeners are attached: agree_choice, id_get_code,
   * id_login_btn, id_pass_login_btn, id_country_code, id_code_no, id_title_back, id_clear_phone,
   * id_clear_code. They are kept so unbind can detach each listener.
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

  /**
   * Searches from the window's decor view, so it must run after setContentView.
   */
  @UiThread
  public LoginMainActivity_ViewBinding(LoginMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a typed field whose view has another type, throws
   * while binding, so the layout must contain all fifteen ids.
   */
  @UiThread
  public LoginMainActivity_ViewBinding(final LoginMainActivity target, View source) {
    this.target = target;
    View view;
    target.agreeIv = Utils.findRequiredViewAsType(source, R.id.agree_choice, "field 'agreeIv'", ImageView.class);
    // Field names do not follow the ids here: leftTxt is the view with id id_pass_login_btn, and
    // rightTxt the one with id_code_no. Both also get click listeners below, as view3 and view5.
    target.leftTxt = Utils.findRequiredViewAsType(source, R.id.id_pass_login_btn, "field 'leftTxt'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.id_code_no, "field 'rightTxt'", TextView.class);
    // The phone and code inputs are bound only as fields; this class attaches nothing to their
    // text.
    target.mobilePhoneEtv = Utils.findRequiredViewAsType(source, R.id.id_mobile_phone, "field 'mobilePhoneEtv'", EditText.class);
    target.clearPhoneBtn = Utils.findRequiredViewAsType(source, R.id.id_clear_phone, "field 'clearPhoneBtn'", ImageView.class);
    target.codeTxtTv = Utils.findRequiredViewAsType(source, R.id.id_code_txt, "field 'codeTxtTv'", TextView.class);
    target.codeEtv = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'codeEtv'", EditText.class);
    target.clearCodeBtn = Utils.findRequiredViewAsType(source, R.id.id_clear_code, "field 'clearCodeBtn'", ImageView.class);
    target.phoneCodeBtn = Utils.findRequiredViewAsType(source, R.id.id_get_code, "field 'phoneCodeBtn'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.id_login_btn, "field 'loginBtn'", Button.class);
    target.countryCodeTv = Utils.findRequiredViewAsType(source, R.id.id_country_code, "field 'countryCodeTv'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.id_login_bottom_view, "field 'bottomView'", RelativeLayout.class);
    target.accountRemindTv = Utils.findRequiredViewAsType(source, R.id.id_account_remind, "field 'accountRemindTv'", TextView.class);
    target.topTxt = Utils.findRequiredViewAsType(source, R.id.id_top_txt, "field 'topTxt'", TextView.class);
    // agree_choice is the same ImageView as agreeIv, so the activity can both receive its taps and
    // change its image.
    view = Utils.findRequiredView(source, R.id.agree_choice, "method 'onViewClicked'");
    view0 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // fast double tap on get-code or login produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call goes through the captured constructor parameter, not this.target, so it still
        // reaches the activity after unbind nulls that field, unless the listener has been
        // removed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_get_code, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_btn, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_pass_login_btn, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_country_code, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_code_no, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // id_title_back is the only clicked view without a matching field; view6 is its sole reference
    // here.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two clear buttons are bound both as fields and as click sources, so the activity can
    // show or hide them as well as handle their taps.
    view = Utils.findRequiredView(source, R.id.id_clear_phone, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_clear_code, "method 'onViewClicked'");
    view8 = view;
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
    // Taking target into a local and nulling the field first makes a second call fail with
    // IllegalStateException rather than a NullPointerException on view0, which is null by then.
    LoginMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on its views; activity code that runs after
    // unbind will find them null.
    target.agreeIv = null;
    target.leftTxt = null;
    target.rightTxt = null;
    target.mobilePhoneEtv = null;
    target.clearPhoneBtn = null;
    target.codeTxtTv = null;
    target.codeEtv = null;
    target.clearCodeBtn = null;
    target.phoneCodeBtn = null;
    target.loginBtn = null;
    target.countryCodeTv = null;
    target.bottomView = null;
    target.accountRemindTv = null;
    target.topTxt = null;

    // Removing each listener before dropping its reference breaks the view-to-activity link held
    // by the anonymous listeners.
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
  }
}
