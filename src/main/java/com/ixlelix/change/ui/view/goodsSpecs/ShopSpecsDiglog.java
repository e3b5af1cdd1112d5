/*
 * Shows a bottom-sheet dialog where the user picks one value from one or two spec groups of a
 * goods item, and resolves those picks to a single item id. From that item it shows the price,
 * image, stock state and which buttons are visible. The Builder fills in fields and create() then
 * runs init(), which lays out the view, builds the tag rows and wires the clicks. The tag
 * listeners, the quantity buttons and the action buttons all share colorPosition, sizePosition,
 * goodsId, num, maxQuantity, buyModel, isSeckill and isStockSufficinet. Action buttons post a
 * GoodsInfoBean and/or a ShopSpecBean on the default EventBus, then dismiss.
 */
package com.ixlelix.change.ui.view.goodsSpecs;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.model.eventBusBean.GoodsInfoBean;
import com.ixlelix.change.model.eventBusBean.ShopSpecBean;
import com.ixlelix.change.model.response.shop.GoodsDescBean;
import com.ixlelix.change.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Built only through Builder, since the constructor is protected; every field below is read by
 * init(), so it must be set before create().
 */
public class ShopSpecsDiglog extends Dialog {

    private SpecsFactory specsFactory;
    /**
     * These three colors are handed to the spec factory when init() runs, so replacing them
     * afterwards has no effect on tags that are already built.
     */
    private SpecsContainerLayout.ViewColor mBanViewColor = new SpecsContainerLayout.ViewColor();
    private SpecsContainerLayout.ViewColor mDefaultViewColor = new SpecsContainerLayout.ViewColor();
    private SpecsContainerLayout.ViewColor mClickViewColor = new SpecsContainerLayout.ViewColor();
    private Context context;
    private TextView customerTv;
    private TextView cartCountTv;
    private int cartCount;
    private int customerCount;
    private SpecsContainerLayout colorTagContainer;
    private SpecsContainerLayout sizeTagContainer;
    private TextView colorLabel;
    private TextView sizeLabel;
    /**
     * Spec groups. Index 0 fills colorTagContainer and index 1 fills sizeTagContainer. It must be
     * non-null when init() runs.
     */
    private List<GoodsDescBean.DataBean.SpecsBean> mTagBean = null;
    private ImageView goodsImgIV;
    private TextView goodsName;
    private ImageView proTag;
    private TextView proPriceTv;
    private TextView originalPriceTv;
    private TextView goodsDescTv;
    /**
     * -1 means no value is selected in the first group; otherwise it is the index of the chosen
     * tag.
     */
    private int colorPosition = -1; // 商品 颜色 属性
    /**
     * -1 means no value is selected in the second group; otherwise it is the index of the chosen
     * tag.
     */
    private int sizePosition = -1; // 商品 型号 属性
    private TextView goodsNum;
    private TextView addCartTv;
    private TextView tvGoPay;
    private TextView tvGoodsRemind;
    private TextView remindTv;
    /**
     * Purchase quantity. It stays at 1 or above, and the add button raises it only while it is
     * below maxQuantity.
     */
    private int num = 1;

    private Badge cartBadgeNum;
    private Badge customerBadgeNum;
    private GoodsDescBean goodsBean;
    /**
     * Item-id lists of the chosen first-group and second-group values. They are intersected to
     * find goodsId.
     */
    private List<Integer> selectId0;
    private List<Integer> selectId1;
    /**
     * Resolved item id, or -1 while no complete selection maps to an item. Action buttons check it
     * before posting.
     */
    private int goodsId = -1;
    private boolean isSeckill;
    private int buyModel = 0;
    /**
     * Starts at 0, so before any item is resolved the add button cannot raise num above 1.
     */
    private int maxQuantity;
    private boolean isStockSufficinet;
    private Toast toast;

    protected ShopSpecsDiglog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Builds the view first, then the tag rows. A list with a size other than 1 or 2 passes the
     * null check but builds no tags.
     */
    private void init() {
        initDialog();
        if (mTagBean == null) {
            throw new RuntimeException("NullPointer exception!");
        }
        if (mTagBean.size() == 1) {
            initOneTag();
        } else if (mTagBean.size() == 2) {
            sizeLabel.setVisibility(View.VISIBLE);
            sizeTagContainer.setVisibility(View.VISIBLE);
            initTwoTag();
        }
    }

    /**
     * Inflates the layout, pins the window full-width at the bottom, caches the views and fills
     * the header from goodsBean. It then registers every click listener and the two badges.
     * goodsBean must be set, because it is dereferenced before any null check on the bean itself.
     */
    private void initDialog() {
        setContentView(R.layout.shop_tab_dialog);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.specDialog);
        setCanceledOnTouchOutside(true);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        goodsImgIV = findViewById(R.id.image);
        goodsName = findViewById(R.id.tv_goods_name);
        proTag = findViewById(R.id.id_pro_price_tag);
        proPriceTv = findViewById(R.id.id_pro_price);
        originalPriceTv = findViewById(R.id.tv_original_price);
        goodsDescTv = findViewById(R.id.id_goods_desc);
        colorTagContainer = findViewById(R.id.color_tag_container);
        sizeTagContainer = findViewById(R.id.size_tag_container);
        sizeLabel = findViewById(R.id.size_label);
        colorLabel = findViewById(R.id.color_label);
        goodsNum = findViewById(R.id.tv_num);
        tvGoodsRemind = findViewById(R.id.tv_remind_goods);
        tvGoPay = findViewById(R.id.tv_go_pay);
        addCartTv = findViewById(R.id.tv_add_cart);
        remindTv = findViewById(R.id.id_remind);
        cartCountTv = findViewById(R.id.img_detail_cart);
        customerTv = findViewById(R.id.img_customer);

        // With no data or no specs it returns early, so the header, the listeners and the badges
        // are all skipped.
        if (goodsBean.getData() == null || goodsBean.getData().getSpecs() == null) return;
        int size = goodsBean.getData().getSpecs().size();
        // Label visibility follows goodsBean's spec count, while init() picks the tag layout from
        // mTagBean's size.
        if (size == 1) {
            colorLabel.setVisibility(View.VISIBLE);
            colorTagContainer.setVisibility(View.VISIBLE);
            colorLabel.setText(goodsBean.getData().getSpecs() == null ? "" : goodsBean.getData().getSpecs().get(0).getName());
        } else if (goodsBean.getData().getSpecs().size() > 1) {
            sizeLabel.setVisibility(View.VISIBLE);
            colorLabel.setVisibility(View.VISIBLE);
            sizeTagContainer.setVisibility(View.VISIBLE);
            colorTagContainer.setVisibility(View.VISIBLE);
            sizeLabel.setText(goodsBean.getData().getSpecs().get(1).getName());
            colorLabel.setText(goodsBean.getData().getSpecs() == null ? "" : goodsBean.getData().getSpecs().get(0).getName());
        } else {
            sizeLabel.setVisibility(View.GONE);
            colorLabel.setVisibility(View.GONE);
            sizeTagContainer.setVisibility(View.GONE);
            colorTagContainer.setVisibility(View.GONE);
        }
        Glide.with(goodsImgIV).load(Uri.parse(goodsBean.getData().getShareThumb() != null ? goodsBean.getData().getShareThumb() : "")).into(goodsImgIV);
        goodsName.setText(goodsBean.getData().getName() != null ? goodsBean.getData().getName() : "");

        proTag.setVisibility(View.VISIBLE);
        proPriceTv.setText(goodsBean.getData().getProPrice() != null ? goodsBean.getData().getProPrice() : "");
        // Until an item is resolved, the header shows the goods-level prices; setSelectGoodsSpecs
        // replaces them per item.
        originalPriceTv.setText(goodsBean.getData().getPrice() != null ? "非会员：" + goodsBean.getData().getPrice() : "");
        findViewById(R.id.close).setOnClickListener(v -> dismiss());

        // The minus button never takes num below 1.
        findViewById(R.id.tv_min).setOnClickListener(v -> {
            if (num > 1) {
                num -= 1;
                goodsNum.setText(num + "");
            }
        });
        // The text is refreshed even when num is already at maxQuantity, so the shown value always
        // matches num.
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            if (num < maxQuantity) {
                num += 1;
            }
            goodsNum.setText(num + "");
        });

        // In seckill mode an incomplete selection only shows a prompt naming the first group if
        // nothing there is picked, otherwise the second. A complete one posts the item info, then
        // a flag of 4 or 3 depending on isStockSufficinet. In normal mode it posts only when
        // isStockSufficinet is true, and it dismisses either way.
        findViewById(R.id.id_remind).setOnClickListener(v -> {
            if (isSeckill) {
                // With one group, any unresolved goodsId means that group is not chosen.
                if ((mTagBean.size() == 1 && goodsId == -1)) {
                    showToast("请选择: " + mTagBean.get(0).getName());
                } else if (mTagBean.size() > 1 && goodsId == -1) {
                    if (colorPosition == -1) {
                        showToast("请选择: " + mTagBean.get(0).getName());
                    } else {
                        showToast("请选择: " + mTagBean.get(1).getName());
                    }
                } else {
                    GoodsInfoBean goodsInfoBean = new GoodsInfoBean();
                    goodsInfoBean.setGoodsId(goodsId);
                    goodsInfoBean.setGoodsNum(num);
                    goodsInfoBean.setGoodsInfo(goodsName.getText().toString());
                    goodsInfoBean.setSeckill(isSeckill);
                    goodsInfoBean.setBuyModel(buyModel);
                    EventBus.getDefault().post(goodsInfoBean);
                    if (isStockSufficinet) {
                        ShopSpecBean shopSpecBean = new ShopSpecBean();
                        shopSpecBean.setFlag(4);
                        EventBus.getDefault().post(shopSpecBean);
                    } else {
                        ShopSpecBean shopSpecBean = new ShopSpecBean();
                        shopSpecBean.setFlag(3);
                        EventBus.getDefault().post(shopSpecBean);
                    }
                    dismiss();
                }
            } else {
                if (isStockSufficinet) {
                    GoodsInfoBean goodsInfoBean = new GoodsInfoBean();
                    goodsInfoBean.setGoodsId(goodsId);
                    goodsInfoBean.setGoodsNum(num);
                    goodsInfoBean.setGoodsInfo(goodsName.getText().toString());
                    goodsInfoBean.setSeckill(isSeckill);
                    goodsInfoBean.setBuyModel(buyModel);
                    EventBus.getDefault().post(goodsInfoBean);

                    ShopSpecBean shopSpecBean = new ShopSpecBean();
                    shopSpecBean.setFlag(4);
                    EventBus.getDefault().post(shopSpecBean);
                }
                dismiss();
            }
        });

        // Each action posts a ShopSpecBean whose flag tells receivers which button was pressed,
        // then closes the dialog.
        findViewById(R.id.img_customer).setOnClickListener(v -> {
            ShopSpecBean shopSpecBean = new ShopSpecBean();
            shopSpecBean.setFlag(0);
            EventBus.getDefault().post(shopSpecBean);
            dismiss();
        });

        findViewById(R.id.img_detail_cart).setOnClickListener(v -> {
            ShopSpecBean shopSpecBean = new ShopSpecBean();
            shopSpecBean.setFlag(1);
            EventBus.getDefault().post(shopSpecBean);
            dismiss();
        });

        // Add-to-cart runs the same selection check as the other buttons, but it does not set the
        // seckill or buy-model fields on the bean it posts, and it uses flag 2.
        findViewById(R.id.tv_add_cart).setOnClickListener(v -> {
            if ((mTagBean.size() == 1 && goodsId == -1)) {
                showToast("请选择: " + mTagBean.get(0).getName());
            } else if (mTagBean.size() > 1 && goodsId == -1) {
                if (colorPosition == -1) {
                    showToast("请选择: " + mTagBean.get(0).getName());
                } else {
                    showToast("请选择: " + mTagBean.get(1).getName());
                }
            } else {
                GoodsInfoBean goodsInfoBean = new GoodsInfoBean();
                goodsInfoBean.setGoodsId(goodsId);
                goodsInfoBean.setGoodsNum(num);
                goodsInfoBean.setGoodsInfo(goodsName.getText().toString());
                EventBus.getDefault().post(goodsInfoBean);
                ShopSpecBean shopSpecBean = new ShopSpecBean();
                shopSpecBean.setFlag(2);
                EventBus.getDefault().post(shopSpecBean);
                dismiss();
            }
        });

        // Go-to-pay sets the seckill field but not the buy model, and it posts flag 3.
        findViewById(R.id.tv_go_pay).setOnClickListener(v -> {
            if ((mTagBean.size() == 1 && goodsId == -1)) {
                showToast("请选择: " + mTagBean.get(0).getName());
            } else if (mTagBean.size() > 1 && goodsId == -1) {
                if (colorPosition == -1) {
                    showToast("请选择: " + mTagBean.get(0).getName());
                } else {
                    showToast("请选择: " + mTagBean.get(1).getName());
                }
            } else {
                GoodsInfoBean goodsInfoBean = new GoodsInfoBean();
                goodsInfoBean.setGoodsId(goodsId);
                goodsInfoBean.setGoodsNum(num);
                goodsInfoBean.setGoodsInfo(goodsName.getText().toString());
                goodsInfoBean.setSeckill(isSeckill);
                EventBus.getDefault().post(goodsInfoBean);

                ShopSpecBean shopSpecBean = new ShopSpecBean();
                shopSpecBean.setFlag(3);
                EventBus.getDefault().post(shopSpecBean);
                dismiss();
            }
        });

        findViewById(R.id.dialog_root).setOnClickListener(v -> {
            dismiss();
        });
        // Each badge is created at 0 and then set to the count given through the Builder, so
        // setCartCount and setCustomerCount must be called before create().
        cartBadgeNum = new QBadgeView(context).bindTarget(cartCountTv).setBadgeNumber(0)
                .setGravityOffset(10, 3, true)
                .setBadgeBackgroundColor(ResUtil.getColor(R.color.badge_bg))
                .setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
        cartBadgeNum.setBadgeNumber(cartCount);

        customerBadgeNum = new QBadgeView(context).bindTarget(customerTv).setBadgeNumber(0)
                .setGravityOffset(10, 3, true)
                .setBadgeBackgroundColor(ResUtil.getColor(R.color.badge_bg))
                .setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeTextSize(8, true);
        customerBadgeNum.setBadgeNumber(customerCount);
    }

    /**
     * Fills the first tag row from group 0's value names and builds a single-group factory over
     * those tag views. The factory decides whether a tap selects or deselects.
     */
    private void initOneTag() {
        List<String> colorStringTag = new ArrayList<>();
        List<GoodsDescBean.DataBean.SpecsBean.VarsBean> vars = mTagBean.get(0).getVars();
        for (GoodsDescBean.DataBean.SpecsBean.VarsBean bean : vars) {
            colorStringTag.add(bean.getName());
        }
        colorTagContainer.setTitles(colorStringTag);
        // The factory is given the child views right after setTitles, so the titles must be set
        // first or it would see no tags.
        specsFactory = new OneSpecsLabel(mTagBean, colorTagContainer.getAllChildViews(), mBanViewColor, mDefaultViewColor, mClickViewColor);

        colorTagContainer.setOnTagClickListener(new SpecView.OnTagClickListener() {
            @Override
            public void onTagClick(SpecView specView, int position, String text) {
                // Only CLICK and UNCLICK change state; any other status leaves the selection as it
                // was.
                SpecsFactory.ClickStatus clickStatus = specsFactory.onColorTagClick(position);
                if (clickStatus == SpecsFactory.ClickStatus.CLICK) {
                    // With one group, each value maps directly to its first item id. That item is
                    // then looked up in the goods item list to refresh the display.
                    goodsId = mTagBean.get(0).getVars().get(position).getItems().get(0);
                    for (int i = 0; i < goodsBean.getData().getItems().size(); i++) {
                        if (goodsId == goodsBean.getData().getItems().get(i).getId()) {
                            setSelectGoodsSpecs(goodsBean.getData().getItems().get(i));
                        }
                    }
                } else if (clickStatus == SpecsFactory.ClickStatus.UNCLICK) {
                    // Deselecting clears goodsId and restores the normal cart and pay buttons,
                    // since no item is chosen any more.
                    goodsDescTv.setText("请选择 颜色分类");
                    goodsId = -1;
                    addCartTv.setVisibility(View.VISIBLE);
                    tvGoPay.setVisibility(View.VISIBLE);
                    remindTv.setVisibility(View.GONE);
                    isSeckill = false;
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {
            }
        });

    }

    /**
     * Same as initOneTag but over two groups, with a factory that gets both rows of tag views. An
     * empty value list leaves its row with no titles.
     */
    private void initTwoTag() {
        List<String> colorStringTag = new ArrayList<>();
        List<String> sizeStringTag = new ArrayList<>();
        if (mTagBean.get(0).getVars().size() > 0) {
            List<GoodsDescBean.DataBean.SpecsBean.VarsBean> tagBeans = mTagBean.get(0).getVars();
            for (GoodsDescBean.DataBean.SpecsBean.VarsBean bean : tagBeans) {
                colorStringTag.add(bean.getName());
            }
        }
        if (mTagBean.get(1).getVars().size() > 0) {
            List<GoodsDescBean.DataBean.SpecsBean.VarsBean> sizeBeans = mTagBean.get(1).getVars();
            for (GoodsDescBean.DataBean.SpecsBean.VarsBean sizeBean : sizeBeans) {
                sizeStringTag.add(sizeBean.getName());
            }
        }
        colorTagContainer.setTitles(colorStringTag);
        sizeTagContainer.setTitles(sizeStringTag);
        specsFactory = new TwoSpecsLabel(mTagBean, colorTagContainer.getAllChildViews(), sizeTagContainer.getAllChildViews(), mBanViewColor, mDefaultViewColor, mClickViewColor);

        // First-group tap. With no second value chosen it only updates the title prompt. With both
        // chosen it intersects the two item-id lists to get goodsId and applies the matching item.
        colorTagContainer.setOnTagClickListener(new SpecView.OnTagClickListener() {
            @Override
            public void onTagClick(SpecView specView, int position, String text) {
                SpecsFactory.ClickStatus clickStatus = specsFactory.onColorTagClick(position);
                if (clickStatus == SpecsFactory.ClickStatus.CLICK) {
                    colorPosition = position;
                    if (sizePosition == -1) {
                        goodsName.setText("已选择 " + mTagBean.get(0).getVars().get(position).getName() + " 请选择 " + mTagBean.get(1).getName());
                    } else {
                        goodsName.setText("已选择 " + mTagBean.get(0).getVars().get(position).getName() + mTagBean.get(1).getVars().get(sizePosition).getName());
                        // The visible title becomes the first value name, a space, then the
                        // second. If an item is found, setSelectGoodsSpecs then replaces it with
                        // the item's name.
                        goodsName.setText(mTagBean.get(0).getVars().get(colorPosition).getName() + " " + mTagBean.get(1).getVars().get(sizePosition).getName());
                        // If a chosen value has no item ids, the older list stays in selectId0 or
                        // selectId1. The intersection below is skipped in that case, so goodsId
                        // stays -1.
                        if (mTagBean.get(0).getVars().get(colorPosition).getItems().size() > 0) {
                            selectId0 = mTagBean.get(0).getVars().get(colorPosition).getItems();
                        }
                        if (mTagBean.get(1).getVars().get(sizePosition).getItems().size() > 0) {
                            selectId1 = mTagBean.get(1).getVars().get(sizePosition).getItems();
                        }
                        // Reset before the search, so that picks sharing no id leave goodsId at -1
                        // and the buttons show the selection prompt.
                        goodsId = -1;
                        if (mTagBean.get(0).getVars().get(colorPosition).getItems().size() > 0 && mTagBean.get(1).getVars().get(sizePosition).getItems().size() > 0) {
                            // Example: first value items [11, 12] and second value items [12, 13]
                            // give goodsId 12. If several ids are shared, the last match in loop
                            // order wins.
                            for (Integer integer : selectId0) {
                                for (Integer integer2 : selectId1) {
                                    if (integer.intValue() == integer2.intValue()) {
                                        goodsId = integer;
                                    }
                                }
                            }
                        }
                        // If goodsId stays -1, no item matches here, so the price, stock and
                        // buttons keep whatever they showed last.
                        for (int i = 0; i < goodsBean.getData().getItems().size(); i++) {
                            if (goodsId == goodsBean.getData().getItems().get(i).getId()) {
                                setSelectGoodsSpecs(goodsBean.getData().getItems().get(i));
                            }
                        }
                    }
                } else if (clickStatus == SpecsFactory.ClickStatus.UNCLICK) {
                    // Deselecting the first value drops the resolved item. The description asks
                    // for both groups only when the second is also unchosen.
                    colorPosition = -1;
                    goodsId = -1;
                    tvGoodsRemind.setVisibility(View.GONE);
                    if (sizePosition == -1) {
                        goodsDescTv.setText("请选择" + mTagBean.get(0).getName() + "和" + mTagBean.get(1).getName());
                    } else {
                        goodsDescTv.setText("");
                    }
                    addCartTv.setVisibility(View.VISIBLE);
                    tvGoPay.setVisibility(View.VISIBLE);
                    remindTv.setVisibility(View.GONE);
                    isSeckill = false;
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });

        // Second-group tap. It mirrors the first-group logic, with the roles of colorPosition and
        // sizePosition swapped.
        sizeTagContainer.setOnTagClickListener(new SpecView.OnTagClickListener() {
            @Override
            public void onTagClick(SpecView specView, int position, String text) {
                SpecsFactory.ClickStatus clickStatus = specsFactory.onSizeTagClick(position);
                if (clickStatus == SpecsFactory.ClickStatus.CLICK) {
                    sizePosition = position;
                    if (colorPosition == -1) {
                        goodsName.setText("已选择 " + mTagBean.get(1).getVars().get(position).getName() + " 请选择" + mTagBean.get(0).getName());
                    } else {
                        goodsName.setText(mTagBean.get(0).getVars().get(colorPosition).getName() + " " + mTagBean.get(1).getVars().get(sizePosition).getName());
                        if (mTagBean.get(0).getVars().get(colorPosition).getItems().size() > 0) {
                            selectId0 = mTagBean.get(0).getVars().get(colorPosition).getItems();
                        }
                        // Uses the tapped position directly; it equals sizePosition, which was
                        // just assigned.
                        if (mTagBean.get(1).getVars().get(position).getItems().size() > 0) {
                            selectId1 = mTagBean.get(1).getVars().get(position).getItems();

                        }
                        goodsId = -1;
                        // Example: second value items [7] and first value items [5, 7] give
                        // goodsId 7. Picks with no common id leave it at -1.
                        if (mTagBean.get(0).getVars().get(colorPosition).getItems().size() > 0 && mTagBean.get(1).getVars().get(position).getItems().size() > 0) {
                            for (Integer integer : selectId0) {
                                for (Integer integer2 : selectId1) {
                                    if (integer.intValue() == integer2.intValue()) {
                                        goodsId = integer;
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < goodsBean.getData().getItems().size(); i++) {
                            if (goodsId == goodsBean.getData().getItems().get(i).getId()) {
                                setSelectGoodsSpecs(goodsBean.getData().getItems().get(i));
                            }
                        }
                    }
                } else if (clickStatus == SpecsFactory.ClickStatus.UNCLICK) {
                    // Deselecting the second value clears goodsId and returns to the normal
                    // buttons, just as a first-group deselect does.
                    sizePosition = -1;
                    goodsId = -1;
                    tvGoodsRemind.setVisibility(View.GONE);
                    if (colorPosition == -1) {
                        goodsDescTv.setText("请选择" + mTagBean.get(0).getName() + "和" + mTagBean.get(1).getName());
                    } else {
                        goodsDescTv.setText("");
                    }
                    addCartTv.setVisibility(View.VISIBLE);
                    tvGoPay.setVisibility(View.VISIBLE);
                    remindTv.setVisibility(View.GONE);
                    isSeckill = false;
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {
            }
        });
    }

    /**
     * Applies a resolved item to the display and to the shared purchase state. It sets buyModel,
     * maxQuantity, the price labels, the image, the name, the description, the stock flag and
     * which buttons are visible.
     */
    private void setSelectGoodsSpecs(GoodsDescBean.DataBean.ItemsBean itemsBean) {
        buyModel = itemsBean.getBuyModel();
        maxQuantity = itemsBean.getQuantity();
        // Clamps num down when the new item allows fewer. Example: num 5 and quantity 3 give 3,
        // while quantity 0 gives max(1, 0) = 1.
        if (num > maxQuantity) {
            num = Math.max(1, maxQuantity);
            goodsNum.setText(num + "");
        }
        if (itemsBean.getBuyModel() == 1) { // 秒杀 商品
            proTag.setImageResource(R.drawable.icon_skill_price_tag);
            originalPriceTv.setText("会员价：￥" + itemsBean.getPrice());
            proPriceTv.setText("￥" + itemsBean.getSeckillPrice());
        } else {
            proTag.setImageResource(R.drawable.ic_pro_super_tag);
            originalPriceTv.setText("非会员：￥" + itemsBean.getPrice());
            proPriceTv.setText("￥" + itemsBean.getProPrice());
        }
        proPriceTv.setVisibility(View.VISIBLE);
        originalPriceTv.setVisibility(View.VISIBLE);

        Glide.with(goodsImgIV).load(Uri.parse(itemsBean.getThumb() != null ? itemsBean.getThumb() : "")).into(goodsImgIV);
        goodsName.setText(itemsBean.getName() != null ? itemsBean.getName() : "");

        goodsDescTv.setText(itemsBean.getExtras() != null ? itemsBean.getExtras() : "");
        // State 0 clears isStockSufficinet and hides tvGoodsRemind; any other state sets both. The
        // remind button reads that flag to pick its event.
        if (itemsBean.getState() == 0) {
            tvGoodsRemind.setVisibility(View.GONE);
            isStockSufficinet = false;
            remindTv.setText("立即购买");
        } else {
            tvGoodsRemind.setVisibility(View.VISIBLE);
            isStockSufficinet = true;
            remindTv.setText("到货提醒");
        }

        // Buy models 1 and 2 swap the cart and pay buttons for the single remind button and set
        // isSeckill, which changes how that button validates and posts.
        if (itemsBean.getBuyModel() == 1 || itemsBean.getBuyModel() == 2) {
            addCartTv.setVisibility(View.GONE);
            tvGoPay.setVisibility(View.GONE);
            remindTv.setVisibility(View.VISIBLE);
            isSeckill = true;
        } else {
            addCartTv.setVisibility(View.VISIBLE);
            tvGoPay.setVisibility(View.VISIBLE);
            remindTv.setVisibility(View.GONE);
            isSeckill = false;
        }

    }

    /**
     * Each call makes a new Toast and keeps it in the toast field, replacing the earlier
     * reference.
     */
    public void showToast(String pMsg) {
        toast = Toast.makeText(getContext(), pMsg, Toast.LENGTH_SHORT);
        //toast居中显示
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Collects the inputs on an instance made at construction time and returns that same instance
     * from create(). Calling create() twice would run init() twice on one dialog.
     */
    public static class Builder {
        private ShopSpecsDiglog shopSpecsDiglog;

        public Builder(Context context) {
            // Uses the same style for the theme and for the window animation set in initDialog.
            shopSpecsDiglog = new ShopSpecsDiglog(context, R.style.specDialog);
        }

        /**
         * The tag bean and goods bean must already be set. A null tag list throws a
         * RuntimeException, and a null goods bean fails in initDialog.
         */
        public ShopSpecsDiglog create() {
            shopSpecsDiglog.init();
            return shopSpecsDiglog;
        }

        public Builder setBanViewColor(SpecsContainerLayout.ViewColor viewColor) {
            shopSpecsDiglog.mBanViewColor = viewColor;
            return this;
        }

        public Builder setClickViewColor(SpecsContainerLayout.ViewColor viewColor) {
            shopSpecsDiglog.mClickViewColor = viewColor;
            return this;
        }

        public Builder setDefaultViewColor(SpecsContainerLayout.ViewColor viewColor) {
            shopSpecsDiglog.mDefaultViewColor = viewColor;
            return this;
        }

        /**
         * The list is stored as given, not copied, and the dialog indexes into it on every tag
         * tap.
         */
        public Builder setTagBean(List<GoodsDescBean.DataBean.SpecsBean> tagBean) {
            shopSpecsDiglog.mTagBean = tagBean;
            return this;
        }

        /**
         * It must be set before create(), because initDialog reads it directly to fill the header.
         */
        public Builder setGoodsBean(GoodsDescBean goodsBean) {
            shopSpecsDiglog.goodsBean = goodsBean;
            return this;
        }

        public Builder setCartCount(int cartCount) {
            shopSpecsDiglog.cartCount = cartCount;
            return this;
        }

        public Builder setCustomerCount(int customerCount) {
            shopSpecsDiglog.customerCount = customerCount;
            return this;
        }
    }
}
