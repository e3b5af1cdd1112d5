/*
 * Chooses on each launch between the consent dialog and the splash, based on the stored privacy
 * code. After consent, startSplash runs the launch-ad request and a three-second countdown side by
 * side: the request may fill launch and show the ad, while the timer updates the skip label. The
 * end of the timer, a tap on the timer, and a tap on a loaded ad with a link all lead to goMain,
 * which the leaving flag lets run only once. goMain cancels the timer and prefers the ad link over
 * an incoming deep link.
 */
package com.ixlelix.change.ui.activity.splash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.DialogAppPrivacyBinding;
import com.ixlelix.change.model.response.launch.LaunchUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.ILaunchService;
import com.ixlelix.change.simpleh5.SimpleH5Activity;
import com.ixlelix.change.thirdsdk.PushHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.util.Url;

import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Launcher. On first start it asks for consent to the privacy policy (declining closes the app),
 * then shows the splash with the server's launch ad for a few seconds and opens MainActivity.
 * A tap on the ad opens its link; a tap on the timer skips. A deep link that started the app is
 * handed to MainActivity as its scheme extra.
 */
public class SplashActivity extends BaseActivity {

    /**
     * With 3 seconds the timer runs 3000 ms and ticks every 1000 ms.
     */
    private static final int SPLASH_SECONDS = 3;

    RelativeLayout rlSplash;
    TextView tvSplashTimer;
    ImageView imgBg;
    RelativeLayout splashAdvBg;
    ImageView logoImg;
    ImageView sloganImg;

    /**
     * First entry of the launch-ad response. It stays null while the request is pending, or if it
     * fails or returns nothing; onClick then ignores taps on the ad image.
     */
    private LaunchUiEntity launch;
    private CountDownTimer timer;
    /**
     * Set by the first goMain call. The timer's onFinish and a tap can both arrive, and this flag
     * stops MainActivity from starting twice.
     */
    private boolean leaving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // A stored code above 0 records earlier consent. With the default of 0, a first launch
        // goes to the dialog, and startSplash waits until the user agrees.
        if (AppSettingManager.getAppPrivacyCode() > 0) {
            startSplash();
        } else {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        DialogAppPrivacyBinding binding = DialogAppPrivacyBinding.inflate(getLayoutInflater());
        binding.title.setText("用户协议与隐私政策");
        binding.content.setText(privacyText());
        // LinkMovementMethod is what lets the ClickableSpans in the text react to taps.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.ok.setText("同意");
        binding.cancel.setText("不同意");
        // The dialog is dismissed before either branch, so it does not outlive the activity when
        // finish() runs.
        binding.setViewClick(v -> {
            dialog.dismiss();
            // Only the ok view counts as consent; any other view passed to this handler counts as
            // declining.
            if (v == binding.ok) {
                // The code is committed before PushHelper.applyCollectControl and the splash run,
                // so the next launch skips the dialog.
                AppSettingManager.setAppPrivacyCode(1);
                PushHelper.applyCollectControl(getApplicationContext());
                startSplash();
            } else {
                // Declining stores nothing, so the code stays 0 and the dialog appears again on
                // the next start.
                finish();
            }
        });
        dialog.setContentView(binding.getRoot());
        // Not cancelable, so back or an outside tap cannot close the dialog without a choice.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The linked titles are placed in the sentence first and then found by text. With this wording
     * the user title spans characters 18 to 32 and the privacy title 33 to 39.
     */
    private CharSequence privacyText() {
        String user = "《Change平台用户协议》";
        String privacy = "《隐私协议》";
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用Change！请您阅读并同意" + user + "和" + privacy
                + "，我们将按照协议收集和使用您的个人信息。同意后方可使用本应用。");
        link(text, user, Url.USER_AGREEMENT_URL);
        link(text, privacy, Url.PRIVACY_POLICY_URL);
        return text;
    }

    /**
     * Links the first occurrence of key. The end index is exclusive, and EXCLUSIVE_EXCLUSIVE keeps
     * text inserted at either edge out of the link.
     */
    private void link(SpannableStringBuilder text, String key, String url) {
        int start = text.toString().indexOf(key);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SimpleH5Activity.openUrl(SplashActivity.this, url);
            }
        }, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void startSplash() {
        // The ad request runs on an io thread and answers on the main thread. The countdown below
        // starts at once without waiting for it.
        ApiRetrofit.execute(ILaunchService.class).findLaunches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<LaunchUiEntity>>() {
                    @Override
                    public void success(List<LaunchUiEntity> launches) {
                        // Only the first entry is used. An empty or null list, or a reply that
                        // arrives after the activity began finishing, leaves the plain splash in
                        // place.
                        if (launches != null && !launches.isEmpty() && !isFinishing()) {
                            launch = launches.get(0);
                            splashAdvBg.setVisibility(View.VISIBLE);
                            Glide.with(SplashActivity.this).load(launch.getImgUrl()).into(imgBg);
                        }
                    }
                });
        // Created here rather than in onCreate, so no countdown runs while the consent dialog is
        // open.
        timer = new CountDownTimer(SPLASH_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds rounded up: 2990 ms left gives ceil(2.99) = 3, and 1995 ms
                // gives 2.
                tvSplashTimer.setText("跳过 " + (int) Math.ceil(millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                // Passing null still lets goMain forward a deep link that launched the app.
                goMain(null);
            }
        }.start();
    }

    /**
     * A tap on the timer skips the wait. A tap on the ad image counts only once an ad with a
     * non-empty link has arrived; other taps fall through and the countdown keeps running.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_splash_timer) {
            goMain(null);
        } else if (view.getId() == R.id.img_bg && launch != null && !TextUtils.isEmpty(launch.getLinkUrl())) {
            goMain(launch.getLinkUrl());
        }
    }

    private void goMain(String scheme) {
        if (leaving) {
            return;
        }
        leaving = true;
        if (timer != null) {
            timer.cancel();
        }
        // A deep link is used only when no ad link is given. If the app was opened by a URI and
        // the user taps an ad, the ad's link is forwarded and the URI is dropped.
        if (scheme == null && getIntent().getData() != null) {
            scheme = getIntent().getData().toString();
        }
        Intent intent = new Intent(this, MainActivity.class);
        if (scheme != null) {
            intent.putExtra(MainActivity.SCHEME, scheme);
        }
        startActivity(intent);
        // Finishing removes the splash, so back from MainActivity does not return here.
        finish();
    }

    /**
     * Cancels a running countdown so it cannot start MainActivity after the splash is gone. timer
     * is still null if the consent dialog was declined.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
