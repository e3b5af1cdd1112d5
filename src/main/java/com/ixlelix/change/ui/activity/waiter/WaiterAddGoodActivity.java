/*
 * Shows a single venue good so the user can pick a size and a quantity and add it to the cart.
 * onCreate reads the good, the cart and the venue id from saved state or intent extras, then
 * starts the detail request. A successful load fills the views, builds the size chips and sets the
 * quantity to 1. The plus and minus buttons change the quantity. The cart button posts the
 * selection, broadcasts the returned cart and closes the screen. The share button fetches share
 * data and opens a mini-program share. Each request kind keeps its own Disposable, which is
 * cancelled on retry, on dialog dismissal or in onDestroy.
 */
package com.ixlelix.change.ui.activity.waiter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.event.WaiterCarChangeEvent;
import com.ixlelix.change.model.waiter.ShareResponse;
import com.ixlelix.change.model.waiter.VenueGoodsEntity;
import com.ixlelix.change.model.waiter.VenueGoodsResp;
import com.ixlelix.change.model.waiter.WaterCarInfoResponse;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.WaiterApi;
import com.ixlelix.change.thirdsdk.ShareHelper;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.common.RoundImageView;
import com.ixlelix.change.ui.common.RvGridDivider;
import com.ixlelix.change.ui.common.StatusView;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.Helper;
import com.umeng.socialize.Config;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class WaiterAddGoodActivity extends BaseActivity {
  @BindView(R.id.id_title_tv)
  TextView mTitleTv;
  @BindView(R.id.en_title)
  TextView mEnTitleTv;
  @BindView(R.id.id_good_desc)
  TextView mGoodDescTv;
  @BindView(R.id.id_good_pic)
  RoundImageView mGoodPicIv;
  @BindView(R.id.gz_head)
  TextView mGzHeadTv;
  @BindView(R.id.gz_value)
  TextView mGzValueTv;


  @BindView(R.id.size_head)
  TextView mSizeHeadTv;
  @BindView(R.id.rv2)
  RecyclerView mRv2;

  @BindView(R.id.car_num)
  TextView mCarNumTv;
  @BindView(R.id.btn_1_line)
  View mSubBtn;
  @BindView(R.id.status_view)
  StatusView mStatusView;
  @BindView(R.id.id_title_share)
  ImageView mShareTv;

  /**
   * Each field holds the in-flight subscription of one request kind, stored in onSubscribe and
   * disposed in finished, by a dismissed loading dialog, by a new request, or in onDestroy.
   */
  Disposable requestDisposable;
  Disposable addToCartDisposable;
  Disposable shareDisposable;
  /**
   * The good's id keys the detail, share and cart requests.
   */
  VenueGoodsResp good;
  /**
   * Replaced with the server's response after a successful add-to-cart.
   */
  WaterCarInfoResponse carInfo;
  int venueId;

  /**
   * Stays null until the detail request succeeds.
   */
  VenueGoodsEntity goodDetail;

  /**
   * Holds one entry split from the detail's unit string, or "" when the unit is empty, and is sent
   * unchanged to optCarInfo.
   */
  String selectedSize;

  /**
   * Stays 0 until the detail loads and sets it to 1. After that, doReduce keeps it at 1 or more.
   */
  int quantity;

  /**
   * These extra keys must match the ones read in onCreate.
   */
  public static Intent getIntent(Context context, VenueGoodsResp good, WaterCarInfoResponse carInfo, int venueId) {

    Intent intent = new Intent(context, WaiterAddGoodActivity.class);
    intent.putExtra("car", carInfo);
    intent.putExtra("good", good);
    intent.putExtra("venueId", venueId);
    return intent;
  }

  /**
   * A single handler serves all five clickable ids that the view binding wires to it.
   */
  @OnClick({R.id.id_title_back, R.id.btn_1, R.id.btn_2, R.id.car_tv, R.id.id_title_share})
  @SuppressLint({"NonConstantResourceId", "UnsafeIntentLaunch"})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_1:
        doReduce();
        break;
      case R.id.btn_2:
        doAdd();
        break;
      case R.id.car_tv:
        doAddToCar();
        break;
      case R.id.id_title_back:
        finish();
        break;
      case R.id.id_title_share:
        doShare();
        break;
    }
  }

  private void doShare() {
    // Sharing does nothing while the good is absent.
    if (good == null) {
      return;
    }
    // Dismissing the dialog disposes the share subscription, so a cancelled share never reaches
    // success.
    LoadingDialog.build(this).show("", di -> {
      Helper.RxUtil.stopDisposable(shareDisposable);
    });
    ApiRetrofit.execute(WaiterApi.class)
        .shareMini(good.getId(), 2)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChangeObserver<ShareResponse>() {
          @Override
          public void error(String message) {
            super.error(message);
            LoadingDialog.dis();
            CommonToast.show(message);
          }

          @Override
          public void finished() {
            super.finished();
            Helper.RxUtil.stopDisposable(shareDisposable);
          }

          @Override
          public void onSubscribe(Disposable d) {
            shareDisposable = d;
          }

          @Override
          public void success(ShareResponse resp) {
            super.success(resp);
            LoadingDialog.dis();
            UMMin umin = new UMMin(Helper.StrUtil.getSaleString(resp.getWebUrl(), "http://www.baidu.com"));

            //buld出微信消息体
            umin.setThumb(new UMImage(WaiterAddGoodActivity.this, Helper.StrUtil.getSaleString(resp.getImg())));
            umin.setTitle(Helper.StrUtil.getSaleString(resp.getTitle()));
            umin.setDescription(Helper.StrUtil.getSaleString(resp.getDesc()));
            umin.setPath(Helper.StrUtil.getSaleString(resp.getPath()));
            umin.setUserName(Helper.StrUtil.getSaleString(resp.getUserName()));
            // A programType other than 1 or 2 leaves the Config setting untouched.
            if (resp.getProgramType() == 1) {
              Config.setMiniTest();//开启测试版
            } else if (resp.getProgramType() == 2) {
              Config.setMiniPreView();//开启预览版
            }
            //使用umin分享即可
            ShareHelper.shareWeixinMini(WaiterAddGoodActivity.this, umin);
          }
        });
  }

  private void doReduce() {
    // The quantity floor is 1. At 3, a tap gives 2 and refreshes the display. At 1, the tap is
    // ignored.
    if (quantity > 1) {
      quantity--;
      setCarInfo();
    }
  }

  private void doAdd() {
    // No upper bound is enforced here.
    quantity++;
    setCarInfo();
  }

  private void doAddToCar() {
    // Dismissing the dialog disposes the add-to-cart subscription.
    LoadingDialog.build(this).show("", di -> {
      Helper.RxUtil.stopDisposable(addToCartDisposable);
    });
    ApiRetrofit.execute(WaiterApi.class)
        .optCarInfo(Integer.valueOf(good.getId()), selectedSize, Integer.valueOf(0), quantity, Integer.valueOf(venueId))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChangeObserver<WaterCarInfoResponse>() {
          @Override
          public void error(String message) {
            super.error(message);
            LoadingDialog.dis();
            CommonToast.show(message);
          }

          @Override
          public void finished() {
            Helper.RxUtil.stopDisposable(addToCartDisposable);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addToCartDisposable = d;
          }

          @Override
          public void success(WaterCarInfoResponse resp) {
            // The response replaces the local cart, and calculateNum runs before the event is
            // posted. Subscribers of WaiterCarChangeEvent therefore receive the cart object after
            // that call.
            carInfo = resp;
            carInfo.calculateNum();
            EventBus.getDefault().post(new WaiterCarChangeEvent(carInfo));
            LoadingDialog.dis();
            setCarInfo();
            finish();
          }
        });
  }

  @Override
  public void setStatusBar() {
    ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_waiter_add_good);
    ButterKnife.bind(this);
    // On recreation the saved bundle wins over the intent. It uses the same keys that
    // onSaveInstanceState writes.
    good = savedInstanceState == null ? getIntent().getParcelableExtra("good") : savedInstanceState.getParcelable("good");
    carInfo = savedInstanceState == null ? getIntent().getParcelableExtra("car") : savedInstanceState.getParcelable("car");
    venueId = savedInstanceState == null ? getIntent().getIntExtra("venueId", 0) : savedInstanceState.getInt("venueId");

    // The list item's title shows at first, and setGoodDetail replaces it with the detail's title.
    mTitleTv.setText(Helper.StrUtil.getSaleString(good.getTitle()));
    // The decoration is added once here, because RecyclerView stacks every decoration that is
    // added.
    mRv2.addItemDecoration(new RvGridDivider(Helper.dpToPx(this, 15), Helper.dpToPx(this, 10)));
    request();
  }

  private void request() {
    // Disposes any earlier detail request, so a retry does not run alongside it.
    Helper.RxUtil.stopDisposable(requestDisposable);
    mStatusView.showLoading();
    // Share stays hidden until the detail loads, because share needs a loaded good.
    mShareTv.setVisibility(View.GONE);
    ApiRetrofit.execute(WaiterApi.class)
        .goodsDetail(good.getId())
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ChangeObserver<VenueGoodsEntity>() {
          @Override
          public void error(String message) {
            super.error(message);
            CommonToast.show(message);
            // Tapping the failure view calls request again.
            mStatusView.showAbnormal("加载失败，点击重试", l -> request());
          }

          @Override
          public void finished() {
            super.finished();
            Helper.RxUtil.stopDisposable(requestDisposable);
          }

          @Override
          public void onSubscribe(Disposable d) {
            requestDisposable = d;
          }

          @Override
          public void success(VenueGoodsEntity resp) {
            goodDetail = resp;
            mStatusView.dis();
            // Every successful load resets the quantity to 1.
            quantity = 1;
            mShareTv.setVisibility(View.VISIBLE);
            setGoodDetail();
          }
        });

  }


  @SuppressLint("SetTextI18n")
  private void setCarInfo() {

    // Concatenating with "" turns the int into text, so the int is not taken as a resource id.
    mCarNumTv.setText("" + quantity);
    // The minus control uses one colour while the quantity can still drop (greater than 1) and
    // another at the floor.
    mSubBtn.setBackgroundColor(quantity > 1 ? 0xff262626 : 0xffbfbfbf);
  }

  private void setGoodDetail() {
    mTitleTv.setText(Helper.StrUtil.getSaleString(goodDetail.getTitle()));
    // The English title line appears only when the detail has one.
    if (!TextUtils.isEmpty(goodDetail.getEnglishTitle())) {
      mEnTitleTv.setVisibility(View.VISIBLE);
      mEnTitleTv.setText(goodDetail.getEnglishTitle());
    } else {
      mEnTitleTv.setVisibility(View.GONE);
    }
    mGoodDescTv.setText(Helper.StrUtil.getSaleString(goodDetail.getChildTitle()));

    Glide.with(this)
        .load(goodDetail.getCover())
        .placeholder(R.drawable.image_place_holder)
        .error(R.drawable.image_place_holder)
        .into(mGoodPicIv);

    mGzHeadTv.setText(Helper.StrUtil.getSaleString(goodDetail.getUnitTitle()));
    mGzValueTv.setText(Helper.StrUtil.getSaleString(goodDetail.getSpe()));

    mSizeHeadTv.setText(Helper.StrUtil.getSaleString(goodDetail.getSpeTitle()));

    // Sizes come from the unit string. "S/M/L" gives [S, M, L] and "L" gives [L]. An empty unit
    // gives no chips and selectedSize "". split drops trailing empties, so "S/" gives [S], while
    // "/S" gives ["", S].
    List<String> sizes = new ArrayList<>();
    if (!TextUtils.isEmpty(goodDetail.getUnit())) {
      if (goodDetail.getUnit().contains("/")) {
        sizes.addAll(Arrays.asList(goodDetail.getUnit().split("/")));
      } else
        sizes.add(goodDetail.getUnit());
    }

    // The first size is preselected, so the cart request always has a size when one exists.
    selectedSize = sizes.isEmpty() ? "" : sizes.get(0);
    mRv2.setLayoutManager(new GridLayoutManager(this, 3));
    mRv2.setAdapter(new SizeAdapter(sizes));

    // Refreshes the quantity text and the minus colour for the quantity of 1 just set.
    setCarInfo();
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Disposes all three requests, so no callback touches views after the activity is destroyed.
    Helper.RxUtil.stopDisposable(requestDisposable);
    Helper.RxUtil.stopDisposable(addToCartDisposable);
    Helper.RxUtil.stopDisposable(shareDisposable);
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only the inputs from getIntent are saved. After recreation, request reloads the detail,
    // which resets the quantity and the size choice.
    outState.putParcelable("good", good);
    outState.putParcelable("car", carInfo);
    outState.putInt("venueId", venueId);
  }

  /**
   * Draws one chip per size and highlights the chip equal to selectedSize.
   */
  private class SizeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SizeAdapter(List<String> data) {
      super(R.layout.item_add_good_size, data);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
      holder.setText(R.id.size_name, item);
      // Both sides go through getSaleString before comparison, so the highlight test works on
      // normalised strings.
      if (Helper.StrUtil.getSaleString(selectedSize).equals(Helper.StrUtil.getSaleString(item))) {
        holder.setTextColor(R.id.size_name, 0xffffffff);
        holder.itemView.setBackgroundResource(R.drawable.shape_888888_r8);
      } else {
        holder.setTextColor(R.id.size_name, 0xff262626);
        holder.itemView.setBackgroundResource(R.drawable.shape_f7f7f7_r8);
      }
      // A tap stores the size, then rebinds every chip so that only the new one is highlighted.
      holder.itemView.setOnClickListener(l -> {
        selectedSize = item;
        notifyDataSetChanged();
        setCarInfo();
      });
    }
  }
}
