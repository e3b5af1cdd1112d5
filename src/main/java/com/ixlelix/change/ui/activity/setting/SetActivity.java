/*
 * Runs the app's settings screen: it binds the views, restores switch states from the cached user
 * profile and shared preferences, and sends every tap through one click handler. That handler
 * first sends logged-out users to login for the actions listed in needLogin, then either opens
 * another screen or web page, flips a switch, clears caches, checks for updates, cancels the
 * account or revokes privacy consent. The like and reply push switches are packed into one
 * pushSettings code and saved through the inherited updateUserInfoField, whose result returns in
 * onUserInfoUpdated or onUpdateError. The global push and network switches are only written to
 * preferences. Account cancellation keeps its request handle in mLogoffDisposable so that the
 * loading dialog, the end of the request and onDestroy can all stop it.
 */
package com.ixlelix.change.ui.activity.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * Builds on BaseUserInfoActivity, which supplies updateUserInfoField and calls back
 * onUserInfoUpdated or onUpdateError; the view fields below are filled by ButterKnife.bind in
 * onCreate and are null before that call.
 */
public class SetActivity extends BaseUserInfoActivity {
    /**
     * Preference key for the global push switch; getJpushSwitchStatus reads it with a default of
     * true, so a fresh install shows the switch on.
     */
    private static final String SP_KEY_JPUSH_SWITCH = "jpush_switch";
    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.jpush_comment)
    ImageView jpushComment;
    @BindView(R.id.jpush_like_comment)
    ImageView jpushLikeComment;
    @BindView(R.id.jpush_all)
    ImageView jpushAll;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.switch_network)
    ImageView switchNetwork;



    /**
     * These two flags are the decoded form of the server's pushSettings code: getUserData sets
     * them from it and setPush packs them back into it.
     */
    private boolean isNotifyLikes;// 是否接收赞和收藏推送
    private boolean isNotifyReplies;// 是否接收评论、@、私信的推送


    /**
     * Mirrors the "net_switch" preference, which defaults to false when the key is absent.
     */
    private boolean netSwitch;
    /**
     * The starting value true only matters until onCreate, where getJpushSwitchStatus overwrites
     * it from preferences.
     */
    private boolean isJpushOn = true;

    /**
     * Holds the last pushSettings code sent by setPush; nothing else writes it.
     */
    private int state = 0;

    /**
     * Handle for the running account-cancellation request, kept so that dismissing the loading
     * dialog, the request finishing or the activity being destroyed can each dispose it.
     */
    private Disposable mLogoffDisposable;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.id_title_back, R.id.information_collection_checklist, R.id.information_sharing_checklist,
            R.id.permission_manage, R.id.clear_cache, R.id.space_privacy, R.id.user_agreement,
            R.id.privacy_policy_summary, R.id.about_bengan, R.id.report_publish, R.id.address, R.id.contribute,
            R.id.account_security_center, R.id.current_vision, R.id.account_ali_center,
            R.id.feedback, R.id.logoff,R.id.rl_switch_like,R.id.jpush_like_comment,R.id.rl_switch_comment,
            R.id.jpush_comment,R.id.rl_switch_jpush,R.id.jpush_all,R.id.revoke_privacy,R.id.switch_network,R.id.rl_switch_net
            ,R.id.rl_switch_env
    })
    public void onClick(View v) {
        // A login check runs before the switch, so a logged-out tap on a gated id only opens the
        // login screen; the gated switches therefore never change their flags or icons while
        // logged out.
        int id = v.getId();
        if (needLogin(id)) {
            if (!UserDataManager.isLogin()) {
                startActivity(new Intent(this, LoginMainActivity.class));
                return;
            }
        }
        switch (id) {
            case R.id.about_bengan:
                // 关于
                H5Activity.loadUrl(this, Url.ABOUT_PUMP_URL);
                break;
            case R.id.user_agreement:
                //App应用协议
                H5Activity.loadUrl(this, Url.USER_AGREEMENT_URL);
                break;
            case R.id.privacy_policy_summary:
                //隐私政策概要
                H5Activity.loadUrl(this, Url.PRIVACY_POLICY_SUMMARY_URL);
                break;
            case R.id.information_collection_checklist:
                //个人信息收集清单
                H5Activity.loadUrl(this, Url.INFORMATION_COLLECTION_CHECKLIST_URL);
                break;
            case R.id.information_sharing_checklist:
                //个人信息共享清单
                H5Activity.loadUrl(this, Url.INFORMATION_SHARING_CHECKLIST_URL);
                break;
            case R.id.permission_manage:
                //权限管理
                startActivity(new Intent(this, PermissionManageActivity.class));
                break;
            case R.id.space_privacy:
                //隐私设置
                startActivity(new Intent(this, PrivacySetActivity.class));
                break;
            // The row and its switch icon share one case, so a tap on either toggles the same
            // flag; the icon is updated before the server call. setPush sends both flags, so the
            // reply setting is resent unchanged alongside the new like setting.
            case R.id.rl_switch_like:
            case R.id.jpush_like_comment:
                //赞和收藏_推送开关
                if (isNotifyLikes) {
                    jpushLikeComment.setImageResource(R.drawable.img_switch_normal);
                    isNotifyLikes = false;
                } else {
                    isNotifyLikes = true;
                    jpushLikeComment.setImageResource(R.drawable.img_switch_checked_blue);
                }
                setPush(isNotifyLikes, isNotifyReplies);
                break;
            // Same pattern as the like switch, for replies; the like flag is resent with it.
            // Example: likes on and replies turned on gives code 3.
            case R.id.rl_switch_comment:
            case R.id.jpush_comment:
                //评论、@、私信_推送开关
                if (isNotifyReplies) {
                    isNotifyReplies = false;
                    jpushComment.setImageResource(R.drawable.img_switch_normal);
                } else {
                    jpushComment.setImageResource(R.drawable.img_switch_checked_blue);
                    isNotifyReplies = true;
                }
                setPush(isNotifyLikes, isNotifyReplies);
                break;
            // DataCleanManager clears on the main thread, but Glide's disk cache is cleared on the
            // shared HTTP pool because Glide requires clearDiskCache to run off the main thread.
            // The label is set to "0K" straight away rather than measured again.
            case R.id.clear_cache:
                //清理缓存
                DataCleanManager.clearAllCache(this);
                AppInstance.INSTANCE.getHttpThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(getApplicationContext()).clearDiskCache();
                    }
                });
                CustomerHelper.clearCache();
                tvCache.setText("0K");
                break;
            case R.id.report_publish:
                //版权投诉公示
                H5Activity.loadUrl(this, Url.COPYRIGHT_URL);
                break;
            case R.id.address:
                //地址管理
                startActivity(new Intent(this, AddressManagerActivity.class));
                break;
            case R.id.contribute:
                //我要投稿
                startActivity(new Intent(this, ContriActivity.class));
                break;
            // Opens only when a cached profile exists, so the screen does nothing on a null
            // profile; null WeChat id, phone or country code is sent as "" so SecurityActivity
            // never receives a null extra.
            case R.id.account_security_center:
                //账号安全中心
                UserHomeUiEntity userData = UserDataManager.getUserData();
                if (userData != null) {
                    startActivity(new Intent(this, SecurityActivity.class)
                            .putExtra("wechatId", userData.getWechatId() == null ? "" : userData.getWechatId())
                            .putExtra("phone", userData.getTelephone() == null ? "" : userData.getTelephone())
                            .putExtra("countryCode", userData.getCountryCode() == null ? "" : userData.getCountryCode())
                    );
                }
                break;
            case R.id.account_ali_center:
                //阿里账号设置
                startActivity(AliNumberSettingActivity.getIntent(this));
                break;
            case R.id.current_vision:
                //当前版本
                checkVision();
                break;
            case R.id.feedback:
                // 意见反馈
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.logoff:
                // 签退(注销账号)
                showLogoffDialog();
                break;
            case R.id.revoke_privacy:
                // 撤回隐私政策授权
                showRevokePrivacyDialog();
                break;

            // Unlike the like and reply switches, this state is only stored locally under
            // SP_KEY_JPUSH_SWITCH and is not sent to the server here.
            case R.id.rl_switch_jpush:
            case R.id.jpush_all:
                // 关闭或者启动推送
                isJpushOn = !isJpushOn;
                jpushAll.setImageResource(isJpushOn ? R.drawable.img_switch_checked_blue : R.drawable.img_switch_normal);

                SpUtil.putAndApply(getApplicationContext(), SP_KEY_JPUSH_SWITCH, isJpushOn);
                break;
            // Flips netSwitch, redraws the icon and stores it under "net_switch";
            // getNetSwitchStatus reads it back the next time the screen is created.
            case R.id.switch_network:
            case R.id.rl_switch_net:
                // 网络切换开关
                if (!netSwitch) {
                    netSwitch = true;
                    switchNetwork.setImageResource(R.drawable.img_switch_checked_blue);
                } else {
                    netSwitch = false;
                    switchNetwork.setImageResource(R.drawable.img_switch_normal);
                }
                SpUtil.putAndApply(getApplicationContext(), "net_switch", netSwitch);
                break;
            case R.id.id_title_back:
                // 返回
                finish();
                break;

            // Reachable without login; picking an environment in the dialog saves its host and
            // restarts the app.
            case R.id.rl_switch_env:
                // 开发环境切换
                showEnvSwitchDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Ids that require a logged-in user. Web pages, permission management, cache clearing, the
     * version check, the network and environment switches and privacy revocation stay open to
     * logged-out users.
     */
    @SuppressLint("NonConstantResourceId")
    private boolean needLogin(int id) {
        return id == R.id.address
                || id == R.id.space_privacy
                || id == R.id.account_security_center
                || id == R.id.account_ali_center
                || id == R.id.contribute
                || id == R.id.logoff
                || id == R.id.feedback
                || id == R.id.rl_switch_like || id == R.id.jpush_like_comment
                || id == R.id.rl_switch_comment || id == R.id.jpush_comment
                || id == R.id.rl_switch_jpush || id == R.id.jpush_all;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view must be bound before the helpers below run, because each of them writes to
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // If no profile is cached, getUserData skips setData, so both push icons keep their layout
        // default until onUserInfoUpdated fires.
        getUserData();
        initView();
        setCacheData();
        getNetSwitchStatus();

        getJpushSwitchStatus();
    }

    @Override
    protected void onDestroy() {
        // The logoff request is disposed first so its callbacks cannot touch the screen or finish
        // it after teardown; HttpUtil then cancels any requests tied to this activity.
        Helper.RxUtil.stopDisposable(mLogoffDisposable);
        super.onDestroy();
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getJpushSwitchStatus() {
        // The cast relies on SpUtil returning a Boolean when the default is a Boolean; a missing
        // key yields true.
        isJpushOn = (boolean) SpUtil.get(mContext, SP_KEY_JPUSH_SWITCH, true);

        jpushAll.setImageResource(isJpushOn ? R.drawable.img_switch_checked_blue : R.drawable.img_switch_normal);
    }

    /**
     * 设置切换开关状态
     */
    private void getNetSwitchStatus() {
        // A missing key yields false, so the network switch starts off.
        netSwitch = (boolean) SpUtil.get(mContext, "net_switch", false);
        if (!netSwitch) {
            switchNetwork.setImageResource(R.drawable.img_switch_normal);
        } else {
            switchNetwork.setImageResource(R.drawable.img_switch_checked_blue);
        }
    }

    private void initView() {
        titleTv.setText(getResources().getString(R.string.setting));
        // Shows the installed version text from VersionUtil.
        tvVersion.setText(VersionUtil.getVersion(getApplicationContext()));
    }

    /**
     * 显示缓存大小
     */
    private void setCacheData() {
        // The size lookup can throw; the exception is only logged, and the label keeps its layout
        // text.
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查更新
     */
    private void checkVision() {
        // The dialog appears only when the server build is strictly higher than the local version
        // code and a non-empty download URL is present. For example, server build 120 against
        // local 118 shows it, while 118 against 118 shows nothing. No message is shown when the
        // app is already current; only request errors produce a toast.
        ApiRetrofit.execute(IDeviceService.class).findLatestInfo(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<AppsEntity>() {
                    @Override
                    public void error(String message) {
                        CommonToast.normalShow(message);
                    }

                    @Override
                    public void success(AppsEntity resp) {
                        if (resp != null) {
                            if (resp.getBuild() != null && resp.getBuild() > VersionUtil.getVerCode(SetActivity.this)) {
                                if (resp.getUrl() != null && !StringUtils.isEmptyString(resp.getUrl())) {
                                    showVersionUpdate(resp);
                                }
                            }
                        }
                    }
                });
    }

    private void getUserData() {
        UserHomeUiEntity userData = UserDataManager.getUserData();
        if (userData != null) {
            // Decodes pushSettings as two bits, 1 for likes and 2 for replies: 0 means none, 1
            // likes only, 2 replies only, 3 both. Any other value turns both off.
            switch (userData.getPushSettings()) {
                case 0:
                    isNotifyLikes = false;
                    isNotifyReplies = false;
                    break;
                case 1:
                    isNotifyLikes = true;
                    isNotifyReplies = false;
                    break;
                case 2:
                    isNotifyReplies = true;
                    isNotifyLikes = false;
                    break;
                case 3:
                    isNotifyReplies = true;
                    isNotifyLikes = true;
                    break;
                default:
                    isNotifyLikes = false;
                    isNotifyReplies = false;
                    break;
            }

            setData();
        }
    }

    /**
     * Redraws both push icons from the current flags only, not from any entity.
     */
    private void setData() {
        if (isNotifyLikes) {
            jpushLikeComment.setImageResource(R.drawable.img_switch_checked_blue);
        } else {
            jpushLikeComment.setImageResource(R.drawable.img_switch_normal);
        }
        if (isNotifyReplies) {
            jpushComment.setImageResource(R.drawable.img_switch_checked_blue);
        } else {
            jpushComment.setImageResource(R.drawable.img_switch_normal);
        }
    }

    /**
     * After the server accepts a pushSettings change, the icons are redrawn from the local flags;
     * the entity passed in is not read.
     */
    @Override
    protected void onUserInfoUpdated(UserHomeUiEntity userHomeUiEntity) {
        setData();
    }

    @Override
    protected void onUpdateError(String msg) {
        showToast(msg);
    }

    /**
     * Packs the two flags into the pushSettings code, the reverse of getUserData. For example,
     * likes true and replies false gives 1, and the reverse gives 2. The code is sent as a string.
     */
    private void setPush(boolean isNotifyLikes, boolean isNotifyReplies) {
        if (isNotifyLikes && isNotifyReplies) {
            state = 3;
        } else if (!isNotifyLikes && !isNotifyReplies) {
            state = 0;
        } else if (isNotifyLikes) {
            state = 1;
        } else {
            state = 2;
        }
        updateUserInfoField("pushSettings", state + "");
    }

    /**
     * Cancellation needs explicit confirmation; only the OK button triggers logoffUser, and cancel
     * just closes the dialog.
     */
    private void showLogoffDialog() {
        new MsgDialog(SetActivity.this)
                .setTitle("注销提醒")
                .setMsg("如您不在使用此账号，可以将其注销。账号注销成功后，其下所有数据将会被删除并将无法恢复，请谨慎操作。")
                .setCancel("我再想想")
                .setCancelColor(Color.parseColor("#595959"))
                .setOk("确认注销")
                .setOkColor(Color.parseColor("#FF5050"))
                .show(new MsgDialog.BtnClickCallBack() {
                    @Override
                    public void ok() {
                        logoffUser();
                    }
                });
    }

    /**
     * Hands the whole server response to AppUpdateFragment as JSON under the "json" argument and
     * shows it as a dialog fragment.
     */
    private void showVersionUpdate(AppsEntity versionBean) {
        AppUpdateFragment appUpdateFragment = new AppUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("json", new Gson().toJson(versionBean));
        appUpdateFragment.setArguments(bundle);
        appUpdateFragment.show(getSupportFragmentManager(), null);
    }

    private void logoffUser() {
        // Any earlier request is disposed first so that two cancellations never run at once;
        // dismissing the loading dialog also disposes the current request.
        Helper.RxUtil.stopDisposable(mLogoffDisposable);
        LoadingDialog.build(this).show("注销中...", di -> Helper.RxUtil.stopDisposable(mLogoffDisposable));
        ApiRetrofit.execute(IUserLoginService.class).logoff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mLogoffDisposable = d;
                    }

                    @Override
                    public void success(Object o) {
                        CommonToast.show("账户已注销");

                        UserDataManager.setUserData(null);
                        CustomerHelper.logout();
                        UMShareAPI.get(getApplicationContext()).deleteOauth(SetActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media, int i) {

                            }
                        });

                        EventStatus eventStatus = new EventStatus();
                        eventStatus.setRefreshCarts(true);
                        eventStatus.setRefresh(true);
                        EventBus.getDefault().post(eventStatus);

                        EventBus.getDefault().post(new FitnessHomeEventBean(true, 0, null, null, null));

                        EventMessage eventMessage = new EventMessage();
                        eventMessage.setAction(EventMessage.ACTION_UPDATE_USER_INFO);
                        EventBus.getDefault().post(eventMessage);

                        BadgeBean bean = new BadgeBean();
                        bean.setNum(-1);
                        EventBus.getDefault().post(bean);

                        // The screen finishes before the event that switches home to its first tab
                        // is posted.
                        finish();
                        EventBus.getDefault().post(new HomeToTabIndex(0));
                    }

                    @Override
                    public void error(String message) {
                        CommonToast.normalShow(message);
                    }

                    @Override
                    public void finished() {
                        LoadingDialog.dis();
                        Helper.RxUtil.stopDisposable(mLogoffDisposable);
                    }
                });
    }

    /**
     * 开发环境切换弹窗
     */
    private void showEnvSwitchDialog() {
        // The chosen environment's host is saved before the restart, so the restarted app uses it.
        EnvSwitchDialog dialog = new EnvSwitchDialog(this);
        dialog.builder().setOnEnvSelectListener(env -> {
            DebugEnv.saveHost(this, env.host);
            CommonToast.show("已切换到" + env.name + "，即将重启");
            DebugEnv.restart(this);
        }).show();
    }

    /**
     * 撤回隐私政策授权
     */
    private void showRevokePrivacyDialog() {
        // The dialog cannot be dismissed by tapping outside it, and Cancel does nothing beyond
        // closing it. Confirming tells PushHelper, resets the stored privacy code to 0 and closes
        // every activity in the task. It then kills the process, so the next launch starts fresh
        // and shows the privacy agreement again.
        new AlertDialog(this).builder()
                .setTitle("撤回隐私授权")
                .setMsg("撤回后将退出应用，下次启动需重新阅读并同意《隐私协议》方可继续使用。是否确认撤回？")
                // 取消按钮
                .setCancelable(false)
                .setNegativeButton("取消", v -> {})
                // 确认按钮
                .setPositiveButton("确认撤回", v -> {
                    PushHelper.onPrivacyRevoked();
                    AppSettingManager.setAppPrivacyCode(0);

                    finishAffinity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                })
                .show();
    }
}
