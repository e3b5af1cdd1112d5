/*
 * Records a food intake: the user picks a food by searching, enters a weight and a date, and OK
 * sends them to INutritionalDataService.create. Typing in the search box feeds a debounced stream
 * that calls request, which fetches pages from IHeatQueryService into SearchResultItemsAdapter.
 * Tapping a row stores it in selectedFood and swaps the result list for a single chosen-food row.
 * pageNumber, loadFailed and requestDisposable are shared between the first-page search and the
 * adapter's load-more callback. Callers open the dialog through a show overload, optionally with a
 * food already chosen, and get onSuccessAdd after a successful add.
 */
package com.ixlelix.change.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlelix.change.R;
import com.ixlelix.change.data.heat.Food;
import com.ixlelix.change.data.heat.FoodArray;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IHeatQueryService;
import com.ixlelix.change.network.protocol.INutritionalDataService;
import com.ixlelix.change.ui.common.AdapterLoadMoreView;
import com.ixlelix.change.ui.common.ClearEditText;
import com.ixlelix.change.ui.common.RvHorDivider;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class AddIntakeDialog extends MDialog implements View.OnClickListener {
    /**
     * While true, each debounced text change starts a search; onClick sets it false just before
     * filling the box itself, and the text stream sets it back to true after swallowing that one
     * change.
     */
    boolean skipSearch = true;
    ClearEditText searchEdit, weightEdit;
    TextView dateText;
    FrameLayout searchResultLayout;
    RecyclerView recyclerView;
    LinearLayout loadingView;
    AVLoadingIndicatorView loadingIndicator;
    TextView emptyView;
    LinearLayout foodResultLayout;
    TextView foodResultText;
    /**
     * The 1-based page of search results; it is reset to 1 for each new search and advanced by the
     * load-more listener.
     */
    int pageNumber;
    /**
     * The intake date string sent with the add request; it starts from DateHelper.getDate and is
     * then written by the picker in yyyy-MM-dd form.
     */
    String date;
    /**
     * True after the last search request failed; it stops the load-more listener from advancing
     * the page, so the same page is asked for again.
     */
    boolean loadFailed;
    Food selectedFood;
    SearchResultItemsAdapter resultAdapter;
    /**
     * Handles of the in-flight search and add requests, kept so that a newer search, the loading
     * dialog's cancel or detaching from the window can dispose them.
     */
    Disposable requestDisposable;
    Disposable addDisposable;
    OnAddSuccessCallback successCallback;

    public AddIntakeDialog(@NonNull @NotNull Context context) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.dialog_add_intake);
        searchEdit = findViewById(R.id.food_et);
        // The search box is hooked up as soon as it is found; the callbacks installed here touch
        // other views only when they later fire, and by then the rest of the constructor has
        // looked those views up.
        registeredInputCallback();
        weightEdit = findViewById(R.id.food_weight_et);
        dateText = findViewById(R.id.food_date_et);
        searchResultLayout = findViewById(R.id.food_like_layout);
        recyclerView = findViewById(R.id.recycler_view);
        loadingView = findViewById(R.id.loading_view);
        loadingIndicator = findViewById(R.id.anim_view);
        emptyView = findViewById(R.id.empty_view);
        foodResultLayout = findViewById(R.id.food_result_layout);
        foodResultText = findViewById(R.id.food_result);

        dateText.setOnClickListener(this);
        foodResultLayout.setOnClickListener(this);
        findViewById(R.id.food_result_del).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
        findViewById(R.id.title_close).setOnClickListener(this);

        /*
         * 初始化为今天
         * */
        date = DateHelper.getDate();
        dateText.setText(date);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RvHorDivider(getContext(), .5f,
                0xEEEEEEEE,
                0,
                0));
        resultAdapter = new SearchResultItemsAdapter();
        recyclerView.setAdapter(resultAdapter);
        resultAdapter.setEnableLoadMore(true);
        resultAdapter.setLoadMoreView(new AdapterLoadMoreView(true));
        // Example: page 2 loads and page 3 fails, so loadFailed is true and the next scroll
        // retries page 3 instead of skipping to 4; request clears loadFailed before each attempt.
        resultAdapter.setOnLoadMoreListener(() -> {
            if (!loadFailed)
                pageNumber++;
            request(true);
        }, recyclerView);
    }

    /**
     * Validates in order (food chosen, weight present, weight numeric, date present), shows one
     * toast and stops at the first failure, then posts the intake while a loading dialog is shown.
     */
    private void doAdd() {
        Helper.System.hideInputMethod(getContext(), searchEdit);
        if (selectedFood == null) {
            Toast.makeText(getContext(), "请选择食品", Toast.LENGTH_SHORT).show();
            return;
        }

        String weight = Helper.StrUtil.trim(weightEdit.getText().toString());
        if (TextUtils.isEmpty(weight)) {
            Toast.makeText(getContext(), "请填写摄入重量", Toast.LENGTH_SHORT).show();
            return;
        } else if (!isNumeric(weight)) {
            Toast.makeText(getContext(), "摄入重量输入有误", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(date)) {
            Toast.makeText(getContext(), "请选择摄入日期", Toast.LENGTH_SHORT).show();
            return;
        }

        // Cancelling the loading dialog disposes the add request, so its success and error
        // handlers no longer run.
        LoadingDialog.build(getContext()).show("正在添加", dialog -> {
            Helper.RxUtil.stopDisposable(addDisposable);
        });
        // The request runs on a new thread and its callbacks arrive on the main thread, where the
        // toasts and dialog calls inside them must run.
        ApiRetrofit.execute(INutritionalDataService.class).create(date, selectedFood.getId(), weight)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        LoadingDialog.dis();
                        Toast.makeText(AddIntakeDialog.this.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(addDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable = d;
                    }

                    @Override
                    public void success(String s) {
                        Toast.makeText(AddIntakeDialog.this.getContext(), "添加成功！", Toast.LENGTH_SHORT).show();
                        LoadingDialog.dis();
                        // This dialog closes first and the caller is notified afterwards; with a
                        // null callback nobody is told.
                        AddIntakeDialog.this.dismiss();
                        if (successCallback != null)
                            successCallback.onSuccessAdd();
                    }
                });
    }

    /**
     * Bridges TextWatcher to Rx: each change emits the whole current text, with a null sequence
     * sent as "", and BUFFER keeps every emission for the downstream debounce rather than dropping
     * any.
     */
    private Flowable<String> improveTextWatcher() {
        PublishSubject<String> subject = PublishSubject.create();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s == null ? "" : s.toString();
                subject.onNext(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return subject.toFlowable(BackpressureStrategy.BUFFER);
    }

    private boolean isNumeric(String str) {
        // Digits, optional fraction: "12" and "0.5" pass, while "-3", ".5", "5."
        // and "1e3" fail. The trimmed string itself is sent, not a parsed number.
        return str.matches("\\d+(\\.\\d+)?");
    }

    /*
     * 加个防抖动和文本监听，防抖动是200毫秒
     * */
    private void registeredInputCallback() {
        // The keyboard's search key searches at once, bypassing both the debounce and skipSearch;
        // returning true consumes the action, and other actions fall through.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNumber = 1;
                request(false);
                return true;
            }
            return false;
        });
        // The subscription goes into the dialog's composite disposable. Only text that stays
        // unchanged for 200 ms reaches the handler, so typing "rice" quickly gives one search for
        // "rice" rather than four.
        this.getCompositeDisposable()
                .add(improveTextWatcher()
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // Swallows exactly one emission after onClick cleared the flag, then
                            // sets it again.
                            if (!skipSearch) {
                                skipSearch = true;
                                return;
                            }
                            pageNumber = 1;
                            request(false);
                        }, Throwable::printStackTrace));
    }

    /**
     * Fetches page pageNumber for the trimmed search text. With loadMore false it replaces the
     * list and shows the spinner; with true it appends through the adapter's load-more states.
     */
    private void request(boolean loadMore) {
        loadFailed = false;
        // Disposing the previous request first keeps an older, slower response from overwriting
        // the results for newer text.
        Helper.RxUtil.stopDisposable(requestDisposable);
        String keyword = Helper.StrUtil.trim(searchEdit.getText().toString());
        // Blank text, such as only spaces, hides and empties the result list without any network
        // call.
        if (TextUtils.isEmpty(keyword)) {
            searchResultLayout.setVisibility(View.GONE);
            resultAdapter.setNewData(null);
            return;
        }

        // 加载更多并不需要进度条
        if (!loadMore) {
            searchResultLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            loadingIndicator.smoothToShow();
            emptyView.setVisibility(View.GONE);
            resultAdapter.setNewData(null);
        }

        ApiRetrofit.execute(IHeatQueryService.class).getPage(keyword, pageNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<FoodArray>() {
                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadFailed = true;
                        if (loadMore)
                            resultAdapter.loadMoreFail();
                        else {
                            searchResultLayout.setVisibility(View.VISIBLE);
                            loadingIndicator.smoothToHide();
                            loadingView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                            emptyView.setText("加载失败，点击重试");
                            // Tapping the error text retries the first-page search with the
                            // current text and pageNumber.
                            emptyView.setOnClickListener(v -> request(false));
                        }
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(requestDisposable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void success(FoodArray foodArray) {
                        // 查看是否有加载更多
                        if (loadMore) {

                            // 是否有下次加载
                            if (Helper.SetUtil.isListValid(foodArray.getData())) {
                                resultAdapter.addData(foodArray.getData());
                                resultAdapter.loadMoreComplete();
                            } else
                                resultAdapter.loadMoreEnd();

                        } else {
                            if (Helper.SetUtil.isListValid(foodArray.getData())) {

                                // The keyword is stored only for a first page, so rows whose name
                                // equals it exactly keep a white background on later appended
                                // pages too.
                                resultAdapter.highlightKeyword = keyword;
                                resultAdapter.setNewData(foodArray.getData());
                                searchResultLayout.setVisibility(View.VISIBLE);
                                loadingIndicator.smoothToHide();
                                loadingView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.GONE);
                            } else {

                                // With no match, the list is reset to empty and hidden, and a
                                // toast says the food is not available yet.
                                resultAdapter.setNewData(new ArrayList<>());
                                loadingIndicator.smoothToHide();
                                searchResultLayout.setVisibility(View.GONE);
                                Toast.makeText(AddIntakeDialog.this.getContext(), "抱歉，暂无该食物，我们将尽快更新！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Opens a bottom date picker limited to ten years on either side of DateHelper.getDateCal and
     * preset from the current date field; confirming writes the choice back to both date and
     * dateText.
     */
    @SuppressLint("SimpleDateFormat")
    private void showDateSelectedDialog() {

        Helper.System.hideInputMethod(getContext(), searchEdit);

        Calendar startDate = DateHelper.getDateCal();
        startDate.add(Calendar.YEAR, -10);
        Calendar endDate = DateHelper.getDateCal();
        endDate.add(Calendar.YEAR, 10);

        // The lambda's date parameter shadows the field, hence this.date; the picked Date is
        // formatted as yyyy-MM-dd, the same pattern setDate uses to parse the field when the
        // picker reopens.
        BasePickerView pvTime = new TimePickerBuilder(getContext(), (date, v) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String choiceDate = format.format(date);
            this.date = choiceDate;
            dateText.setText(choiceDate);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(0xFF595959)
                .setSubmitColor(0xFF477BFA)
                .setCancelColor(0xFF000000)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setTextColorCenter(0xFF477BFA)
                .setDate(DateHelper.dateToCal(date, "yyyy-MM-dd"))
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // Only when the picker built a dialog is its container pinned to the bottom at full width,
        // with a slide animation and a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.food_date_et:
                showDateSelectedDialog();
                break;
            case R.id.food_result_layout:
            case R.id.food_result_del:
                foodResultLayout.setVisibility(View.GONE);
                // Both the chosen row and its delete icon move the name back into the search box
                // for editing. skipSearch stops that setText from searching. selectedFood is kept,
                // except after the delete icon, so OK then asks for a food again.
                if (v.getId() == R.id.food_result_del)
                    selectedFood = null;
                skipSearch = false;
                searchEdit.setText(foodResultText.getText().toString());
                searchEdit.setSelection(searchEdit.getText().length());
                searchEdit.requestFocus();
                break;
            case R.id.title_close:
                dismiss();
                break;
            case R.id.ok:
                doAdd();
                break;
        }
    }

    /**
     * Disposes both pending requests when the dialog leaves the window, so their callbacks do not
     * update views or show toasts after dismissal.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Helper.RxUtil.stopDisposable(requestDisposable);
        Helper.RxUtil.stopDisposable(addDisposable);
    }

    /**
     * Opens with a food already chosen: the chosen-food row shows its name and the search results
     * are hidden, so OK works once a weight is entered.
     */
    public void show(Food food,
                     OnAddSuccessCallback successCallback) {
        this.selectedFood = food;
        this.successCallback = successCallback;
        foodResultLayout.setVisibility(View.VISIBLE);
        foodResultText.setText(Helper.StrUtil.getSaleString(food.getName()));
        searchResultLayout.setVisibility(View.GONE);
        super.show();
    }

    /**
     * Opens without touching selectedFood or the visible rows, so whatever state the dialog
     * already holds stays.
     */
    public void show(OnAddSuccessCallback successCallback) {
        this.successCallback = successCallback;
        super.show();
    }

    public interface OnAddSuccessCallback {
        void onSuccessAdd();
    }

    /**
     * Rows for search results; the click handler is bound again in convert each time a row is
     * bound, capturing that row's Food.
     */
    private class SearchResultItemsAdapter extends BaseQuickAdapter<Food, BaseViewHolder> {
        String highlightKeyword;

        public SearchResultItemsAdapter() {
            super(R.layout.item_heat_query_food_simple, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull @NotNull BaseViewHolder helper, Food item) {
            // 加载图片
            Glide.with(AddIntakeDialog.this.getContext())
                    .load(item.getFoodImage())
                    .placeholder(R.drawable.image_place_holder)
                    .error(R.drawable.image_place_holder)
                    .into((ImageView) helper.getView(R.id.food_icon));
            helper.setText(R.id.item_food_name, Helper.StrUtil.getSaleString(item.getName()));

            // getSaleString is applied to highlightKeyword before equals, and the comparison with
            // the raw name is exact and case-sensitive.
            boolean currentSelected = Helper.StrUtil.getSaleString(highlightKeyword).equals(item.getName());
            helper.itemView.setBackgroundColor(currentSelected ? Color.WHITE : Color.TRANSPARENT);
            // Selecting a row swaps the results for the chosen-food row; nothing is sent until OK.
            helper.itemView.setOnClickListener(v -> {
                selectedFood = item;
                foodResultLayout.setVisibility(View.VISIBLE);
                foodResultText.setText(Helper.StrUtil.getSaleString(item.getName()));
                searchResultLayout.setVisibility(View.GONE);
            });
        }
    }
}
