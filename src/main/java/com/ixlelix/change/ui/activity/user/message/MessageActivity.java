// The message centre behind UserTabFragment's bell (layout activity_message).
package com.ixlelix.change.ui.activity.user.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.databinding.ActivityMessageBinding;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.thirdsdk.CustomerHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.MyCommentActivity;
import com.ixlelix.change.ui.activity.user.ReceivePraiseActivity;
import com.ixlelix.change.util.CustomerUtil;

/**
 * 消息中心：收到的赞、评论回复、客服消息、系统通知，各项显示未读数（来自缓存的用户数据与客服 SDK）。
 */
public class MessageActivity extends BaseActivity {

    /**
     * Set in onCreate and read in onResume, which always runs after it, so it is never null there.
     */
    private ActivityMessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.idBack.setOnClickListener(v -> finish());
        // Likes and comments open their own list screens; the badges change on return because
        // onResume recounts them.
        binding.idReceivedLike.setOnClickListener(v -> startActivity(new Intent(this, ReceivePraiseActivity.class)));
        binding.idComment.setOnClickListener(v -> startActivity(new Intent(this, MyCommentActivity.class)));
        // Opens the customer-service conversation titled "在线客服"; the two null arguments go to
        // CustomerUtil as they are.
        binding.idChangeCustomer.setOnClickListener(v -> CustomerUtil.openConversation(this, null, "在线客服", null));
    }

    @Override
    protected void onResume() {
        // Counts are rebuilt on every resume from UserDataManager.getUserData() and
        // CustomerHelper, so they are only as fresh as those sources.
        super.onResume();
        UserHomeUiEntity user = UserDataManager.getUserData();
        int like = 0, comment = 0, system = 0;
        if (user != null) {
            like = count(user.getLikeUnreadCount());
            // The comment badge sums reply and comment unread counts, e.g. 3 replies and 2
            // comments show 5.
            comment = count(user.getReplyUnreadCount()) + count(user.getCommentUnreadCount());
            system = count(user.getSystemMessageUnreadCount());
        }
        showNum(binding.idLikeNum, like);
        showNum(binding.idCommentNum, comment);
        showNum(binding.idSystemMessNum, system);
        showNum(binding.idCustomerNum, CustomerHelper.getUnreadCount());
    }

    /**
     * Treats a null Integer as 0 so the sums above never fail on unboxing.
     */
    private static int count(Integer value) {
        return value == null ? 0 : value;
    }

    private static void showNum(TextView tv, int num) {
        // 100 or more shows "99+"; 99 still shows "99".
        tv.setText(num > 99 ? "99+" : String.valueOf(num));
        // Zero or a negative count hides the badge entirely.
        tv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }
}
