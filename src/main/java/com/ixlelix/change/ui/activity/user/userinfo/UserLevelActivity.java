/*
 * Shows the signed-in user's level page. It fetches level data from the server, then fills a
 * header, a horizontally paged carousel of rights for each level, a matching strip of level steps
 * and a vertical list of tasks. onCreate binds the views, starts the request in initData and
 * builds the adapters in initView; the reply reaches setData, which refills the shared rightsList
 * and tasksList in place and notifies the adapters. rightsList backs both the rights carousel and
 * the step strip, and currLevel decides which step is drawn as current and where both lists start.
 * When the carousel comes to rest, its scroll listener moves the step strip and shows the extra
 * level text only on the current level.
 */
package com.ixlelix.change.ui.activity.user.userinfo;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.user.UserLevelBean;
import com.ixlelix.change.ui.activity.base.StatusBarBaseActivity;
import com.ixlelix.change.ui.activity.user.task.TaskActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.FullyGridLayoutManager;
import com.ixlelix.change.ui.view.widget.ScrollLinearLayoutManager;
import com.ixlelix.change.util.CustomTagHandler;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.RichTextUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;
import com.ixlelix.change.util.image.HtmlImageGetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserLevelActivity extends StatusBarBaseActivity {
    @BindView(R.id.id_user_avatar)
    ImageView userAvatar;
    @BindView(R.id.id_user_name)
    TextView userNameTv;
    @BindView(R.id.id_user_level)
    ImageView userLevel;
    @BindView(R.id.id_user_info)
    TextView userInfoTv;
    @BindView(R.id.id_recycler)
    RecyclerView rightsRecyclerView;
    @BindView(R.id.id_step_recycler)
    RecyclerView stepRecyclerView;
    @BindView(R.id.id_level_recycler)
    RecyclerView taskRecyclerView;
    @BindView(R.id.id_submit_pro)
    Button idSubmitPro;
    @BindView(R.id.id_level_extras)
    TextView levelExtraTv;
    private RecyclerCommonAdapter<UserLevelBean.DataBean.RightsBeanX> rightsAdapter;
    /**
     * Shared by rightsAdapter and stepAdapter, so the carousel and the step strip always have the
     * same item count; setData clears and refills this same list object rather than replacing it.
     */
    List<UserLevelBean.DataBean.RightsBeanX> rightsList = new ArrayList<>();
    /**
     * Its setmCanHorScroll flag is set true before each programmatic smoothScrollBy and set false
     * when a step is touched.
     */
    private ScrollLinearLayoutManager stepLayoutManager;
    private RecyclerCommonAdapter<UserLevelBean.DataBean.RightsBeanX> stepAdapter;
    private RecyclerCommonAdapter<UserLevelBean.DataBean.TasksBean> tasksAdapter;
    List<UserLevelBean.DataBean.TasksBean> tasksList = new ArrayList<>();
    /**
     * Compared directly with adapter positions, so level N is the item at index N; it stays 0
     * until setData runs.
     */
    private int currLevel;
    /**
     * HTML text shown under the carousel; setData stores "" when the server sends null.
     */
    private String levelExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(true, Color.parseColor("#494949"), 0);
        setContentView(R.layout.layout_user_level);
        // Views must be bound before initData and initView use them, and setData relies on the
        // adapters that initView creates.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.id_title_back, R.id.id_user_avatar, R.id.id_submit_pro})
    public void onViewClicked(View view) {
        // The submit button opens TaskActivity and the back button closes this screen.
        switch (view.getId()) {
            case R.id.id_submit_pro:
                startActivity(new Intent(UserLevelActivity.this, TaskActivity.class));
                break;
            case R.id.id_title_back:
                finish();
                break;
        }
    }

    private void initData() {
        // Without a network connection no request is made, so the page stays empty and shows no
        // message.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, String> loginParams = new HashMap<>();
            //简易参数
            loginParams.put("accessToken", UserDataManager.getToken());
            // The level endpoint is the user base URL plus "/level", and the access token is the
            // only parameter.
            String signIn = Url.getUserUrl(true) + "/level";
            HttpUtil.getInstance().get(signIn, loginParams, new HttpUtil.HttpCallback() {

                @Override
                public void onError(String result) {
                    super.onError(result);
                    Gson gson = new Gson();
                    // The error body is read as a CommonResponse for its message; codes 7 and 2
                    // also clear the stored user data.
                    CommonResponse commonResponse = gson.fromJson(result, CommonResponse.class);
                    UserLevelActivity.this.showToast(commonResponse.getMessage());
                    if (commonResponse.getCode() == 7 || commonResponse.getCode() == 2) {
                        UserDataManager.setUserData(null);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    UserLevelActivity.this.showToast(msg);
                }

                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    try {
                        // The reply is parsed twice: first as CommonResponse, then that object's
                        // toString() is fed back to Gson as UserLevelBean, so this depends on
                        // toString() returning JSON text. Any parse exception is caught and
                        // printed, and the page stays unfilled.
                        UserLevelBean userLevelBean = gson.fromJson(gson.fromJson(result, CommonResponse.class).toString(), UserLevelBean.class);
                        if (userLevelBean != null && userLevelBean.getData() != null) {
                            setData(userLevelBean.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, UserLevelActivity.this);
        }

    }

    private void initView() {
        // The step strip cannot take focus and is disabled; the carousel's scroll listener moves
        // it instead.
        stepRecyclerView.setFocusable(false);
        stepRecyclerView.setFocusableInTouchMode(false);
        stepRecyclerView.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UserLevelActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rightsRecyclerView.setLayoutManager(linearLayoutManager);
        rightsRecyclerView.setNestedScrollingEnabled(false);
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
        // listener, so the listener is cleared before every attach in this class.
        rightsRecyclerView.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(rightsRecyclerView);
        rightsAdapter = new RecyclerCommonAdapter<UserLevelBean.DataBean.RightsBeanX>(UserLevelActivity.this, rightsList, R.layout.layout_item_user_level_right) {
            @Override
            public void convert(RecyclerViewHolder holder, UserLevelBean.DataBean.RightsBeanX rightsBeanX, int position) {
                RecyclerView rightRecycler = (RecyclerView) holder.getView(R.id.id_right_recycler);
                View rightRoot = (RelativeLayout) holder.getView(R.id.id_root_right);
                ViewGroup.MarginLayoutParams rightRootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first card gets a 57 px left margin and the last gets a 57 px right margin.
                // A one-item list matches only the first branch, so it gets only the left margin.
                if (position == 0) {
                    rightRootParams.setMargins(57, 0, 0, 0);
                } else if (position == (rightsList.size() - 1)) {
                    rightRootParams.setMargins(0, 0, 57, 0);
                } else {
                    rightRootParams.setMargins(0, 0, 0, 0);
                }
                // Each card is 90% of the screen width, for example 972 px on a 1080 px screen, so
                // a neighbouring card peeks in at the edge.
                rightRootParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                rightRoot.setLayoutParams(rightRootParams);
                // Each card holds a four-column grid of rights thumbnails, and a new inner adapter
                // is built on every bind.
                LinearLayoutManager linearLayoutManager = new FullyGridLayoutManager(mContext, 4);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rightRecycler.setLayoutManager(linearLayoutManager);
                rightRecycler.setNestedScrollingEnabled(false);
                List<UserLevelBean.DataBean.RightsBeanX.RightsBean> levelRights = rightsBeanX.getRights();

                RecyclerCommonAdapter adapter = new RecyclerCommonAdapter<UserLevelBean.DataBean.RightsBeanX.RightsBean>(UserLevelActivity.this, levelRights, R.layout.layout_item_right) {
                    @Override
                    public void convert(RecyclerViewHolder holder, UserLevelBean.DataBean.RightsBeanX.RightsBean rightsBean, int position) {
                        // A null thumbnail becomes an empty Uri.
                        holder.setFrescoImg(R.id.id_right, Uri.parse(rightsBean.getThumb() != null ? rightsBean.getThumb() : ""));
                    }
                };
                adapter.setOnItemClickListener((view3, position1) -> {
                    // Tapping a thumbnail passes that right's URL, or "" when it is null, to
                    // JumpUtils.openActivity.
                    JumpUtils.openActivity(UserLevelActivity.this, levelRights.get(position1).getUrl() != null ? levelRights.get(position1).getUrl() : "");
                });
                rightRecycler.setAdapter(adapter);
            }
        };
        rightsRecyclerView.setAdapter(rightsAdapter);
        rightsRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set from the sign of the latest dx; true means the content last moved toward later
            // items.
            public boolean isSlidingToLeft = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) rightsRecyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, currPos becomes the card in the middle. With three
                    // visible items it is the centre one: first 3 and last 5 give 4, and first 0
                    // and last 2 give 1. With two visible items it is the last, so 4 and 5 give 5,
                    // except that 0 and 1 give 0. Any other count leaves it at 0.
                    int currPos = 0;
                    int firstPos = manager.findFirstVisibleItemPosition();
                    int lastPos = manager.findLastVisibleItemPosition();
                    L.d("firstPos :" + firstPos);
                    L.d("lastPos：" + lastPos);
                    if (lastPos - firstPos == 2) {
                        if (firstPos == 0) {
                            currPos = 1;
                        } else {
                            currPos = lastPos - 1;
                        }
                    } else if (lastPos - firstPos == 1) {
                        if (firstPos != 0) {
                            currPos = lastPos;
                        } else {
                            currPos = 0;
                        }
                    }
                    L.d("currPos:" + currPos);
                    // The step child is read by an index counted from the carousel's first visible
                    // position. When currPos is 4 and firstPos is 3, the offset is 1, so child 0
                    // is used. A missing child gives a distance of 0, so the strip does not move.
                    View stepChild = currPos - firstPos > 0 && currPos != 6 ? stepRecyclerView.getChildAt(currPos - firstPos - 1) : stepRecyclerView.getChildAt(currPos - firstPos);
                    int right = stepChild != null ? stepChild.getRight() : 0;
                    L.d("right" + right);
                    // A valid index while moving toward later items scrolls the strip forward by
                    // the child's right edge; every other case scrolls back by the same amount.
                    // Scrolling is enabled first in both branches.
                    if (currPos - firstPos >= 0 && currPos - firstPos < stepRecyclerView.getChildCount() && isSlidingToLeft) {
                        // 向左
                        stepLayoutManager.setmCanHorScroll(true);
                        stepRecyclerView.smoothScrollBy(right, 0);

                    } else {
                        // 向右
                        stepLayoutManager.setmCanHorScroll(true);
                        stepRecyclerView.smoothScrollBy(-right, 0);

                    }
                    // About 100 ms later the snap helper is re-attached to the step strip so it
                    // settles onto a single step.
                    new Handler().postDelayed(() -> {
                        stepRecyclerView.setOnFlingListener(null);
                        new PagerSnapHelper().attachToRecyclerView(stepRecyclerView);
                    }, 100);
                    // The extra level text shows only while the card at rest is the user's own
                    // level.
                    if (currPos == currLevel) {
                        levelExtraTv.setVisibility(View.VISIBLE);
                    } else {
                        levelExtraTv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSlidingToLeft = dx > 0;
            }

        });
        stepLayoutManager = new ScrollLinearLayoutManager(UserLevelActivity.this);
        stepLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Scrolling starts disabled; setData enables it after positioning the strip at currLevel.
        stepLayoutManager.setmCanHorScroll(false);
        stepRecyclerView.setLayoutManager(stepLayoutManager);
        stepRecyclerView.setNestedScrollingEnabled(false);
        stepRecyclerView.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(stepRecyclerView);
        stepAdapter = new RecyclerCommonAdapter<UserLevelBean.DataBean.RightsBeanX>(UserLevelActivity.this, rightsList, R.layout.layout_level_step) {
            @Override
            public void convert(RecyclerViewHolder holder, UserLevelBean.DataBean.RightsBeanX rightsBeanX, int position) {
                View stepRoot = (RelativeLayout) holder.getView(R.id.id_step);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Each step is 40% of the screen wide. The first gets a 30% left margin and the
                // last a 30% right margin (30 + 40 + 30 = 100), so the end steps can sit centred.
                // On a 1080 px screen that is a 432 px step with a 324 px margin. The connector
                // before the first step and the connector after the last step are hidden.
                if (position == 0) {
                    holder.getView(R.id.id_step_pre).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.id_step_next).setVisibility(View.VISIBLE);
                    layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.4);
                    layoutParams.setMargins((int) (getResources().getDisplayMetrics().widthPixels * 0.3), 0, 0, 0);
                } else if (position == (rightsList.size() - 1)) {
                    holder.getView(R.id.id_step_pre).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_step_next).setVisibility(View.INVISIBLE);
                    layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.4);
                    layoutParams.setMargins(0, 0, (int) (getResources().getDisplayMetrics().widthPixels * 0.3), 0);
                } else {
                    holder.getView(R.id.id_step_pre).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_step_next).setVisibility(View.VISIBLE);
                    layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.4);
                    layoutParams.setMargins(0, 0, 0, 0);
                }
                ImageView currImg = (ImageView) holder.getView(R.id.id_curr_step);
                // The connectors on both sides are white up to the current level. The current
                // level keeps a white connector before it and a grey one after it, and later
                // levels are grey on both sides. Each group has its own icon.
                if (position < currLevel) {
                    // 我的等级以前的
                    holder.getView(R.id.id_step_pre).setBackgroundColor(Color.parseColor("#FFFFFF"));
                    holder.getView(R.id.id_step_next).setBackgroundColor(Color.parseColor("#FFFFFF"));
                    currImg.setImageResource(R.drawable.icon_step_pre);
                } else if (position == currLevel) {
                    // 我的等级----（当前级别）
                    holder.getView(R.id.id_step_pre).setBackgroundColor(Color.parseColor("#FFFFFF"));
                    holder.getView(R.id.id_step_next).setBackgroundColor(Color.parseColor("#747474"));
                    currImg.setImageResource(R.drawable.icon_step_current);
                } else {
                    // 下一级
                    holder.getView(R.id.id_step_pre).setBackgroundColor(Color.parseColor("#747474"));
                    holder.getView(R.id.id_step_next).setBackgroundColor(Color.parseColor("#747474"));
                    currImg.setImageResource(R.drawable.icon_step_next);
                }
                stepRoot.setLayoutParams(layoutParams);
                // A null experience value is shown as empty text.
                holder.setText(R.id.id_curr_exp, rightsBeanX.getExp() != null ? rightsBeanX.getExp() : "");
            }
        };
        stepRecyclerView.setAdapter(stepAdapter);
        stepAdapter.setOnItemTouchClick((view, position, event) -> {
            // Pressing a step turns off the strip's scroll flag, so it only moves again when the
            // carousel listener or setData turns the flag back on.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_BUTTON_PRESS) {
                stepLayoutManager.setmCanHorScroll(false);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(UserLevelActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecyclerView.setLayoutManager(layoutManager);
        taskRecyclerView.setNestedScrollingEnabled(false);
        tasksAdapter = new RecyclerCommonAdapter<UserLevelBean.DataBean.TasksBean>(UserLevelActivity.this, tasksList, R.layout.layout_item_level_task) {
            @Override
            public void convert(RecyclerViewHolder holder, UserLevelBean.DataBean.TasksBean tasksBean, int position) {
                // A null title is shown as "", and a null description hides its view entirely
                // (GONE) so it takes no space.
                holder.setText(R.id.id_task_title, tasksBean.getTitle() != null ? tasksBean.getTitle() : "");
                if (tasksBean.getDescribes() != null) {
                    holder.setText(R.id.id_task_desc, tasksBean.getDescribes());
                    holder.getView(R.id.id_task_desc).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.id_task_desc).setVisibility(View.GONE);
                }
                String expString = tasksBean.getExp() != null ? tasksBean.getExp() : "";
                Pattern pattern = Pattern.compile("[^0-9]");
                Matcher matcher = pattern.matcher(expString);
                TextView experienceTv = (TextView) holder.getView(R.id.id_exp);
            }
        };
        taskRecyclerView.setAdapter(tasksAdapter);
    }

    private void setData(UserLevelBean.DataBean data) {
        // Null avatar and nickname values fall back to "".
        Glide.with(UserLevelActivity.this).load(Uri.parse(data.getAvatar() != null ? data.getAvatar() : "")).into(userAvatar);
        userNameTv.setText(data.getNickname() != null ? data.getNickname() : "");
        // currLevel is set before the adapters are notified, so the step colours and starting
        // positions use the new level.
        currLevel = data.getLevel();
        levelExtra = data.getUserLevelExtra() != null ? data.getUserLevelExtra() : "";
        RichTextUtil.fromHtml(userInfoTv, data.getUserInfo());
        // The lists are replaced only when the server sends a non-empty list; a null or empty list
        // keeps whatever was shown before.
        if (data.getRights() != null && data.getRights().size() > 0) {
            rightsList.clear();
            rightsList.addAll(data.getRights());
            rightsAdapter.notifyDataSetChanged();
            stepAdapter.notifyDataSetChanged();
            // Both lists jump to the user's level. About 100 ms later, snapping is re-attached to
            // both and step scrolling is enabled.
            rightsRecyclerView.scrollToPosition(currLevel);
            stepRecyclerView.scrollToPosition(currLevel);
            new Handler().postDelayed(() -> {
                rightsRecyclerView.setOnFlingListener(null);
                new PagerSnapHelper().attachToRecyclerView(rightsRecyclerView);
                stepLayoutManager.setmCanHorScroll(true);
                stepRecyclerView.setOnFlingListener(null);
                new PagerSnapHelper().attachToRecyclerView(stepRecyclerView);
            }, 100);
        }
        if (data.getTasks() != null && data.getTasks().size() > 0) {
            tasksList.clear();
            tasksList.addAll(data.getTasks());
            tasksAdapter.notifyDataSetChanged();
        }
        try {
            // The extra text is made visible here whatever the current level is. It is rendered as
            // HTML with inline images and custom tags, and any rendering exception is printed and
            // ignored.
            levelExtraTv.setVisibility(View.VISIBLE);
            levelExtraTv.setText(Html.fromHtml(levelExtra, new HtmlImageGetter(levelExtraTv), new CustomTagHandler(levelExtraTv.getTextColors())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
