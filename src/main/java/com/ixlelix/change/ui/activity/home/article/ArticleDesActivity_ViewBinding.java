/*
 * Wires the article detail screen. It looks up more than twenty views in the activity's layout,
 * including the web view, two lists, comment controls and channel header, and assigns them to the
 * activity's fields. Nine of these views forward taps to the activity's single onViewClicked
 * method through debouncing listeners. Lookups run in one constructor pass that aborts on the
 * first missing or mistyped view. unbind, which may run once, clears every field and detaches each
 * listener.
 */
package com.ixlelix.change.ui.activity.home.article;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ArticleDesActivity_ViewBinding implements Unbinder {
    private ArticleDesActivity target;

    /**
     * One holder per tappable view. Seven of them are also activity fields, and two (back and
     * related channel) are not, so unbind needs these to detach every listener.
     */
    private View viewArticleShare;
    private View viewIsFollowed;
    private View viewMoreComment;
    private View viewArticleCommentCount;
    private View viewFavComment;
    private View viewSendComment;
    private View viewGuilde;
    private View viewBack;
    private View viewRelatedChannel;

    @UiThread
    public ArticleDesActivity_ViewBinding(ArticleDesActivity target) {
        // Searches the window's decor view, which requires the activity's content view to be in
        // place first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleDesActivity_ViewBinding(final ArticleDesActivity target, View source) {
        this.target = target;

        View view;
        // For views that are both fields and tap targets, the plain view is found once and then
        // cast. The same object serves the field, the holder and the listener.
        view = Utils.findRequiredView(source, R.id.id_article_share, "field 'shareCountTv' and method 'onViewClicked'");
        target.shareCountTv = Utils.castView(view, R.id.id_article_share, "field 'shareCountTv'", TextView.class);
        viewArticleShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Display-only views are fetched and type-checked in one call. Any absent id throws
        // IllegalStateException, naming the field in the message.
        target.articleTitleTv = Utils.findRequiredViewAsType(source, R.id.id_article_title, "field 'articleTitleTv'", TextView.class);
        target.channelPosterIV = Utils.findRequiredViewAsType(source, R.id.channel_author_img, "field 'channelPosterIV'", ImageView.class);
        target.channelNameTv = Utils.findRequiredViewAsType(source, R.id.channel_author_name, "field 'channelNameTv'", TextView.class);
        target.channelDescTv = Utils.findRequiredViewAsType(source, R.id.channel_updata_time, "field 'channelDescTv'", TextView.class);
        // The follow label is tappable, so the activity can act on it and also change its text
        // through the field.
        view = Utils.findRequiredView(source, R.id.is_followed, "field 'isFollowedTv' and method 'onViewClicked'");
        target.isFollowedTv = Utils.castView(view, R.id.is_followed, "field 'isFollowedTv'", TextView.class);
        viewIsFollowed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.id_webView, "field 'webView'", WebView.class);
        target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'recyclerViewComment'", RecyclerView.class);
        target.recyclerViewRelated = Utils.findRequiredViewAsType(source, R.id.recycler_related, "field 'recyclerViewRelated'", RecyclerView.class);
        target.relatedArticleRl = Utils.findRequiredViewAsType(source, R.id.id_related_article, "field 'relatedArticleRl'", RelativeLayout.class);
        target.commentRl = Utils.findRequiredViewAsType(source, R.id.id_comment_rl, "field 'commentRl'", RelativeLayout.class);
        // The more-comments row is bound as a LinearLayout. A layout using another container class
        // at this id would make the cast throw.
        view = Utils.findRequiredView(source, R.id.id_more_comment, "field 'llMoreComment' and method 'onViewClicked'");
        target.llMoreComment = Utils.castView(view, R.id.id_more_comment, "field 'llMoreComment'", LinearLayout.class);
        viewMoreComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.commentCountTv = Utils.findRequiredViewAsType(source, R.id.id_comment_count, "field 'commentCountTv'", TextView.class);
        target.contentEtv = Utils.findRequiredViewAsType(source, R.id.id_comment_etv, "field 'contentEtv'", EditText.class);
        target.articleView = Utils.findRequiredViewAsType(source, R.id.id_article_content, "field 'articleView'", RelativeLayout.class);
        target.noCommentView = Utils.findRequiredViewAsType(source, R.id.id_no_comment_data, "field 'noCommentView'", TextView.class);
        // The comment-count label both shows the number and acts as a tap target. The favourite
        // label below works the same way.
        view = Utils.findRequiredView(source, R.id.id_article_comment_count, "field 'commentNumTv' and method 'onViewClicked'");
        target.commentNumTv = Utils.castView(view, R.id.id_article_comment_count, "field 'commentNumTv'", TextView.class);
        viewArticleCommentCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_fav_comment, "field 'favNumTv' and method 'onViewClicked'");
        target.favNumTv = Utils.castView(view, R.id.id_fav_comment, "field 'favNumTv'", TextView.class);
        viewFavComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The send control is an ImageView here, unlike the comment screens where it has no field
        // at all.
        view = Utils.findRequiredView(source, R.id.id_send_comment, "field 'commentBtn' and method 'onViewClicked'");
        target.commentBtn = Utils.castView(view, R.id.id_send_comment, "field 'commentBtn'", ImageView.class);
        viewSendComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.bottomRl = Utils.findRequiredViewAsType(source, R.id.id_comment_bottom, "field 'bottomRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.id_guilde_view, "field 'guildeView' and method 'onViewClicked'");
        target.guildeView = Utils.castView(view, R.id.id_guilde_view, "field 'guildeView'", RelativeLayout.class);
        viewGuilde = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The back and related-channel views have no fields, so their holders are the only
        // references that let unbind reach them.
        view = Utils.findRequiredView(source, R.id.id_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Every listener in this constructor calls the same method, so adding a tappable view
        // means handling its id inside onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_related_channel, "method 'onViewClicked'");
        viewRelatedChannel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDesActivity target = this.target;
        // Throws on a second call, because the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twenty-one view fields so the activity, including its web view field, no
        // longer holds the released layout.
        target.shareCountTv = null;
        target.articleTitleTv = null;
        target.channelPosterIV = null;
        target.channelNameTv = null;
        target.channelDescTv = null;
        target.isFollowedTv = null;
        target.webView = null;
        target.recyclerViewComment = null;
        target.recyclerViewRelated = null;
        target.relatedArticleRl = null;
        target.commentRl = null;
        target.llMoreComment = null;
        target.commentCountTv = null;
        target.contentEtv = null;
        target.articleView = null;
        target.noCommentView = null;
        target.commentNumTv = null;
        target.favNumTv = null;
        target.commentBtn = null;
        target.bottomRl = null;
        target.guildeView = null;

        // Each listener captures the activity. Setting them to null before dropping the holders
        // ensures no view keeps a path back to it.
        viewArticleShare.setOnClickListener(null);
        viewArticleShare = null;
        viewIsFollowed.setOnClickListener(null);
        viewIsFollowed = null;
        viewMoreComment.setOnClickListener(null);
        viewMoreComment = null;
        viewArticleCommentCount.setOnClickListener(null);
        viewArticleCommentCount = null;
        viewFavComment.setOnClickListener(null);
        viewFavComment = null;
        viewSendComment.setOnClickListener(null);
        viewSendComment = null;
        viewGuilde.setOnClickListener(null);
        viewGuilde = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRelatedChannel.setOnClickListener(null);
        viewRelatedChannel = null;
    }
}
