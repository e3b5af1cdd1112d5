/*
 * Shows one article: the page itself loads in a WebView, and native views around it show the
 * title, channel, counters, related articles, a comment list with nested replies and a comment
 * box. onCreate reads the article ID, builds the WebView and both lists, then requests the
 * details. The details callback (setData) loads the page URL, fills the counters and prepares the
 * share media. WebView progress above 80 triggers the comment query. Favorite, follow, like,
 * report, share and comment actions each post through HttpUtil and then update local fields and
 * views, failures go through errorResponse, and EventBus events keep like and follow state in step
 * with other screens.
 */
package com.ixlelix.change.ui.activity.home.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.article.ArticleCommentBean;
import com.ixlelix.change.model.response.article.ArticleDescBean;
import com.ixlelix.change.model.response.collection.CollectionDirCellEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.QusWebViewActivity;
import com.ixlelix.change.ui.activity.base.StatusBarBaseActivity;
import com.ixlelix.change.ui.activity.discovery.ChannelDescActivity;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.dialog.SelectFileDialog;
import com.ixlelix.change.ui.view.dialog.ShareBottomDialog;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：文章详情页
 */
public class ArticleDesActivity extends StatusBarBaseActivity {
    @BindView(R.id.id_webView)
    WebView webView;
    @BindView(R.id.id_article_content)
    RelativeLayout articleView;             //文章内容布局
    @BindView(R.id.id_article_title)
    TextView articleTitleTv;                //文章标题
    @BindView(R.id.channel_updata_time)
    TextView channelDescTv;                 //频道发布时间
    @BindView(R.id.channel_author_name)
    TextView channelNameTv;                 //频道名称
    @BindView(R.id.channel_author_img)
    ImageView channelPosterIV;              //频道封面
    @BindView(R.id.id_fav_comment)
    TextView favNumTv;                      //收藏数量
    @BindView(R.id.id_article_comment_count)
    TextView commentNumTv;                  //评论数量
    @BindView(R.id.id_article_share)
    TextView shareCountTv;                  //分享数量
    @BindView(R.id.id_comment_count)
    TextView commentCountTv;                //评论个数
    @BindView(R.id.id_no_comment_data)
    TextView noCommentView;                 //暂无热评
    @BindView(R.id.id_send_comment)
    ImageView commentBtn;                   //发送评论
    @BindView(R.id.id_comment_etv)
    EditText contentEtv;                    //评论内容
    @BindView(R.id.id_comment_rl)
    RelativeLayout commentRl;               //评论布局
    @BindView(R.id.id_recycler)
    RecyclerView recyclerViewComment;       //评论列表
    @BindView(R.id.recycler_related)
    RecyclerView recyclerViewRelated;       //相关文章
    @BindView(R.id.is_followed)
    TextView isFollowedTv;                  //关注
    @BindView(R.id.id_guilde_view)
    RelativeLayout guildeView;              //引导页
    @BindView(R.id.id_more_comment)
    LinearLayout llMoreComment;             //查看 更多评论
    @BindView(R.id.id_comment_bottom)
    RelativeLayout bottomRl;

    /**
     * Read from the "articleId" intent extra, which defaults to 0 when absent. Every request for
     * details, comments, favorites and analytics uses it.
     */
    private int articleId;                                 //文章ID
    private WebSettings settings;                          //webview设置
    private Intent intent;                                 //Intent
    private ProgressBar progressbar;                       //进度条
    /**
     * Comment page number sent with each comment query. Nothing in this class changes it, so every
     * query asks for page 0, and queryArticleComment clears the list before refilling it.
     */
    private int page = 0;                                  //页码
    /**
     * Null until the details request succeeds. While it is null, isArticleHost returns false and
     * articleShare does nothing.
     */
    private ArticleDescBean.DataBean articleBean;          //文章详情
    //评论列表
    private RecyclerCommonAdapter<ArticleCommentBean.DataBean> commentAdapter;
    private List<ArticleCommentBean.DataBean> commentList = new ArrayList<>();
    private String articleName;                            //文章标题
    private boolean isFavorited;                           //是否收藏
    /**
     * Scratch drawable shared by the like and favorite icon setters. Each setter assigns it and
     * sets its bounds right before use, so its previous value is never relied on.
     */
    private Drawable drawable;                             //左侧图标
    /**
     * Seeded from the details response, then moved by one on each successful favorite or
     * unfavorite.
     */
    private int favcount;                                  //收藏数量
    private int shareCount;                                //分享数量
    /**
     * Refreshed in each onResume from UserDataManager. An empty token counts as logged out, and
     * the login screen opens instead of a server call.
     */
    private String token, userId;                          //token userId
    private SelectFileDialog selectFileDialog;             //收藏夹选择
    private int channelId;                                 //频道ID
    private boolean isFollowed;                            //是否关注
    /**
     * startTime is set once in onCreate and endTime on each onPause, so every pause reports
     * reading time measured from creation.
     */
    private long startTime, endTime;                       //开始时间 结束时间
    private String sharePlatform = "";                     //分享平台
    /**
     * Shared by the Enter key and the send button, so a send from either path counts against the
     * same throttle window.
     */
    private long lastClickTime = 0L;                       //上次点击时间
    /**
     * Milliseconds that must pass, strictly, between two comment sends. A second send 800 ms or
     * exactly 1000 ms after the first is dropped; one at 1001 ms goes through.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;   //规定时间间隔

    //相关文章
    private RecyclerCommonAdapter<ArticleDescBean.DataBean.AboutsBean> relatedAdapter;
    private List<ArticleDescBean.DataBean.AboutsBean> relatedList = new ArrayList<>();
    private UMWeb web;
    private UMMin umMin;                                   //小程序
    /**
     * Mini-program path taken from the details. When it is non-empty, the WeChat share option
     * sends umMin instead of the web link.
     */
    private String shareMini;                              //小程序
    @BindView(R.id.id_related_article)
    RelativeLayout relatedArticleRl;                       //相关文章

    //举报用的数据
    private List<String> reportStrList = new ArrayList<>();

    /**
     * Sets up both RecyclerViews, with nested scrolling turned off so each list moves with the
     * surrounding page. Must run before setData, which fills relatedList and notifies
     * relatedAdapter.
     */
    private void initView() {
        //相关文章
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewRelated.setLayoutManager(linearLayoutManager);
        recyclerViewRelated.setNestedScrollingEnabled(false);

        relatedAdapter = new RecyclerCommonAdapter<ArticleDescBean.DataBean.AboutsBean>(this,
                relatedList, R.layout.item_article) {
            @SuppressLint("DefaultLocale")
            @Override
            public void convert(RecyclerViewHolder holder, ArticleDescBean.DataBean.AboutsBean aboutsBean, int position) {
                try {
                    // Hides the channel block in each related-article row; the channel name goes
                    // into its own text field below.
                    holder.getView(R.id.id_article_channel).setVisibility(View.GONE);
                    //封面
                    holder.setSingleImg(R.id.id_article_poster,
                            Uri.parse(aboutsBean.getPoster() != null ? aboutsBean.getPoster() : ""),
                            137, 77);
                    //文章名称
                    holder.setText(R.id.id_article_title, aboutsBean.getName() != null ? aboutsBean.getName() : "");
                    //频道名称
                    holder.setText(R.id.id_home_article_channel_name, aboutsBean.getChannelName() != null ? aboutsBean.getChannelName() : "");
                    //已读数量
                    if (aboutsBean.getPlayedCount() > 10000) {
                        // Counts above 10000 are shown in units of ten thousand with two decimals,
                        // so 12345 reads become "1.23万次阅读". Exactly 10000 falls to the else branch
                        // and shows "10000次阅读".
                        holder.setText(R.id.id_artitle_des, String.format("%.2f", (aboutsBean.getPlayedCount() / 10000.0)) + "万次阅读" + " · " + DateFormat.format(aboutsBean.getPublishedAt()));
                    } else {
                        holder.setText(R.id.id_artitle_des, aboutsBean.getPlayedCount() + "次阅读" + " · " + DateFormat.format(aboutsBean.getPublishedAt()));
                    }
                    holder.setOnClickListener(R.id.id_article, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a new instance of this same activity for the tapped article's
                            // ID, stacked on top of the current one.
                            startActivity(new Intent(ArticleDesActivity.this, ArticleDesActivity.class)
                                    .putExtra("articleId", aboutsBean.getId())
                                    .putExtra("url", aboutsBean.getDemoUrl() != null ? aboutsBean.getDemoUrl() : ""));
                        }
                    });
                } catch (Exception e) {
                    // An exception while binding a row is only printed, and the row is left partly
                    // bound instead of crashing the list.
                    e.printStackTrace();
                }

            }
        };
        recyclerViewRelated.setAdapter(relatedAdapter);

        //评论列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewComment.setLayoutManager(linearLayoutManager1);
        recyclerViewComment.setNestedScrollingEnabled(false);

        commentAdapter = new RecyclerCommonAdapter<ArticleCommentBean.DataBean>(this, commentList,
                R.layout.item_comment) {
            public RecyclerView subRecyclerView;
            public RecyclerCommonAdapter<ArticleCommentBean.DataBean.ChildrenBean> subAdapter;

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void convert(RecyclerViewHolder holder, ArticleCommentBean.DataBean item, int position) {
                try {
                    //用户等级ICON
                    ImageView user_level = (ImageView) holder.getView(R.id.id_user_level);
                    Glide.with(holder.itemView).load(Uri.parse(item.getLevelImage() != null ? item.getLevelImage() : "")).into(user_level);
                    //头像
                    holder.setSingleImg(R.id.id_user_avatar, Uri.parse(item.getAvatar() != null ? item.getAvatar() : "res://" + getPackageName() + "/" + R.drawable.img_default_avatar_small), 35, 35);
                    //昵称
                    holder.setText(R.id.id_user_name, item.getNickname() != null ? item.getNickname() : "");
                    //点赞数量
                    holder.setText(R.id.id_comment_up, String.valueOf(Math.max(item.getLikesCount(), 0)));
                    //评论时间
                    holder.setText(R.id.id_comment_time, DateFormat.format(item.getCreateAt()));
                    //评论内容
                    holder.setText(R.id.id_comment_content, item.getBody() != null ? item.getBody() : "");

                    TextView id_user_name = (TextView) holder.getView(R.id.id_user_name);
                    ImageView id_avatar_flag = (ImageView) holder.getView(R.id.id_avatar_flag);
                    // Gem owners always get the gem flag and the highlighted name colour. For
                    // other users the flag shows only when pro is above 0, with its icon chosen by
                    // UserDataManager from pro, and the name is highlighted only when verified
                    // equals 1.
                    if (!item.isGemOwner()) {
                        //等级认证图标
                        id_avatar_flag.setVisibility(item.getPro() > 0 ? View.VISIBLE : View.GONE);
                        id_avatar_flag.setImageResource(UserDataManager.getAvatarFlagResID(item.getPro()));
                        //认证字体
                        if (item.getVerified() == 1) {
                            id_user_name.setTextColor(Color.parseColor("#ff6b43"));
                        } else {
                            id_user_name.setTextColor(Color.parseColor("#666666"));
                        }
                    } else {
                        id_avatar_flag.setVisibility(View.VISIBLE);
                        id_avatar_flag.setImageResource(R.drawable.icon_avatar_gem_small);
                        id_user_name.setTextColor(Color.parseColor("#ff6b43"));
                    }
                    // With zero replies the nested list is hidden. With one or two it shows
                    // without the "see more" line. From three up the line also shows the total,
                    // for example "共5条回复" for five.
                    if (item.getRepliesCount() == 0) {
                        holder.getView(R.id.ll_recycle_sub_reply).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.ll_recycle_sub_reply).setVisibility(View.VISIBLE);
                    }
                    if (item.getRepliesCount() < 3) {
                        holder.getView(R.id.see_more_reply).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.see_more_reply).setVisibility(View.VISIBLE);
                        holder.setText(R.id.see_more_reply, "共" + item.getRepliesCount() + "条回复");
                    }
                    // Both the avatar and the nickname open the avatar image full screen.
                    holder.setOnClickListener(R.id.id_user_avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar()));
                        }
                    });
                    holder.setOnClickListener(R.id.id_user_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", item.getAvatar()));
                        }
                    });

                    /*
                     *点赞
                     */
                    TextView itemUpBg = (TextView) holder.getView(R.id.id_comment_up);
                    if (Boolean.valueOf(item.isLike())) {
                        drawable = getResources().getDrawable(R.drawable.ic_liked);
                    } else {
                        drawable = getResources().getDrawable(R.drawable.ic_not_praise);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    itemUpBg.setCompoundDrawables(drawable, null, null, null);
                    // A one-element array lets the click listener change the count it captured. It
                    // starts from the row's count at bind time and is written back to the item on
                    // every tap.
                    int[] likeCount = {commentList.get(position).getLikesCount()};
                    holder.setOnClickListener(R.id.id_comment_up, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the like state from commentList at the bound position, then
                            // flips it. Example: a liked comment with 5 likes shows 4 after a tap
                            // and sends thumbsUp(id, false); a second tap shows 5 and sends
                            // thumbsUp(id, true). The shown count is clamped at 0 on unlike.
                            Boolean commentUpFlag = commentList.get(position).isLike();
                            if (commentUpFlag) {
                                likeCount[0] -= 1;
                                int count = likeCount[0] < 0 ? 0 : likeCount[0];
                                holder.setText(R.id.id_comment_up, String.valueOf(count));
                                thumbsUp(item.getId(), false);
                            } else {
                                likeCount[0] += 1;
                                holder.setText(R.id.id_comment_up, String.valueOf(likeCount[0]));
                                thumbsUp(item.getId(), true);
                            }
                            //修改数据
                            item.setLike(!commentUpFlag);
                            // Writes the new state into the bean before any rebind, so a redrawn
                            // row keeps it. The server reply is not awaited.
                            item.setLikesCount(likeCount[0]);
                            //修改背景
                            setLikeorDisLikeBg(itemUpBg, !commentUpFlag);
                        }
                    });
                    //举报
                    holder.setOnClickListener(R.id.id_report, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the reason picker for this comment's ID. The report is sent
                            // only after a reason is chosen.
                            doReport(item.getId());
                        }
                    });
                    //****************评论列表***************
                    final int id = item.getId();
                    // The parent ID above is captured so a tapped reply opens its parent comment's
                    // detail screen. A new LayoutManager and sub-adapter are built on every bind,
                    // because each comment row has its own reply list.
                    subRecyclerView = (RecyclerView) holder.getView(R.id.id_subrecycler);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ArticleDesActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    subRecyclerView.setLayoutManager(linearLayoutManager);
                    List<ArticleCommentBean.DataBean.ChildrenBean> childList = commentList.get(position).getChildren();
                    subAdapter = new RecyclerCommonAdapter<ArticleCommentBean.DataBean.ChildrenBean>(ArticleDesActivity.this,
                            childList, R.layout.item_video_sub_comment) {
                        @Override
                        public void convert(RecyclerViewHolder holder, ArticleCommentBean.DataBean.ChildrenBean subItem, int position) {
                            holder.setText(R.id.id_sub_nikename, subItem.getNickname() != null ? subItem.getNickname() : "");
                            holder.setText(R.id.id_sub_comment_content, subItem.getBody() != null ? subItem.getBody() : "");

                            TextView id_sub_nikename = (TextView) holder.getView(R.id.id_sub_nikename);
                            if (!subItem.isGemOwner()) {
                                if (subItem.getVerified() == 1) {
                                    id_sub_nikename.setTextColor(getResources().getColor(R.color.color_gem_name));
                                } else {
                                    id_sub_nikename.setTextColor(getResources().getColor(R.color.comment_nikename_bg));
                                }
                            } else {
                                id_sub_nikename.setTextColor(getResources().getColor(R.color.color_gem_name));
                            }
                            holder.setText(R.id.id_sub_time, DateFormat.format(subItem.getCreateAt()));
                            holder.setOnClickListener(R.id.id_sub_nikename, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    context.startActivity(new Intent(context, ImageViewActivity.class).putExtra("img_url", subItem.getAvatar()));
                                }
                            });
                        }
                    };
                    subRecyclerView.setAdapter(subAdapter);
                    subAdapter.setOnItemClickListener(new RecyclerCommonAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Passes the parent comment ID and the reply's position inside the
                            // reply list, not the parent's row position.
                            startActivity(new Intent(ArticleDesActivity.this, ArtCommentDesActivity.class).putExtra("commentId", id).putExtra("index", position));
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        commentAdapter.setOnItemClickListener(new RecyclerCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the comment ID and its row position in commentList.
                startActivity(new Intent(ArticleDesActivity.this, ArtCommentDesActivity.class).putExtra("commentId", commentList.get(position).getId()).putExtra("index", position));
            }
        });
        recyclerViewComment.setAdapter(commentAdapter);
    }

    /**
     * Builds the progress bar and WebView settings and installs both clients. The WebChromeClient
     * also decides when the comment section and the related list appear.
     */
    @SuppressLint({"SetJavaScriptEnabled", "UseCompatLoadingForDrawables"})
    private void initWebView() {
        try {
            // A horizontal bar 3 pixels tall, placed at the top of the article layout in code. The
            // whole setup is wrapped so that a failure is only printed.
            progressbar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
            AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    3, 0, 0);
            progressbar.setLayoutParams(layoutParams);
            Drawable drawable = getResources().getDrawable(R.drawable.progress_bar_states);
            progressbar.setProgressDrawable(drawable);

            articleView.addView(progressbar);

            settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);//支持js
            settings.setAllowFileAccess(true);
            settings.setBuiltInZoomControls(true);          // 显示放大缩小 controler
            settings.setSupportZoom(true);                  // 可以缩放
            settings.setDisplayZoomControls(false);         // 不显示缩放按钮
            settings.setDomStorageEnabled(true);            // 支持DOM存储
            settings.setAppCacheEnabled(true);              // 支持App Cache
            settings.setDatabaseEnabled(true);              // 支持数据库
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setUseWideViewPort(true);              //将图片调整到适合webView的大小
            settings.setLoadWithOverviewMode(true);         //缩放至屏幕的大小
            settings.setLoadsImagesAutomatically(true);     //是否显示图片

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Above 80 percent the page counts as loaded: the comment query runs, the
                    // comment area and related list appear, and the bar hides. Every report above
                    // 80 repeats the query; since page stays 0, each result replaces the list
                    // instead of appending to it. At 80 or below those views stay hidden and the
                    // bar tracks progress.
                    if (newProgress > 80) {
                        queryArticleComment(articleId, page);           //查询文章评论
                        commentRl.setVisibility(View.VISIBLE);          //显示评论专区
                        progressbar.setVisibility(View.GONE);
                        recyclerViewRelated.setVisibility(View.VISIBLE);
                    } else {
                        progressbar.setVisibility(View.VISIBLE);
                        progressbar.setProgress(newProgress);
                        commentRl.setVisibility(View.GONE);
                        recyclerViewRelated.setVisibility(View.GONE);
                    }
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    showToast("页面打开出错!");
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // Cancelling the handler stops the load when the certificate check fails, so
                    // the page is not shown.
                    if (sslErrorHandler != null) {
                        sslErrorHandler.cancel();// 证书有误时不加载页面
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation is handled here and true is returned, so the WebView never
                    // follows a link on its own. Non-http(s) schemes go to JumpUtils to open an
                    // app screen. Links on the article's host load with the Web-Token header. Any
                    // other web link loads plainly.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        JumpUtils.openActivity(ArticleDesActivity.this, url);
                    } else if (isArticleHost(url)) {
                        loadUrl(view, url);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 头部携带 Token 的 webView 加载 URL
     *
     * @param view 载体
     * @param url  链接
     */
    private boolean isArticleHost(String url) {
        // Compares hosts case-insensitively against the host of the article's demo URL. Returns
        // false before the details arrive, and when either URL has no host.
        if (articleBean == null || articleBean.getDemoUrl() == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String articleHost = Uri.parse(articleBean.getDemoUrl()).getHost();
        return host != null && host.equalsIgnoreCase(articleHost);
    }

    /**
     * Adds the Web-Token header only when a web token exists; without one the URL loads with no
     * extra headers. Used for the first article load and for in-page links on the same host.
     */
    private void loadUrl(WebView view, String url) {
        String webToken = UserDataManager.getWebToken();
        if (!StringUtils.isEmptyString(webToken)) {
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Web-Token", webToken);
            view.loadUrl(url, headerMap);
        } else {
            view.loadUrl(url);
        }
    }

    private void initEvent() {
        //监听软键盘
        bottomRl.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Detects the keyboard from the gap between the root view height and the bottom of the
            // visible frame, which is near 0 when the keyboard is closed. Above 200 pixels the
            // keyboard counts as open, and the send button replaces the comment and favorite
            // counters.
            Rect r = new Rect();
            //获取当前界面可视部分
            bottomRl.getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = bottomRl.getRootView().getHeight();
            //此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
            int heightDifference = screenHeight - r.bottom;
            if (heightDifference > 200) {
                commentBtn.setVisibility(View.VISIBLE);
                commentNumTv.setVisibility(View.GONE);
                favNumTv.setVisibility(View.GONE);
            } else {
                // Runs on every layout pass with the keyboard closed, so closing the keyboard also
                // clears any unsent comment text.
                commentBtn.setVisibility(View.GONE);
                commentNumTv.setVisibility(View.VISIBLE);
                favNumTv.setVisibility(View.VISIBLE);
                //清空文字
                contentEtv.setText("");
            }
        });
        contentEtv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On key down only, Enter hides the keyboard and sends the comment, under the same
                // login, empty-text and 1000 ms checks as the send button. Returning false lets
                // the EditText handle the key as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//修改回车键功能
                    //如键盘处于开启状态则关闭
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ArticleDesActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    contentEtv.setText(contentEtv.getText().toString());
                    if (!StringUtils.isEmptyString(token)) {
                        if (!StringUtils.isEmptyString(contentEtv.getText().toString())) {
                            long curClickTime = Calendar.getInstance().getTimeInMillis();
                            if ((curClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                                lastClickTime = curClickTime;
                                // sendComment reads the text at once, before the layout pass that
                                // follows the keyboard closing clears the field.
                                sendComment(contentEtv.getText().toString());
                            }
                        } else {
                            CommonToast.normalShow(getString(R.string.comment_content_not_null));
                        }
                    } else {
                        showToast("用户未登录");
                        startActivity(new Intent(ArticleDesActivity.this, LoginMainActivity.class));
                    }
                }
                return false;
            }
        });
    }


    /**
     * Order matters here. ButterKnife.bind must run before any bound view is used, and initWebView
     * and initView must build the WebView and adapters before the async details request calls
     * setData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_desc);
        ButterKnife.bind(this);

        intent = getIntent();
        if (intent != null) {
            articleId = intent.getIntExtra("articleId", 0);
        }
        // The guide overlay shows until it is tapped once, after which the "articleDes" preference
        // keeps it hidden. The status bar colour follows the overlay state.
        if (!SpUtil.getBoolean(getApplicationContext(), "articleDes", false)) {
            setStatusBar(true, Color.parseColor("#99000000"), 0);
            guildeView.setVisibility(View.VISIBLE);
        } else {
            setStatusBar(false, Color.parseColor("#FFFFFF"), 0);
            guildeView.setVisibility(View.GONE);
        }
        startTime = System.currentTimeMillis();
        initWebView();
        initView();
        articleInfoData(articleId);        //文章详情
        initEvent();
        // Registered last and unregistered in onDestroy, so the two helloEventBus handlers only
        // run while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both clients and turns off JavaScript, then clears the cache and history before
        // destroying the WebView.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history. Only when it cannot go back does the
        // activity handle the key and close.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports reading time on every pause; the duration always runs from onCreate's startTime.
        endTime = System.currentTimeMillis();
        readAnalytics();
        L.d("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads token and userId each time the screen comes back, so a login done on another
        // screen takes effect here.
        getUserCurrentData();
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.id_back, R.id.id_fav_comment, R.id.is_followed, R.id.rl_related_channel,
            R.id.id_article_comment_count, R.id.id_guilde_view, R.id.id_send_comment, R.id.id_article_share,
            R.id.id_more_comment})
    public void onViewClicked(View view) {
        // Follow, favorite and send need a token and open the login screen without one. Share,
        // channel, guide and comment-list actions do not check login.
        switch (view.getId()) {
            case R.id.id_back:
                finish();
                break;
            case R.id.is_followed:    //关注
                if (!StringUtils.isEmptyString(token)) {
                    followChannel();
                } else {
                    startActivity(new Intent(ArticleDesActivity.this, LoginMainActivity.class));
                }
                break;
            case R.id.id_fav_comment:   //收藏
                if (!StringUtils.isEmptyString(token)) {
                    // An already favorited article is removed directly with folder 0. Otherwise
                    // the folder picker opens, and the favorite is added to whichever folder the
                    // user taps.
                    if (isFavorited) {
                        articleFav(false, 0);
                    } else {
                        showSelectFile(true);
                    }
                } else {
                    startActivity(new Intent(ArticleDesActivity.this, LoginMainActivity.class));
                }
                break;
            case R.id.id_article_share: //分享
                articleShare();
                break;
            case R.id.id_send_comment://发送评论
                if (!StringUtils.isEmptyString(token)) {
                    if (!StringUtils.isEmptyString(contentEtv.getText().toString())) {
                        long curClickTime = Calendar.getInstance().getTimeInMillis();
                        if ((curClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = curClickTime;
                            sendComment(contentEtv.getText().toString());
                            closeKeybord(contentEtv);
                        }
                    } else {
                        CommonToast.normalShow(getString(R.string.comment_content_not_null));
                    }
                } else {
                    startActivity(new Intent(ArticleDesActivity.this, LoginMainActivity.class));
                }
                break;
            case R.id.rl_related_channel://频道详情
                startActivity(new Intent(ArticleDesActivity.this, ChannelDescActivity.class).putExtra("type", 2).putExtra("channelId", channelId));
                break;
            case R.id.id_guilde_view:
                // Stores the flag so the guide is not shown again, then restores the white status
                // bar.
                SpUtil.setBoolean(ChangeApplication.getInstance().getApplicationContext(), "articleDes", true);
                guildeView.setVisibility(View.GONE);
                setStatusBar(false, Color.parseColor("#FFFFFF"), 0);
                break;
            // The comment-count view and the "more comments" link both open the full comment list
            // for this article.
            case R.id.id_article_comment_count:
            case R.id.id_more_comment:      //查看更多评论
                startActivity(new Intent(ArticleDesActivity.this, ArticleCommentListActivity.class).putExtra("articleId", articleId));
                break;
        }
    }

    /**
     * 点赞 点踩
     *
     * @param type          评论ID
     * @param commentUpFlag 赞或踩
     */
    private void thumbsUp(int type, boolean commentUpFlag) {
        // The first parameter is the comment ID. Sends add=true to like and false to unlike, with
        // itemType 1. The caller has already updated the UI, so the reply only matters for showing
        // a task message.
        if (StringUtils.isEmptyString(token)) {
            startActivity(new Intent(ArticleDesActivity.this, LoginMainActivity.class));
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("add", commentUpFlag);
            map.put("itemId", type);
            map.put("itemType", 1);

            HttpUtil.getInstance().post(Url.getActionUrl(true), map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    L.e("error：" + msg);
                    errorResponse(msg);
                }

                @Override
                public void onSuccess(String data) {
                    L.d("reponse:" + data);
                    try {
                        CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                        if (response.getTaskMessage() != null && !StringUtils.isEmptyString(response.getTaskMessage())) {
                            CommonToast.show(response.getTaskMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        }
    }

    /**
     * 评论举报
     *
     * @param commentId 评论ID
     */
    private void doReport(final int commentId) {
        L.d("举报");
        // The reason list is rebuilt before each picker, so the picker rows and the index used in
        // the callback always match.
        reportStrList.clear();
        reportStrList.add("广告");
        reportStrList.add("色情");
        reportStrList.add("过多相同内容");
        reportStrList.add("引战");
        reportStrList.add("骚扰");
        reportStrList.add("恐怖暴力");
        reportStrList.add("人身攻击");
        reportStrList.add("文章不相关");
        reportStrList.add("地域歧视");
        // options1 is the zero-based picker row, and row plus one is sent as the report type, so
        // "广告" at row 0 goes as type 1 and "地域歧视" at row 8 as type 9. setSelectOptions(3)
        // preselects the fourth reason.
        OptionsPickerView reportPickView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            reportComment(commentId, reportStrList.get(options1), options1 + 1);
        }).setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setSubmitText("举报")
                .setCancelText("取消")
                .setSubCalSize(18)
                .setSelectOptions(3)
                .isCenterLabel(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.5f)
                .build();
        reportPickView.setPicker(reportStrList);
        reportPickView.show();
    }

    /**
     * 举报
     *
     * @param itemId    举报对象Id
     * @param statement 说明
     * @param position  举报类型
     */
    private void reportComment(int itemId, String statement, int position) {
        // Sends itemType 0 here, while likes, comment queries and new comments send 1. On success
        // the server's message is shown.
        if (StringUtils.isEmptyString(token)) {
            startActivity(new Intent(ArticleDesActivity.this, LoginMainActivity.class));
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("itemId", itemId);
            params.put("itemType", 0);
            params.put("reportType", position);  //用于举报类型的标识符

            HttpUtil.getInstance().post(Url.getCommentUrl(true) + "/report", params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    errorResponse(msg);
                }

                @Override
                public void onSuccess(String data) {
                    CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                    if (commonResponse != null) {
                        CommonToast.show(commonResponse.getMessage());
                    }

                }
            }, this);
        }
    }

    /**
     * 关注
     */
    private void followChannel() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        // add is the opposite of the current follow state, so one button both follows and
        // unfollows.
        map.put("add", isFollowed ? false : true);
        map.put("id", channelId);

        HttpUtil.getInstance().post(Url.getChannelUrl(true) + "follow", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
                L.e("onError:" + msg);
            }

            @Override
            public void onSuccess(String data) {
                // On success the local state flips and an EventStatus with refresh set is posted.
                // This activity is itself subscribed, so it redraws the button again from that
                // event, to the same state.
                isFollowed = isFollowed ? false : true;
                EventStatus eventStatus = new EventStatus();
                eventStatus.setRefresh(true);
                if (isFollowed) {
                    followedVideoText();
                    eventStatus.setFollow(true);
                } else {
                    unFollowedVideoText();
                    eventStatus.setFollow(false);
                }
                EventBus.getDefault().post(eventStatus);
            }
        }, this);
    }


    /**
     * 关于评论的通用事件处理
     *
     * @param bean ArticleCommentBean.DataBean
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ArticleCommentBean.DataBean bean) {
        // bean.getIndex() must point to an existing row of commentList. The like state and count
        // are copied into that row, and the whole list is redrawn.
        if (bean != null) {
            commentList.get(bean.getIndex()).setLike(bean.isLike());
            commentList.get(bean.getIndex()).setLikesCount(bean.getLikesCount());
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关注状态改变
     *
     * @param bean EventStatus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EventStatus bean) {
        // Events without the refresh flag are ignored. Otherwise only the follow button is
        // redrawn; isFollowed is left unchanged.
        if (bean != null && bean.isRefresh()) {
            L.d("频道更新数据");
            if (bean.isFollow()) {
                followedVideoText();
            } else {
                unFollowedVideoText();
            }
        }
    }

    /**
     * 查询评论
     *
     * @param itemId 文章ID
     * @param page   页码
     */
    private void queryArticleComment(int itemId, int page) {
        // Without a network only a toast appears, and the comment list is left as it is.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, Object> map = new HashMap<>();
            map.put("page", page + "");
            map.put("itemId", itemId + "");
            map.put("itemType", "1");

            HttpUtil.getInstance().get(Url.getCommentUrl(true), map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    errorResponse(msg);
                }

                @Override
                public void onSuccess(String data) {
                    L.d("article-desc:" + data);
                    try {
                        CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                        // The reply is parsed twice: first as CommonResponse, then the text from
                        // its toString() is parsed as ArticleCommentBean.
                        ArticleCommentBean articleCommentBean = new Gson().fromJson(commonResponse.toString(), ArticleCommentBean.class);
                        if (articleCommentBean != null && articleCommentBean.getData() != null && articleCommentBean.getData().size() > 0) {
                            // Page 0 replaces the list; later pages would append. An empty page 0
                            // hides the "more" link and shows the no-comment view. An empty later
                            // page shows a "加载完毕" toast and keeps the link.
                            if (page == 0) {
                                commentList.clear();
                            }
                            commentList.addAll(articleCommentBean.getData());
                            commentAdapter.notifyDataSetChanged();
                            noCommentView.setVisibility(View.GONE);
                        } else {
                            if (page == 0) {
                                llMoreComment.setVisibility(View.GONE);
                                noCommentView.setVisibility(View.VISIBLE);
                            } else {
                                showToast("加载完毕");
                                noCommentView.setVisibility(View.GONE);
                                llMoreComment.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        } else {
            showToast("暂无网络~");
        }
    }

    /**
     * 查询文章详情
     *
     * @param articleId 文章ID
     */
    private void articleInfoData(int articleId) {
        Map<String, Object> map = new HashMap<>();
        // Only the access token goes as a parameter; the article ID is part of the path.
        map.put("accessToken", UserDataManager.getToken());

        HttpUtil.getInstance().get(Url.getContentUrl(true) + "/article/" + articleId, map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
            }

            @Override
            public void onSuccess(String data) {
                L.d("content-desc:" + data);
                try {
                    CommonResponse commonResponse = new Gson().fromJson(data, CommonResponse.class);
                    if (commonResponse.getTaskMessage() != null && !StringUtils.isEmptyString(commonResponse.getTaskMessage())) {
                        CommonToast.show(commonResponse.getTaskMessage());
                    }
                    // Stores the details before calling setData, so isArticleHost, articleShare
                    // and shareAnalytics can read them.
                    ArticleDescBean articleDesBean = new Gson().fromJson(commonResponse.toString(), ArticleDescBean.class);
                    if (articleDesBean != null && articleDesBean.getData() != null) {
                        ArticleDesActivity.this.articleBean = articleDesBean.getData();
                        setData(ArticleDesActivity.this.articleBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);

    }

    /**
     * 查询收藏文件
     *
     * @param favcode 收藏标识
     */
    private void showSelectFile(boolean favcode) {
        // Builds a new folder picker each time. fileList is fetched once here, and the click
        // handler reads the entry at the tapped position from it.
        selectFileDialog = new SelectFileDialog(this, userId, "" + articleId, 0, 1, 1).builder();
        RecyclerCommonAdapter fileAdapter = selectFileDialog.getFileAdapter();
        List<CollectionDirCellEntity> fileList = selectFileDialog.getFileList();
        selectFileDialog.setNegativeButton().show();
        fileAdapter.setOnItemClickListener(new RecyclerCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CollectionDirCellEntity collectionDirCellEntity = fileList.get(position);
                int dirId = collectionDirCellEntity.getId();
                articleFav(favcode, dirId);
            }
        });
    }

    /**
     * 收藏
     */
    private void articleFav(boolean add, int dirId) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("add", add);
        map.put("contentId", articleId);
        map.put("dirId", dirId);
        HttpUtil.getInstance().post(Url.getCollectionUrl(true) + "content/add", map,
                new HttpUtil.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        errorResponse(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                            if (response.getTaskMessage() != null && !StringUtils.isEmptyString(response.getTaskMessage())) {
                                CommonToast.show(response.getTaskMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Local state changes only on success, after the optional task message.
                        // The count moves by one and is shown raw, so 12000 favorites plus one
                        // shows "12001", even though setData showed "1.20万". The picker is also
                        // dismissed and the icon swapped.
                        if (add) {
                            CommonToast.show("耶巴蒂,收藏啦");
                            isFavorited = true;
                            favcount += 1;
                        } else {
                            CommonToast.show("已取消收藏");
                            isFavorited = false;
                            favcount -= 1;
                        }
                        favNumTv.setText(String.valueOf(Math.max(favcount, 0)));
                        if (selectFileDialog != null) {
                            selectFileDialog.dismiss();
                        }
                        updataCollectBg(add);
                    }
                }, this);
    }

    /**
     * 文章分享
     */
    private void articleShare() {
        // Does nothing until the details have loaded, because web and umMin are only built in
        // setShareData.
        if (articleBean == null) {
            return;
        }
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this).builder();
        shareBottomDialog.setTitle("分享到")
                .setShareWechat("", view -> {
                    sharePlatform = "微信";
                    // WeChat uses the mini-program card when a path exists and the web link
                    // otherwise. Every other platform always shares the web link.
                    if (!StringUtils.isEmptyString(shareMini)) {
                        shareWechatMiniAction(SHARE_MEDIA.WEIXIN);
                    } else {
                        shareAction(web, SHARE_MEDIA.WEIXIN);
                    }
                })
                .setShareWechatCircle("", view -> {
                    shareAction(web, SHARE_MEDIA.WEIXIN_CIRCLE);
                    sharePlatform = "朋友圈";
                })
                .setShareSina("", view -> {
                    shareAction(web, SHARE_MEDIA.SINA);
                    sharePlatform = "微博";
                })
                .setShareQQ("", view -> {
                    shareAction(web, SHARE_MEDIA.QQ);
                    sharePlatform = "QQ";
                })
                .setShareQZone("", view -> {
                    shareAction(web, SHARE_MEDIA.QZONE);
                    sharePlatform = "QQ空间";
                })
                .setNegativeButton(getResources().getString(R.string.cacle), view -> {
                }).show();
    }


    /**
     * 发送评论
     *
     * @param content 内容
     */
    private void sendComment(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("body", content);
        map.put("itemId", articleId);
        map.put("itemType", 1);
        HttpUtil.getInstance().post(Url.getCommentUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                L.e("error：" + msg);
                errorResponse(msg);
            }

            @Override
            public void onSuccess(String data) {
                CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                if (response.getTaskMessage() != null && !StringUtils.isEmptyString(response.getTaskMessage())) {
                    CommonToast.show(response.getTaskMessage());
                }
                // Reloads page 0 after posting, which replaces the list with the server's current
                // comments, then empties the input box.
                queryArticleComment(articleId, page);
                CommonToast.show("添加评论成功!");
                contentEtv.setText("");
            }
        }, this);
    }

    /**
     * 阅读分析
     */
    private void readAnalytics() {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("itemId", this.articleId);
        map.put("itemType", 1);
        // Seconds by integer division, so 95400 ms since creation sends 95. Errors are ignored
        // here, unlike in the other calls.
        map.put("second", new Long((endTime - startTime) / 1000).intValue());  //阅读时长
        HttpUtil.getInstance().post(Url.getPlayBackAnalyticsUrl(true), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSuccess(String data) {
                L.d("data:" + data);
            }
        }, this);
    }

    /**
     * 收藏背景
     *
     * @param isFlag 是否已收藏
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void updataCollectBg(boolean isFlag) {
        // Uses the selected icon when favorited. Bounds must be set, because setCompoundDrawables
        // draws with the drawable's own bounds rather than its intrinsic size.
        if (isFlag) {
            drawable = getResources().getDrawable(R.drawable.icon_fav_selected);
        } else {
            drawable = getResources().getDrawable(R.drawable.icon_fav_normal);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        favNumTv.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 关注背景
     */
    private void unFollowedVideoText() {
        // Sets the label, background and text colour for the not-followed state; followedVideoText
        // below sets the followed state.
        isFollowedTv.setText("+ 关注");
        isFollowedTv.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_followed));
        isFollowedTv.setTextColor(ResUtil.getColor(R.color.black));
    }

    private void followedVideoText() {
        isFollowedTv.setText("已关注");
        isFollowedTv.setBackground(ResUtil.getDrawable(R.drawable.redius_followed_bg));
        isFollowedTv.setTextColor(ResUtil.getColor(R.color.followed_text_color));
    }

    /**
     * 点赞背景
     *
     * @param itemUpBg      点赞背景
     * @param commentUpFlag 赞或踩
     */
    private void setLikeorDisLikeBg(TextView itemUpBg, Boolean commentUpFlag) {
        if (commentUpFlag) {
            drawable = getResources().getDrawable(R.drawable.ic_liked);
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_not_praise);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        itemUpBg.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 获取用户信息
     */
    private void getUserCurrentData() {
        // userId keeps its old value when no user data is stored. It is passed to the folder
        // dialog and to the code-6 error redirect.
        token = UserDataManager.getToken();
        UserHomeUiEntity userData = UserDataManager.getUserData();
        if (userData != null) {
            userId = userData.getId() + "";
        }
    }

    /**
     * 微信小程序分享
     *
     * @param shareMedia 平台
     */
    private void shareWechatMiniAction(SHARE_MEDIA shareMedia) {
        // Both share helpers attach umShareListener, so a successful share on any platform raises
        // the share count and posts share analytics.
        ShareHelper.action(this)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(umMin)
                .share();
    }

    /**
     * 微信、朋友圈、微博、QQ、QQ空间分享
     *
     * @param web        WEB链接
     * @param shareMedia 平台
     */
    private void shareAction(UMWeb web, SHARE_MEDIA shareMedia) {
        ShareHelper.action(this)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Builds both share payloads from the same poster thumbnail, share URL, title and description,
     * using empty strings for missing fields. Called at the end of setData.
     */
    private void setShareData(ArticleDescBean.DataBean articleBean) {
        /***************分享*************/
        UMImage thumb = new UMImage(this, articleBean.getPoster() != null ? articleBean.getPoster() : "");
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;
        web = new UMWeb(articleBean.getShareUrl() != null ? articleBean.getShareUrl() : "");
        web.setTitle(articleBean.getShareTitle() != null ? articleBean.getShareTitle() : "");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(articleBean.getShareDescribes() != null ? articleBean.getShareDescribes() : "");//描述

        //小程序
        shareMini = articleBean.getShareMini() != null ? articleBean.getShareMini() : "";
        umMin = new UMMin(articleBean.getShareUrl() != null ? articleBean.getShareUrl() : "");
        umMin.setThumb(thumb);  //设置小程序的缩略图
        umMin.setTitle(articleBean.getShareTitle() != null ? articleBean.getShareTitle() : "");
        umMin.setDescription(articleBean.getShareDescribes() != null ? articleBean.getShareDescribes() : "");
        umMin.setPath(shareMini);
        umMin.setUserName("MINI_PROGRAM_USER_NAME");
    }

    /**
     * 分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The counter is raised locally and shown as a raw number, without the 万 formatting
            // that setData uses.
            shareCount += 1;
            shareCountTv.setText(shareCount + "");
            shareAnalytics();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Failure and cancel only show a toast naming the platform; the share count is left
            // untouched.
            CommonToast.normalShow(share_media + "分享失败啦");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            CommonToast.show(share_media + "分享取消了");
        }
    };


    /**
     * 分享分析
     */
    private void shareAnalytics() {
        // articleBean is non-null here, because a share can only start from articleShare, which
        // returns early before the details load.
        Map<String, Object> mapShare = new HashMap<>();
        mapShare.put("accessToken", UserDataManager.getToken());
        mapShare.put("changeType", 1);
        mapShare.put("id", this.articleId);  //资源ID
        mapShare.put("url", articleBean.getUrl() != null ? articleBean.getUrl() : "");    //分享链接

        HttpUtil.getInstance().post(Url.getAnalyticsUrl(true), mapShare, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                errorResponse(msg);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    CommonResponse response = new Gson().fromJson(data, CommonResponse.class);
                    CommonToast.show(response.getMessage());
                    if (response.getTaskMessage() != null && !StringUtils.isEmptyString(response.getTaskMessage())) {
                        CommonToast.show(response.getTaskMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }

    /**
     * Loads the article URL first, then copies the details into views and fields: favorite state,
     * counts, channel, follow state, related list and share data. An exception stops the remaining
     * steps and is only printed.
     */
    private void setData(ArticleDescBean.DataBean articleBean) {
        try {
            String url = articleBean.getDemoUrl() != null ? articleBean.getDemoUrl() : "";
            loadUrl(webView, url);
            isFavorited = articleBean.isFavorite();
            updataCollectBg(isFavorited);
            articleName = articleBean.getName() != null ? articleBean.getName() : "";
            articleTitleTv.setText(articleName);    //标题
            channelNameTv.setText(articleBean.getChannelName() != null ? articleBean.getChannelName() : "");  //频道名称
            Glide.with(this).load(Uri.parse(articleBean.getChannelAvatar() != null ? articleBean.getChannelAvatar() : "")).into(channelPosterIV);
            favcount = articleBean.getFavoritesCount();
            // Uses the same ten-thousand rule as the related list: 25300 favorites show "2.53万",
            // while 9999 shows "9999".
            if (favcount > 10000) {
                favNumTv.setText(String.format("%.2f", (favcount / 10000.0)) + "万"); //收藏数量
            } else {
                favNumTv.setText(favcount + "");
            }
            if (articleBean.getCommentsCount() > 10000) {
                commentNumTv.setText(String.format("%.2f", (articleBean.getCommentsCount() / 10000.0)) + "万"); //评论数量
                commentCountTv.setText("评论（" + String.format("%.2f", (articleBean.getCommentsCount() / 10000.0)) + "万）");
            } else {
                commentNumTv.setText(articleBean.getCommentsCount() + "");
                commentCountTv.setText("评论（" + articleBean.getCommentsCount() + "）");
            }
            shareCount = articleBean.getSharesCount();
            if (articleBean.getSharesCount() > 10000) {
                shareCountTv.setText(String.format("%.2f", (articleBean.getSharesCount() / 10000.0)) + "万");
            } else {
                shareCountTv.setText(articleBean.getSharesCount() + "");
            }
            if (articleBean.getPlayedCount() > 10000) {
                channelDescTv.setText(DateFormat.format(articleBean.getPublishedAt()) + " · " + String.format("%.2f", (articleBean.getPlayedCount() / 10000.0)) + "万次阅读");
            } else {
                channelDescTv.setText(DateFormat.format(articleBean.getPublishedAt()) + " · " + articleBean.getPlayedCount() + "次阅读");
            }
            // channelId and isFollowed are kept for the channel screen link and the follow toggle.
            channelId = articleBean.getChannelId();
            isFollowed = articleBean.isFollow();            //是否关注
            if (articleBean.isFollow()) {
                followedVideoText();
            } else {
                unFollowedVideoText();
            }
            // The related section shows only for a non-empty list. The new items replace
            // relatedList in place, so the adapter built in initView sees them.
            if (articleBean.getAbouts() != null && articleBean.getAbouts().size() > 0) {
                relatedArticleRl.setVisibility(View.VISIBLE);
                relatedList.clear();
                relatedList.addAll(articleBean.getAbouts());
                relatedAdapter.notifyDataSetChanged();
            } else {
                relatedArticleRl.setVisibility(View.GONE);
            }
            //分享数据
            setShareData(articleBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects msg to be a JSON error body, and its message is always shown. Code 6 opens
     * QusWebViewActivity with the user ID; codes 2 and 7 open login and clear the stored user
     * data; any other code only shows the toast.
     */
    private void errorResponse(String msg) {
        CommonResponse commonResponse = new Gson().fromJson(msg, CommonResponse.class);
        showToast(commonResponse.getMessage());
        switch (commonResponse.getCode()) {
            case 6:
                startActivity(new Intent(ArticleDesActivity.this, QusWebViewActivity.class).putExtra("userId", userId));
                break;
            case 2:
            case 7://需要重新登录
                Intent intent = new Intent(this, LoginMainActivity.class);
                startActivity(intent);
                UserDataManager.setUserData(null);
                break;
        }
    }

    /**
     * Uses the EditText's own context and window token, so it can be called from anywhere that
     * holds the view.
     */
    public static void closeKeybord(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(
                INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
