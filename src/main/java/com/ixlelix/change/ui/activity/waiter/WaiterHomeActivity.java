/*
 * Shows one venue's goods menu as two linked lists: a category column, and a goods column where
 * each category has a header row, with a cart summary in the bottom view. On create it loads the
 * venue list and picks the first venue. It then loads that venue's categories and cart in
 * parallel. Scrolling the goods list moves the category highlight to the category of the first
 * visible row. Tapping a category scrolls the goods list to that category's header, using the
 * firstGoodIndex that setGoods stores. The cart is replaced by EventBus events or fetched again
 * after payment, and choosing another venue from the title clears the cart and reloads both.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.WaiterHomeBottomView;
import com.ixlelix.change.event.WaiterCarChangeEvent;
import com.ixlelix.change.event.WaiterOrderPaySuccess;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.waiter.LatLngHelper;
import com.ixlelix.change.model.waiter.MiniHomeVenueInfoResp;
import com.ixlelix.change.model.waiter.VenueGoodsCategoryResp;
import com.ixlelix.change.model.waiter.VenueGoodsInfoResp;
import com.ixlelix.change.model.waiter.VenueGoodsResp;
import com.ixlelix.change.model.waiter.WaterCarInfoResponse;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class WaiterHomeActivity extends BaseActivity {

    @BindView(R.id.id_title_tv)
    TextView mTitleTv;
    @BindView(R.id.category_list)
    RecyclerView mCategoryRv;
    @BindView(R.id.goods_list)
    RecyclerView mGoodsRv;
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.bottom_layout)
    WaiterHomeBottomView mBottomView;
    @BindView(R.id.orders)
    TextView mOrderTv;

    /**
     * Holds the subscription of whichever page load (requestVenueList or requestCategory) is
     * running. Each of them stops it before starting, so only one page load is live at a time.
     */
    Disposable loadDisposable;
    /**
     * Kept apart from loadDisposable so a cart request can run alongside a category load without
     * one cancelling the other.
     */
    Disposable carDisposable;


    List<MiniHomeVenueInfoResp> venueList;
    MiniHomeVenueInfoResp selectedVenue;

    List<VenueGoodsCategoryResp> categoryList;
    /**
     * CategoryAdapter compares this by id to draw the highlight, while calculateCategoryChoice
     * compares it by reference against each good's linked category.
     */
    VenueGoodsCategoryResp selectedCategory;
    CategoryAdapter categoryAdapter;

    GoodsAdapter goodsAdapter;

    /**
     * Its height is set by calculateFooterHeight each time categories load.
     */
    View footerView;

    /**
     * Null until the first cart response and reset to null on a venue switch; the adapters and
     * bottom view then treat the cart as empty.
     */
    WaterCarInfoResponse carInfo;

    public static Intent getIntent(Context context) {
        return new Intent(context, WaiterHomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_home);
        ButterKnife.bind(this);
        // Registered after binding because both subscribers touch bound views; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        initView();
        requestVenueList();
    }

    private void initView() {
        mTitleTv.setText("");

        mCategoryRv.setLayoutManager(new LinearLayoutManager(this));
        mCategoryRv.setAdapter(categoryAdapter = new CategoryAdapter());

        mGoodsRv.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new GoodsAdapter();
        // Inflated with no parent and then added as the adapter footer; calculateFooterHeight
        // later reads its layout params as LinearLayout.LayoutParams.
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_goods_view, null, false);
        goodsAdapter.addFooterView(footerView);
        mGoodsRv.setAdapter(goodsAdapter);

        // Both callbacks recompute the highlight, so it follows flings and programmatic scrolls
        // from category taps as well as drags.
        mGoodsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                calculateCategoryChoice();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                calculateCategoryChoice();
            }
        });

        // The orders button stays hidden until a venue has been chosen.
        mOrderTv.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both requests so no callback touches views after the activity is gone.
        Helper.RxUtil.stopDisposable(loadDisposable);
        Helper.RxUtil.stopDisposable(carDisposable);
        EventBus.getDefault().unregister(this);
    }

    private void requestVenueList() {
        Helper.RxUtil.stopDisposable(loadDisposable);
        mStatusView.showLoading();

        LatLngHelper.LatLng latLng = LatLngHelper.get();
        String lat = "";
        String lng = "";

        // Coordinates are sent only when both are positive. Any other value, such as a latitude of
        // -33.8, sends both as empty strings.
        if(latLng != null && latLng.latitude > 0 && latLng.longitude > 0) {
            lat = "" + latLng.latitude;
            lng = "" + latLng.longitude;
        }


        ApiRetrofit.execute(WaiterApi.class)
                .getMiniHomeVenue(lat, lng)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<MiniHomeVenueInfoResp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void success(List<MiniHomeVenueInfoResp> resp) {
                        // If the list is empty, selectedVenue keeps its previous value; on first
                        // load that is null, so the title stays blank and the later requests use
                        // venue id 0.
                        venueList = resp;
                        if(Helper.SetUtil.isListValid(resp)) {
                            selectedVenue = venueList.get(0);
                        }
                        if(selectedVenue != null) {
                            mTitleTv.setText(Helper.StrUtil.getSaleString(selectedVenue.getName()));
                            mOrderTv.setVisibility(View.VISIBLE);
                        }

                        // The category and cart requests start together; requestCategory takes
                        // over loadDisposable from this request.
                        requestCategory();
                        requestCar();
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);

                        // Retry reruns the whole chain, starting again from the venue list.
                        mStatusView.showAbnormal("加载失败,点击重试", v -> requestVenueList());
                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(loadDisposable);
                    }
                });
    }



    private void requestCategory() {
        Helper.RxUtil.stopDisposable(loadDisposable);
        mStatusView.showLoading();

        ApiRetrofit.execute(WaiterApi.class)
                .getWaterGoodsInfo(selectedVenue == null ? 0 : selectedVenue.getId())
                .subscribeOn(Schedulers.newThread())
                .map(this::calculateCategoryToGoods)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<VenueGoodsInfoResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void success(VenueGoodsInfoResp resp) {
                        categoryList = resp.getCategoryRespList();
                        // Runs before the list is rebuilt. If the goods list has not been laid
                        // out, getHeight is 0, so no padding beyond the 20dp minimum is added.
                        calculateFooterHeight();
                        if(Helper.SetUtil.isListValid(categoryList)) {
                            // The first category starts selected, and setGoods rebuilds the goods
                            // column around it.
                            selectedCategory = categoryList.get(0);
                            mStatusView.dis();
                            setGoods();
                        }else {
                            mStatusView.showAbnormal("暂无数据");
                        }
                        // Updated after selectedCategory is set, so the first row is drawn
                        // highlighted.
                        categoryAdapter.setNewData(categoryList);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);


                        mStatusView.showAbnormal("加载失败,点击重试", v -> requestCategory());

                    }

                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(loadDisposable);
                    }
                });
    }

    /**
     * Gives every good a reference back to its category, so a visible goods row can be mapped to
     * its category while scrolling. The response is returned as is; null data or an empty category
     * list passes through untouched.
     */
    private RespEntity<VenueGoodsInfoResp> calculateCategoryToGoods(RespEntity<VenueGoodsInfoResp> response) {
        VenueGoodsInfoResp resp = response.getData();
        if(resp == null || !Helper.SetUtil.isListValid(resp.getCategoryRespList())) {
            return response;
        }

        List<VenueGoodsCategoryResp> categoryResps = resp.getCategoryRespList();
        for (VenueGoodsCategoryResp category: categoryResps) {
            if(Helper.SetUtil.isListValid(category.getGoodsRespList())) {
                for (VenueGoodsResp good: category.getGoodsRespList()) {
                    good.setCategoryResp(category);
                }
            }
        }

        return response;
    }

    private void requestCar() {
        Helper.RxUtil.stopDisposable(carDisposable);
        ApiRetrofit.execute(WaiterApi.class)
                .getCarInfo(selectedVenue == null ? 0 : selectedVenue.getId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<WaterCarInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        carDisposable = d;
                    }

                    @Override
                    @SuppressLint("NotifyDataSetChanged")
                    public void success(WaterCarInfoResponse resp) {
                        // calculateNum is called before the response is stored and shown.
                        resp.calculateNum();
                        carInfo = resp;
                        categoryAdapter.notifyDataSetChanged();
                        setCarInfo();
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        CommonToast.show(msg);
                    }

                    @Override
                    public void finished() {
                        super.finished();
                        Helper.RxUtil.stopDisposable(carDisposable);
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setCarInfo() {
        // carInfo may be null here right after a venue switch.
        mBottomView.setData(selectedVenue, carInfo);

        // Redraws every category row so the count badges match the new cart.
        categoryAdapter.notifyDataSetChanged();
    }


    /**
     * Example: categories A with 2 goods and B with 3 goods give the rows [A header, a1, a2, B
     * header, b1, b2, b3]. If the first visible position is 4 (b1), its category is B, so B
     * becomes selected. Positions map straight to data indexes because the adapter has a footer
     * but no header view. The null check covers the footer position, and
     * findFirstVisibleItemPosition returns -1 on an empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void calculateCategoryChoice() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mGoodsRv.getLayoutManager();
        if(linearLayoutManager != null) {
            int index = linearLayoutManager.findFirstVisibleItemPosition();
            if(index >= 0) {
                VenueGoodsResp resp = goodsAdapter.getItem(index);
                if (resp != null && resp.getCategoryResp() != selectedCategory) {
                    selectedCategory = resp.getCategoryResp();
                    categoryAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * The title opens the venue picker, orders opens the order list for the current venue, and
     * back closes the screen.
     */
    @OnClick({R.id.id_title_back, R.id.id_title_tv, R.id.orders})
    @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.orders:
                if(selectedVenue != null) {
                    startActivity(WaiterOrderListActivity.getIntent(this, selectedVenue.getId()));
                }
                break;
            case R.id.id_title_tv:
                // selectedVenue may still be null when the picker opens. The picker's "choice"
                // extra replaces the venue only on RESULT_OK with a non-null result.
                getActivityForResult().startForResult(WaiterVenueListActivity.getIntent(this, selectedVenue), (requestCode, resultCode, data) -> {
                    if(resultCode == Activity.RESULT_OK && data != null) {
                        MiniHomeVenueInfoResp info = data.getParcelableExtra("choice");
                        if(info != null) {
                            selectedVenue = info;
                            mTitleTv.setText(Helper.StrUtil.getSaleString(selectedVenue.getName()));
                            // The old cart is cleared and redrawn before the new venue's cart
                            // arrives, so badges and the bottom view don't show the previous
                            // venue's counts meanwhile.
                            carInfo = null;
                            setCarInfo();
                            requestCar();
                            requestCategory();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * Flattens the categories into one list, putting a header row before each category's goods. In
     * the example above, A gets firstGoodIndex 0 and B gets 3. A category with no goods gets no
     * header row, and its index points at the next category's header, or past the end if none
     * follows. The list then scrolls back to the top.
     */
    private void setGoods() {
        List<VenueGoodsResp> list = new ArrayList<>();
        if(Helper.SetUtil.isListValid(categoryList)) {
            for (VenueGoodsCategoryResp category: categoryList) {
                // Set before the header is added, so the index points at the header row rather
                // than the first good.
                category.setFirstGoodIndex(list.size());
                if(Helper.SetUtil.isListValid(category.getGoodsRespList())) {
                    VenueGoodsResp tag = new VenueGoodsResp();
                    tag.setCategoryResp(category);
                    // UI type 1 makes GoodsAdapter use the header layout; goods keep type 0.
                    tag.setUiType(1);
                    tag.setTitle(category.getTitle());
                    list.add(tag);
                    list.addAll(category.getGoodsRespList());
                }
            }
        }

        goodsAdapter.setNewData(list);
        if(Helper.SetUtil.isListValid(list)) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mGoodsRv.getLayoutManager();
            if(linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The bottom view handles back first, and the screen closes only when it reports back as
        // not consumed.
        if(!mBottomView.onBackPressed()) {
            super.onBackPressed();
        }
    }



    /**
     * Draws each category with its highlight state and cart count, and scrolls the goods list to
     * that category when the row is tapped.
     */
    private class CategoryAdapter extends BaseQuickAdapter<VenueGoodsCategoryResp, BaseViewHolder> {
        public CategoryAdapter() {
            super(R.layout.item_waiter_category, new ArrayList<>());
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, VenueGoodsCategoryResp s) {
            baseViewHolder.setText(R.id.category_name, Helper.StrUtil.getSaleString(s.getTitle()));

            boolean isChoice = false;
            if(selectedCategory != null && selectedCategory.getId() == s.getId()) {
                isChoice = true;
            }

            if(isChoice) {
                // The flag passed to setGone follows isChoice, so the choice marker is toggled
                // together with the highlight colours and bold text.
                baseViewHolder.setGone(R.id.choice_id, true);
                baseViewHolder.setTextColor(R.id.category_name, 0xff262626);
                ((TextView)baseViewHolder.getView(R.id.category_name)).getPaint().setFakeBoldText(true);
                baseViewHolder.itemView.setBackgroundColor(0xffffffff);
            }else {
                baseViewHolder.setGone(R.id.choice_id, false);
                baseViewHolder.setTextColor(R.id.category_name, 0xff909399);
                ((TextView)baseViewHolder.getView(R.id.category_name)).getPaint().setFakeBoldText(false);
                baseViewHolder.itemView.setBackgroundColor(0xfff5f7f7);
            }

            // The count comes from the cart's per-category map keyed by category id. A missing
            // entry or a null cart counts as 0 and hides the badge.
            int num = 0;
            if(carInfo != null) {
                Integer number = carInfo.getCategoryNumMap().get(s.getId());
                if(number != null) {
                    num = number;
                }
            }

            if(num > 0) {
                baseViewHolder.setGone(R.id.count, true);
                baseViewHolder.setText(R.id.count, "" + num);
            }else {
                baseViewHolder.setGone(R.id.count, false);
            }

            // The listener is set again on each bind because the row may now show a different
            // category. The scroll it triggers fires the scroll listener, which moves the
            // highlight.
            baseViewHolder.itemView.setOnClickListener(v -> {
                int firstGoodIndex = s.getFirstGoodIndex();
                if(firstGoodIndex >= 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mGoodsRv.getLayoutManager();
                    if(linearLayoutManager != null) {
                        linearLayoutManager.scrollToPositionWithOffset(firstGoodIndex, 0);
                    }
                }
            });
        }
    }

    /**
     * Shows goods rows and category header rows; the type each item reports (0 or 1, as set in
     * setGoods) picks which layout is inflated.
     */
    private class GoodsAdapter extends BaseMultiItemQuickAdapter<VenueGoodsResp, BaseViewHolder> {

        public GoodsAdapter() {
            super(new ArrayList<>());
            addItemType(0, R.layout.item_waiter_good);
            addItemType(1, R.layout.item_waiter_category2);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, VenueGoodsResp s) {
            if(s.getUiType() == 1) {
                baseViewHolder.setText(R.id.category, Helper.StrUtil.getSaleString(s.getTitle()));
            }else {
                // Glide is tied to this activity, so image loads follow its lifecycle.
                Glide.with(WaiterHomeActivity.this).load(s.getCover()).into((ImageView) baseViewHolder.getView(R.id.good_pic));
                baseViewHolder.setText(R.id.good_name, Helper.StrUtil.getSaleString(s.getTitle()));
                baseViewHolder.setText(R.id.good_desc, Helper.StrUtil.getSaleString(s.getEnglishTitle()));
                baseViewHolder.setText(R.id.good_price, "¥" + Helper.StrUtil.getAmount(s.getPrice()));
                baseViewHolder.getView(R.id.good_add).setOnClickListener(v -> {
                    // Adding a good needs a venue id; the current carInfo, which may be null, is
                    // passed along.
                    if(selectedVenue != null) {
                        startActivity(WaiterAddGoodActivity.getIntent(WaiterHomeActivity.this, s, carInfo, selectedVenue.getId()));
                    }
                });
            }
        }
    }

    /**
     * Pads the end of the goods list so the last category can scroll up until its first row is at
     * the top and becomes the selected category. It estimates the category's height at 90dp per
     * good plus 15dp between goods. Example: 3 goods give 270dp + 30dp = 300dp. In a list 600dp
     * tall, the footer becomes max(20dp, 600 - 300 + 15) = 315dp. A list shorter than the estimate
     * keeps the 20dp minimum.
     */
    private void calculateFooterHeight() {
        int height = Helper.dpToPx(this, 20);
        if(Helper.SetUtil.isListValid(categoryList)) {
            VenueGoodsCategoryResp category = categoryList.get(categoryList.size() - 1);
            if(category != null && Helper.SetUtil.isListValid(category.getGoodsRespList())) {
                int goodsNum = category.getGoodsRespList().size();
                int goodsHeight = Helper.dpToPx(this, 90) * goodsNum;
                // Math.max keeps the gap at 0 when a category has a single good.
                int verticalHeight = Math.max(0, Helper.dpToPx(this, 15) * (goodsNum - 1));
                int categoryHeight = goodsHeight + verticalHeight;
                if(categoryHeight < mGoodsRv.getHeight()) {
                    height = Math.max(height, mGoodsRv.getHeight() - categoryHeight + Helper.dpToPx(this, 15));
                }
            }
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) footerView.getLayoutParams();
        layoutParams.height = height;
        footerView.setLayoutParams(layoutParams);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(WaiterCarChangeEvent event){
        carInfo = event.car;
        setCarInfo();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(WaiterOrderPaySuccess event){
        // After a payment the cart is fetched again from the server.
        requestCar();
    }



    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

}
