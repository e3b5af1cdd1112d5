/*
 * Shows the people signed up for one course, identified by the id extra set in getIntent. onCreate
 * reads that id, from saved state on recreation or otherwise from the launch intent, then calls
 * request. request loads the whole list in one call into UserListAdapter, with no paging. Each row
 * shows an avatar, a name and a phone number, plus a marker whose visibility depends on the
 * sign-in type. onSaveInstanceState writes courseId back, so a recreated screen asks for the same
 * course.
 */
package com.ixlelix.change.ui.activity.youthcourse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.model.newhome.SiteDetailInfoResp;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.YouthCourseApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper.RxUtil;
import com.ixlelix.change.util.Helper.SetUtil;
import com.ixlelix.change.util.Helper.StrUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class YouthCourseUsersActivity extends BaseActivity {
    /**
     * The id goes under key id, the same key onCreate and onSaveInstanceState read and write.
     */
    public static Intent getIntent(Context context, int id) {
        Intent intent = new Intent(context, YouthCourseUsersActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_view)
    StatusView mStatusView;


    /**
     * Course id sent to getSignInList; 0 when neither the saved state nor the intent carries it.
     */
    int courseId;
    String label;

    UserListAdapter userAdapter;
    /**
     * Handle of the in-flight list request. It is stopped before a new request, on finish and in
     * onDestroy.
     */
    Disposable requestDisposable;

    /**
     * Each call stops any earlier load and shows the loading view. There is no append, so every
     * success replaces the whole list.
     */
    private void request() {
        RxUtil.stopDisposable(requestDisposable);
        mStatusView.showLoading();
        ApiRetrofit.execute(YouthCourseApi.class)
                .getSignInList(courseId, 2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<SiteDetailInfoResp>>() {

                    @Override
                    public void error(String message) {
                        super.error(message);
                        CommonToast.show(message);
                        // On failure the screen shows a tap-to-retry view that runs the same
                        // request again.
                        mStatusView.showAbnormal("加载失败，点击重试", view -> {
                            YouthCourseUsersActivity.this.request();
                        });
                    }

                    @Override
                    public void finished() {
                        RxUtil.stopDisposable(requestDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        requestDisposable = disposable;
                    }

                    @Override
                    public void success(List<SiteDetailInfoResp> data) {
                        // The data is set before the emptiness check, so an empty response still
                        // clears the old rows before the no-data view shows.
                        userAdapter.setNewData(data);
                        if (SetUtil.isListValid(data)) {
                            mStatusView.dis();
                        } else {
                            mStatusView.showAbnormal("暂无数据");
                        }
                    }
                });
    }

    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    @OnClick({R.id.id_title_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_course_users);
        ButterKnife.bind(this);
        // On recreation the saved id takes precedence over the intent. Either way, a missing value
        // gives 0.
        courseId = savedInstanceState == null ? getIntent().getIntExtra("id", 0) : savedInstanceState.getInt("id", 0);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(userAdapter = new UserListAdapter());

        request();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtil.stopDisposable(requestDisposable);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving courseId lets onCreate restore the same course after the activity is recreated.
        outState.putInt("id", courseId);
    }

    private class UserListAdapter extends BaseQuickAdapter<SiteDetailInfoResp, BaseViewHolder> {

        public UserListAdapter() {
            super(R.layout.item_venue_book_user, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SiteDetailInfoResp item) {
            // The placeholder image shows both while the avatar loads and when loading fails.
            Glide.with(YouthCourseUsersActivity.this)
                    .load(item.getAvatar())
                    .placeholder(R.drawable.image_place_holder)
                    .error(R.drawable.image_place_holder)
                    .into((ImageView) helper.getView(R.id.round_image));

            helper.setText(R.id.name, StrUtil.getSaleString(item.getNickname()));
            helper.setText(R.id.desc, "手机号: " + StrUtil.getSaleString(item.getTelephone()));
            // Sign-in types 1 and 2 give the add marker one visibility; any other type gives it
            // the other.
            helper.setGone(R.id.add, item.getSignInType() == 1 || item.getSignInType() == 2);
        }
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons; content is laid out below it.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }
}
