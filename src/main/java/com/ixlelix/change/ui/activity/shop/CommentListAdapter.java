/*
 * Binds each reply of a goods evaluation into a list row for GoodsCommentDesActivity, held as
 * owner and called back for likes, reports and icon drawing through its shared drawable field.
 * Replies to the evaluation itself show their body as plain text. Replies to another reply show an
 * HTML prefix plus the body, and their link spans are swapped for the owner's FeedTextViewURLSpan,
 * so tapping the body starts a reply to that comment in the owner's input box.
 */
package com.ixlelix.change.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.evaluation.EvaluationDescBean;
import com.ixlelix.change.ui.activity.user.ImageViewActivity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.util.DateFormat;
import com.ixlelix.change.util.StringUtils;

import java.util.List;

class CommentListAdapter extends RecyclerCommonAdapter<EvaluationDescBean.DataBean.CommentsBean> {
    final GoodsCommentDesActivity owner;

    CommentListAdapter(final GoodsCommentDesActivity activity, Context context0, List<EvaluationDescBean.DataBean.CommentsBean> list0, int itemLayout) {
        super(context0, list0, itemLayout
        );
        this.owner = activity;
    }

    @Override
    public void convert(RecyclerViewHolder holder, EvaluationDescBean.DataBean.CommentsBean itemBean, int position) {
        holder.setFrescoImg(R.id.id_user_avatar, Uri.parse(itemBean.getAvatar()));
        holder.setText(R.id.id_user_name, itemBean.getNickname());
        holder.setFrescoImg(R.id.id_user_level, Uri.parse("" + itemBean.getLevelImage()));
        holder.setText(R.id.id_comment_time, DateFormat.format(itemBean.getCreateAt()));
        holder.setText(R.id.id_comment_up, "" + itemBean.getLikesCount());
        holder.setText(R.id.id_comment_content, itemBean.getBody());
        // The first row hides its top divider. Every other row must set it visible again, because
        // a recycled view keeps the state from its previous binding.
        if (position == 0)
            holder.getView(R.id.id_top_line).setVisibility(View.GONE);
        else
            holder.getView(R.id.id_top_line).setVisibility(View.VISIBLE);
        holder.setOnClickListener(R.id.id_user_avatar, view -> {owner.startActivity(new Intent(this.context, ImageViewActivity.class).putExtra("img_url", itemBean.getAvatar()));});
        holder.setOnClickListener(R.id.id_user_name, view -> {owner.startActivity(new Intent(this.context, ImageViewActivity.class).putExtra("img_url", itemBean.getAvatar()));});
        TextView commentUpTv = holder.getView(R.id.id_comment_up);
        if (Boolean.valueOf(itemBean.isLike())) {
            // The icon goes through the owner's shared drawable field. setBounds is needed because
            // setCompoundDrawables draws with the drawable's existing bounds.
            owner.drawable = owner.getResources().getDrawable(com.ixlelix.change.R.drawable.ic_liked);
        } else {
            owner.drawable = owner.getResources().getDrawable(com.ixlelix.change.R.drawable.ic_not_praise);
        }
        owner.drawable.setBounds(0, 0, owner.drawable.getMinimumWidth(), owner.drawable.getMinimumHeight());
        commentUpTv.setCompoundDrawables(owner.drawable, null, null, null);
        // A one-element array lets the click lambda change the captured count, since Java lambdas
        // capture only effectively final locals.
        final int[] commentLikeCount = {owner.commentList.get(position).getLikesCount()};
        holder.setOnClickListener(R.id.id_comment_up, v -> {
                // Liking needs a non-empty token; without one the tap opens the login screen.
                if (!StringUtils.isEmptyString(UserDataManager.getToken())) {
                    Boolean likeOrNo = owner.commentList.get(position).isLike();
                    if (likeOrNo) {
                        commentLikeCount[0] = commentLikeCount[0] - 1;
                        // Only the displayed count is clamped at zero. For example, a liked reply
                        // with a stored count of 0 becomes -1 in the array and in setLikesCount,
                        // while the view shows 0.
                        holder.setText(R.id.id_comment_up, String.valueOf(commentLikeCount[0] < 0 ? 0 : commentLikeCount[0]));
                        // Type 1 marks a reply like, and the owner uses type 2 for the evaluation
                        // itself. The count and icon change before the request returns.
                        owner.thumbsUp(itemBean.getId(), false, 1);
                    } else {
                        commentLikeCount[0] = commentLikeCount[0] + 1;
                        holder.setText(R.id.id_comment_up, String.valueOf(commentLikeCount[0]));
                        owner.thumbsUp(itemBean.getId(), true, 1);
                    }
                    // Writing the toggled state and count back into the bean keeps them when the
                    // row is bound again after scrolling.
                    itemBean.setLike(!likeOrNo);
                    itemBean.setLikesCount(commentLikeCount[0]);
                    owner.setLikeorDisLikeBg(commentUpTv, !likeOrNo, false);
                } else
                    owner.startActivity(new Intent(owner, LoginMainActivity.class));
            });
        holder.setOnClickListener(R.id.id_report, view -> {
            // Rows report with type 0; the owner reports the evaluation itself with type 1.
            owner.doReport(itemBean.getId(), 0);
        });
        TextView userNameTv = holder.getView(R.id.id_user_name);
        ImageView avatarFlagImg = holder.getView(R.id.id_avatar_flag);
        // Gem owners always get the gem badge and the highlighted name colour. Other users show
        // the flag only when getPro() is above zero, and the highlighted colour only when
        // getVerified() is 1.
        if (!itemBean.isGemOwner()) {
            avatarFlagImg.setVisibility(itemBean.getPro() > 0 ? View.VISIBLE : View.GONE);
            avatarFlagImg.setImageResource(UserDataManager.getAvatarFlagResID(itemBean.getPro()));
            if (itemBean.getVerified() == 1) {
                userNameTv.setTextColor(Color.parseColor("#ff6b43"));
            } else {
                userNameTv.setTextColor(Color.parseColor("#666666"));
            }
        } else {
            avatarFlagImg.setVisibility(View.VISIBLE);
            avatarFlagImg.setImageResource(R.drawable.icon_avatar_gem_small);
            userNameTv.setTextColor(Color.parseColor("#ff6b43"));
        }
        // A reply whose parent differs from the root answers another reply, so it gets the linked
        // prefix form.
        if (!TextUtils.equals(itemBean.getRootId(), itemBean.getParentId())) {
            TextView mTextView = holder.getView(R.id.id_comment_content);
            // The nickname and body are HTML-escaped so markup inside them stays text. The href
            // values toName and content become the click strings of the custom spans.
            String textOne = "<a style=\"text-decoration:none;\" href='toName'><font color='#1468a3'>" + TextUtils.htmlEncode(String.valueOf(itemBean.getReplyNickname())) + ":</font> </a>";
            String textTwo = "<font color='#484848'><a style=\"text-decoration:none;\" href='content'>" + TextUtils.htmlEncode(String.valueOf(itemBean.getBody())) + " </a></font>";
            mTextView.setText(Html.fromHtml("回复" + textOne + textTwo));
            // Setting the movement method before reading the text makes the TextView store it as a
            // Spannable, which the cast below relies on. It also routes touches on spans to their
            // onClick.
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = mTextView.getText();

            int start = 0;
            int end = text.length();
            Spannable sp = (Spannable) mTextView.getText();
            URLSpan[] urls = sp.getSpans(start, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans drops every span copied from the HTML, font colours included. The only
            // styling left is what FeedTextViewURLSpan.updateDrawState applies.
            style.clearSpans();// should clear old spans
            String hintTxt = owner.commentList.get(position).getNickname();
            int commentId = owner.commentList.get(position).getId();
            for (URLSpan urlSpan : urls) {
                GoodsCommentDesActivity.FeedTextViewURLSpan myURLSpan = owner.new FeedTextViewURLSpan(urlSpan.getURL(), context, "", itemBean.getNickname(), itemBean.getBody(), itemBean.getReplyUserId(), hintTxt, commentId, owner.commentBodyEtv);
                style.setSpan(myURLSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTextView.setText(style);
            // setMovementMethod switches these flags on; they are turned back off here.
            mTextView.setFocusable(false);
            mTextView.setClickable(false);
            mTextView.setLongClickable(false);
        } else {
            holder.setText(R.id.id_comment_content, itemBean.getBody() != null ? itemBean.getBody() : "");
        }
    }
}
