/*
 * Turns a link string into a screen change: the string is parsed as a Uri and sent by scheme to
 * one of three paths. Links with the "change:" scheme are matched by host to an in-app Activity.
 * Links using http or https go through an app-or-web handoff for a few hosts, and every other host
 * opens in the in-app web view. Anything else is handed to the system as an ACTION_VIEW intent.
 * Several routes also post EventBus events, some of them sticky, so screens that are already open
 * switch to the right main tab or refresh their plan.
 */
package com.ixlelix.change.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventHomeTab;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.eventBusBean.FitPlanEvent;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.coupon.DrawCouponInfoEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.ICouponService;
import com.ixlelix.change.ui.activity.base.CommWebViewActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.base.PhotoViewActivity;
import com.ixlelix.change.ui.activity.base.QusWebViewActivity;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.ui.activity.discovery.AllRankActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelListActivity;
import com.ixlelix.change.ui.activity.home.GuessListActivity;
import com.ixlelix.change.ui.activity.home.HotTagDesActivity;
import com.ixlelix.change.ui.activity.home.TagActivity;
import com.ixlelix.change.ui.activity.home.TopicDesActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleDesActivity;
import com.ixlelix.change.ui.activity.home.article.ArticleListActivity;
import com.ixlelix.change.ui.activity.home.topic.TopicListActivity;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.activity.shop.CartActivity;
import com.ixlelix.change.ui.activity.shop.GoodsDetailActivity;
import com.ixlelix.change.ui.activity.shop.StoreCategoryActivity;
import com.ixlelix.change.ui.activity.shop.brand.BrandListActivity;
import com.ixlelix.change.ui.activity.shop.coupon.CouponActivity;
import com.ixlelix.change.ui.activity.shop.order.MyOrderActivity;
import com.ixlelix.change.ui.activity.shop.order.OrderDetailActivity;
import com.ixlelix.change.ui.activity.user.collection.FileDetailsActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.activity.user.task.TaskActivity;
import com.ixlelix.change.ui.activity.user.userinfo.UserInfoActivity;
import com.ixlelix.change.ui.shop.StoreActivity;
import com.ixlelix.change.util.thirdparty.ThirdPartyLaunchGate;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面跳转工具类
 */
public class JumpUtils {

    // 主页
    static void goHome(Context mContext, android.net.Uri url, int flag) {
        mContext.startActivity(new Intent(mContext, MainActivity.class)
                .putExtra("current", 0)
                .addFlags(flag));

        // startActivity returns before the screen is created, so this post reaches only
        // subscribers that are already registered, such as a MainActivity that is already running.
        // That lets an existing main screen move to tab 0 even if the intent extra is not read
        // again.
        EventViewBean eventViewBean = new EventViewBean();
        eventViewBean.setIndex(0);
        EventBus.getDefault().post(eventViewBean);
    }

    // 领取优惠券
    private static void getCoupon(final Context context, int id) {
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // toasts and any follow-up startActivity happen on the UI thread.
        ApiRetrofit.execute(ICouponService.class).drawCoupon(0, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<DrawCouponInfoEntity>() {
                    @Override
                    public void error(String errorMsg) {
                        Toasty.error(errorMsg);
                    }

                    @Override
                    public void success(DrawCouponInfoEntity data) {
                        Toasty.success("领取成功！");
                        // A successful draw can return a follow-up link. That link goes back
                        // through the two-argument openActivity, which chooses the task flag again
                        // from the context's type.
                        if (data != null && StringUtils.isNotEmpty(data.getUrl())) {
                            openActivity(context, data.getUrl());
                        }
                    }
                });
    }

    public static int getIntParameter(android.net.Uri url, String key) {
        String s = url.getQueryParameter(key);
        if (s != null) {
            return Integer.parseInt(s);
        }
        return 0;
    }

    // 课程
    private static void goCourse(Context mContext, android.net.Uri url, int flag) {
        String path = url.getPath();
        if (TextUtils.isEmpty(path)) {
            mContext.startActivity(new Intent(mContext, MainActivity.class)
                    .putExtra("current", 3)
                    .addFlags(flag));

            EventViewBean eventViewBean = new EventViewBean();
            eventViewBean.setIndex(3);
            EventBus.getDefault().post(eventViewBean);
        } else {// 课程详情
            mContext.startActivity(new Intent(mContext, CourseDesActivity.class)
                    .putExtra("courseId", getIntParameter(url, "id"))
                    .addFlags(flag));
        }
    }

    /**
     * Returns true only when the scheme is "change", the host is "fit" and the path is exactly
     * "/mine". It starts no Activity; it only posts events. The FitPlanEvent is posted sticky, so
     * a subscriber that registers later still receives the refresh and templateId, which defaults
     * to 0 when absent. The FitnessHomeEventBean is posted normally and reaches only current
     * subscribers.
     */
    public static boolean goFitTabPlan(String str) {
        Uri uri = Uri.parse(str);
        // 仅处理 change://fit/mine
        boolean fitHomeSchema = TextUtils.equals("change", uri.getScheme()) && TextUtils.equals("fit", uri.getHost())
                && TextUtils.equals("/mine", uri.getPath());
        if (fitHomeSchema) {
            FitPlanEvent event = new FitPlanEvent();
            event.setRefresh(true);
            int templateId = JumpUtils.getIntParameter(Uri.parse(str), "templateId");
            event.setTemplateId(templateId);
            EventBus.getDefault().postSticky(event);
            //跳转到tab加的页面
            FitnessHomeEventBean fitbus = new FitnessHomeEventBean(true, 0, null, null, null);
            EventBus.getDefault().post(fitbus);
        }
        return fitHomeSchema;
    }

    /**
     * 非 Activity 的 Context 需要以新任务启动
     */
    public static boolean openActivity(Context mContext, String str) {
        // For example, an application or service context gets FLAG_ACTIVITY_NEW_TASK, while an
        // Activity passes 0 so the new screen joins its task.
        int flag = 0;
        if (!(mContext instanceof Activity)) {
            flag = Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        return openActivity(mContext, str, flag);
    }

    /**
     * Matches the Uri host, which is case-sensitive, against a fixed set of routes. Every matched
     * host returns true except "web" when decoding fails. The flag is added to each in-app intent
     * so callers with a non-Activity context can launch. Many routes read "id" through
     * getIntParameter, so a missing id arrives as 0.
     */
    public static boolean openChangeSchema(Context mContext, String host, android.net.Uri url, int flag) {
        switch (host) {
            case "home": {// 主页
                mContext.startActivity(new Intent(mContext, MainActivity.class)
                        .putExtra("current", 0)
                        .addFlags(flag));

                EventViewBean eventViewBean = new EventViewBean();
                eventViewBean.setIndex(0);
                EventBus.getDefault().post(eventViewBean);
                EventHomeTab eventHome = new EventHomeTab();
                eventHome.setMoveTab(true);
                int tab = getIntParameter(url, "tab");
                eventHome.setHomeTabPos(tab);
                EventBus.getDefault().post(eventHome);
                return true;
            }
            case "pro":// pro
            case "vip":
                // This login gate repeats in many cases below. A logged-out user is sent to
                // LoginMainActivity, and the method still returns true as if handled. The
                // requested target is not opened after login from here.
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
                    return true;
                }
                Intent memberIntent = new Intent(mContext, UserMemberActivity.class);
                // isFromPreview is true only for type=1; a missing or other type gives false. The
                // member screen always opens with tab index 1.
                memberIntent.putExtra("isFromPreview", getIntParameter(url, "type") == 1);
                memberIntent.putExtra("extra_tab_index", 1);
                memberIntent.addFlags(flag);
                mContext.startActivity(memberIntent);
                return true;
            case "fit":// fit
                // parseFitUri returns nothing, so the fit route reports true whatever its path
                // does.
                parseFitUri(mContext, url, flag);
                return true;
            case "search": // 搜索
                // The keyword is the raw "q" value and may be null when the link has no q
                // parameter.
                mContext.startActivity(new Intent(mContext, StoreActivity.class)
                        .putExtra("keyword", url.getQueryParameter("q"))
                        .addFlags(flag));
                return true;
            case "profile": // 用户编辑信息
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
                    return true;
                }
                mContext.startActivity(new Intent(mContext, UserInfoActivity.class).addFlags(flag));
                return true;
            case "article":// 文章详情
                mContext.startActivity(new Intent(mContext, ArticleDesActivity.class)
                        .putExtra("articleId", getIntParameter(url, "id"))
                        .addFlags(flag));
                return true;
            case "content"://主页内容
                goHome(mContext, url, flag);
                return true;
            case "guess"://猜测列表
                mContext.startActivity(new Intent(mContext, GuessListActivity.class).addFlags(flag));
                return true;
            case "order": {//订单详情
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
                    return true;
                }
                mContext.startActivity(new Intent(mContext, OrderDetailActivity.class)
                        .putExtra("orderId", getIntParameter(url, "id"))
                        .addFlags(flag));
                return true;
            }
            case "signin":
            case "taskCenter":// 任务中心
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
                    return true;
                }
                mContext.startActivity(new Intent(mContext, TaskActivity.class).addFlags(flag));
                return true;
            case "cart"://购物车
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
                    return true;
                }
                // skuIds receives the "id" query value as an unparsed string, so a list format
                // like "1,2,3" passes through unchanged.
                mContext.startActivity(new Intent(mContext, CartActivity.class)
                        .putExtra("skuIds", url.getQueryParameter("id"))
                        .addFlags(flag));
                return true;
            case "store":// 商城
                mContext.startActivity(new Intent(mContext, MainActivity.class)
                        .putExtra("current", 1)
                        .addFlags(flag));

                EventViewBean eventViewBean1 = new EventViewBean();
                eventViewBean1.setIndex(1);
                EventBus.getDefault().post(eventViewBean1);
                return true;
            case "brand": // 品牌
                // The routes brand, goodsTag, goodsType and cheapSale all open StoreActivity with
                // the link's id under "brandId"; only the "type" extra (1, 2, 3 or 4) tells them
                // apart.
                mContext.startActivity(new Intent(mContext, StoreActivity.class)
                        .putExtra("brandId", getIntParameter(url, "id"))
                        .putExtra("type", 1)
                        .addFlags(flag));
                return true;
            case "brands"://品牌列表
                mContext.startActivity(new Intent(mContext, BrandListActivity.class)
                        .putExtra("brandId", getIntParameter(url, "id"))
                        .addFlags(flag));
                return true;
            case "brandList"://品牌列表
                mContext.startActivity(new Intent(mContext, BrandListActivity.class).addFlags(flag));
                return true;
            case "channel": // 频道
                mContext.startActivity(new Intent(mContext, ChannelDescActivity.class)
                        .putExtra("channelId", getIntParameter(url, "id"))
                        .addFlags(flag));
                return true;
            case "channels": //频道列表
                mContext.startActivity(new Intent(mContext, ChannelListActivity.class).addFlags(flag));
                return true;
            case "goodsTag": //标签商品列表
                mContext.startActivity(new Intent(mContext, StoreActivity.class)
                        .putExtra("brandId", getIntParameter(url, "id"))
                        .putExtra("type", 2)
                        .addFlags(flag));
                return true;
            case "tag": //商品标签
                mContext.startActivity(new Intent(mContext, TagActivity.class)
                        .putExtra("tagId", getIntParameter(url, "id"))
                        .putExtra("categoryId", getIntParameter(url, "category"))
                        .putExtra("title", url.getQueryParameter("name"))
                        .addFlags(flag));
                return true;
            case "goods": //商品详情
                mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class)
                        .putExtra("goodsId", getIntParameter(url, "id"))
                        .addFlags(flag));
                return true;
            case "topic": //专题
                mContext.startActivity(new Intent(mContext, TopicDesActivity.class)
                        .putExtra("topicId", getIntParameter(url, "id"))
                        .addFlags(flag));
                return true;
            case "topics": //专题列表
                mContext.startActivity(new Intent(mContext, TopicListActivity.class).addFlags(flag));
                return true;
            case "articles": //文章列表
                mContext.startActivity(new Intent(mContext, ArticleListActivity.class).addFlags(flag));
                return true;
            case "image": //图片
                // The image list is passed as the raw "url" query string, and "index" picks the
                // starting position, with 0 when it is absent.
                mContext.startActivity(new Intent(mContext, PhotoViewActivity.class)
                        .putExtra("position", getIntParameter(url, "index"))
                        .putExtra("imgList", url.getQueryParameter("url"))
                        .addFlags(flag));
                return true;
            case "dir": //文件夹详情
                mContext.startActivity(new Intent(mContext, FileDetailsActivity.class)
                        .putExtra("fileId", getIntParameter(url, "id"))
                        .addFlags(flag));
                return true;
            case "orders": //订单
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
                    return true;
                }
                mContext.startActivity(new Intent(mContext, MyOrderActivity.class)
                        .putExtra("tab", getIntParameter(url, "tab"))
                        .addFlags(flag));
                return true;
            case "web": //网页
                // The "url" parameter is decoded again after Uri's own decoding, so a doubly
                // encoded target such as "https%253A..." arrives as "https:...". If the parameter
                // is missing, decode receives null and throws an exception that this catch does
                // not handle; openActivity's catch then returns false.
                try {
                    mContext.startActivity(new Intent(mContext, CommWebViewActivity.class)
                            .putExtra("url", URLDecoder.decode(url.getQueryParameter("url"), "utf-8"))
                            .addFlags(flag));
                    return true;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return false;
            case "video": //视频
                mContext.startActivity(new Intent(mContext, VideoDesActivity.class)
                        .putExtra("videoId", getIntParameter(url, "id"))
                        .addFlags(flag));
                return true;
            case "goodsType": //品牌分类
                mContext.startActivity(new Intent(mContext, StoreActivity.class)
                        .putExtra("brandId", getIntParameter(url, "id"))
                        .putExtra("type", 3)
                        .addFlags(flag));
                return true;
            case "goodsTypes": //分类列表
                mContext.startActivity(new Intent(mContext, StoreCategoryActivity.class).addFlags(flag));
                return true;
            case "hottag": // 热门标签
                mContext.startActivity(new Intent(mContext, HotTagDesActivity.class)
                        .putExtra("tagId", url.getQueryParameter("id"))
                        .addFlags(flag)
                        .addFlags(flag));
                return true;
            case "userLevel": // 等级会员
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
                    return true;
                }
                return true;
            case "cheapSale": //好价商品列表
                mContext.startActivity(new Intent(mContext, StoreActivity.class)
                        .putExtra("brandId", getIntParameter(url, "id"))
                        .putExtra("type", 4)
                        .addFlags(flag));
                return true;
            case "quizzes": //问卷
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
                    return true;
                }
                mContext.startActivity(new Intent(mContext, QusWebViewActivity.class).addFlags(flag));
                return true;
            case "coupons": // 优惠券
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
                    return true;
                }
                mContext.startActivity(new Intent(mContext, CouponActivity.class).addFlags(flag));
                return true;
            // "ga" is accepted and reported as handled without any action.
            case "ga": // 数据统计
                return true;
            case "draw": // 领取优惠券
                if (!UserDataManager.isLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
                    return true;
                }
                // The coupon is requested asynchronously, so true means the request was sent, not
                // that a coupon was drawn.
                getCoupon(mContext, getIntParameter(url, "id"));
                return true;
            case "hotrank": //热门排行
                mContext.startActivity(new Intent(mContext, AllRankActivity.class).addFlags(flag));
                return true;
            case "tab":
                int pos = getIntParameter(url, "id");
                mContext.startActivity(new Intent(mContext, MainActivity.class)
                        .putExtra("current", pos)
                        .addFlags(flag));

                EventViewBean eventViewBean = new EventViewBean();
                eventViewBean.setIndex(pos);
                EventBus.getDefault().post(eventViewBean);
                return true;
            case "course":
                goCourse(mContext, url, flag);
                return true;
        }
        // Unknown hosts return false without starting anything, which openActivity passes on to
        // its caller.
        return false;
    }

    /**
     * 跳转到京东、淘宝或微博，其他链接用内置网页打开
     */
    public static boolean openHttpSchema(Context mContext, String host, android.net.Uri url, int flag, String str) {
        // Receives the parsed Uri and also the original string, which is kept for the in-app web
        // view and for the fallback. The jd, tb and wb hosts read their target from a query
        // parameter named after the host. The method returns true in every case, including when
        // the launch depends on the confirmation callback.
        switch (host) {
            case "jd":// 跳转到京东
                android.net.Uri parse = Uri.parse("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"productDetail\",\"skuId\":\"" + url.getQueryParameter("jd") + "\",\"sourceType\":\"JSHOP_SOURCE_TYPE\",\"sourceValue\":\"JSHOP_SOURCE_VALUE\"}\"");
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                // setFlags replaces any earlier flags, so the caller's flag has to be added back
                // afterwards. The same order is used for tb and wb.
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        .addFlags(flag);
                L.d("jump : jd");
                // The launch is not started here. It is passed as a callback to
                // ThirdPartyLaunchGate.confirmJump together with a display name, and startAppOrWeb
                // runs whenever that callback is invoked.
                ThirdPartyLaunchGate.confirmJump(mContext, "京东",
                        () -> startAppOrWeb(mContext, intent, str, flag));
                break;
            case "tb":// 跳转到淘宝
                // Uri.parse needs the "tb" parameter. When it is missing, parse gets null and
                // throws, and openActivity's catch returns false.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url.getQueryParameter("tb")));
                intent1.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).addFlags(flag);
                intent1.addCategory(Intent.CATEGORY_BROWSABLE);
                ThirdPartyLaunchGate.confirmJump(mContext, "淘宝",
                        () -> startAppOrWeb(mContext, intent1, str, flag));
                L.d("jump : tb");
                break;
            case "wb":
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url.getQueryParameter("wb")));
                intent2.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).addFlags(flag);
                intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                ThirdPartyLaunchGate.confirmJump(mContext, "微博",
                        () -> startAppOrWeb(mContext, intent2, str, flag));
                L.d("jump : wb");
                break;
            default:
                // Any other http or https host opens the full original string in the in-app web
                // view. This branch adds FLAG_ACTIVITY_NEW_TASK directly instead of the flag
                // argument.
                mContext.startActivity(new Intent(mContext, CommWebViewActivity.class)
                        .putExtra("url", str)
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                break;

        }
        return true;
    }

    private static void parseFitUri(Context mContext, android.net.Uri url, int flag) {

        String path = url.getPath();

        // An empty path opens main tab 2 but does not return. Execution continues to the login
        // check and then to the path chain, where an empty path matches nothing and reaches the
        // final log.
        if (StringUtils.isEmptyString(path)) {
            mContext.startActivity(new Intent(mContext, MainActivity.class)
                    .putExtra("current", 2)
                    .addFlags(flag));

            EventViewBean eventViewBean = new EventViewBean();
            eventViewBean.setIndex(2);
            EventBus.getDefault().post(eventViewBean);

        }

        // A logged-out user is sent to login for every fit path, including after the tab 2 launch
        // above, so both screens can be started.
        if (!UserDataManager.isLogin()) {
            mContext.startActivity(new Intent(mContext, LoginMainActivity.class).addFlags(flag));
            return;
        }

        // The unlock, plan/cycle and plan/single paths only write a log line and open nothing.
        if (StringUtils.isEqual("/unlock", path)) {
            L.d(" change://fit/unlock");

        } else if (StringUtils.isEqual("/plan/cycle", path)) {

            L.d("change://fit/plan/cycle");
        } else if (StringUtils.isEqual("/plan/single", path)) {

            L.d("change://fit/plan/single?id=");
        } else if (StringUtils.isEqual("/mine", path)) {

            // "/mine" opens main tab 2 and posts a sticky FitPlanEvent, the same event
            // goFitTabPlan posts. For example, "?templateId=5" delivers templateId 5 to a plan
            // screen even if it registers after this post.
            mContext.startActivity(new Intent(mContext, MainActivity.class)
                    .putExtra("current", 2)
                    .addFlags(flag));

            EventViewBean eventViewBean = new EventViewBean();
            eventViewBean.setIndex(2);
            EventBus.getDefault().post(eventViewBean);

            FitPlanEvent event = new FitPlanEvent();
            event.setRefresh(true);
            int templateId = JumpUtils.getIntParameter(url, "templateId");
            event.setTemplateId(templateId);
            EventBus.getDefault().postSticky(event);
        } else if (StringUtils.isEqual("/plan/once/pro", path)) {

            // Opens the member screen the same way as the vip route with type=1: preview mode on
            // and tab index 1.
            Intent intent = new Intent(mContext, UserMemberActivity.class);
            boolean fromPreview = true;
            intent.putExtra("isFromPreview", fromPreview);
            intent.putExtra("extra_tab_index", 1);
            intent.addFlags(flag);
            mContext.startActivity(intent);
        } else {
            // Any other path is only logged, and nothing is started for it.
            L.d("uri 数据无法解析" + url.toString());
        }
    }

    /**
     * 优先跳转到目标应用，应用未安装则降级走 H5（需传入原始协议 URL）
     */
    private static void startAppOrWeb(Context mContext, Intent jumpIntent, String originalUrl, int flag) {
        // startActivity throws when no installed app can handle the intent, which is what leads to
        // the catch below.
        try {
            mContext.startActivity(jumpIntent);
        } catch (Exception e) {
            L.d("目标应用未安装，回退 H5：" + originalUrl);
            mContext.startActivity(new Intent(mContext, CommWebViewActivity.class)
                    .putExtra("url", originalUrl)
                    .addFlags(flag));
        }
    }

    /**
     * Returns true when a route handled the link and false when it was empty, unknown, or failed.
     * All exceptions are caught, so callers never see a parse error or a failed launch.
     */
    public static boolean openActivity(Context mContext, String str, int flag) {
        try {
            // An empty or null link returns false before any parsing.
            if (StringUtils.isEmptyString(str)) {
                return false;
            }
            android.net.Uri uri = android.net.Uri.parse(str);

            String host = uri.getHost();

            if (host != null && str.startsWith("change:")) {
                return openChangeSchema(mContext, host, uri, flag);
            } else if (host != null && (str.startsWith("http:") || str.startsWith("https:"))) {
                return openHttpSchema(mContext, host, uri, flag, str);
            } else {
                // Links with other schemes, such as "tel:123" or a custom app scheme, and http
                // links without a host are handed to the system as a plain view intent.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(flag));
                return true;
            }
        } catch (Exception e) {
            L.e("异常：");
            e.printStackTrace();
        }
        return false;
    }
}
