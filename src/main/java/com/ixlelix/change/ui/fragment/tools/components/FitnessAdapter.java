/*
 * Renders the fitness home screen as a list of sections, choosing a row layout and holder class
 * from each section's type code. getDefItemViewType reports the type, onCreateDefViewHolder maps
 * it to one of the inner holder classes, and convert hands the section to that holder's setData.
 * Sections that carry a list of items get a nested RecyclerView with its own adapter, and taps on
 * those items go through a shared scheme method that either shows a login question screen or opens
 * the item's URL. Several heights are computed from ChangeApplication.w_screen so rows scale with
 * the screen width.
 */
package com.ixlelix.change.ui.fragment.tools.components;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeItemEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeSectionEntity;
import com.ixlelix.change.model.response.fitTools.fithome.FitHomeSectionType;
import com.ixlelix.change.ui.activity.user.login.LoginQuestionActivity;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.JumpUtils;
import com.ixlelix.change.wigdet.ChangeBaseViewHolder;
import com.ixlelix.change.wigdet.UIProgressBar;

import java.util.List;

public class FitnessAdapter extends BaseQuickAdapter<FitHomeSectionEntity, ChangeBaseViewHolder<FitHomeSectionEntity>> {

    public FitnessAdapter(List<FitHomeSectionEntity> data) {
        super(R.layout.item_fit_goal, data);
    }

    /**
     * The section's own type code becomes the RecyclerView view type, so each type gets its own
     * holder pool; a missing item yields -1, which reaches the EmptyHolder branch when no type
     * constant matches it.
     */
    @Override
    protected int getDefItemViewType(int position) {
        FitHomeSectionEntity item = getItem(position);
        if (item != null)
            return item.getType();
        return -1;
    }

    @NonNull
    @Override
    protected ChangeBaseViewHolder<FitHomeSectionEntity> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Seven list-style types share one layout and FitSectionHolder, and FREE_UNLOCK shares
        // RaidersHolder with RAIDERS; any unlisted type code gets an empty placeholder view.
        switch (viewType) {
            case FitHomeSectionType.GOAL:
                return new GoalHolder(getItemView(R.layout.item_fit_goal, parent));
            case FitHomeSectionType.CYCLE: {
                LoopPlanHolder iHolder = new LoopPlanHolder(getItemView(R.layout.item_fit_loop_plan, parent));
                View itemVie = iHolder.getView(R.id.id_fit_item_poster);
                RelativeLayout.LayoutParams paramsLParam = (RelativeLayout.LayoutParams) itemVie.getLayoutParams();
                // The poster height is half of the screen width minus 28dp; if w_screen is 1080
                // and dp2px(28) returns 84, it is (1080 - 84) / 2 = 498 px. It is set once at
                // creation, not on each bind.
                paramsLParam.height = (ChangeApplication.w_screen - DisplayUtil.dp2px(28)) / 2;
                itemVie.setLayoutParams(paramsLParam);
                return iHolder;
            }
            case FitHomeSectionType.SHORT:
            case FitHomeSectionType.SMALL_SHORT:
            case FitHomeSectionType.SINGLE_RECOMMEND:
            case FitHomeSectionType.PART:
            case FitHomeSectionType.PLAN_TYPE:
            case FitHomeSectionType.LEVEL:
            case FitHomeSectionType.HOT_TYPE:
                return new FitSectionHolder(getItemView(R.layout.item_fit_section, parent));
            case FitHomeSectionType.FREE_UNLOCK:
            case FitHomeSectionType.RAIDERS:
                return new RaidersHolder(getItemView(R.layout.item_fit_raiders, parent));
            case FitHomeSectionType.SMALL_BANNER:
                return new BannerHolder(getItemView(R.layout.item_fit_banner, parent));
            default:
                return new EmptyHolder(getItemView(R.layout.item_empty_view, parent));
        }
    }


    /**
     * Each holder fills its own views in setData, so binding is only dispatch; EmptyHolder does
     * not override setData and leaves it to ChangeBaseViewHolder.
     */
    @Override
    protected void convert(ChangeBaseViewHolder<FitHomeSectionEntity> helper, FitHomeSectionEntity item) {
        helper.setData(item);
    }

    /**
     * Shows only the section poster for SMALL_BANNER rows.
     */
    private class BannerHolder extends ChangeBaseViewHolder<FitHomeSectionEntity> {

        BannerHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void setData(FitHomeSectionEntity bean) {
            setGlideImage(R.id.id_fit_section_poster, bean.getPoster());
        }
    }

    /**
     * Draws RAIDERS and FREE_UNLOCK rows: a free-unlock row shows a caption button, while a
     * raiders row shows a close control and may resize its poster from size hints in the image
     * URL.
     */
    private class RaidersHolder extends ChangeBaseViewHolder<FitHomeSectionEntity> {

        /**
         * Width and height from the inflated layout, kept so a recycled holder can undo a resize
         * done for an earlier poster.
         */
        private final int posterWidth;
        private final int posterHeight;

        RaidersHolder(@NonNull View itemView) {
            super(itemView);
            ViewGroup.LayoutParams params = getView(R.id.id_fit_section_poster).getLayoutParams();
            posterWidth = params.width;
            posterHeight = params.height;
        }

        @Override
        public void setData(FitHomeSectionEntity item) {
            setGlideImage(R.id.id_fit_section_poster, item.getPoster());
            if (item.getType() == FitHomeSectionType.FREE_UNLOCK) {
                setVisible(R.id.id_close_raiders, false);
                setVisible(R.id.id_fit_section_button_txt, true);
                setText(R.id.id_fit_section_button_txt, item.getTitle());
            } else {
                // The poster URL's w and h query values give the image's aspect ratio; when both
                // are positive the poster spans the screen width minus 28dp and its height follows
                // the ratio, e.g. width 996 with w=750 and h=300 gives 996 * 300 / 750 = 398 after
                // integer division, multiplying first so the ratio isn't truncated.
                Uri uri = Uri.parse(item.getPoster());
                int w = JumpUtils.getIntParameter(uri, "w");
                int h = JumpUtils.getIntParameter(uri, "h");
                if (w > 0 && h > 0) {
                    ImageView view = getView(R.id.id_fit_section_poster);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.width = ChangeApplication.w_screen - DisplayUtil.dp2px(28);
                    layoutParams.height = layoutParams.width * h / w;
                    view.setLayoutParams(layoutParams);
                } else {
                    ImageView view = getView(R.id.id_fit_section_poster);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.width = posterWidth;
                    layoutParams.height = posterHeight;
                    view.setLayoutParams(layoutParams);
                }

                setVisible(R.id.id_close_raiders, true);
                setVisible(R.id.id_fit_section_button_txt, false);
                addOnClickListener(R.id.id_close_raiders);
            }

            // Registered on every bind, so the poster is clickable whichever branch ran, while the
            // close control is only registered for raiders rows.
            addOnClickListener(R.id.id_fit_section_poster);
        }
    }

    /**
     * Shows a goal section with up to two progress rows taken from the first two items; further
     * items are ignored.
     */
    private class GoalHolder extends ChangeBaseViewHolder<FitHomeSectionEntity> {

        GoalHolder(@NonNull View itemView) {
            super(itemView);
            // These click targets don't depend on the item, so they are registered once here
            // rather than per bind.
            addOnClickListener(R.id.id_fit_section_button);
            addOnClickListener(R.id.id_fit_goal_view);
        }

        @Override
        public void setData(FitHomeSectionEntity item) {
            setText(R.id.id_fit_section_title, item.getTitle())
                    .setText(R.id.id_fit_section_button, item.getDescribes());
            // Each item's extras must be a whole-number string: it is shown with a percent sign
            // and parsed with Integer.parseInt for the progress bar, which throws
            // NumberFormatException otherwise; e.g. "40" shows "40%" and progress 40. With a null
            // or empty item list these views keep what they showed before.
            if (item.getItems() != null && item.getItems().size() > 0) {
                FitHomeItemEntity entity = item.getItems().get(0);
                setText(R.id.id_fit_time_item_desc, entity.getDescribes())
                        .setText(R.id.id_fit_time_goal_progress, entity.getExtras() + "%");
                ((UIProgressBar) getView(R.id.id_fit_time_item_progress))
                        .setProgress(Integer.parseInt(entity.getExtras()));

                // The second row is shown only when a second item exists and hidden otherwise, so
                // a recycled holder doesn't keep an earlier second goal.
                if (item.getItems().size() > 1) {
                    entity = item.getItems().get(1);
                    setVisible(R.id.id_fit_item, true);
                    setText(R.id.id_fit_item_desc, entity.getDescribes())
                            .setText(R.id.id_fit_goal_progress, entity.getExtras() + "%");
                    ((UIProgressBar) getView(R.id.id_fit_item_progress))
                            .setProgress(Integer.parseInt(entity.getExtras()));
                } else {
                    setVisible(R.id.id_fit_item, false);
                }
            }

        }
    }

    /**
     * Binds a CYCLE section as one plan card built from its first item, including a button whose
     * background colour, text colour and label come from that item.
     */
    private class LoopPlanHolder extends ChangeBaseViewHolder<FitHomeSectionEntity> {

        LoopPlanHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void setData(FitHomeSectionEntity item) {
            setText(R.id.id_fit_section_title, item.getTitle());
            // With no items only the title is set and the poster click is not registered.
            if (item.getItems() != null && item.getItems().size() > 0) {
                FitHomeItemEntity entity = item.getItems().get(0);
                setGlideImage(R.id.id_fit_item_poster, entity.getThumb())
                        .setText(R.id.id_fit_item_title, entity.getTitle())
                        .setText(R.id.fitLevel, entity.getExtras())
                        .setText(R.id.fitDescribes, entity.getDescribes());
                setRadiusButtonBgColor(R.id.id_fit_item_button, entity.getButtonBgColor())
                        .setTextColor(R.id.id_fit_item_button, entity.getButtonTextColor())
                        .setText(R.id.id_fit_item_button, entity.getButtonText());
                addOnClickListener(R.id.id_fit_item_poster);
            }
        }
    }

    /**
     * Binds the list-style sections: a title, a header button, and a nested RecyclerView whose
     * adapter, orientation and fixed height depend on the section type.
     */
    private class FitSectionHolder extends ChangeBaseViewHolder<FitHomeSectionEntity> {

        public FitSectionHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void setData(FitHomeSectionEntity item) {
            setText(R.id.id_fit_section_title, item.getTitle())
                    .setText(R.id.id_fit_section_button, item.getButtonText());

            switch (item.getType()) {
                case FitHomeSectionType.SHORT:
                case FitHomeSectionType.SMALL_SHORT:
                    setShortRecyclerView(item.getItems());
                    break;
                case FitHomeSectionType.SINGLE_RECOMMEND:
                    setOnceRecyclerView(item.getItems());
                    break;
                case FitHomeSectionType.PART:
                case FitHomeSectionType.HOT_TYPE:
                    setBodyPartRecyclerView(item.getItems());
                    break;
                case FitHomeSectionType.PLAN_TYPE: //方案类型
                    setPlanTypeRecyclerView(item.getItems());
                    break;
                case FitHomeSectionType.LEVEL: //方案等级
                    setPlanLevelRecyclerView(item.getItems());
                    break;
            }
            addOnClickListener(R.id.id_fit_section_button);
        }

        /**
         * Each setter below resizes the shared recyclerView, installs a new layout manager and a
         * new adapter on every bind, and routes item taps to scheme with the tapped item's URL; a
         * null item from getItem is skipped.
         */
        private void setShortRecyclerView(List<FitHomeItemEntity> data) {
            RecyclerView recyclerView = getView(R.id.recyclerView);
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = DisplayUtil.dp2px(411);
            recyclerView.setLayoutParams(layoutParams);
            FitnessShortAdapter shortAdapter = new FitnessShortAdapter(data);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChangeApplication.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(shortAdapter);
            shortAdapter.setOnItemClickListener((adapter, view, position) -> {
                FitHomeItemEntity itemEntity = shortAdapter.getItem(position);
                if (itemEntity != null)
                    scheme(itemEntity.getUrl());
            });
        }

        private void setOnceRecyclerView(List<FitHomeItemEntity> data) {
            RecyclerView recyclerView = getView(R.id.recyclerView);
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = DisplayUtil.dp2px(135);
            recyclerView.setLayoutParams(layoutParams);
            FitnessOnceAdapter onceAdapter = new FitnessOnceAdapter(data);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChangeApplication.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(onceAdapter);
            onceAdapter.setOnItemClickListener((adapter, view, position) -> {
                FitHomeItemEntity itemEntity = onceAdapter.getItem(position);
                if (itemEntity != null)
                    scheme(itemEntity.getUrl());
            });
        }

        private void setBodyPartRecyclerView(List<FitHomeItemEntity> data) {
            RecyclerView recyclerView = getView(R.id.recyclerView);
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // The height matches one FitnessBodyPartAdapter poster plus 60dp: with w_screen 1080,
            // dp2px(35) = 105 and dp2px(60) = 180 it is 975 / 2 = 487, then 487 * 108 / 170 = 309,
            // then 489, repeating that adapter's integer steps so the strip fits its cards.
            layoutParams.height = (ChangeApplication.w_screen - DisplayUtil.dp2px(35)) / 2 * 108 / 170 + DisplayUtil.dp2px(60);
            recyclerView.setLayoutParams(layoutParams);

            FitnessBodyPartAdapter bodyPartAdapter = new FitnessBodyPartAdapter(data);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChangeApplication.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(bodyPartAdapter);
            bodyPartAdapter.setOnItemClickListener((adapter, view, position) -> {
                FitHomeItemEntity itemEntity = bodyPartAdapter.getItem(position);
                if (itemEntity != null)
                    scheme(itemEntity.getUrl());
            });
        }

        private void setPlanTypeRecyclerView(List<FitHomeItemEntity> data) {
            RecyclerView recyclerView = getView(R.id.recyclerView);
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = DisplayUtil.dp2px(105);
            recyclerView.setLayoutParams(layoutParams);
            FitnessPlanTypeAdapter onceAdapter = new FitnessPlanTypeAdapter(data);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChangeApplication.getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(onceAdapter);
            onceAdapter.setOnItemClickListener((adapter, view, position) -> {
                FitHomeItemEntity itemEntity = onceAdapter.getItem(position);
                if (itemEntity != null)
                    scheme(itemEntity.getUrl());
            });
        }

        private void setPlanLevelRecyclerView(List<FitHomeItemEntity> data) {
            RecyclerView recyclerView = getView(R.id.recyclerView);
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = DisplayUtil.dp2px(258);
            recyclerView.setLayoutParams(layoutParams);
            FitnessPlanLevelAdapter planAdapter = new FitnessPlanLevelAdapter(data);
            // Plan levels are the only list laid out vertically, in a fixed 258dp area.
            recyclerView.setLayoutManager(new LinearLayoutManager(ChangeApplication.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(planAdapter);
            planAdapter.setOnItemClickListener((adapter, view, position) -> {
                FitHomeItemEntity itemEntity = planAdapter.getItem(position);
                if (itemEntity != null)
                    scheme(itemEntity.getUrl());
            });
        }

        /**
         * Handles a tapped item's URL. A logged-in user for whom ChangeUtils.showFitQuestion(null)
         * is true is sent to LoginQuestionActivity instead, provided the adapter's context is an
         * Activity, and the URL is then dropped.
         */
        private void scheme(String schemeUrl) {
            Log.e("aa", "scheme:" + schemeUrl);
            if (UserDataManager.isLogin() && ChangeUtils.showFitQuestion(null)
                    && FitnessAdapter.this.mContext instanceof Activity) {
                LoginQuestionActivity.start((Activity) FitnessAdapter.this.mContext, 0);
                return;
            }
            if (TextUtils.isEmpty(schemeUrl) || !schemeUrl.startsWith("change://fit/mine") || !JumpUtils.goFitTabPlan(schemeUrl)) {
                if ("change://pro".equals(schemeUrl)) {
                    JumpUtils.openActivity(FitnessAdapter.this.mContext, "change://fit/plan/once/pro");
                } else
                    JumpUtils.openActivity(FitnessAdapter.this.mContext, schemeUrl);
            }
        }
    }

    /**
     * Placeholder for unknown section types; it fills in no data.
     */
    private class EmptyHolder extends ChangeBaseViewHolder<FitHomeSectionEntity> {

        EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
