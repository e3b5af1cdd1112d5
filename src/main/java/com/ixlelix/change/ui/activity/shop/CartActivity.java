/*
 * Shows the user's shopping cart as a list of server sections, each with its own inner list of
 * items, topped by a header of promotions and postage info. onResume starts the first load through
 * queryCartsData when the list is empty. Each response goes through setData and setEventData and
 * is split into valid, package and other lists, and a type-3 summary row is inserted before the
 * list is redrawn. The shared map, keyed by skuId, holds the current selection. Checkbox,
 * quantity, select-all and delete actions edit it. confirmSkuIds then stores it in SpUtil and asks
 * for the cart again, except in edit mode, where changes stay local. The coupon, C-coin and
 * checkout dialogs read the fields that the latest successful response filled in.
 */
package com.ixlelix.change.ui.activity.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.eventBusBean.EventStatus;
import com.ixlelix.change.model.eventBusBean.EventViewBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.coupon.CouponListBean;
import com.ixlelix.change.model.response.shop.CartsBean;
import com.ixlelix.change.model.response.shop.CartsGuessBean;
import com.ixlelix.change.model.response.shop.ConfirmOrderBean;
import com.ixlelix.change.mycoupon.VenueDyCouponsResp;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.user.member.UserMemberActivity;
import com.ixlelix.change.ui.adapter.HeaderViewRecyclerAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.SpUtil;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Every click and cart query in this screen funnels into the shared selection map and into the
 * cart request, whose response redraws both the outer and inner lists.
 */
@SuppressLint("NonConstantResourceId")
public class CartActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shown in place of the list whenever a cart response has no sections.
     */
    @BindView(R.id.rl_no_data)
    RelativeLayout noDataRl;
    /**
     * Its checked state and text are set only through selectAllStatus and normalStatus. A click
     * runs selectAll.
     */
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    /**
     * Shows the settlement text outside edit mode and the delete text inside it, as switched by
     * the id_edit case of onViewClicked.
     */
    @BindView(R.id.id_go_pay)
    Button payBtn;
    /**
     * Bottom bar with the totals and pay button. It is hidden when the cart is empty.
     */
    @BindView(R.id.id_bottom_view)
    RelativeLayout bottomView;
    /**
     * Membership banner. setEventData shows it only when the response's pro flag is 0, and a click
     * opens UserMemberActivity.
     */
    @BindView(R.id.id_pro_view)
    RelativeLayout proView;
    @BindView(R.id.id_total_price)
    TextView totalPriceTv;
    @BindView(R.id.id_coupon_price)
    TextView couponPriceTv;
    @BindView(R.id.id_edit)
    TextView editTv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.id_pro_info)
    TextView proInfoTv;
    @BindView(R.id.id_pro_status)
    TextView proStatusTv;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Wraps adapter so that the head view can sit above the section rows. getWrappedItemCount on
     * it is what onResume checks to decide whether to load.
     */
    private HeaderViewRecyclerAdapter mAdapter;
    /**
     * Inflated by createHeadView. It hosts the promotion list, the postage text and the underlined
     * go link that setData wires up.
     */
    private View headView;
    /**
     * Holds guessRecycler, which setFootData fills with recommended goods. It is created hidden.
     */
    private View footerView;
    /**
     * Outer adapter over sections. Its bind builds a fresh inner adapter for each section row.
     */
    private RecyclerCommonAdapter<CartsBean.DataBean.SectionsBean> adapter;
    /**
     * Server sections in response order, plus one inserted summary row of type 3 that has no items
     * and no event.
     */
    List<CartsBean.DataBean.SectionsBean> sections = new ArrayList<>();
    /**
     * Reassigned on every outer bind, so it always refers to the inner adapter of the section row
     * bound last.
     */
    private RecyclerCommonAdapter<CartsBean.DataBean.SectionsBean.ItemsBean> itemAdapter;
    /**
     * Set to the items list of the section row bound last. It is the same list object the inner
     * adapter draws from.
     */
    private List<CartsBean.DataBean.SectionsBean.ItemsBean> itemList = new ArrayList<>();
    /**
     * Edit mode. Selection changes stay in map without a server round trip, and the pay button
     * deletes instead of checking out.
     */
    private boolean isEdit = false;
    private RecyclerView topRecyclerView;
    private LinearLayoutManager layoutManager;
    private TextView postageTv;
    private RelativeLayout cartsTopView;
    private TextView goTv;
    /**
     * Debounce window in milliseconds for the quantity buttons and the pay button. It is compared
     * with the time since lastClickTime.
     */
    public final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Set by updataGoodsNum and by the pay button. A tap within 1000 ms of it is ignored; for
     * example, taps at 5000 and 5800 ms leave the second ignored.
     */
    private long lastClickTime = 0;
    /**
     * Current selection, keyed by skuId, with the item bean as value. Every put uses the bean's
     * own skuId as key, so keys never repeat. getSkuIds turns this map into the id string sent to
     * the server.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, CartsBean.DataBean.SectionsBean.ItemsBean> map = new HashMap<>();
    private Dialog selectDialog;
    private TextView totalDialogPriceTv;
    private TextView selectCouponPriceTv;
    private RecyclerCommonAdapter<CartsBean.DataBean.EventsBean> topAdapter;
    private List<CartsBean.DataBean.EventsBean> topEventList = new ArrayList<>();
    /**
     * Mirrors the select-all checkbox. selectAll reads it to decide between selecting every valid
     * and package item and clearing the map.
     */
    private boolean isSelect = false;
    /**
     * Random id made once per activity instance. Only SelectCouponActivity receives it.
     */
    private String uuid;
    /**
     * Coupon id sent with every cart query, delete and checkout. 0 means none is chosen.
     * onActivityResult and a coupon dialog item click set it.
     */
    private int couponId;
    /**
     * Items from sections whose type is neither 0 nor 1. The clear-carts action deletes these.
     */
    private List<CartsBean.DataBean.SectionsBean.ItemsBean> inValidList = new ArrayList<>();
    private List<CartsBean.DataBean.SectionsBean.ItemsBean> validCartList = new ArrayList<>();
    private List<CouponListBean.DataBean> couponList = new ArrayList<>();
    /**
     * Items from type-1 sections. Their count is added to validSize to decide when every item is
     * selected.
     */
    private List<CartsBean.DataBean.SectionsBean.ItemsBean> packageList = new ArrayList<>();
    private RecyclerView couponRecyclerView;
    private TextView noCouponView;
    private RecyclerCommonAdapter<CouponListBean.DataBean> couponAdapter;
    /**
     * Handed to queryCartsData by selectAll, onResume, onRefresh and onActivityResult. No code
     * here assigns position or itemPosition, so both hold 0.
     */
    private int position;
    private int itemPosition;
    /**
     * Total price text from the latest setData. showSelectDialog copies it into its price view.
     */
    private String totalPrice;
    List<CartsBean.DataBean.PostageServiceBean> postageServices = new ArrayList<>();
    /**
     * Number of usable coupons from setEventData. When above 0 with couponId 0, the pay button
     * opens showSelectDialog instead of checking out.
     */
    private int selectCouponNum;
    /**
     * Coupon already applied by the server. When above 0 the coupon views show the discount
     * instead of a count.
     */
    private int selectCouponId;
    /**
     * Item count of the type-0 section bound most recently. With one type-0 section it is the
     * number of valid items, used in the all-selected test.
     */
    private int validSize;
    private Intent intent;
    private RecyclerView guessRecycler;
    private RecyclerCommonAdapter<CartsGuessBean.DataBean> footerAdapter;
    List<CartsGuessBean.DataBean> guessList = new ArrayList<>();
    /**
     * True when the response's pro flag is non-zero. It shows the pro row in the summary row and
     * hides the proView banner.
     */
    private boolean isCurrentPro;
    private String proInfoStr;
    private double proPriceStr;
    private String proBtnStr;
    private double eventPriceStr;
    private String couponPriceStr;
    private TextView selCouponIntv;
    /**
     * Latest response from queryCartsData or delete. showSelectDialog reads it directly, so it
     * needs one of those to have succeeded.
     */
    private CartsBean cartsBean;
    /**
     * Whether C coins are applied. It is sent with each cart query, delete and checkout, and
     * toggled from the summary row.
     */
    private boolean cbChecked = false;
    Disposable queryDisposable;
    Disposable requestDisposable;
    Disposable updateDisposable;
    ArrayList<VenueDyCouponsResp> venueCouponList;
    VenueDyCouponsResp venueCoupon;
    Double firstAmount;
    Double secondAmount;
    private String cbInfoStr;
    /**
     * Rules listed by cbPop. setEventData replaces it with the response's list on each load.
     */
    private List<ConfirmOrderBean.DataBean.CbRulesBean> cbList = new ArrayList<>();
    /**
     * C-coin figures from setEventData. The summary row shows the selector only when cbTotal is
     * above 999 and allows checking only when cbCanUse is above 0.
     */
    private double cbTotal;
    private double cbCanUse;
    private double cbCanUsePrice;
    private double cbPrice;
    private RecyclerCommonAdapter<ConfirmOrderBean.DataBean.CbRulesBean> cbAdapter;
    /**
     * skuIds passed in the launching intent. onResume, onRefresh and onActivityResult query with
     * it, and queryCartsData prefixes it with the stored selection.
     */
    private String skuIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        setContentView(R.layout.activity_shop_cart);
        ButterKnife.bind(this);
        intent = getIntent();
        String str = "";
        if (intent != null) {
            // Falls back to an empty string when the intent has no skuIds extra.
            skuIds = intent.getStringExtra("skuIds") != null ? intent.getStringExtra("skuIds") : str;
        }
        // A fresh id for each activity instance, so each opening of the cart sends
        // SelectCouponActivity a different value.
        uuid = UUID.randomUUID().toString();
        // On success its callback fills guessRecycler, which initListView below creates through
        // createFooterView.
        initCartsGuess();
        // Builds the adapters and header but makes no cart request. The first cart load comes from
        // onResume.
        initListView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog shown by queryCartsData may still be up if a request is in flight.
        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
        // Every request in this class passes this activity as its last argument, and the same
        // object is passed here.
        HttpUtil.getInstance().cancel(this);
    }

    private void initCartsGuess(){
        // No request is made when the network is unavailable, so the footer keeps its empty state.
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/cart/goods/guess", map,
                    new HttpUtil.HttpCallback() {
                        @Override
                        public void onError(String msg) {
                            super.onError(msg);

                        }

                        @Override
                        public void onSuccess(String data) {
                            // Like every response in this class, the body is parsed as
                            // CommonResponse, turned back into a string with toString, and parsed
                            // again into the concrete bean.
                            Gson gson = new Gson();
                            try {
                                CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                                CartsGuessBean cartsGuessBean = gson.fromJson(commonResponse.toString(), CartsGuessBean.class);
                                // An empty or missing list leaves guessList and the footer as they
                                // were. Any parse error is caught and only printed.
                                if ( cartsGuessBean != null && cartsGuessBean.getData() != null && cartsGuessBean.getData().size() > 0){
                                    guessList.clear();
                                    guessList.addAll(cartsGuessBean.getData());
                                    setFootData(guessList);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, CartActivity.this);
        }
    }

    private void initListView() {

        // Pulling to refresh calls onRefresh, which queries the cart again after a one-second
        // delay.
        refreshLayout.setOnRefreshListener(CartActivity.this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Turned off because the outer list nests one RecyclerView per section.
        recyclerView.setNestedScrollingEnabled(false);

        //整体列表主adapter
        adapter = new RecyclerCommonAdapter<CartsBean.DataBean.SectionsBean>(CartActivity.this, sections, R.layout.item_shop_adapter) {
            // Binds one section row. Type 2 shows the clear-carts header and greys its items. Type
            // 0 records validSize. Type 3 is the inserted summary row with pro, event, coupon and
            // C-coin lines. Any other type hides both the header and the summary.
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(RecyclerViewHolder holder, CartsBean.DataBean.SectionsBean entity, int listPosition) {
                int sectionType = entity.getType();
                if (sectionType == 2) {
                    holder.getView(R.id.id_carts_top).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_event_view).setVisibility(View.GONE);
                } else if (sectionType == 0) {
                    //有效商品
                    holder.getView(R.id.id_carts_top).setVisibility(View.GONE);
                    // Read through sections rather than entity. It is the same list element, so
                    // validSize becomes the item count of this type-0 section, for example 3 for
                    // three valid items.
                    try {
                        validSize = sections.get(listPosition).getItems().size();
                        holder.getView(R.id.id_event_view).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e("列表异常：");
                    }
                } else if (sectionType == 3) {
                    holder.getView(R.id.id_event_view).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_carts_top).setVisibility(View.GONE);
                    // The pro line appears only for a member. The proView banner outside the list
                    // does the opposite.
                    if (isCurrentPro) {
                        holder.getView(R.id.id_item_pro).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.id_item_pro).setVisibility(View.GONE);
                    }
                    // proPriceStr and eventPriceStr are doubles, so they print with a decimal
                    // point. For example, 12.0 gives "-¥12.0".
                    holder.setText(R.id.id_pro_price, "-" + "\u00A5" + proPriceStr);
                    holder.setText(R.id.id_event_info, "-" + "\u00A5" + eventPriceStr);
                    TextView couponTxt = (TextView) holder.getView(R.id.id_coupon_price);
                    // Checked in order: an applied coupon shows its price, then a count of usable
                    // coupons, then the text for none. With selectCouponId 0 and selectCouponNum
                    // 2, the count text with 2 is shown in red.
                    if (selectCouponId > 0) {
                        couponTxt.setText("-￥" + couponPriceStr);
                        couponTxt.setTextColor(Color.parseColor("#FF5755"));
                    } else if (selectCouponNum > 0) {
                        couponTxt.setText("有" + selectCouponNum + "张可使用");
                        couponTxt.setTextColor(Color.parseColor("#FF5755"));
                    } else {
                        couponTxt.setText("无可用优惠券");
                        couponTxt.setTextColor(Color.parseColor("#000000"));
                    }

                    //c币
                    TextView cbInfoTxt = (TextView) holder.getView(R.id.id_cb_info);
                    ImageView selectCbImg = (ImageView) holder.getView(R.id.cb_select_cb);
                    // The selector appears only when cbTotal is above 999. For example, cbTotal
                    // 1500.0 shows the bold total, the usable amount and its money value, while
                    // 800.0 shows the threshold text and hides the selector.
                    if (cbTotal > 999) {
                        selectCbImg.setVisibility(View.VISIBLE);
                        String str =
                                "共<b>" + cbTotal + "</b>" + "C币，可用<b>" + cbCanUse + "</b>C币，抵"
                                        + "<b>" + cbCanUsePrice + "</b>" + "元";
                        cbInfoTxt.setText(Html.fromHtml(str));
                        if (!cbChecked) {
                            selectCbImg.setImageResource(R.drawable.goods_unselect_cb);
                        } else {
                            selectCbImg.setImageResource(R.drawable.goods_selected_cb);
                        }
                    } else {
                        String str =
                                "共<b>" + cbTotal + "</b>" + "C币，满<b>" + "1000" + "</b>C币可用";
                        cbInfoTxt.setText(Html.fromHtml(str));
                        selectCbImg.setVisibility(View.GONE);
                    }

                    // Tapping the C-coin text opens the rules dialog built by cbPop.
                    holder.setOnClickListener(R.id.id_cb_info, v -> cbPop());

                    // Request code 2 is the one onActivityResult handles, reading the chosen
                    // couponId from the result. The extra key is spelled chChecked.
                    holder.setOnClickListener(R.id.id_coupon_view, v -> {
                        startActivityForResult(new Intent(CartActivity.this, SelectCouponActivity.class).putExtra("addressId", 0).putExtra("chChecked", cbChecked).putExtra(
                                "couponId"
                                , couponId).putExtra("uuid", uuid).putExtra("skuIds", getSkuIds()), 2);
                    });
                    // Checking is allowed only while unchecked and with cbCanUse above 0. Any
                    // other tap leaves it unchecked. With cbCanUse 0, every tap sets cbChecked to
                    // false before requerying.
                    holder.setOnClickListener(R.id.cb_select_cb, v -> {
                        if (!cbChecked && cbCanUse > 0) {
                            cbChecked = true;
                            selectCbImg.setImageResource(R.drawable.goods_selected_cb);
                        } else {
                            cbChecked = false;
                            selectCbImg.setImageResource(R.drawable.goods_unselect_cb);
                        }

                        // The new cbChecked and current couponId go to the server, whose response
                        // refreshes the totals and redraws this row.
                        queryCartsData(getSkuIds(), cbChecked, couponId, listPosition, itemPosition);

                    });
                } else {
                    holder.getView(R.id.id_carts_top).setVisibility(View.GONE);
                    holder.getView(R.id.id_event_view).setVisibility(View.GONE);
                }
                // The event strip is visible only when the section has an event. The arrow appears
                // only when that event has a non-empty url.
                if (entity.getEvent() != null) {
                    holder.getView(R.id.id_event).setVisibility(View.VISIBLE);
                    holder.setText(R.id.id_event_category, entity.getEvent().getType() != null ?
                            entity.getEvent().getType() :
                            "");
                    holder.setText(R.id.id_event_name, entity.getEvent().getName() != null ?
                            entity.getEvent().getName() :
                            "");
                    if (entity.getEvent().getUrl() != null && !StringUtils.isEmptyString(entity.getEvent().getUrl())) {
                        holder.getView(R.id.id_arrow).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.id_arrow).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.id_event).setVisibility(View.GONE);
                }
                // Reads entity.getEvent() without a null check. This works because the strip is
                // GONE, and so cannot be tapped, whenever the event is null.
                holder.setOnClickListener(R.id.id_event, v -> {
                    JumpUtils.openActivity(mContext, entity.getEvent().getUrl() != null ? entity.getEvent().getUrl() : "");
                });

                holder.setOnClickListener(R.id.id_clear_carts, v -> {
                    // Clearing the invalid items asks for confirmation first. delete sends the
                    // skuIds from the map, so the selection is replaced by the invalid items only
                    // once the deletion is confirmed.
                    if (inValidList != null && !inValidList.isEmpty()) {
                        deleteSku(() -> {
                            map.clear();
                            for (int i = 0; i < inValidList.size(); i++) {
                                // The keys are skuIds, so an item that appears twice in
                                // inValidList ends up as one entry.
                                map.containsKey(inValidList.get(i).getSkuId());
                                map.put(inValidList.get(i).getSkuId(), inValidList.get(i));
                            }
                        });
                    }

                });

                RecyclerView childRecycler = (RecyclerView) holder.getView(R.id.id_carts_recycler);
                // A new layout manager and a new inner adapter are made on every bind of the
                // section row.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                childRecycler.setLayoutManager(layoutManager);

                //每一种类型商铺的列表
                if (entity.getItems() != null && entity.getItems().size() > 0) {
                    // The inner adapter draws directly from this section's items list, so a later
                    // notifyDataSetChanged on the outer adapter rebuilds the inner list from the
                    // same objects.
                    itemList = sections.get(listPosition).getItems();
                    itemAdapter = new RecyclerCommonAdapter<CartsBean.DataBean.SectionsBean.ItemsBean>(CartActivity.this, itemList, R.layout.item_shop_cart) {
                        @Override
                        public void convert(RecyclerViewHolder holder, CartsBean.DataBean.SectionsBean.ItemsBean itemsBean,
                                            int itemPosition) {
                            // Binds one item. Rows of type-2 sections are greyed, hide the
                            // checkbox and stepper, and show an "x" count with the extras text.
                            // Other rows get normal colours, the checkbox and the quantity
                            // stepper.
                            TextView nameTv = (TextView) holder.getView(R.id.tv_cart_name);
                            TextView priceTv = (TextView) holder.getView(R.id.tv_cart_price);
                            TextView intoTv = (TextView) holder.getView(R.id.tv_cart_goods_desc);
                            AppCompatImageView proImg = (AppCompatImageView) holder.getView(R.id.id_pro_price_tag);
                            TextView noProductTv = (TextView) holder.getView(R.id.tv_item_num);

                            if (sectionType == 2) {
                                noProductTv.setTextColor(Color.parseColor("#AFAFAF"));
                                intoTv.setTextColor(Color.parseColor("#AFAFAF"));
                                nameTv.setTextColor(Color.parseColor("#AFAFAF"));
                                // Pro items keep the red price and show a grey tag image even in
                                // the greyed section.
                                if (itemsBean.isPro()) {
                                    holder.getView(R.id.id_pro_price_tag).setVisibility(View.VISIBLE);
                                    priceTv.setTextColor(Color.parseColor("#FF5A5A"));
                                    proImg.setImageResource(R.drawable.ic_pro_super_gray);
                                } else {
                                    holder.getView(R.id.id_pro_price_tag).setVisibility(View.GONE);
                                    priceTv.setTextColor(Color.parseColor("#AFAFAF"));
                                }
                                holder.getView(R.id.cb_shop_cart).setVisibility(View.INVISIBLE);
                                holder.getView(R.id.tv_no_product).setVisibility(View.VISIBLE);
                                holder.getView(R.id.id_extras).setVisibility(View.GONE);
                                holder.getView(R.id.ll_goods_num).setVisibility(View.GONE);
                                holder.getView(R.id.tv_item_num).setVisibility(View.VISIBLE);
                            } else {
                                nameTv.setTextColor(Color.parseColor("#000000"));
                                intoTv.setTextColor(Color.parseColor("#6C6A6A"));
                                if (itemsBean.isPro()) {
                                    holder.getView(R.id.id_pro_price_tag).setVisibility(View.VISIBLE);
                                    priceTv.setTextColor(Color.parseColor("#FF5A5A"));
                                    proImg.setImageResource(R.drawable.ic_pro_super_tag);
                                } else {
                                    holder.getView(R.id.id_pro_price_tag).setVisibility(View.GONE);
                                    priceTv.setTextColor(Color.parseColor("#222222"));
                                }
                                holder.getView(R.id.cb_shop_cart).setVisibility(View.VISIBLE);
                                holder.getView(R.id.tv_no_product).setVisibility(View.GONE);
                                holder.getView(R.id.ll_goods_num).setVisibility(View.VISIBLE);
                                holder.getView(R.id.tv_item_num).setVisibility(View.GONE);
                                // The extras line of a normal row is shown only when extras is
                                // non-empty.
                                if (!StringUtils.isEmptyString(itemsBean.getExtras())) {
                                    holder.getView(R.id.id_extras).setVisibility(View.VISIBLE);
                                } else {
                                    holder.getView(R.id.id_extras).setVisibility(View.GONE);
                                }
                            }
                            // Both extras views receive the text. The section type above decides
                            // which one is visible.
                            holder.setText(R.id.tv_no_product, itemsBean.getExtras() != null ? itemsBean.getExtras() : "");
                            holder.setText(R.id.id_extras, itemsBean.getExtras() != null ? itemsBean.getExtras() : "");
                            // A missing thumb is parsed as an empty Uri. The image is requested at
                            // 86 by 86.
                            holder.setSingleImg(R.id.cart_goods_img, Uri.parse(itemsBean.getThumb() != null ? itemsBean.getThumb() : ""), 86, 86);
                            holder.setText(R.id.tv_cart_price, "\uffe5" + itemsBean.getPrice());
                            holder.setText(R.id.tv_num, String.valueOf(itemsBean.getQuantity()));
                            holder.setText(R.id.tv_item_num, "x" + itemsBean.getQuantity());
                            holder.setText(R.id.tv_cart_goods_desc, itemsBean.getSpecInfo() != null ? itemsBean.getSpecInfo() : "");
                            holder.setText(R.id.tv_cart_name, itemsBean.getName() != null ? itemsBean.getName() : "");

                            // Outside edit mode the server's checked flag drives the selection: a
                            // checked item goes into map and an unchecked one is removed. Each
                            // redraw therefore brings map back in line with the last response.
                            if (!isEdit) {
                                if (itemsBean.isChecked()) {
                                    ((CheckBox) holder.getView(R.id.cb_shop_cart)).setChecked(true);
                                    map.put(itemsBean.getSkuId(), itemsBean);
                                    // The all-selected test is made each time a checked row binds,
                                    // so the select-all box ends up matching map after the last
                                    // checked row. For example, validSize 3 and one package item
                                    // need 4 entries.
                                    if (!map.isEmpty() && map.size() == validSize + packageList.size()) {
                                        selectAllStatus();
                                        L.d("全选");
                                    } else {
                                        normalStatus();
                                    }
                                } else {
                                    map.remove(itemsBean.getSkuId());
                                    ((CheckBox) holder.getView(R.id.cb_shop_cart)).setChecked(false);
                                }
                            } else {
                                // In edit mode map alone decides the checkbox, and the server flag
                                // is ignored.
                                if (map.containsKey(itemsBean.getSkuId())) {
                                    ((CheckBox) holder.getView(R.id.cb_shop_cart)).setChecked(true);
                                } else {
                                    ((CheckBox) holder.getView(R.id.cb_shop_cart)).setChecked(false);
                                }
                                if (!map.isEmpty() && map.size() == validSize + packageList.size()) {
                                    selectAllStatus();
                                } else {
                                    normalStatus();
                                }

                            }

                            // A decrease below 1 is ignored. A tap within the debounce window
                            // after the last update is also dropped.
                            holder.setOnClickListener(R.id.tv_min, v -> {
                                long currentTime = Calendar.getInstance().getTimeInMillis();
                                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                                    int skuNum = itemsBean.getQuantity();
                                    if (skuNum > 1) {
                                        skuNum--;
                                        // Adding the item to map and storing the selection before
                                        // the update means the item is part of the query that
                                        // follows the change.
                                        map.put(itemsBean.getSkuId(), itemsBean);
                                        SpUtil.putAndApply(getApplicationContext(), "skuId", getSkuIds());
                                        // The new count is sent as an absolute value. For example,
                                        // quantity 3 sends num 2 with set true.
                                        updataGoodsNum(skuNum, itemsBean.getSkuId(), listPosition, itemPosition);
                                    }
                                }
                            });
                            // No client-side upper limit is applied. Any limit comes from the
                            // server's reply, which is shown through the extras toast.
                            holder.setOnClickListener(R.id.tv_add, v -> {
                                long currentTime = Calendar.getInstance().getTimeInMillis();
                                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                                    int skuNum = itemsBean.getQuantity();
                                    skuNum++;
                                    map.put(itemsBean.getSkuId(), itemsBean);
                                    SpUtil.putAndApply(getApplicationContext(), "skuId", getSkuIds());
                                    updataGoodsNum(skuNum, itemsBean.getSkuId(), listPosition, itemPosition);
                                }
                            });

                            // The whole row toggles the selection in edit mode. Outside it, the
                            // row opens the goods detail page with the item's spuId.
                            holder.setOnClickListener(R.id.id_adapter, v -> {
                                if (isEdit) {
                                    if (map.containsKey(itemsBean.getSkuId())) {
                                        map.remove(itemsBean.getSkuId());
                                        ((CheckBox) holder.getView(R.id.cb_shop_cart)).setChecked(false);
                                        normalStatus();
                                    } else {
                                        map.put(itemsBean.getSkuId(), itemsBean);
                                        ((CheckBox) holder.getView(R.id.cb_shop_cart)).setChecked(true);
                                        if (!map.isEmpty() && map.size() == validSize + packageList.size()) {
                                            selectAllStatus();
                                        } else {
                                            normalStatus();
                                        }
                                    }
                                } else {
                                    CartActivity.this.startActivity(new Intent(CartActivity.this, GoodsDetailActivity.class).putExtra("goodsId", itemsBean.getSpuId()));
                                }
                            });

                            // Outside edit mode the toggle follows the server's checked flag, not
                            // the checkbox state. confirmSkuIds then requeries, so the checkbox is
                            // redrawn from the new response. In edit mode only map and the
                            // select-all state change.
                            holder.setOnClickListener(R.id.cb_shop_cart, v -> {
                                if (!isEdit) {
                                    if (itemsBean.isChecked()) {
                                        map.remove(itemsBean.getSkuId());
                                    } else {
                                        map.put(itemsBean.getSkuId(), itemsBean);
                                    }
                                    confirmSkuIds(listPosition, itemPosition);
                                } else {
                                    if (map.containsKey(itemsBean.getSkuId())) {
                                        map.remove(itemsBean.getSkuId());
                                        normalStatus();
                                    } else {
                                        map.put(itemsBean.getSkuId(), itemsBean);
                                        // Same all-selected rule as above: it becomes true when
                                        // map holds as many entries as validSize plus the package
                                        // items.
                                        if (map.size() > 0 && map.size() == validSize + packageList.size()) {
                                            selectAllStatus();
                                        } else {
                                            normalStatus();
                                        }
                                    }
                                }
                            });
                        }
                    };
                    childRecycler.setAdapter(itemAdapter);
                }
            }
        };

        // createHeadView calls addHeaderView on mAdapter, so the wrapper must exist before it
        // runs.
        mAdapter = new HeaderViewRecyclerAdapter(adapter);
        createHeadView();
        createFooterView();
        recyclerView.setAdapter(mAdapter);


    }

    private void createFooterView() {
        // Inflated against recyclerView for layout params but not attached. The view starts
        // hidden.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_carts_footer_view, recyclerView, false);
        guessRecycler = footerView.findViewById(R.id.id_recycler_footer);
        footerView.setVisibility(View.GONE);

    }

    private void createHeadView() {
        headView = LayoutInflater.from(mContext).inflate(R.layout.layout_cart_top_view, recyclerView, false);
        topRecyclerView = headView.findViewById(R.id.recycler_top);
        postageTv = headView.findViewById(R.id.id_postage_tv);
        cartsTopView = headView.findViewById(R.id.id_postage);
        goTv = headView.findViewById(R.id.id_go);
        // Setting the paint flags replaces any existing ones with underline only.
        goTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The header becomes the first row of the wrapped list, ahead of every section row.
        mAdapter.addHeaderView(headView);

    }


    /**
     * 删除选中的商品
     */
    private void delete() {
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            // Sends the current selection as skuIds, together with the C-coin flag and the coupon
            // id. The server answers with the whole updated cart.
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            map.put("skuIds", getSkuIds());
            map.put("cbChecked", cbChecked);
            map.put("couponId", couponId);
            HttpUtil.getInstance().post(Url.getShopHomeUrl(true) + "/cart/delete", map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onSuccess(String data) {
                    try {
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);

                        cartsBean = gson.fromJson(commonResponse.toString(), CartsBean.class);
                        // setData runs first and rebuilds topAdapter, so the empty branch below
                        // can use it safely.
                        setData(cartsBean);
                        if (cartsBean.getData().getSections() != null && cartsBean.getData().getSections().size() > 0) {
                            sections.clear();
                            validCartList.clear();
                            packageList.clear();
                            inValidList.clear();
                            // Unlike queryCartsData, a delete also empties map. The next bind then
                            // rebuilds the selection from the server's checked flags.
                            map.clear();
                            sections.addAll(cartsBean.getData().getSections());
                            for (int i = 0; i < sections.size(); i++) {
                                if (sections.get(i).getType() == 0) {
                                    validCartList.addAll(sections.get(i).getItems());
                                } else if (sections.get(i).getType() == 1) {
                                    packageList.addAll(sections.get(i).getItems());
                                } else {
                                    inValidList.addAll(sections.get(i).getItems());
                                }
                            }

                            // Here the summary row is always inserted at index 1, and only when
                            // there are valid items. queryCartsData instead places it after both
                            // the valid and the package sections.
                            if (!validCartList.isEmpty()) {
                                sections.add(1, new CartsBean.DataBean.SectionsBean());
                                sections.get(1).setType(3);
                                sections.get(1).setEvent(null);
                                sections.get(1).setItems(null);
                                setEventData(cartsBean.getData());
                            }
                            adapter.notifyDataSetChanged();

                            noDataRl.setVisibility(View.GONE);
                            bottomView.setVisibility(View.VISIBLE);
                            cartsTopView.setVisibility(View.VISIBLE);
                        } else {
                            noDataRl.setVisibility(View.VISIBLE);
                            bottomView.setVisibility(View.GONE);
                            proView.setVisibility(View.GONE);
                            cartsTopView.setVisibility(View.GONE);
                            sections.clear();
                            validCartList.clear();
                            packageList.clear();
                            inValidList.clear();
                            map.clear();
                            adapter.notifyDataSetChanged();
                            topEventList.clear();
                            topAdapter.notifyDataSetChanged();
                        }

                        // Events replace the header list only when present. When the cart is empty
                        // they have already been cleared above.
                        if (cartsBean.getData().getEvents() != null && cartsBean.getData().getEvents().size() > 0) {
                            topEventList.clear();
                            topEventList.addAll(cartsBean.getData().getEvents());
                            topAdapter.notifyDataSetChanged();
                        }

                        // Tells other screens through EventBus that the cart changed.
                        EventStatus eventStatus = new EventStatus();
                        eventStatus.setRefreshCarts(true);
                        EventBus.getDefault().post(eventStatus);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        }
    }

    /**
     * onConfirm runs before delete, only when the deletion is confirmed.
     */
    private void deleteSku(Runnable onConfirm) {
        // The positive button runs onConfirm before delete, so changes to map reach the skuIds
        // sent by delete. The negative button does nothing.
        new AlertDialog(CartActivity.this).builder().setMsg("确定删除？").setMsgColor("#2D2D2D").setPositiveButton("删除", view -> {
            onConfirm.run();
            delete();
        }).setNegativeButton("先留着", view -> {
        }).show();

    }


    /**
     * 查询购物车数据
     */
    private void queryCartsData(String skuIds, boolean cbChecked, int couponId, int position, int itemPosition) {
        if (NetWorkHelper.isNetworkAvailable(getApplicationContext())) {
            // The dialog is dismissed in onError, onFailure and at the start of onSuccess.
            ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
            Map<String, Object> map = new HashMap<>();
            map.put("accessToken", UserDataManager.getToken());
            // The stored selection and the skuIds argument are joined with a semicolon. For
            // example, a stored "11;12" and an argument "12" send "11;12;12", and two empty values
            // send ";".
            map.put("skuIds", SpUtil.get(getApplicationContext(), "skuId", "") + ";" + skuIds);
            // Both flags go as strings on this GET request, for example "true" and "0".
            map.put("cbChecked", cbChecked + "");
            map.put("couponId", couponId + "");
            HttpUtil.getInstance().get(Url.getShopHomeUrl(true) + "/cart", map, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    refreshLayout.setRefreshing(false);
                    // The error body is parsed as CommonResponse for its message. Codes 7 and 2
                    // also clear the stored user data.
                    CommonResponse res = new Gson().fromJson(msg, CommonResponse.class);
                    CommonToast.normalShow(res.getMessage());
                    if (res.getCode() == 7 || res.getCode() == 2) {
                        UserDataManager.setUserData(null);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onSuccess(String data) {
                    ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    refreshLayout.setRefreshing(false);
                    try {
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                        cartsBean = gson.fromJson(commonResponse.toString(), CartsBean.class);
                        // setData runs before the sections are rebuilt. It updates totals, header
                        // texts and the select dialog, and makes a new topAdapter.
                        setData(cartsBean);
                        if (cartsBean.getData().getSections() != null && cartsBean.getData().getSections().size() > 0) {
                            //若有商品数据
                            sections.clear();
                            validCartList.clear();
                            packageList.clear();
                            inValidList.clear();
                            sections.addAll(cartsBean.getData().getSections());
                            // Each section's items go to one bucket by type: 0 to valid, 1 to
                            // package, any other type to invalid.
                            for (int i = 0; i < sections.size(); i++) {
                                if (sections.get(i).getType() == 0) {
                                    validCartList.addAll(sections.get(i).getItems());
                                } else if (sections.get(i).getType() == 1) {
                                    packageList.addAll(sections.get(i).getItems());
                                } else {
                                    inValidList.addAll(sections.get(i).getItems());
                                }
                            }

                            // Counts one section for each non-empty bucket. Valid only or package
                            // only gives 1, both gives 2, and neither gives no summary row. With
                            // both present, the row lands after the first two sections in the
                            // order the server returned them.
                            int linePosition = 0;
                            if ((!validCartList.isEmpty() && packageList.isEmpty()) || (validCartList.isEmpty() && !packageList.isEmpty())) {
                                linePosition = 1;
                            } else if (!validCartList.isEmpty() && !packageList.isEmpty()) {
                                linePosition = 2;
                            }
                            if (linePosition > 0) {
                                // The inserted row has type 3, no event and no items. The outer
                                // bind draws it as the summary, and setEventData fills the fields
                                // it shows.
                                sections.add(linePosition, new CartsBean.DataBean.SectionsBean());
                                sections.get(linePosition).setType(3);
                                sections.get(linePosition).setEvent(null);
                                sections.get(linePosition).setItems(null);
                                setEventData(cartsBean.getData());
                            }
                            adapter.notifyDataSetChanged();

                            // position and itemPosition index the local sections list, summary
                            // row included, as the rows were bound; the summary row has no items
                            // and is skipped. The item's extras text is toasted only when skuIds
                            // is non-empty.
                            if (sections.get(position).getItems() != null &&
                                    sections.get(position).getItems().size() > 0 &&
                                    !StringUtils.isEmptyString(sections.get(position).getItems().get(itemPosition).getExtras())
                                    && !StringUtils.isEmptyString(skuIds)) {
                                CommonToast.show(sections.get(position).getItems().get(itemPosition).getExtras());
                            }

                            noDataRl.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            bottomView.setVisibility(View.VISIBLE);
                            cartsTopView.setVisibility(View.VISIBLE);

                        } else {
                            // An empty response only changes visibility. sections and the adapter
                            // keep their previous contents.
                            noDataRl.setVisibility(View.VISIBLE);
                            bottomView.setVisibility(View.GONE);
                            cartsTopView.setVisibility(View.GONE);
                            proView.setVisibility(View.GONE);
                        }

                        // Header events are replaced only when the response has some, otherwise
                        // the previous list stays.
                        if (cartsBean.getData().getEvents() != null && cartsBean.getData().getEvents().size() > 0) {
                            topEventList.clear();
                            topEventList.addAll(cartsBean.getData().getEvents());
                            topAdapter.notifyDataSetChanged();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        }

    }

    /**
     * 查询优惠券
     */
    private void queryCouponData() {
        Map<Integer, CartsBean.DataBean.SectionsBean.ItemsBean> skuMap = new HashMap<>();
        if (validCartList != null && !validCartList.isEmpty()) {
            for (int i = 0; i < validCartList.size(); i++) {
                skuMap.containsKey(validCartList.get(i).getSkuId());
                skuMap.put(validCartList.get(i).getSkuId(), validCartList.get(i));
            }
        }

        if (packageList != null && !packageList.isEmpty()) {
            for (int i = 0; i < packageList.size(); i++) {
                skuMap.containsKey(packageList.get(i).getSkuId());
                skuMap.put(packageList.get(i).getSkuId(), packageList.get(i));
            }
        }

        // The coupon request sends the current selection string under goodsIds.
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("goodsIds", "" + getSkuIds());
        HttpUtil.getInstance().get(Url.getCartCouponUrls(true) + "/coupon", map, new HttpUtil.HttpCallback() {

            @Override
            public void onError(String msg) {
                super.onError(msg);
                CommonResponse res = new Gson().fromJson(msg, CommonResponse.class);
                showToast(res.getMessage());
                skuMap.clear();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(data, CommonResponse.class);
                    CouponListBean couponListBean = gson.fromJson(commonResponse.toString(), CouponListBean.class);
                    // couponAdapter, noCouponView and couponRecyclerView belong to the dialog
                    // built by couponDialog, which the id_coupon click runs just before this
                    // request.
                    couponList.clear();
                    if (couponListBean != null && couponListBean.getData().size() > 0) {
                        couponList.addAll(couponListBean.getData());
                    }
                    couponAdapter.notifyDataSetChanged();
                    // An empty result shows the no-coupon view instead of the list.
                    if (couponList != null && couponList.isEmpty()) {
                        noCouponView.setVisibility(View.VISIBLE);
                        couponRecyclerView.setVisibility(View.GONE);
                    } else {
                        noCouponView.setVisibility(View.GONE);
                        couponRecyclerView.setVisibility(View.VISIBLE);
                    }


                    skuMap.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }, CartActivity.this);
    }

    /**
     * 获取勾选的skuid，以分号分隔
     */
    private String getSkuIds() {
        // Joins each selected skuId with semicolons and drops the trailing one. For example, keys
        // 3 and 7 give "3;7" or "7;3", as HashMap order is not fixed. An empty map gives "".
        StringBuilder strg = new StringBuilder();
        strg.setLength(0);
        for (int s : map.keySet()) {
            strg.append(map.get(s).getSkuId() + ";");
        }

        if (strg.length() > 0) {
            strg.deleteCharAt(strg.length() - 1);
        }
        return strg.toString();
    }

    /**
     * 全选
     */

    private void selectAll() {
        // Both branches do the same thing. When not all selected, every valid and package item
        // goes into map; otherwise map is emptied. confirmSkuIds then requeries outside edit mode
        // or just redraws in it. Nothing happens while sections is empty.
        if (sections != null && !sections.isEmpty()) {
            if (!isEdit) {
                if (!isSelect) {
                    for (int i = 0; i < validCartList.size(); i++) {
                        map.containsKey(validCartList.get(i).getSkuId());
                        map.put(validCartList.get(i).getSkuId(), validCartList.get(i));
                    }
                    for (int i = 0; i < packageList.size(); i++) {
                        map.containsKey(packageList.get(i).getSkuId());
                        map.put(packageList.get(i).getSkuId(), packageList.get(i));
                    }
                    isSelect = true;
                } else {
                    map.clear();
                    isSelect = false;
                }

                // In normal mode the query sends the new selection. The server's checked flags
                // then redraw the rows, and each checked row's bind sets the select-all state.
                confirmSkuIds(position, itemPosition);
            } else {
                if (!isSelect) {
                    for (int i = 0; i < validCartList.size(); i++) {
                        map.containsKey(validCartList.get(i).getSkuId());
                        map.put(validCartList.get(i).getSkuId(), validCartList.get(i));
                    }
                    for (int i = 0; i < packageList.size(); i++) {
                        map.containsKey(packageList.get(i).getSkuId());
                        map.put(packageList.get(i).getSkuId(), packageList.get(i));
                    }
                    isSelect = true;
                } else {
                    map.clear();
                    isSelect = false;
                }
                confirmSkuIds(position, itemPosition);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The selection is reset, and the cart reloaded after a 100 ms delay, only while the
        // wrapped adapter has no rows.
        if (recyclerView.getAdapter() != null && mAdapter != null && mAdapter.getWrappedItemCount() <= 0) {
            map.clear();
            recyclerView.postDelayed(() -> {
                // Loads with the skuIds from the intent, which queryCartsData prefixes with the
                // stored selection.
                queryCartsData(skuIds, cbChecked, couponId, position, itemPosition);
            }, 100);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handles the bottom bar and toolbar buttons bound through ButterKnife.
     */
    @OnClick({R.id.id_back, R.id.cb_select_all, R.id.id_go_pay, R.id.id_edit,
            R.id.id_pro_view, R.id.id_shop_button,
            R.id.id_coupon})
    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Debounced like the quantity buttons. lastClickTime is updated even when nothing is
            // selected, so a second tap within 1000 ms is ignored.
            case R.id.id_go_pay:
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    if (map.size() == 0) {
                        CommonToast.normalShow("请选择商品");
                    } else {
                        // In edit mode the pay button becomes delete. The empty callback keeps the
                        // current selection, which delete sends.
                        if (isEdit) {
                            isEdit = true;
                            deleteSku(() -> {
                            });
                        } else {
                            // With usable coupons but none chosen, the user is first shown the
                            // bottom sheet. Otherwise checkout opens with the coupon, the
                            // selection, the C-coin flag and fromType 1.
                            if (selectCouponNum > 0 && couponId == 0) {
                                showSelectDialog();
                            } else {
                                isEdit = false;
                                startActivity(new Intent(CartActivity.this, PreOrderActivity.class).putExtra("couponId", couponId).putExtra("skuIds",
                                                "" + getSkuIds()).putExtra("cbChecked", cbChecked)
                                                              .putExtra("fromType", 1));
                            }

                        }
                    }
                    lastClickTime = currentTime;
                }

                break;
            case R.id.cb_select_all:
                selectAll();
                break;
            case R.id.id_edit:
                // Entering edit mode swaps the button text and colour and hides the totals.
                // Leaving it restores them and redraws the list.
                if (!isEdit) {
                    isEdit = true;
                    editTv.setText(getString(R.string.achieve));
                    payBtn.setText(getString(R.string.delete_txt));
                    payBtn.setBackgroundColor(getResources().getColor(R.color.badge_bg));
                    totalPriceTv.setVisibility(View.GONE);
                    couponPriceTv.setVisibility(View.GONE);
                } else {
                    isEdit = false;
                    editTv.setText(getString(R.string.edit));
                    payBtn.setText(getString(R.string.txt_settlement));
                    payBtn.setBackgroundColor(getResources().getColor(R.color.shop_txt_bg));
                    totalPriceTv.setVisibility(View.VISIBLE);
                    couponPriceTv.setVisibility(View.VISIBLE);
                    if (sections != null && !sections.isEmpty()) {
                        // Redrawing outside edit mode runs the normal bind, which resets map to
                        // the server's checked flags. Edit-mode choices on bound rows therefore
                        // give way to the last response.
                        adapter.notifyDataSetChanged();
                    }

                }
                break;
            case R.id.id_coupon:
                // The dialog is built first, because the coupon request's callback writes to the
                // list and views it creates.
                couponDialog();
                queryCouponData();
                break;
            case R.id.id_pro_view:
                startActivity(new Intent(this, UserMemberActivity.class));
                break;
            case R.id.id_back:
                finish();
                break;
            case R.id.id_shop_button:
                // Opens the main screen with current 1 and also posts index 1 through EventBus,
                // then closes the cart. The header's go link does the same.
                startActivity(new Intent(this, MainActivity.class).putExtra("current", 1));
                EventViewBean eventViewBean = new EventViewBean();
                eventViewBean.setIndex(1);
                EventBus.getDefault().post(eventViewBean);
                finish();
                break;

            default:
        }
    }


    @SuppressLint("SetTextI18n")
    private void showSelectDialog() {
        // Keeps the dialog and its price and coupon views in fields, so setData can update them
        // when a later query finishes while the dialog is open.
        selectDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_carts_select_dialog, null);
        selCouponIntv = contentView.findViewById(R.id.id_coupon_info);
        CheckBox cbSelectAll = contentView.findViewById(R.id.cb_select_all);
        totalDialogPriceTv = contentView.findViewById(R.id.id_total_dialog_price);
        selectCouponPriceTv = contentView.findViewById(R.id.id_coupon_price);
        Button goPayBtn = contentView.findViewById(R.id.id_go_pay);
        // The dialog's own select-all box starts from isSelect. Its clicks go to clickListener,
        // which calls selectAll.
        if (!isSelect) {
            cbSelectAll.setChecked(false);
        } else {
            cbSelectAll.setChecked(true);
        }

        totalDialogPriceTv.setText(totalPrice);
        // cartsBean is set only by a successful queryCartsData or delete, so this dialog needs one
        // of them to have finished.
        selectCouponPriceTv.setText("已优惠" + cartsBean.getData().getEventCheapPrice());
        goPayBtn.setOnClickListener(clickListener);
        cbSelectAll.setOnClickListener(clickListener);
        // Same three-way coupon text as the summary row: applied coupon price, then usable count,
        // then none.
        if (selectCouponId > 0) {
            selCouponIntv.setText("-￥" + couponPriceStr);
            selCouponIntv.setTextColor(Color.parseColor("#FF5755"));
        } else if (selectCouponNum > 0) {
            selCouponIntv.setText("有" + selectCouponNum + "张可使用");
            selCouponIntv.setTextColor(Color.parseColor("#FF5755"));
        } else {
            selCouponIntv.setText("无可用优惠券");
            selCouponIntv.setTextColor(Color.parseColor("#000000"));
        }
        // Opens coupon selection with request code 2, the same as the summary row, so
        // onActivityResult handles the choice.
        selCouponIntv.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, SelectCouponActivity.class).putExtra("addressId", 0).putExtra("chChecked", cbChecked).putExtra(
                    "couponId", couponId).putExtra("uuid", uuid).putExtra("skuIds", getSkuIds())
                    , 2);

        });
        selectDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the sheet to the full screen width. The sheet is anchored to the bottom with
        // the popup animation.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        selectDialog.getWindow().setGravity(Gravity.BOTTOM);
        selectDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        selectDialog.setCancelable(true);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.show();
    }


    /**
     * Shared by the select dialog's pay button and select-all box.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.id_cb_info:
                    cbPop();
                    break;
                // Unlike the main pay button, this checks out directly even with no coupon chosen,
                // and it dismisses the dialog whether or not anything was selected.
                case R.id.id_go_pay: //去结算
                    if (map.isEmpty()) {
                        CommonToast.normalShow("请选择商品");
                    } else {
                        startActivity(new Intent(CartActivity.this, PreOrderActivity.class).putExtra("couponId", couponId).putExtra("skuIds",
                                "" + getSkuIds()).putExtra("cbChecked", cbChecked)
                                              .putExtra("fromType", 1));
                    }
                    if (selectDialog != null) {
                        selectDialog.dismiss();
                    }
                    break;

                case R.id.cb_select_all:
                    selectAll();
                    break;
            }
        }
    };


    /**
     * 修改购物车商品数量：以 set=true 把 skuId 的数量设为 num，成功后重新查询购物车
     */
    private void updataGoodsNum(int num, int skuId, int position, int itemPosition) {
        // Set before sending, so the quantity buttons ignore taps for 1000 ms after each update
        // starts.
        lastClickTime = Calendar.getInstance().getTimeInMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        // set true sends num as the new quantity rather than as an amount to add.
        map.put("id", skuId);
        map.put("num", num);
        map.put("set", true);
        HttpUtil.getInstance().post(Url.getShopHomeUrl(true) + "/cart", map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                CommonResponse res = new Gson().fromJson(msg, CommonResponse.class);
                CommonToast.normalShow(res.getMessage());
            }

            @Override
            public void onSuccess(String data) {
                // On success the cart is queried again with this row's position. queryCartsData
                // can then show that item's extras message.
                confirmSkuIds(position, itemPosition);
            }
        }, CartActivity.this);
    }

    /**
     * Stores the joined selection under the key "skuId", which queryCartsData reads back as a
     * prefix. Outside edit mode it then requeries; in edit mode it only redraws.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void confirmSkuIds(int position, int itemPosition) {
        SpUtil.putAndApply(getApplicationContext(), "skuId", getSkuIds());
        if (!isEdit) {
            queryCartsData(getSkuIds() + "", cbChecked, couponId, position, itemPosition);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Bottom sheet listing the postage services last kept by setData. The local dialog shadows the
     * selectDialog field.
     */
    private void showPostage(List<CartsBean.DataBean.PostageServiceBean> list) {
        Dialog selectDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.shop_event_pop, null);
        RecyclerView serverRecycler = contentView.findViewById(R.id.recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(CartActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        serverRecycler.setLayoutManager(layoutManager);

        // The adapter wraps the given list directly, so it shows whatever postageServices holds
        // when the sheet opens.
        RecyclerCommonAdapter<CartsBean.DataBean.PostageServiceBean> serviceAdapter = new RecyclerCommonAdapter<CartsBean.DataBean.PostageServiceBean>(this, list,
                R.layout.item_shop_service) {
            @Override
            public void convert(RecyclerViewHolder holder, CartsBean.DataBean.PostageServiceBean entity, int position) {
                holder.setText(R.id.item_title, entity.getTitle() != null ? entity.getTitle() : "");
                holder.setText(R.id.item_desc, entity.getDescribes() != null ? entity.getDescribes() : "");

            }
        };
        serverRecycler.setAdapter(serviceAdapter);
        serviceAdapter.notifyDataSetChanged();

        contentView.findViewById(R.id.close_service_dialog).setOnClickListener(v -> {
            if (selectDialog != null) {
                selectDialog.dismiss();
            }
        });
        selectDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        selectDialog.getWindow().setGravity(Gravity.BOTTOM);
        selectDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        selectDialog.setCancelable(true);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.show();
    }

    /**
     * Builds a new adapter over guessList each time it is called. Each row opens its item's url
     * when tapped.
     */
    private void setFootData(List<CartsGuessBean.DataBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        guessRecycler.setLayoutManager(layoutManager);
        //创建适配器
        (footerAdapter = new RecyclerCommonAdapter<CartsGuessBean.DataBean>(this, list, R.layout.item_goods_list) {
            @Override
            public void convert(RecyclerViewHolder holder, CartsGuessBean.DataBean entity, int position) {
                holder.setSingleImg(R.id.id_goods_poster, Uri.parse(entity.getThumb() != null ? entity.getThumb() : ""), 120, 120);
                holder.setText(R.id.id_goods_title, entity.getDescription() != null ? entity.getDescription() : "");
                holder.setText(R.id.id_goods_desc, entity.getTitle() != null ? entity.getTitle() : "");
                // The non-member price line is set for every item, whatever the seckill flag.
                holder.setText(R.id.id_goods_price, "非会员：¥" + entity.getPrice());
                AppCompatImageView tagImg = (AppCompatImageView) holder.getView(R.id.id_event_price_tag);

                // Seckill items show the seckill price with the pro price as a comparison. Other
                // items show only the pro price with the regular tag.
                if (entity.isSeckill()){
                    holder.setText(R.id.id_pro_price, "￥" + entity.getSeckillPrice());
                    holder.setText(R.id.id_compare_price, "￥" + entity.getProPrice());
                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.VISIBLE);
                    tagImg.setImageResource(R.drawable.icon_skill_price_tag);
                }else {
                    holder.setText(R.id.id_pro_price, "￥" + entity.getProPrice());
                    holder.getView(R.id.id_pro_price_grey).setVisibility(View.GONE);
                    holder.getView(R.id.id_compare_price).setVisibility(View.GONE);
                    tagImg.setImageResource(R.drawable.ic_pro_super_tag);
                }


                if (entity.getTags() != null) {
                    entity.getTags().length();
                }

            }
        }).setOnItemClickListener(((view, position) -> {
            JumpUtils.openActivity(CartActivity.this, list.get(position).getUrl());
        }));
        guessRecycler.setAdapter(footerAdapter);
    }

    private void setEventData(CartsBean.DataBean dataBean) {
        String s = "";
        // Any non-zero pro flag counts as a member. Members get no banner; for others the banner
        // shows proInfo with the pro price, for example proInfo followed by "¥9.9".
        isCurrentPro = dataBean.getPro() != 0;
        if (isCurrentPro) {
            proView.setVisibility(View.GONE);
        } else {
            proView.setVisibility(View.VISIBLE);
            proInfoTv.setText(dataBean.getProInfo() + "\u00A5" + dataBean.getProPrice());
            proStatusTv.setText(dataBean.getProButton() != null ? dataBean.getProButton() : "");
        }
        // These values are stored for the summary row and the select dialog, which read them on
        // their next bind or opening.
        proInfoStr = dataBean.getProInfo() != null ? dataBean.getProInfo() : "";
        proPriceStr = dataBean.getProPrice();
        proBtnStr = dataBean.getProButton() != null ? dataBean.getProButton() : "";
        eventPriceStr = dataBean.getEventPrice();
        couponPriceStr = dataBean.getCouponPrice();
        selectCouponId = dataBean.getCouponId();
        selectCouponNum = dataBean.getCouponNum();

        cbInfoStr = dataBean.getCbInfo() != null ? dataBean.getCbInfo() : s;
        cbTotal = dataBean.getCbTotal();
        cbCanUse = dataBean.getCbCanUse();
        cbCanUsePrice = dataBean.getCbCanUsePrice();
        cbPrice = dataBean.getCbPrice();
        cbList.clear();
        // The old list is emptied, then replaced by the list object from this response.
        cbList = dataBean.getCbRules();
    }

    @SuppressLint("SetTextI18n")
    private void setData(CartsBean entity) {
        totalPrice = entity.getData().getPrice();
        totalPriceTv.setText(entity.getData().getPrice() != null ? entity.getData().getPrice() : "");
        couponPriceTv.setText("已优惠" + entity.getData().getEventCheapPrice());
        // selectCouponPriceTv is non-null only after showSelectDialog has run once. The dialog
        // views are then refreshed with the new totals.
        if (selectCouponPriceTv != null) {
            selectCouponPriceTv.setText("已优惠" + entity.getData().getEventCheapPrice());

            totalDialogPriceTv.setText(totalPrice);
            if (selectCouponId > 0) {
                selCouponIntv.setText("-￥" + entity.getData().getCouponPrice());
                selCouponIntv.setTextColor(Color.parseColor("#FF5755"));
            } else if (selectCouponNum > 0) {
                selCouponIntv.setText("有" + selectCouponNum + "张可使用");
                selCouponIntv.setTextColor(Color.parseColor("#FF5755"));
            } else {
                selCouponIntv.setText("无可用优惠券");
                selCouponIntv.setTextColor(Color.parseColor("#000000"));
            }
        }


        // A non-empty extras message from the server is shown as a toast on every load.
        if (!StringUtils.isEmptyString(entity.getData().getExtras())) {
            showToast(entity.getData().getExtras());
        }
        // The underlined go link appears only when the response has a postage url.
        if (!StringUtils.isEmptyString(entity.getData().getPostageUrl())) {
            goTv.setVisibility(View.VISIBLE);
        } else {
            goTv.setVisibility(View.GONE);
        }
        postageTv.setText(entity.getData().getPostageInfo());

        //设置顶部商品优惠内容
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        topRecyclerView.setLayoutManager(layoutManager);
        // A new header adapter over topEventList is made on every load. Callers then fill
        // topEventList and notify this adapter.
        topAdapter = new RecyclerCommonAdapter<CartsBean.DataBean.EventsBean>(mContext, topEventList, R.layout.item_top_view) {
            @Override
            public void convert(RecyclerViewHolder holder, CartsBean.DataBean.EventsBean entity, int position) {
                holder.setText(R.id.id_top_type, entity.getType() != null ? entity.getType() : "");
                holder.setText(R.id.id_top_name, entity.getName() != null ? entity.getName() : "");
                if (!StringUtils.isEmptyString(entity.getUrl())) {
                    holder.getView(R.id.id_arrow).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.id_arrow).setVisibility(View.GONE);
                }

                //事件点击跳转
                holder.setOnClickListener(R.id.id_top_event, v -> {
                    JumpUtils.openActivity(mContext, entity.getUrl() != null ? entity.getUrl() : "");
                });
            }
        };
        topRecyclerView.setAdapter(topAdapter);
        headView.findViewById(R.id.id_go).setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class).putExtra("current", 1));
            EventViewBean eventViewBean = new EventViewBean();
            eventViewBean.setIndex(1);
            EventBus.getDefault().post(eventViewBean);
            finish();

        });


        // Postage services are replaced only when the response has some, otherwise the previous
        // ones stay for the sheet.
        if (entity.getData().getPostageService() != null && entity.getData().getPostageService().size() > 0) {
            postageServices.clear();
            postageServices.addAll(entity.getData().getPostageService());
        }
        // Tapping the postage text opens showPostage with the stored services.
        headView.findViewById(R.id.id_postage_tv).setOnClickListener(v -> showPostage(postageServices));


    }

    @Override
    public void onRefresh() {
        // Waits one second before querying. The spinner is turned off right after the request
        // starts, and the request's callbacks turn it off again.
        refreshLayout.postDelayed(() -> {
            queryCartsData(skuIds, cbChecked, couponId, position, itemPosition);
            refreshLayout.setRefreshing(false);
        }, 1000);
    }

    //设置全选状态为默认
    private void normalStatus() {
        // Sets the select-all box to unchecked with its default text and clears isSelect, so the
        // next selectAll selects everything.
        cbSelectAll.setText("全选");
        isSelect = false;
        cbSelectAll.setChecked(false);
    }

    //设置取消全选状态
    private void selectAllStatus() {
        // Marks everything as selected: the box is checked and isSelect is true, so the next
        // selectAll clears map.
        cbSelectAll.setText("取消");
        isSelect = true;
        cbSelectAll.setChecked(true);
        L.d("isSelect:" + isSelect);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void couponDialog() {
        // Builds the coupon sheet and stores its list and empty views in fields for
        // queryCouponData's callback. The local dialog shadows the selectDialog field.
        Dialog selectDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_coupon, null);
        couponRecyclerView = contentView.findViewById(R.id.recycler);
        TextView titleView = contentView.findViewById(R.id.tv_bottom_title);
        noCouponView = contentView.findViewById(R.id.id_no_coupon_view);
        titleView.setText("领券");
        LinearLayoutManager layoutManager = new LinearLayoutManager(CartActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        couponRecyclerView.setLayoutManager(layoutManager);

        //创建优惠券适配器

        couponAdapter = new RecyclerCommonAdapter<CouponListBean.DataBean>(this, couponList, R.layout.item_coupon) {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void convert(RecyclerViewHolder holder, CouponListBean.DataBean entity, int position) {
                TextView couponNameTv = (TextView) holder.getView(R.id.tv_coupon_name);
                TextView couponDescTv = (TextView) holder.getView(R.id.id_coupon_desc);
                TextView couponTimeTv = (TextView) holder.getView(R.id.tv_coupon_time);
                TextView couponBtnTv = (TextView) holder.getView(R.id.id_use_coupon);
                ImageView tagImg = (ImageView) holder.getView(R.id.img_tag);
                TextView limitTv = (TextView) holder.getView(R.id.tv_limit_amount);
                // State 0 gets the active red styling and the only working claim button. Any other
                // state is drawn grey.
                if (entity.getState() == 0) {
                    couponBtnTv.setTextColor(getResources().getColor(R.color.white));
                    couponBtnTv.setBackground(getResources().getDrawable(R.drawable.bg_event_tag));
                    couponTimeTv.setTextColor(getResources().getColor(R.color.coupon_txt_black));
                    couponDescTv.setTextColor(getResources().getColor(R.color.coupon_shop_txt_color));
                    couponNameTv.setTextColor(getResources().getColor(R.color.coupon_unused_bg));
                    tagImg.setImageResource(R.drawable.bg_coupon_red);
                    limitTv.setTextColor(getResources().getColor(R.color.coupon_shop_txt_color));
                } else {
                    couponBtnTv.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                    couponBtnTv.setBackgroundColor(getResources().getColor(R.color.white));
                    couponTimeTv.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                    couponDescTv.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                    couponNameTv.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                    tagImg.setImageResource(R.drawable.bg_coupon_grey);
                    limitTv.setTextColor(getResources().getColor(R.color.coupon_used_bg));
                }
                holder.setText(R.id.tv_coupon_name, entity.getTypeString() != null ? entity.getTypeString() : "");
                holder.setText(R.id.id_coupon_desc, entity.getMoney() != null ? entity.getMoney() : "");
                holder.setText(R.id.tv_coupon_time, entity.getValidTime() != null ? entity.getValidTime() : "");
                holder.setText(R.id.id_use_coupon, entity.getStateString() != null ? entity.getStateString() : "");

                holder.setText(R.id.tv_limit_amount, entity.getRule() != null ? entity.getRule() : "");
                holder.setText(R.id.tv_limit_kind, entity.getUseLimit() != null ? entity.getUseLimit() : "");

                // A claim is sent only for state 0. It uses the id and packageId at this position,
                // then closes the sheet.
                holder.setOnClickListener(R.id.id_use_coupon, v -> {
                    if (entity.getState() != 0){
                        return;
                    }
                    getCoupon(couponList.get(position).getId(),couponList.get(position).getPackageId());
                    selectDialog.dismiss();
                });

            }
        };
        couponRecyclerView.setAdapter(couponAdapter);

        couponAdapter.notifyDataSetChanged();
        // Tapping a coupon row sets couponId without a new query. The next query, delete or
        // checkout sends it.
        couponAdapter.setOnItemClickListener((view, position) -> {
            couponId = couponList.get(position).getId();
        });
        contentView.findViewById(R.id.close_service_dialog).setOnClickListener(v -> {
            if (selectDialog != null) {
                selectDialog.dismiss();
            }
        });
        selectDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        selectDialog.getWindow().setGravity(Gravity.BOTTOM);
        selectDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        selectDialog.setCancelable(true);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.show();
    }

    private void getCoupon(int id,int packageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("accessToken", UserDataManager.getToken());
        map.put("id", id);
        map.put("packageId", packageId);
        // Posts the coupon id and package id. Success only shows a toast; the cart and coupon list
        // are not reloaded.
        HttpUtil.getInstance().post(Url.getCouponUrls(true), map, new HttpUtil.HttpCallback() {

            @Override
            public void onError(String msg) {
                super.onError(msg);
                CommonResponse res = new Gson().fromJson(msg, CommonResponse.class);
                showToast(res.getMessage());

            }

            @Override
            public void onSuccess(String data) {
                CommonToast.show("领取成功");


            }
        }, CartActivity.this);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void cbPop() {
        Dialog selectDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.shop_service_pop, null);
        RecyclerView serverRecycler = contentView.findViewById(R.id.recycler);
        TextView serviceDesc = contentView.findViewById(R.id.tv_bottom_title);
        serviceDesc.setText("服务");
        LinearLayoutManager layoutManager = new LinearLayoutManager(CartActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        serverRecycler.setLayoutManager(layoutManager);
        // Lists the rules in cbList that setEventData last stored.
        cbAdapter = new RecyclerCommonAdapter<ConfirmOrderBean.DataBean.CbRulesBean>(CartActivity.this, cbList, R.layout.item_shop_service) {
            @Override
            public void convert(RecyclerViewHolder holder, ConfirmOrderBean.DataBean.CbRulesBean entity, int position) {
                holder.setText(R.id.item_title, entity.getTitle() != null ? entity.getTitle() : "");
                holder.setText(R.id.item_desc, entity.getDescribes() != null ? entity.getDescribes() : "");

            }
        };
        serverRecycler.setAdapter(cbAdapter);
        cbAdapter.notifyDataSetChanged();
        // This second call replaces the title set above, so the sheet shows the C-coin rules
        // title.
        serviceDesc.setText("C币使用规则");
        contentView.findViewById(R.id.close_service_dialog).setOnClickListener(v -> {
            if (selectDialog != null) {
                selectDialog.dismiss();
            }
        });
        selectDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Unlike the other sheets, this one is fixed at 70 percent of the screen height. On a
        // 2000-pixel screen that is 1400 pixels.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
        contentView.setLayoutParams(layoutParams);
        selectDialog.getWindow().setGravity(Gravity.BOTTOM);
        selectDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        selectDialog.setCancelable(true);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only request code 2, from SelectCouponActivity, is handled. The couponId extra must
            // be a decimal integer string, because Integer.parseInt throws on anything else.
            if (requestCode == 2) {
                couponId = Integer.parseInt(data.getStringExtra("couponId"));
                // Requeries with the intent's skuIds and the new coupon, so the totals and coupon
                // text are refreshed.
                queryCartsData(skuIds, cbChecked, couponId, position, itemPosition);
            }
        }
    }
}
