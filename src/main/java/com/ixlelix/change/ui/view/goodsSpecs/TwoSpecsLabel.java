/*
 * Keeps two rows of spec tags, colors and sizes, consistent with each other: a tag is enabled only
 * when its list of item numbers shares at least one number with the tag chosen in the other row.
 * The constructor draws both rows from the bean through initTags. Each click goes through
 * onColorTagClick or onSizeTagClick, which redraws its own row and then calls setSizeTagColor or
 * setColorTagColor to ban or enable the other row. The choice is recorded in colorPos or sizePos,
 * which every redraw reads to decide which enabled tag is drawn as clicked.
 */
package com.ixlelix.change.ui.view.goodsSpecs;

import android.view.SoundEffectConstants;

import com.ixlelix.change.model.response.shop.GoodsDescBean;
import com.ixlelix.change.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 规格二级标签
 * UseCase
 * <p>
 * 1. 颜色点击未选中该颜色没有规格尺寸编号的,全部禁用状态
 * 2. 尺寸规格同理
 * 3. 某一颜色或者尺寸与另一个选中的有对应货号的（未选中状态）,变为唯一点击态
 * 4. 该颜色或尺寸不再与另一个点击态尺寸颜色相对应,变为禁用状态
 * 5. 该颜色或尺寸重新对应为颜色,改变取消禁用状态为默认状态
 */
public class TwoSpecsLabel extends SpecsFactory<SpecView> {
    //先声明一个二级标签的bean
    private List<GoodsDescBean.DataBean.SpecsBean> mTwoTagBean;
    //存放两个标签下的TagView View集合
    private List<SpecView> mColorAllChildViews = new ArrayList<>();
    /**
     * Index i of each view list pairs with var i of its spec group, group 0 for colors and group 1
     * for sizes, so a list may hold no more views than its group has vars.
     */
    private List<SpecView> mSizeAllChildViews = new ArrayList<>();
    //禁用状态颜色
    private SpecsContainerLayout.ViewColor mBanViewColor;
    //默认状态颜色
    private SpecsContainerLayout.ViewColor mDefaultViewColor;
    //点击状态颜色
    private SpecsContainerLayout.ViewColor mClickViewColor;
    //存放选中标签与待比较标签对应的货号集合
    private List<Integer> colorList = new ArrayList<>();
    /**
     * Scratch list that setColorTagColor and setSizeTagColor clear and refill with one tag's item
     * numbers on each loop pass. colorList, by contrast, is pointed at the chosen tag's own items
     * list rather than copied.
     */
    private List<Integer> sizeList = new ArrayList<>();
    //选中的位置,默认值为-2
    private int colorPos = -2;
    /**
     * -2 means nothing chosen yet, and -1 means deselected. A click on a banned tag keeps the
     * choice. Neither value matches an index, so no tag draws as clicked.
     */
    private int sizePos = -2;

    /**
     * The bean must hold at least two spec groups, color first and size second. initTags runs at
     * once, so both rows are drawn before any click.
     */
    public TwoSpecsLabel(List<GoodsDescBean.DataBean.SpecsBean> twoTagBean,
                         List<SpecView> colorAllChildViews,
                         List<SpecView> sizeAllChildViews,
                         SpecsContainerLayout.ViewColor banViewColor,
                         SpecsContainerLayout.ViewColor defaultViewColor,
                         SpecsContainerLayout.ViewColor clickViewColor) {
        mTwoTagBean = twoTagBean;
        mColorAllChildViews = colorAllChildViews;
        mSizeAllChildViews = sizeAllChildViews;
        mBanViewColor = banViewColor;
        mDefaultViewColor = defaultViewColor;
        mClickViewColor = clickViewColor;
        initTags();
    }

    /**
     * Redraws every color tag from the bean alone, ignoring the size choice: a color with no item
     * numbers is banned, the one at colorPos is clicked, and the rest are default. It is used at
     * start and when a size is deselected, so that every color with items becomes selectable
     * again.
     */
    private void initColorChildViews() {
        for (int i = 0; i < mColorAllChildViews.size(); i++) {
            if (mTwoTagBean.get(0).getVars().get(i).getItems().size() == 0) {
                mColorAllChildViews.get(i).setTagViewColor(mBanViewColor);
                mColorAllChildViews.get(i).setEnabled(false);
                mColorAllChildViews.get(i).setIsClick(false);
            } else  if (colorPos==i){
                mColorAllChildViews.get(i).setTagViewColor(mClickViewColor);
                mColorAllChildViews.get(i).setEnabled(true);
                mColorAllChildViews.get(i).setIsClick(true);
            } else {
                mColorAllChildViews.get(i).setTagViewColor(mDefaultViewColor);
                mColorAllChildViews.get(i).setEnabled(true);
                mColorAllChildViews.get(i).setIsClick(false);
            }
        }
    }

    /**
     * Size counterpart of initColorChildViews, using group 1 and sizePos; it is also called when a
     * color is deselected.
     */
    private void initSizeChildViews() {
        for (int i = 0; i < mSizeAllChildViews.size(); i++) {
            if (mTwoTagBean.get(1).getVars().get(i).getItems().size() == 0) {
                mSizeAllChildViews.get(i).setTagViewColor(mBanViewColor);
                mSizeAllChildViews.get(i).setEnabled(false);
                mSizeAllChildViews.get(i).setIsClick(false);
            } else if (sizePos == i) {
                mSizeAllChildViews.get(i).setTagViewColor(mClickViewColor);
                mSizeAllChildViews.get(i).setEnabled(true);
                mSizeAllChildViews.get(i).setIsClick(true);
            } else {
            mSizeAllChildViews.get(i).setTagViewColor(mDefaultViewColor);
            mSizeAllChildViews.get(i).setEnabled(true);
                mSizeAllChildViews.get(i).setIsClick(false);
            }
        }
    }

    /**
     * 初始化标签View
     */
    private void initTags() {
        initSizeChildViews();
        initColorChildViews();
    }


    /**
     * Bans or enables each color tag against the size at sizePosition. For example, if that size
     * holds items [101, 102], a color with [101, 200] overlaps and is enabled, and is drawn
     * clicked if it is colorPos. A color with [300], or with no items, is disjoint and banned.
     */
    private void setColorTagColor(int sizePosition) {
        //显示所有， 重置其它
        if (sizePosition == -1) {
            for (int i = 0; i < mColorAllChildViews.size(); i++) {
                if (!mColorAllChildViews.get(i).getEnabled() && mTwoTagBean.get(0).getVars().get(i).getItems().size() > 0) {
                    mColorAllChildViews.get(i).setTagViewColor(mDefaultViewColor);
                    mColorAllChildViews.get(i).setEnabled(true);
                }
            }
            return;
        }
        //取出选中标签对应的颜色数据集并集合,没有货号的不加入数据集
        if (mTwoTagBean.get(1).getVars().get(sizePosition).getItems().size() >0) colorList = mTwoTagBean.get(1).getVars().get(sizePosition).getItems();
        //遍历集合,判断集合是否有相同的值，有则有对应货号,执行改变颜色标志
        for (int i = 0; i < mColorAllChildViews.size(); i++) {
            sizeList.clear();
            if (mTwoTagBean.get(0).getVars().get(i).getItems()!=null&&mTwoTagBean.get(0).getVars().get(i).getItems().size() > 0) sizeList.addAll(mTwoTagBean.get(0).getVars().get(i).getItems());
            if (!Collections.disjoint(sizeList, colorList)) {
                //有相同的元素则有对应货号
                L.e("colorPos："+colorPos);
                //标志位是之前点击过的则改变为点击态
                if (colorPos == i) {
                    mColorAllChildViews.get(i).setTagViewColor(mClickViewColor);
                    mColorAllChildViews.get(i).setEnabled(true);
                    mColorAllChildViews.get(i).setIsClick(true);
                } else {
                    mColorAllChildViews.get(i).setTagViewColor(mDefaultViewColor);
                    mColorAllChildViews.get(i).setEnabled(true);
                    mColorAllChildViews.get(i).setIsClick(false);
                }
            } else {
                //没有货号,改为禁用色
                mColorAllChildViews.get(i).setTagViewColor(mBanViewColor);
                mColorAllChildViews.get(i).setEnabled(false);
                mColorAllChildViews.get(i).setIsClick(false);
            }
        }
    }

    /**
     * Mirror of setColorTagColor with the groups swapped: the chosen color's items, held in
     * colorList, are checked against each size's items, and sizePos decides which enabled size is
     * drawn clicked.
     */
    private void setSizeTagColor(int colorPosition) {
        //显示所有， 重置其它
        if (colorPosition == -1) {
            for (int i = 0; i < mSizeAllChildViews.size(); i++) {
                if (!mSizeAllChildViews.get(i).getEnabled() && mTwoTagBean.get(1).getVars().get(i).getItems().size() > 0) {
                    mSizeAllChildViews.get(i).setTagViewColor(mDefaultViewColor);
                    mSizeAllChildViews.get(i).setEnabled(true);
                }
            }
            return;
        }
        //取出选中标签对应的颜色数据集并集合
        if (mTwoTagBean.get(0).getVars().get(colorPosition).getItems().size() >0) colorList = mTwoTagBean.get(0).getVars().get(colorPosition).getItems();
        //遍历集合,判断集合是否有相同的值，有则有对应货号,执行改变颜色标志
        for (int i = 0; i < mSizeAllChildViews.size(); i++) {
            sizeList.clear();
            if (mTwoTagBean.get(1).getVars().get(i).getItems() !=null&& mTwoTagBean.get(1).getVars().get(i).getItems().size() > 0)sizeList.addAll(mTwoTagBean.get(1).getVars().get(i).getItems());
            if (!Collections.disjoint(colorList, sizeList)) {
                //有相同的元素,尺寸有库存，切换可点击状态
                L.e("sizePos："+sizePos);
                if (sizePos == i) {
                    mSizeAllChildViews.get(i).setTagViewColor(mClickViewColor);
                    mSizeAllChildViews.get(i).setEnabled(true);
                    mSizeAllChildViews.get(i).setIsClick(true);
                } else {
                    mSizeAllChildViews.get(i).setTagViewColor(mDefaultViewColor);
                    mSizeAllChildViews.get(i).setEnabled(true);
                    mSizeAllChildViews.get(i).setIsClick(false);
                }
            } else {
                //同理颜色
                mSizeAllChildViews.get(i).setTagViewColor(mBanViewColor);
                mSizeAllChildViews.get(i).setEnabled(false);
                mSizeAllChildViews.get(i).setIsClick(false);
            }
        }
    }

    /**
     * Always returns null; the chosen tags are tracked by colorPos and sizePos instead.
     */
    @Override
    public SpecView getClickObject() {
        return null;
    }

    /**
     * 颜色标签的TagView点击
     *
     * @param position Item Position
     * @return 点击状态
     */
    @Override
    public ClickStatus onColorTagClick(int position) {
        SpecView tagView = mColorAllChildViews.get(position);
        // A click on a banned tag changes nothing. No view is redrawn.
        if (tagView.getEnabled()) {
            tagView.playSoundEffect(SoundEffectConstants.CLICK);
            // Selecting: only enabled color tags are reset, so banned ones keep their ban color.
            // The size row is recomputed before this tag is marked clicked.
            if (!tagView.getIsClick()) {
                //标签未被点击，将其它tag状态重置，该tag设置为点击状态
                for (SpecView colorTagView : mColorAllChildViews) {
                    if (colorTagView.getEnabled()) {
                        colorTagView.setTagViewColor(mDefaultViewColor);
                        colorTagView.setIsClick(false);
                    }
                }
                //第二级标签根据一级标签的点击联动改变禁用状态
                setSizeTagColor(position);
                tagView.setTagViewColor(mClickViewColor);
                tagView.setIsClick(true);
                //记录标志位
                colorPos = position;
                return ClickStatus.CLICK;
            } else {
                //如果标签已被点击，执行反选操作
                //需重置所有二级标签并为可选态
                initSizeChildViews();
                tagView.setTagViewColor(mDefaultViewColor);
                tagView.setIsClick(false);
                setSizeTagColor(-1);
                colorPos = -1;
                return ClickStatus.UNCLICK;
            }
        } else {
            return ClickStatus.BAN;
        }
    }

    /**
     * 重写第二级标签TagView点击事件方法
     *
     * @param position Item Position
     * @return 点击状态
     */
    @Override
    public ClickStatus onSizeTagClick(int position) {
        // Mirrors onColorTagClick with the rows swapped. Selecting redraws colors through
        // setColorTagColor, deselecting redraws them from the bean through initColorChildViews,
        // and a banned size returns BAN without any change.
        SpecView tagView = mSizeAllChildViews.get(position);
        if (tagView.getEnabled()) {
            tagView.playSoundEffect(SoundEffectConstants.CLICK);
            if (!tagView.getIsClick()) {
                //标签未被点击，将其它tag状态重置，该tag设置为点击状态
                for (SpecView sizeTagView : mSizeAllChildViews) {
                    if (sizeTagView.getEnabled()) {
                        sizeTagView.setTagViewColor(mDefaultViewColor);
                        sizeTagView.setIsClick(false);
                    }
                }
                //第一级标签根据第二级标签点击联动改变禁用状态
                setColorTagColor(position);
                tagView.setTagViewColor(mClickViewColor);
                tagView.setIsClick(true);
                //记录标志位
                sizePos = position;
                return ClickStatus.CLICK;
            } else {
                //标签已被点击，执行反选操作,需重置所有一级标签并为可选态
                initColorChildViews();
                tagView.setTagViewColor(mDefaultViewColor);
                tagView.setIsClick(false);
                //联动状态改变
                setColorTagColor(-1);
                sizePos = -1;
                return ClickStatus.UNCLICK;
            }
        } else {
            return ClickStatus.BAN;
        }
    }


}
