/*
 * Shows the shop home page as HTML in a WebView inside a pull-to-refresh layout, along with a cart
 * badge and buttons for search, the cart and the category list. initViews shows the page last
 * cached under "store_home" right away. A refresh, started automatically after the activity is
 * created or by pulling, fetches the page, decodes it, shows it, caches it again and may show a
 * pop-up ad. Links tapped in the page are routed by host: one reloads, one runs the seckill
 * calendar flow, and the rest go to JumpUtils. The cart count is refetched on resume, on refresh
 * and on EventStatus events, and requests are tagged with this fragment so onDestroy can cancel
 * them.
 */
package com.ixlelix.change.ui.fragment.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.event.ShopWebVewToTop;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.search.SeckillBean;
import com.ixlelix.change.model.response.shop.CartsCountBean;
import com.ixlelix.change.model.response.shop.StoreHomeBean;
import com.ixlelix.change.privacy.PermissionUsageLogger;
import com.ixlelix.change.thirdsdk.CustomerHelper;
import com.ixlelix.change.ui.activity.shop.CartActivity;
import com.ixlelix.change.ui.activity.shop.StoreCategoryActivity;
import com.ixlelix.change.ui.activity.shop.search.SearchGoodsActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.view.dialog.AdvDialog;
import com.ixlelix.change.util.CalendarReminderUtils;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.ixlelix.change.util.http.ZLibUtils;
import com.ixlelix.change.util.permission.PermissionRequester;
import com.ixlelix.change.util.permission.PermissionScene;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

@SuppressLint("NonConstantResourceId")
public class StoreFragment extends BaseFragment {

    @BindView(R.id.store_all_more)
    TextView allMore;
    @BindView(R.id.id_shopcart)
    ImageView iconCart;
    @BindView(R.id.id_shop_webview)
    WebView webView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Badge drawn on the cart icon. It is built in initViews, so onResume and the cart callbacks
     * depend on initViews having run first.
     */
    private Badge cartBadgeNum;
    /**
     * Set in onAttach and used as the context for requests, assets, preferences, dialogs and
     * navigation.
     */
    private Context mContext;
    private WebSettings settings;
    private int PERMISSIONS_REQUEST_WRITE_CALENDAR = 12345;
    /**
     * Holds decoded HTML markup rather than an address; loadUrl loads it as page data.
     */
    private String url;
    /**
     * Kept in a field so the same instance is added in onViewCreated and removed in onDestroy.
     */
    private UnreadCountChangeListener mUnreadCountListener = this::updateUnreadCount;

    private void fetchPermission(String url) {
        PermissionRequester.with(this)
                .scene(PermissionScene.CALENDAR_SECKILL)
                .onGranted(() -> seckillNotify(Uri.parse(url).getQueryParameter("id"), Uri.parse(url).getQueryParameter("add")))
                .request();
    }

    /**
     * Both callbacks end the refresh animation and dismiss the loading dialog. With no network,
     * the refresh is ended and a no-network toast is shown instead.
     */
    private void initData() {

        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {

            HttpUtil.getInstance().get(Url.getShopHomeUrl(true), null, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    refreshLayout.finishRefresh();
                    ChangeUtils.dismissLoadingDialog(getChildFragmentManager());
                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(String data) {
                    Gson gson = new Gson();
                    refreshLayout.finishRefresh();
                    ChangeUtils.dismissLoadingDialog(getChildFragmentManager());
                    try {
                        StoreHomeBean storeHomeData = gson.fromJson(data, StoreHomeBean.class);
                        // The page HTML arrives Base64-encoded and zlib-compressed
                        url = new String(ZLibUtils.decompress(Base64.decode(storeHomeData.getData().getHtmlData().getBytes(), Base64.DEFAULT)), StandardCharsets.UTF_8);
                        // The same markup is saved under "store_home" so that the next initViews
                        // can show it before the network answers.
                        loadUrl(webView, url);
                        SpUtil.putAndApply(mContext, "store_home", url);
                        // The pop-up is optional and is shown only when the response carries a pop
                        // entry.
                        if (storeHomeData.getData() != null && storeHomeData.getData().getPop() != null) {
                            setShopHomeAdv(storeHomeData.getData().getPop());
                        }
                    } catch (Exception e) {
                        // If the response is malformed or fails to decode, the page already shown
                        // stays as it is.
                        e.printStackTrace();
                    }
                }
            }, this);
        } else {
            refreshLayout.finishRefresh();
            showToast(getString(R.string.no_net));
        }

    }

    private void initListener() {
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableOverScrollBounce(true);
        // Each pull waits 200 ms and then reloads both the cart count and the page.
        // onActivityCreated triggers autoRefresh, so the first load also goes through this
        // listener.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            refreshLayout1.getLayout().postDelayed(() -> {
                initShopCartNum();
                initData();
            }, 200);

        });
        // Only pull-down refresh is used; loading more at the bottom is turned off.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Only logged-in users get a request to the cart/num path, with the access token among its
     * parameters. For logged-out users nothing happens here, and onResume resets the badge to 0.
     */
    private void initShopCartNum() {

        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {

            if (UserDataManager.isLogin()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("accessToken", UserDataManager.getToken());
                HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/cart/num", map, new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        L.e("onError:" + msg);
                        CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
                        // Error codes 7 and 2 clear the stored user data; every code shows the
                        // server's message.
                        if (response.getCode() == 7 || response.getCode() == 2) {
                            UserDataManager.setUserData(null);
                        }
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            Gson gson = new Gson();
                            CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                            // The count is parsed a second time from commonResponse.toString()
                            // into CartsCountBean, so that string must be JSON carrying data.num.
                            CartsCountBean countBean = gson.fromJson(commonResponse.toString(), CartsCountBean.class);
                            cartBadgeNum.setBadgeNumber(countBean.getData().getNum());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, this);
            }
        } else {
            showToast(getString(R.string.no_net));
        }

    }

    /**
     * Turns on JavaScript, DOM storage, database and app cache, turns zoom off, and uses a wide
     * viewport with overview mode so the page fits the screen width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        CookieSyncManager.createInstance(requireContext().getApplicationContext());
        CookieSyncManager.getInstance().sync();

        // Both overrides only defer to the default behaviour.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error shows a toast and leaves the page as it is.
                showToast("页面打开出错!");
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // A certificate error cancels the load instead of proceeding.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            // Serve common static resources from the app's assets instead of the network
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Matching is by substring of the request URL, so any URL containing, say,
                // "swiper.min.js" is answered from assets. Returning null lets the WebView fetch
                // the request itself, and an asset that fails to open falls back the same way.
                WebResourceResponse response = null;
                try {
                    if (url.contains("app-store-home.css")) {
                        InputStream inputStream = mContext.getAssets().open("app-store-home.css");
                        response = new WebResourceResponse("text/css", "UTF-8", inputStream);
                    }
                    if (url.contains("jquery-3.3.1.min.js")) {
                        InputStream inputStream = mContext.getAssets().open("jquery-3.3.1.min.js");
                        response = new WebResourceResponse("application/x-javascript", "UTF-8", inputStream);
                    }
                    if (url.contains("swiper.min.css")) {
                        InputStream inputStream = mContext.getAssets().open("swiper.min.css");
                        response = new WebResourceResponse("text/css", "UTF-8", inputStream);
                    }
                    if (url.contains("swiper.min.js")) {
                        InputStream inputStream = mContext.getAssets().open("swiper.min.js");
                        response = new WebResourceResponse("application/x-javascript", "UTF-8", inputStream);
                    }
                    if (url.contains("vue-2.6.10.min.js")) {
                        InputStream inputStream = mContext.getAssets().open("vue-2.6.10.min.js");
                        response = new WebResourceResponse("application/x-javascript", "UTF-8", inputStream);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every link keeps all navigation out of the WebView: the page
                // itself never changes address.
                if ("refresh".equals(Uri.parse(url).getHost())) {
                    initData();
                } else if ("seckillnotify".equals(Uri.parse(url).getHost())) {
                    fetchPermission(url);
                } else {
                    JumpUtils.openActivity(mContext, url);
                }
                return true;
            }
        });

        // On first creation url is still unset here; initViews assigns it from the cache right
        // after this call.
        loadUrl(webView, url);
    }

    /**
     * Takes HTML markup, not an address, and loads it as UTF-8 text/html with an empty base URL.
     */
    private void loadUrl(WebView webView, String url) {
        webView.loadDataWithBaseURL("", url, "text/html", "utf-8", "");
    }

    /**
     * Logged-in users post id and add to the seckill/<id> path, and on success the returned
     * seckill details are passed to setupEvent with the same add flag. Logged-out users are sent
     * to the login screen instead.
     */
    private void seckillNotify(String id, String add) {
        if (UserDataManager.isLogin()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            map.put("add", add);

            HttpUtil.getInstance().post(Url.getShopHomeUrl(true) + "/seckill/" + id, map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    CommonResponse response = new Gson().fromJson(msg, CommonResponse.class);
                    CommonToast.normalShow(response.getMessage());
                }

                @Override
                public void onSuccess(String data) {
                    Gson gson = new Gson();
                    try {
                        CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                        SeckillBean seckillBean = gson.fromJson(commonResponse.toString(), SeckillBean.class);
                        if (seckillBean != null) {
                            setupEvent(seckillBean.getData(), add);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);

        }else {
            startActivity(new Intent(mContext, LoginMainActivity.class));
        }
    }

    /**
     * Shows the ad only when its id differs from the one stored under "shopAdv_id" (0 when none is
     * stored). Only cancelling or following the link stores the id. So ad 12 appears on every
     * refresh until the user acts on it once, then stays hidden until the server sends a different
     * id.
     */
    private void setShopHomeAdv(StoreHomeBean.DataBean.PopBean popBean) {
        int popId = (int) SpUtil.get(mContext, "shopAdv_id", 0);
        if (popId != popBean.getId()) {
            AdvDialog dialog = new AdvDialog(mContext).builder()
                    .setCancel(view -> SpUtil.putAndApply(mContext, "shopAdv_id", popBean.getId()))
                    .setJumpLinkUrl(view -> {
                        JumpUtils.openActivity(mContext, popBean.getUrl() != null ? popBean.getUrl() : "");
                        SpUtil.putAndApply(mContext, "shopAdv_id", popBean.getId());
                    });
            dialog.show();
            // The image is loaded after show(); a missing thumb becomes an empty Uri.
            Glide.with(dialog.getImageView())
                    .load(Uri.parse(popBean.getThumb() != null ? popBean.getThumb() : ""))
                    .into(dialog.getImageView());
        }

    }

    /**
     * When add is "true", a calendar event is created from the seckill's title, name and start and
     * end times, the calendar use is logged, and the title is saved under "seckillTitle". Any
     * other value deletes the event by the saved title. Only the last added title is kept, so a
     * delete after two adds targets the second one.
     */
    private void setupEvent(SeckillBean.DataBean seckillBean, String add) {
        if (StringUtils.isEqual(add, "true")) {
            CalendarReminderUtils.addCalendarEvent(mContext, seckillBean.getTitle(),
                    seckillBean.getName(), seckillBean.getSeckillStartAt(), seckillBean.getSeckillEndAt(), 0);
            PermissionUsageLogger.logCalendar(mContext, PermissionScene.CALENDAR_SECKILL.featureName);
            SpUtil.putAndApply(mContext, "seckillTitle", seckillBean.getTitle());
        } else {

            CalendarReminderUtils.deleteCalendarEvent(mContext, (String) SpUtil.get(mContext.getApplicationContext(), "seckillTitle", ""));

        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        cartBadgeNum = new QBadgeView(mContext).bindTarget(iconCart)
                .setBadgeNumber(0)
                .setGravityOffset(0, -3, true)
                .setBadgeTextSize(8, true)
                .setBadgeBackgroundColor(getResources().getColor(R.color.badge_bg))
                .setBadgeGravity(Gravity.END | Gravity.TOP);

        initWebView();
        url = (String) SpUtil.get(mContext.getApplicationContext(), "store_home", "");
        if (url != null && !StringUtils.isEmptyString(url)) {
            loadUrl(webView, url);
        }

        initListener();
        // The isRegistered check stops a second EventBus registration if initViews runs again on
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus eventStatus) {
        // Only events flagged for a cart refresh reload the badge.
        if (eventStatus.isRefreshCarts()) {
            initShopCartNum();
        }
    }

    /**
     * Called when the fragment's activity has been created and this
     * fragment's view hierarchy instantiated.  It can be used to do final
     * initialization once these pieces are in place, such as retrieving
     * views or restoring state.  It is also useful for fragments that use
     * {@link #setRetainInstance(boolean)} to retain their instance,
     * as this callback tells the fragment when it is fully associated with
     * the new activity instance.  This is called after {@link #onCreateView}
     * and before {@link #onViewStateRestored(Bundle)}.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first load 200 ms later by triggering the refresh layout, which runs the
        // listener set in initListener.
        refreshLayout.postDelayed(() -> refreshLayout.autoRefresh(), 200);
    }

    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before the view exists, so every later callback can use mContext.
        mContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The false flag removes the listener added in onViewCreated. Cancelling by this fragment
        // drops the requests tagged with it in the get and post calls.
        CustomerHelper.addUnreadCountChangeListener(mUnreadCountListener, false);
        EventBus.getDefault().unregister(this);
        HttpUtil.getInstance().cancel(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loading dialog is also dismissed here, in case a request is still running when the
        // view goes away.
        ChangeUtils.dismissLoadingDialog(getChildFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopWebVewToTop event) {
        try {
            // Scrolls both the WebView and the page's own window to the top. The work is posted to
            // the WebView so it runs on its thread after any work already queued.
            webView.post(() -> {
                webView.scrollTo(0, 0);
                webView.evaluateJavascript("window.scrollTo(0, 0);", null);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Logged-in users refetch the cart count on every resume; otherwise the badge is cleared
        // to 0.
        if (UserDataManager.isLogin()) {
            initShopCartNum();

        } else {
            cartBadgeNum.setBadgeNumber(0);

        }

    }

    @OnClick({R.id.btn_shop_search, R.id.id_shopcart, R.id.store_all_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_shop_search:
                startActivity(new Intent(mContext, SearchGoodsActivity.class));
                break;
            // The cart needs a login and opens the login screen otherwise; search and the category
            // list open for anyone.
            case R.id.id_shopcart:
                if (UserDataManager.isLogin()) {
                    startActivity(new Intent(mContext, CartActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginMainActivity.class));
                }
                break;
            case R.id.store_all_more:
                startActivity(new Intent(requireActivity(), StoreCategoryActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The true flag adds the listener, and the current count is read once so the count is up
        // to date from the start.
        CustomerHelper.addUnreadCountChangeListener(mUnreadCountListener, true);
        updateUnreadCount(CustomerHelper.getUnreadCount());
    }

    private void updateUnreadCount(final int count) {
    }

}
