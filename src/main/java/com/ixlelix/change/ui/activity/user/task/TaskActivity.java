/*
 * Shows the user's task page: a profile summary, a block of sign-in reward tiles, and a list of
 * new or daily tasks, all filled from one task reply. onCreate binds the views and builds both
 * adapters once. Each onResume refetches the task data, so coming back to the screen refreshes it.
 * setData rebuilds the shared lists after that fetch and again after a sign-in post, and the
 * expand and tab buttons later reshape those same lists. Tapping a task reports its progress to
 * the server and opens the task's link in the same step.
 */
package com.ixlelix.change.ui.activity.user.task;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.task.TaskBean;
import com.ixlelix.change.ui.activity.base.CommWebViewActivity;
import com.ixlelix.change.ui.activity.base.StatusBarBaseActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.FullyGridLayoutManager;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.util.RichTextUtil;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every view field below is assigned by TaskActivity_ViewBinding when ButterKnife.bind runs in
 * onCreate, and is cleared again by its unbind.
 */
public class TaskActivity extends StatusBarBaseActivity {

    @BindView(R.id.id_recycler)
    RecyclerView signInRecyclerView;
    @BindView(R.id.id_sign_info)
    TextView signInfoTv;
    @BindView(R.id.id_signin)
    Button signinBtn;
    @BindView(R.id.id_expand_items)
    ImageView idExpandItems;
    @BindView(R.id.id_user_avatar)
    ImageView userAvatarIV;
    @BindView(R.id.id_user_name)
    TextView userNameTv;
    @BindView(R.id.id_c_coin)
    TextView cbTv;
    @BindView(R.id.id_c_value)
    TextView cValueTv;
    @BindView(R.id.id_user_exp)
    TextView userExpTv;

    @BindView(R.id.id_new_task)
    TextView newTaskBtn;
    @BindView(R.id.id_daily_task)
    TextView dailyTaskBtn;


    @BindView(R.id.id_task_recycle)
    RecyclerView taskRecycleView;
    @BindView(R.id.id_null)
    TextView noDataTv;


    /**
     * Adapter over signInItemsList, which holds only the sign-in tiles on screen: one five-item
     * block when folded, every item when expanded.
     */
    private RecyclerCommonAdapter<TaskBean.DataBean.SignInItemsBean> signInAdapter;
    private List<TaskBean.DataBean.SignInItemsBean> signInItemsList = new ArrayList<>();
    /**
     * Full copy of the sign-in items from the last reply; both setData and the expand button cut
     * the visible block out of this list.
     */
    private List<TaskBean.DataBean.SignInItemsBean> itemsList = new ArrayList<>();

    /**
     * Takes 0, 1 or 2 to pick the block starting at index 0, 5 or 10; any other value leaves the
     * folded list empty.
     */
    private int lastDay;//用于判断显示的5个连续签到单元
    /**
     * isSign mirrors the reply's signed flag and stops a second sign-in request; isExpand tracks
     * whether every sign-in item is shown.
     */
    private  boolean isSign,isExpand;
    private List<TaskBean.DataBean.DailyTasksBean> newTaskList=new ArrayList<>();
    private List<TaskBean.DataBean.DailyTasksBean> dailyTaskList=new ArrayList<>();
    /**
     * Backing list of taskAdapter, refilled from newTaskList or dailyTaskList by setData and by
     * the two tab buttons.
     */
    private  List<TaskBean.DataBean.DailyTasksBean> taskList=new ArrayList<>();
    private RecyclerCommonAdapter<TaskBean.DataBean.DailyTasksBean> taskAdapter;
    private Drawable levelDrawable;
    private Drawable drawable;
    /**
     * Link for the help page, taken from the reply; it is null until the first load and an empty
     * string when the reply has none.
     */
    private String questUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(true, Color.parseColor("#494949"), 0);
        setContentView(R.layout.activity_task);
        ButterKnife.bind(this);
        // Both adapters must exist before onResume's fetch reaches setData, which calls
        // notifyDataSetChanged on them.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes progress each time the user returns, for
        // example from a task link opened by JumpUtils.
        initData();
    }


    private void initData() {
        // With no network nothing is requested, and the previous content stays on screen.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, Object> param = new HashMap<>();
            param.put("accessToken", UserDataManager.getToken());
            HttpUtil.getInstance().get(Url.getUserUrl(true) + "/task", param, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    Gson gson = new Gson();
                    // Error bodies are parsed as CommonResponse only to show their message; codes
                    // 7 and 2 also clear the stored user data by setting it to null.
                    CommonResponse response = gson.fromJson(error, CommonResponse.class);
                    showToast(response.getMessage());
                    if (response.getCode() == 7 || response.getCode() == 2) {
                        UserDataManager.setUserData(null);
                    }
                }

                @Override
                public void onFailure(String error) {
                    super.onFailure(error);
                    showToast(error);
                }

                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(response, CommonResponse.class);
                    // The TaskBean is parsed a second time, from the string that
                    // CommonResponse.toString() returns, not from the raw body.
                    TaskBean bean = gson.fromJson(commonResponse.toString(), TaskBean.class);
                    if (bean != null && bean.getData() != null) {
                        setData(bean.getData());
                    }
                }
            }, this);
        }
    }

    private void initView() {
        // Five columns match the five-tile blocks cut in setData, so a folded block fills one row
        // and the expanded list wraps in rows of five.
        LinearLayoutManager signInLayoutManager = new FullyGridLayoutManager(TaskActivity.this, 5);
        signInLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        signInRecyclerView.setLayoutManager(signInLayoutManager);
        signInRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator itemAnimator = signInRecyclerView.getItemAnimator();
        // Change animations are switched off so that notifyDataSetChanged does not cross-fade the
        // tiles; the durations set below still apply to move animations.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        signInRecyclerView.getItemAnimator().setChangeDuration(1000);
        signInRecyclerView.getItemAnimator().setMoveDuration(1000);

        signInAdapter = new RecyclerCommonAdapter<TaskBean.DataBean.SignInItemsBean>(TaskActivity.this, signInItemsList, R.layout.layout_item_signin) {
            @Override
            public void convert(RecyclerViewHolder holder, TaskBean.DataBean.SignInItemsBean bean, int position) {
                // A missing image becomes an empty Uri, and a missing url is passed to JumpUtils
                // as an empty string.
                holder.setSingleImg(R.id.id_signin_view, Uri.parse(bean.getImage() != null ? bean.getImage() : ""), 70, 70);
                holder.setOnClickListener(R.id.id_signin_view, view -> {
                    JumpUtils.openActivity(TaskActivity.this, bean.getUrl() != null ? bean.getUrl() : "");
                });
            }
        };
        signInRecyclerView.setAdapter(signInAdapter);

        LinearLayoutManager taskLayoutManager = new LinearLayoutManager(TaskActivity.this);
        taskLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskRecycleView.setLayoutManager(taskLayoutManager);
        taskRecycleView.setNestedScrollingEnabled(false);
        taskRecycleView.getItemAnimator().setChangeDuration(1000);
        taskRecycleView.getItemAnimator().setMoveDuration(1000);
        taskAdapter = new RecyclerCommonAdapter<TaskBean.DataBean.DailyTasksBean>(TaskActivity.this, taskList, R.layout.layout_item_task) {
            @Override
            public void convert(RecyclerViewHolder holder, TaskBean.DataBean.DailyTasksBean bean, int position) {
                holder.setText(R.id.id_task_title, bean.getTitle() != null ? bean.getTitle() : "");
                // Progress is split over two views, for example "3" and "/5".
                holder.setText(R.id.id_current_task, "" + bean.getNum());
                holder.setText(R.id.id_total_task, "/" + bean.getMax());
                holder.setText(R.id.id_task_desc, bean.getDescribes() != null ? bean.getDescribes() : "");
                // A reward of 0 hides the coin label; otherwise the label reads like "20C币".
                if (bean.getCb() == 0) {
                    holder.getView(R.id.id_task_cb).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.id_task_cb).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_task_cb, bean.getCb() + "C币");
                }
                TextView taskCBTv = (TextView) holder.getView(R.id.id_task_cb);
                TextView achieveTv = (TextView) holder.getView(R.id.id_achieve_task);
                Button achieveBtn = (Button) holder.getView(R.id.id_achieve_task);
                // Finished tasks keep their click handler; only the background changes.
                if(bean.isFinished()){
                    achieveBtn.setBackgroundResource(R.drawable.bg_task_done);
                }else {
                    achieveBtn.setBackgroundResource(R.drawable.bg_task_undone);

                }
                // The progress report and the jump start on the same tap, and the jump does not
                // wait for the report's reply.
                holder.setOnClickListener(R.id.id_achieve_task,v->{
                    triggerMessage(bean.getChangeFor(),bean.getId(),bean.getMax(),bean.getNum());
                    JumpUtils.openActivity(TaskActivity.this,bean.getLink()!=null?bean.getLink():"");
                });
            }
        };
        taskRecycleView.setAdapter(taskAdapter);
    }

    private void setData(TaskBean.DataBean data) {
        // The reply can arrive after the activity has closed, so the views are touched only while
        // it is still alive.
        if (!isDestroyed() && !isFinishing()) {
            userStausView(data);

            if (data.isSigned()) {//已签到
                // The signed case subtracts one so that today's tile stays in view. Signed at 15
                // days gives 14/5 = 2 (items 11–15), while 15%15/5 would wrap to 0. At 7 days both
                // cases give 1 (items 6–10). Signed at 0 days gives -1%15 = -1, and -1/5 = 0 in
                // Java.
                lastDay = ((data.getLastingDays()-1)%15)/5;
            } else {//未签到
                lastDay = (data.getLastingDays()% 15) / 5;
            }
           questUrl=data.getQuestionAndAnswer()!=null?data.getQuestionAndAnswer():"";
            /**
             * 返回的是所有签到数据，
             * 需要让用户看到的签到数据分批显示
             *
             */
            if (data.getSignInItems() != null && data.getSignInItems().size() > 0) {
                // Both lists are cleared before refilling so that repeated loads do not append
                // duplicates.
                signInItemsList.clear();
                itemsList.clear();
                itemsList.addAll(data.getSignInItems());
                switch (lastDay) {
                    case 0://显示第1到第5个
                        // The chosen block needs the reply to hold at least 5, 10 or 15 items
                        // respectively.
                        signInItemsList.addAll(itemsList.subList(0, 5));
                        break;
                    case 1://显示第6到第10个
                        signInItemsList.addAll(itemsList.subList(5, 10));
                        break;
                    case 2://显示第11到第15个
                        signInItemsList.addAll(itemsList.subList(10, 15));
                        break;
                    default:
                        break;
                }
                signInAdapter.notifyDataSetChanged();
                // Each load that has sign-in items folds back to the current block and resets the
                // toggle icon.
                isExpand = false;
                idExpandItems.setImageResource(R.drawable.bg_task_item_unfold);
            }
            // The new-task list is refilled only when the reply has new tasks. Otherwise it is
            // emptied and the tab button is hidden.
            if (data.getNewTasks() != null && data.getNewTasks().size() > 0) {
                newTaskBtn.setVisibility(View.VISIBLE);
                newTaskList.clear();
                newTaskList.addAll(data.getNewTasks());
            } else {
                newTaskList.clear();
                newTaskBtn.setVisibility(View.GONE);
            }
            // With no daily tasks and no new tasks the "no data" text replaces the task list.
            if (data.getDailyTasks() != null && data.getDailyTasks().size() > 0) {
                dailyTaskList.clear();
                dailyTaskList.addAll(data.getDailyTasks());
                taskRecycleView.setVisibility(View.VISIBLE);
                noDataTv.setVisibility(View.GONE);
            } else {
                // When there are no daily tasks, dailyTaskList keeps whatever an earlier load put
                // in it; only the visibility is decided here, from whether new tasks exist.
                boolean hasNew = newTaskList.size() > 0;
                noDataTv.setVisibility(hasNew ? View.GONE : View.VISIBLE);
                taskRecycleView.setVisibility(hasNew ? View.VISIBLE : View.GONE);
            }
            // New tasks take priority over daily tasks here, whichever tab was last tapped.
            taskList.clear();
            if(newTaskList!=null&&newTaskList.size()>0){
                taskList.addAll(newTaskList);
            }else if(dailyTaskList!=null&&dailyTaskList.size()>0){
                taskList.addAll(dailyTaskList);
            }
            taskAdapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.id_new_task,R.id.id_daily_task,R.id.id_signin,R.id.id_expand_items,R.id.id_title_back,R.id.id_task_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_task_question:
                // questUrl is passed as it stands, so it may be null before the first load or
                // empty when the reply had no link.
                Intent intent=new Intent(TaskActivity.this, CommWebViewActivity.class);
                intent.putExtra("url",questUrl);
                startActivity(intent);
                break;
            case R.id.id_signin:
                // isSign comes from the last reply, so no request is sent once the server reports
                // the day as signed.
                if(!isSign){
                    signInTask();
                }else {
                    showToast("今日已签到");
                }
                break;

            case R.id.id_expand_items:
                // Any exception is printed, and the adapter is then not notified even though the
                // list may already be cleared.
                try{
                    if(isExpand){
                        // Folding needs more than five items; otherwise the current list stays and
                        // only the flag and the icon reset.
                        if(itemsList!=null&&itemsList.size()>5){
                            signInItemsList.clear();
                            switch (lastDay) {
                                case 0://显示第1到第5个
                                    signInItemsList.addAll(itemsList.subList(0, 5));
                                    break;
                                case 1://显示第6到第10个
                                    signInItemsList.addAll(itemsList.subList(5, 10));
                                    break;
                                case 2://显示第11到第15个
                                    signInItemsList.addAll(itemsList.subList(10, 15));
                                    break;
                                default:
                                    break;
                            }
                        }
                        isExpand=false;
                        idExpandItems.setImageResource(R.drawable.bg_task_item_unfold);
                    }else {
                        isExpand=true;
                        signInItemsList.clear();
                        signInItemsList.addAll(itemsList);
                        idExpandItems.setImageResource(R.drawable.bg_task_item_fold);
                        // Scrolling to position 12 brings the later rows of the expanded grid into
                        // view.
                        signInRecyclerView.scrollToPosition(12);
                    }

                    signInAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                        e.printStackTrace();
                }
                    break;
            case R.id.id_new_task:
                newTaskBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                dailyTaskBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                newTaskBtn.setTextColor(Color.parseColor("#2D2D2D"));
                dailyTaskBtn.setTextColor(Color.parseColor("#999999"));
                // Notifying after the clear and again after the refill makes the adapter drop the
                // old rows before it shows the new ones.
                taskList.clear();
                taskAdapter.notifyDataSetChanged();
                taskList.addAll(newTaskList);
                taskAdapter.notifyDataSetChanged();
                break;
            case R.id.id_daily_task:
                newTaskBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                dailyTaskBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                dailyTaskBtn.setTextColor(Color.parseColor("#2D2D2D"));
                newTaskBtn.setTextColor(Color.parseColor("#999999"));
                // Same clear, notify and refill sequence as the new-task tab, using the daily
                // list.
                taskList.clear();
                taskAdapter.notifyDataSetChanged();

                taskList.addAll(dailyTaskList);
                taskAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
    /**
     * 签到 回调执行体
     */
    private void signInTask(){
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, Object> param = new HashMap<>();
            param.put("accessToken", UserDataManager.getToken());
            // The sign-in reply carries the full task data, so setData also updates isSign, the
            // button background and the visible block.
            HttpUtil.getInstance().post(Url.getUserUrl(true) + "/task/signIn", param, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    // Unlike the page load, sign-in errors only show the message and keep the
                    // stored user data.
                    super.onError(error);
                    Gson gson = new Gson();
                    CommonResponse response = gson.fromJson(error, CommonResponse.class);
                    showToast(response.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(response, CommonResponse.class);
                    TaskBean bean = gson.fromJson(commonResponse.toString(), TaskBean.class);
                    if (bean != null && bean.getData() != null) {
                        //签到后重新刷新任务列表
                        setData(bean.getData());
                    }
                }
            }, this);
        }
    }

    /**
     * Posts the task's changeFor type with its max and current count as they were before the tap;
     * a successful reply is ignored, and only errors reach the user as a toast.
     */
    private void triggerMessage(String type,int taskId,int max,int current){
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, Object> param = new HashMap<>();
            param.put("accessToken", UserDataManager.getToken());
            param.put("changeFor", type);
            param.put("max", max);
            param.put("num",current);
            HttpUtil.getInstance().post(Url.getUserUrl(true) + "/triggerMessage", param, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String error) {
                    super.onError(error);
                    Gson gson = new Gson();
                    CommonResponse response = gson.fromJson(error, CommonResponse.class);
                    showToast(response.getMessage());
                }

                @Override
                public void onSuccess(String response) {

                }
            }, this);
        }
    }


    private void userStausView(TaskBean.DataBean data) {
        RichTextUtil.fromHtml(signInfoTv, data.getSignInfo());
        // isSign is set here so that the next sign-in tap sees the latest state.
        isSign=data.isSigned();
        if (isSign) {//已签到
            signinBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_signin));
        } else {//未签到
            signinBtn.setBackground(ResUtil.getDrawable(R.drawable.bg_signin_normal));
        }
        // A missing avatar is loaded as an empty string instead of null.
        Glide.with(TaskActivity.this).load(data.getAvatar() != null ? data.getAvatar() : "").into(userAvatarIV);
        userNameTv.setText(data.getNickname() != null ? data.getNickname() : "");
        cbTv.setText("" + data.getCb());


        DecimalFormat df = new DecimalFormat("0.00");
        // Coins are shown as yuan at 100 coins each with two decimals: 1234 gives "价值12.34元" and 5
        // gives "价值0.05元".
        String cValueStr = df.format((float) data.getCb() / 100);
        cValueTv.setText("价值" + cValueStr + "元");

        userExpTv.setText(data.getExp() + "");

    }
}
