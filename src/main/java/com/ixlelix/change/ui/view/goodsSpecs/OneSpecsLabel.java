// The selection rules of goods with a single spec level.
package com.ixlelix.change.ui.view.goodsSpecs;

import android.view.SoundEffectConstants;

import com.ixlelix.change.model.response.shop.GoodsDescBean;

import java.util.List;

/**
 * One-level counterpart of TwoSpecsLabel: a tag whose variant has no goods number is disabled;
 * a tap chooses a tag (unchoosing the others), a second tap unchooses it. There is no size level.
 * View i stands for vars entry i of the level.
 */
public class OneSpecsLabel extends SpecsFactory<SpecView> {
    private final List<GoodsDescBean.DataBean.SpecsBean> mOneTagBean;
    private final List<SpecView> mAllChildViews;
    private final SpecsContainerLayout.ViewColor mBanViewColor;
    private final SpecsContainerLayout.ViewColor mDefaultViewColor;
    private final SpecsContainerLayout.ViewColor mClickViewColor;
    private int clickPos = -2;

    public OneSpecsLabel(List<GoodsDescBean.DataBean.SpecsBean> oneTagBean,
                         List<SpecView> allChildViews,
                         SpecsContainerLayout.ViewColor banViewColor,
                         SpecsContainerLayout.ViewColor defaultViewColor,
                         SpecsContainerLayout.ViewColor clickViewColor) {
        mOneTagBean = oneTagBean;
        mAllChildViews = allChildViews;
        mBanViewColor = banViewColor;
        mDefaultViewColor = defaultViewColor;
        mClickViewColor = clickViewColor;
        initTags();
    }

    private void initTags() {
        for (int i = 0; i < mAllChildViews.size(); i++) {
            SpecView view = mAllChildViews.get(i);
            List<Integer> items = mOneTagBean.get(0).getVars().get(i).getItems();
            if (items == null || items.size() == 0) {
                view.setTagViewColor(mBanViewColor);
                view.setEnabled(false);
            } else {
                view.setTagViewColor(mDefaultViewColor);
                view.setEnabled(true);
            }
            view.setIsClick(false);
        }
    }

    /** The chosen tag, or null when none is chosen. */
    @Override
    public SpecView getClickObject() {
        return clickPos >= 0 ? mAllChildViews.get(clickPos) : null;
    }

    @Override
    public ClickStatus onColorTagClick(int position) {
        SpecView tagView = mAllChildViews.get(position);
        if (!tagView.getEnabled()) {
            return ClickStatus.BAN;
        }
        tagView.playSoundEffect(SoundEffectConstants.CLICK);
        if (!tagView.getIsClick()) {
            for (SpecView other : mAllChildViews) {
                if (other.getEnabled()) {
                    other.setTagViewColor(mDefaultViewColor);
                    other.setIsClick(false);
                }
            }
            tagView.setTagViewColor(mClickViewColor);
            tagView.setIsClick(true);
            clickPos = position;
            return ClickStatus.CLICK;
        }
        tagView.setTagViewColor(mDefaultViewColor);
        tagView.setIsClick(false);
        clickPos = -1;
        return ClickStatus.UNCLICK;
    }

    /** Goods with one spec level have no size tags. */
    @Override
    public ClickStatus onSizeTagClick(int position) {
        return ClickStatus.BAN;
    }
}
