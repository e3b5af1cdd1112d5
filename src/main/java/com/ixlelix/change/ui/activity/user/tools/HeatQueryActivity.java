/*
 * Searches foods by keyword and lists their calories, keeping a history of past keywords. Typing
 * in the search box (debounced by 200 ms) or pressing the keyboard's search action sets the page
 * to 1 and calls request(false). That call cancels any in-flight search, saves the keyword to the
 * Room history table and loads the first page; scrolling to the end calls request(true) for the
 * next page. History arrives through Room LiveData, so inserts and clears redraw the chips.
 * Tapping a chip sets the box's text, which starts a search through the text watcher, and tapping
 * a result opens FoodHeatDetailActivity.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.forward.androids.utils.Util;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.heat.Food;
import com.ixlelix.change.data.heat.FoodArray;
import com.ixlelix.change.data.heat.FoodSearchHistory;
import com.ixlelix.change.db.roomdb.RoomDb;
import com.ixlelix.change.db.roomdb.dao.FoodSearchHistoryDao;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IHeatQueryService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.AdapterLoadMoreView;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RvHorDivider;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.util.StatusBarUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("NonConstantResourceId")
public class HeatQueryActivity extends BaseActivity {
    @BindView(R.id.history_del)
    AppCompatImageView mHistoryDelIv;
    @BindView(R.id.history_layout)
    RelativeLayout mHistoryLayout;
    @BindView(R.id.history_rv)
    RecyclerView mHistoryRv;
    @BindView(R.id.input_et)
    ClearEditText mSearchEt; //输入搜索框
    @BindView(R.id.rv_result)
    RecyclerView mSearchResultRv; //搜索结果
    @BindView(R.id.status_view)
    StatusView mStatusView; //状态显示

    HistoryFoodsAdapter historyAdapter;
    FoodSearchHistoryDao historyDao;
    LiveData<List<FoodSearchHistory>> historyLiveData;

    SearchResultItemsAdapter searchResultAdapter;
    /**
     * Holds the current search subscription, so that a new search or leaving the screen cancels
     * the previous one and its late result cannot overwrite the list.
     */
    Disposable searchDisposable;

    /**
     * Page sent to getPage. It starts at 0, but both search triggers set it to 1 before
     * requesting, and load-more advances it from there.
     */
    int page = 0;
    boolean loadFailed; // 判断请求是否失败，失败时加载更多不翻页

    /**
     * Turns each text change into the full current text, emitted on a subject and exposed as a
     * Flowable that buffers values until the subscriber takes them. Each call adds another
     * TextWatcher, so calling it twice would emit every edit twice.
     */
    private Flowable<String> improveTextWatcher() {
        PublishSubject<String> subject = PublishSubject.create();
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A null sequence becomes an empty string, so the subject never receives null,
                // which RxJava would reject.
                String str = "";
                if (charSequence != null) {
                    str = charSequence.toString();
                }
                subject.onNext(str);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return subject.toFlowable(BackpressureStrategy.BUFFER);
    }

    private void registeredInputCallback() {
        // The keyboard's search action searches at once, without the debounce; returning true
        // consumes the action.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                request(false);
                return true;
            }
            return false;
        });

        // debounce emits only after 200 ms with no further change, so typing "rice" quickly sends
        // one search instead of four. debounce emits on a computation thread by default, so
        // observeOn moves the result back to the main thread.
        getCompositeDisposable().add(improveTextWatcher().debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The emitted text is ignored; request reads the box directly, so it uses the
                    // text as it is when the debounce fires.
                    page = 1;
                    request(false);
                }, Throwable::printStackTrace));
    }

    /**
     * With isLoadMore false the list is replaced and the keyword is recorded in history; with true
     * the next page is appended and the outcome is reported through the adapter's load-more
     * footer.
     */
    private void request(boolean isLoadMore) {
        loadFailed = false;
        // Cancelling first ensures that only the newest request can deliver a result.
        Helper.RxUtil.stopDisposable(searchDisposable);
        String txt = Helper.StrUtil.getSaleString(mSearchEt.getText().toString().trim());
        // An empty keyword, as after clearing the box, hides the results and sends no request.
        if (TextUtils.isEmpty(txt)) {
            mStatusView.dis();
            searchResultAdapter.setNewData(null);
            mSearchResultRv.setVisibility(View.GONE);
            return;
        }

        // Only fresh searches record history, so every debounced edit that leaves text adds an
        // entry, while load-more adds none.
        if (!isLoadMore) {
            mStatusView.showLoading();
            searchResultAdapter.setNewData(null);
            if (historyDao != null) {
                historyDao.insert(new FoodSearchHistory(txt)); // 插入历史记录
            }
        }

        // The network call runs on a new thread, and callbacks run on the main thread because they
        // touch views and the adapter.
        ApiRetrofit.execute(IHeatQueryService.class).getPage(txt, page)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FoodArray>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void success(@NonNull FoodArray foodArray) {
                        if (isLoadMore) {
                            // A non-empty page is appended; an empty one marks the end, so the
                            // adapter stops asking for more.
                            if (Helper.SetUtil.isListValid(foodArray.getData())) {
                                searchResultAdapter.addData(foodArray.getData());
                                searchResultAdapter.loadMoreComplete();
                            } else {
                                searchResultAdapter.loadMoreEnd();
                            }
                        } else {
                            // For a fresh search, an empty result hides the list and shows a
                            // message in its place.
                            if (Helper.SetUtil.isListValid(foodArray.getData())) {
                                searchResultAdapter.setNewData(foodArray.getData());
                                mSearchResultRv.setVisibility(View.VISIBLE);
                                mStatusView.dis();
                            } else {
                                searchResultAdapter.setNewData(new ArrayList<Food>());
                                mSearchResultRv.setVisibility(View.GONE);
                                mStatusView.showAbnormal("抱歉，暂无该食物，我们将尽快更新！");
                            }
                        }
                    }

                    @Override
                    public void error(String err) {
                        super.error(err);
                        loadFailed = true;
                        if (isLoadMore) {
                            searchResultAdapter.loadMoreFail();
                        } else {
                            mSearchResultRv.setVisibility(View.GONE);
                            // Retry repeats the fresh search with the box's current text and the
                            // current page.
                            mStatusView.showAbnormal("加载失败，点击重试", (v) -> request(false));
                        }
                    }

                    @Override
                    public void finished() {
                        // Releases the subscription once ChangeObserver reports that the request
                        // is finished.
                        Helper.RxUtil.stopDisposable(searchDisposable);
                    }
                });
    }

    @OnClick({R.id.history_del, R.id.id_title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            // The history section is not updated here; the LiveData observer in onCreate reacts to
            // the cleared table.
            case R.id.history_del:
                if (historyDao != null) {
                    historyDao.clear(); // 清除历史
                }
                break;
            case R.id.id_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heat_query);
        ButterKnife.bind(this);

        // Flexbox lays the history chips out in wrapping rows that start from the left.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mHistoryRv.setLayoutManager(flexboxLayoutManager);
        mHistoryRv.setAdapter(historyAdapter = new HistoryFoodsAdapter());

        // The DAO is opened with the application context, and its LiveData is observed with this
        // activity as owner, so updates stop once the activity is destroyed.
        historyDao = RoomDb.getDataBase(ChangeApplication.appContext()).getFoodSearchHistoryDao();
        historyLiveData = historyDao.getHistorys();
        historyLiveData.observe(this, list -> {
            // An empty list only hides the section; the adapter's items are left as they were.
            if (Helper.SetUtil.isListValid(list)) {
                mHistoryLayout.setVisibility(View.VISIBLE);
                historyAdapter.setNewData(list);
            } else {
                mHistoryLayout.setVisibility(View.GONE);
            }
        });

        registeredInputCallback();

        mSearchResultRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchResultRv.addItemDecoration(new RvHorDivider(this, 0.5f, 0xffeeeeee, 86, 20));
        mSearchResultRv.setAdapter(searchResultAdapter = new SearchResultItemsAdapter());
        searchResultAdapter.setEnableLoadMore(true);
        searchResultAdapter.setLoadMoreView(new AdapterLoadMoreView());
        searchResultAdapter.setOnLoadMoreListener(() -> {
            // Example: the request for page 2 fails, so loadFailed is true and page stays 2; the
            // next scroll requests page 2 again, and request resets loadFailed to false.
            if (!loadFailed) {
                page++;
            }
            request(true);
        }, mSearchResultRv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // searchDisposable is not part of the composite disposable, so it is stopped here
        // separately.
        Helper.RxUtil.stopDisposable(searchDisposable);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setLightMode(this);
    }

    private class HistoryFoodsAdapter extends BaseQuickAdapter<FoodSearchHistory, BaseViewHolder> {
        public HistoryFoodsAdapter() {
            super(R.layout.item_search_history_food, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, FoodSearchHistory item) {
            helper.setText(R.id.search_history_food_name, Helper.StrUtil.getSaleString(item.getKeyWord()));
            // Margins are set on every bind because recycled views move between positions: the
            // first chip gets 0 and the others 11 dp, giving space between chips but none before
            // the first.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.leftMargin = helper.getAdapterPosition() == 0 ? 0 : Util.dp2px(HeatQueryActivity.this, 11);
            helper.itemView.setLayoutParams(layoutParams);

            // Tapping a chip fills the box and moves the cursor to its end; the text change then
            // starts the debounced search, so no request is made here directly.
            helper.itemView.setOnClickListener(v -> {
                mSearchEt.setText(Helper.StrUtil.getSaleString(item.getKeyWord()));
                mSearchEt.setSelection(mSearchEt.getText().toString().length());
                mSearchEt.requestFocus();
            });
        }
    }

    private class SearchResultItemsAdapter extends BaseQuickAdapter<Food, BaseViewHolder> {
        public SearchResultItemsAdapter() {
            super(R.layout.item_heat_query_food, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Food item) {
            // The placeholder image shows while loading and also when loading fails.
            Glide.with(HeatQueryActivity.this).load(item.getFoodImage())
                    .placeholder(R.drawable.image_place_holder).error(R.drawable.image_place_holder).into(((ImageView) helper.getView(R.id.food_icon)));
            helper.setText(R.id.food_name, Helper.StrUtil.getSaleString(item.getName()));
            // The calorie value is wrapped in a colored font tag and rendered as HTML, followed by
            // the per-100-gram unit.
            Helper.HtmlUtil.fromHtml(helper.getView(R.id.food_value), Helper.HtmlUtil.makeHtmlFont(item.getCalory(), "#EF6550") + "千卡/100克");

            helper.itemView.setOnClickListener(view -> {
                // The tapped Food is handed to FoodHeatDetailActivity through the intent built by
                // its getIntent.
                startActivity(FoodHeatDetailActivity.getIntent(HeatQueryActivity.this, item));
            });
        }
    }
}
