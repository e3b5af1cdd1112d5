// Written by hand in place of the ButterKnife-generated binding (no annotation processor here): fields and clicks of UserInfoActivity.
package com.ixlelix.change.ui.activity.user.userinfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventMessage;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.fitTools.BaseRespBean;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.mypoints.MyIntegralRecordResp;
import com.ixlelix.change.mypoints.MyPointsActivity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.network.protocol.IVipService;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.thirdsdk.CustomerHelper;
import com.ixlelix.change.ui.activity.base.BaseUserInfoActivity;
import com.ixlelix.change.ui.activity.base.CommWebViewActivity;
import com.ixlelix.change.ui.activity.shop.address.AddressManagerActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.security.SecurityActivity;
import com.ixlelix.change.ui.view.dialog.ActionSheetDialog;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.GlideEngine;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.permission.MediaPickerGate;
import com.ixlelix.change.util.permission.PermissionScene;
import com.ixlelix.change.wigdet.UIPickerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Binds nine views of UserInfoActivity into its fields and sends clicks from fourteen views to the
 * single target.onClick; unbind undoes both. It must be built after the activity's layout is set,
 * because each lookup throws when its id is absent, and unbind may run only once.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to reject a second call.
   */
  private UserInfoActivity target;
  /**
   * view0 to view13 hold the clicked views in binding order, so unbind can remove exactly the
   * listeners attached here.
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

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the whole window's decor view, so every id below must be present in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;
    View view;
    // Each field lookup throws with the field name in its message when the id is missing or not of
    // the declared type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
    target.userSexTv = Utils.findRequiredViewAsType(source, R.id.user_sex_tv, "field 'userSexTv'", TextView.class);
    target.userBirthTv = Utils.findRequiredViewAsType(source, R.id.user_birth_tv, "field 'userBirthTv'", TextView.class);
    // user_avatar is both this field and the click source view1, so the same ImageView is stored
    // twice.
    target.userAvatarIV = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatarIV'", ImageView.class);
    target.userNickName = Utils.findRequiredViewAsType(source, R.id.user_nick_name, "field 'userNickName'", TextView.class);
    target.userSignatureTv = Utils.findRequiredViewAsType(source, R.id.user_signature_tv, "field 'userSignatureTv'", TextView.class);
    // user_exit is likewise both the userExit field and the click source view6.
    target.userExit = Utils.findRequiredViewAsType(source, R.id.user_exit, "field 'userExit'", TextView.class);
    target.birthArrowImg = Utils.findRequiredViewAsType(source, R.id.id_right_arrow, "field 'birthArrowImg'", ImageView.class);
    target.cCoinCount = Utils.findRequiredViewAsType(source, R.id.c_coin_count, "field 'cCoinCount'", TextView.class);
    // Every listener below is a DebouncingOnClickListener calling the same onClick, so the
    // activity must branch on the clicked view's id, and a quick double tap is delivered only
    // once.
    view = Utils.findRequiredView(source, R.id.user_space_set, "method 'onClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar image and the surrounding id_avatar_view row (view4) both reach onClick, each
    // with its own id.
    view = Utils.findRequiredView(source, R.id.user_avatar, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // user_signature takes the click, while user_signature_tv only shows the text.
    view = Utils.findRequiredView(source, R.id.user_signature, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // confirm and pickview_root (view12) are also looked up here, so they must be in the inflated
    // layout whatever their visibility, or construction fails.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_avatar_view, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The user_birth row takes the click; userBirthTv only shows the value.
    view = Utils.findRequiredView(source, R.id.user_birth, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_exit, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nickname row id_nike_name_view is the click source, separate from the user_nick_name
    // text field.
    view = Utils.findRequiredView(source, R.id.id_nike_name_view, "method 'onClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Likewise user_sex takes the click while user_sex_tv shows the text.
    view = Utils.findRequiredView(source, R.id.user_sex, "method 'onClick'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address row and the account security row share the same onClick and are told apart only
    // by id.
    view = Utils.findRequiredView(source, R.id.id_address, "method 'onClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_security_center, "method 'onClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no handler of its own; closing the screen is left to onClick.
    view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onClick'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pickview_root, "method 'onClick'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The c_coin_item row is clickable, while c_coin_count only displays the number.
    view = Utils.findRequiredView(source, R.id.c_coin_item, "method 'onClick'");
    view13 = view;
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
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind fail at the check above instead of
    // clearing the fields again.
    this.target = null;

    // After these assignments the activity keeps no references to the bound views.
    target.titleTv = null;
    target.userSexTv = null;
    target.userBirthTv = null;
    target.userAvatarIV = null;
    target.userNickName = null;
    target.userSignatureTv = null;
    target.userExit = null;
    target.birthArrowImg = null;
    target.cCoinCount = null;

    // Each listener is detached before its view reference is dropped; the anonymous listeners
    // capture the activity, so detaching them releases it from these views.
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
  }
}
