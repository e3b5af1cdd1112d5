/*
 * Runs a short plan-customization wizard: it fetches the difficulty options for a template and
 * turns them into up to three pages (difficulty, training days per week, and which weekdays), then
 * submits the choices. loadConfig requests the options and hands them to initConfigView, which
 * builds uiArrayEntity, the list of page models shared with every pager fragment, and passes
 * stepValueChanged to the fragments as their callback. stepValueChanged updates later pages and
 * calls setCurrentStep, which keeps the indicator bars, the button label and whether the button is
 * enabled in line with the current page. On the last page the button calls submitData, which
 * either creates a new customization or re-customizes an existing one, chosen by userTemplateId.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.R;
import com.ixlelix.change.model.eventBusBean.FitnessHomeEventBean;
import com.ixlelix.change.model.response.fitTools.FitCustomizeCellEntity;
import com.ixlelix.change.model.response.fitTools.FitCustomizeFragmentEntity;
import com.ixlelix.change.model.setting.FitCustomEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.view.ScrollViewPager;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.CommonToast;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.ResUtil;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FitShortCustomizeActivity extends BaseActivity {


    /**
     * The extra keys here must match the ones read back in onCreate; a userTemplateId above 0
     * switches the screen into re-customizing an existing plan.
     */
    public static void startActivity(Context context, int templateId, int difficult, int userTemplateId) {
        Intent starter = new Intent(context, FitShortCustomizeActivity.class);
        starter.putExtra("templateId", templateId);
        starter.putExtra("userTemplateId", userTemplateId);
        starter.putExtra("difficult", difficult);
        context.startActivity(starter);
    }

    @BindView(R.id.id_dot_group)
    LinearLayout idDotGroup;
    @BindView(R.id.indicatorHolderView)
    RelativeLayout indicatorHolderView;

    private ScrollViewPager viewPager;
    private LinearLayout indicatorView;
    private Button confirmButton;

    /**
     * Sent as the template to customize, and used as the planId of the preview opened after a new
     * customization.
     */
    private int templateId; //模板id
    /**
     * 0 means a new customization; any value above 0 selects the re-customize request in
     * submitData and three indicator bars.
     */
    private int userTemplateId;
    /**
     * Index into uiArrayEntity of the page being shown, which is also the pager position.
     */
    private int mCurrent = 0;
    /**
     * Difficulty to preselect; the default of -1 from onCreate matches none of the levels built in
     * initConfigView.
     */
    private int difficult = 0;

    /**
     * One model per wizard page, built only once the config arrives, so it is null until then.
     */
    private List<FitCustomizeFragmentEntity> uiArrayEntity;
    /**
     * Number of indicator bars; it also sets the lowest page from which back closes the screen,
     * since back closes once mCurrent is at most 3 - pageNumber.
     */
    private int pageNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_fit_customize);
        ButterKnife.bind(this);
        templateId = getIntent().getIntExtra("templateId", 0);
        difficult = getIntent().getIntExtra("difficult", -1);
        userTemplateId = getIntent().getIntExtra("userTemplateId", 0);
        // Starting value only; initConfigView may lower it to 2 or 1 once it knows how many pages
        // can be skipped.
        if (userTemplateId > 0) {
            pageNumber = 3;
        } else {
            pageNumber = 2;
        }
        initView();
        loadConfig();
    }

    private void initView() {
        viewPager = findViewById(R.id.id_viewpager);
        indicatorView = findViewById(R.id.id_dot_group);
        confirmButton = findViewById(R.id.id_button);
        findViewById(R.id.id_title_back).setOnClickListener(view -> {
            // Closes the screen when mCurrent is at most 3 - pageNumber, the first page shown (for
            // example pageNumber 2 and mCurrent 1, so it closes). Otherwise it pages back one step.
            if (mCurrent <= 3 - pageNumber) {
                FitShortCustomizeActivity.this.finish();
            } else {
                viewPager.setCurrentItem(mCurrent - 1, true);
            }
        });
        findViewById(R.id.id_title_close).setOnClickListener(view -> {
            FitShortCustomizeActivity.this.finish();
        });
        // onPageScrolled fires during a swipe with the index of the leftmost visible page, so
        // indicator and button state follow the drag rather than waiting for onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                setCurrentStep(i);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Adds pageNumber bars of 30x4 dp spaced 6 dp apart, with only the first drawn as selected;
     * for a single page none are added.
     */
    private void initIndicatorView() {
        if (pageNumber > 1) {
            for (int i = 0; i != pageNumber; i++) {
                View view = new View(getApplicationContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtil.dp2px(30), DisplayUtil.dp2px(4));
                if (i > 0) {
                    lp.leftMargin = DisplayUtil.dp2px(6);
                    view.setBackgroundResource(R.drawable.bg_setting_plan_normal);
                } else {
                    lp.leftMargin = 0;
                    view.setBackgroundResource(R.drawable.bg_setting_plan_selected);
                }
                view.setLayoutParams(lp);
                idDotGroup.addView(view);
            }
        }
    }

    /**
     * Marks the bars before value as selected, so on page 0 every bar is normal and on page 2 with
     * three bars the first two are selected.
     */
    private void setCurrentStep(int value) {
        for (int i = 0; i < idDotGroup.getChildCount(); i++) {
            if (i < value) {
                idDotGroup.getChildAt(i).setBackgroundResource(R.drawable.bg_setting_plan_selected);
            } else {
                idDotGroup.getChildAt(i).setBackgroundResource(R.drawable.bg_setting_plan_normal);
            }
        }
        mCurrent = value;
        // The last page in uiArrayEntity gets the finish label and the others get the next label.
        if (mCurrent == uiArrayEntity.size() - 1) {
            confirmButton.setText("完成");
        } else {
            confirmButton.setText("下一步");
        }
        FitCustomizeFragmentEntity step = uiArrayEntity.get(mCurrent);
        // The button works only when the page has exactly its maximum number of selections, for
        // example 3 weekdays when 3 training days were chosen; otherwise its listener is removed
        // and it turns gray.
        if (step.getMaxSelected() == step.getSelected().size()) {
            confirmButton.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_10_blue));
            confirmButton.setOnClickListener(v -> {
                if (mCurrent == uiArrayEntity.size() - 1) {
                    submitData();
                } else {
                    // Updating the step first keeps mCurrent current before the pager moves, and
                    // the scroll callback then calls setCurrentStep again with the same index.
                    setCurrentStep(mCurrent + 1);
                    viewPager.setCurrentItem(mCurrent);
                }
            });
        } else {
            confirmButton.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_10_gray));
            confirmButton.setOnClickListener(null);
        }
    }

    /**
     * Reads the first selection on the difficulty page as the difficulty id; the days and weekday
     * values are sent only when the days and weekday pages exist.
     */
    private void submitData() {
        int selectedId = uiArrayEntity.get(0).getSelected().get(0);
        Integer trainingDays = null;
        String time = null;
        // The days page and the weekday page are always added together, so more than one page
        // means page 2 exists too.
        if (uiArrayEntity.size() > 1) {
            trainingDays = uiArrayEntity.get(1).getSelected().get(0);
            StringBuilder sb = new StringBuilder();
            // Joins the chosen weekday ids with commas and then drops the trailing comma, so
            // selections 1, 3 and 5 give "1,3,5".
            for (Integer integer : uiArrayEntity.get(2).getSelected()) {
                sb.append(integer).append(",");
            }
            time = sb.toString();
            time = time.substring(0, time.length() - 1);
        }
        // A new customization passes the raw values, with null for days and time when those pages
        // do not exist, then opens the preview for templateId and closes.
        if (userTemplateId == 0) {
            ApiRetrofit.execute(IFitnessService.class)
                    .customize(selectedId, templateId, trainingDays, time)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<Object>() {
                        @Override
                        public void success(Object uiEntity) {
                            FitShortCustomizeActivity.this.mContext.startActivity(new Intent(FitShortCustomizeActivity.this.mContext, PlanPreviewActivity.class).putExtra("planId", templateId));
                            FitShortCustomizeActivity.this.finish();
                        }

                        @Override
                        public void error(String message) {
                            CommonToast.normalShow(message);
                        }
                    });
        } else {
            // Keys for days and time are left out of the JSON body when those pages do not exist,
            // rather than sent as null.
            Map<String, Object> map = new HashMap<>();
            map.put("trainingDifficulty", selectedId);
            if (trainingDays != null) {
                map.put("trainingDays", trainingDays);
            }
            if(time != null){
                map.put("trainingTime", time);
            }
            JSONObject jsonObject = new JSONObject(map);
            ApiRetrofit.execute(IFitSettingService.class)
                    .reCustomize(jsonObject.toJSONString(), userTemplateId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<Object>() {
                        @Override
                        public void success(Object uiEntity) {
                            Toasty.success("重新定制成功");
                            // Posts a FitnessHomeEventBean to the EventBus before closing so that
                            // any screen subscribed to it can react to the re-customized plan.
                            EventBus.getDefault().post(new FitnessHomeEventBean(true, 0, null, null, null));
                            FitShortCustomizeActivity.this.finish();
                        }

                        @Override
                        public void error(String message) {
                            Toasty.error(message);
                        }
                    });
        }

    }

    /**
     * Called by a fragment after the selection on page step changes; it refreshes the button only
     * when that page is the one shown, and then updates the following page based on mCurrent.
     */
    private void stepValueChanged(int step) {
        FitCustomizeFragmentEntity fs = uiArrayEntity.get(step);
        if (step == mCurrent) {
            setCurrentStep(step);
        }
        if (mCurrent == 0) {
            if (fs.getSelected().size() == 1) {
                // The selected difficulty id is used directly as the index into the items, which
                // matches when difficulties are listed as 0, 1, 2 in order.
                FitCustomEntity entity = fs.getItems().get(fs.getSelected().get(0)).getConfig();
                if (entity.getDays() != null && entity.getDays().size() > 0) {
                    FitCustomizeFragmentEntity nf = uiArrayEntity.get(1);
                    // Replacing the day options clears the old day choice, so the button on page 1
                    // stays gray until the user picks again.
                    nf.getItems().clear();
                    nf.getSelected().clear();
                    for (Integer day : entity.getDays()) {
                        FitCustomizeCellEntity cell = new FitCustomizeCellEntity();
                        cell.setId(day);
                        cell.setName(day + "天");
                        nf.getItems().add(cell);
                    }
                }
            }
        } else if (mCurrent == 1) {
            // Sets the number of weekdays required on page 2 to the chosen day count, for example
            // 4, and clears earlier weekday picks so the new limit is met afresh.
            if (fs.getSelected().size() == 1) {
                for (FitCustomizeCellEntity cell : fs.getItems()) {
                    if (cell.getId().equals(fs.getSelected().get(0))) {
                        FitCustomizeFragmentEntity nf = uiArrayEntity.get(2);
                        nf.setMaxSelected(cell.getId());
                        nf.getSelected().clear();
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty config, leaving uiArrayEntity null and the pager without an
     * adapter.
     */
    private void initConfigView(List<FitCustomEntity> config) {
        if (config != null && config.size() > 0) {
            uiArrayEntity = new ArrayList<>();
            FitCustomizeFragmentEntity diff = new FitCustomizeFragmentEntity();
            diff.setTitle("请选择计划难易度");
            diff.setDescribes("");
            uiArrayEntity.add(diff);
            mCurrent = 0;
            FitCustomEntity fitCustomEntity = null;
            for (FitCustomEntity entity : config) {
                FitCustomizeCellEntity cell = new FitCustomizeCellEntity();
                cell.setConfig(entity);
                cell.setId(entity.getDifficulty());
                // Difficulty 0 and 1 get their own labels; any other value is shown with the third
                // label.
                if (entity.getDifficulty() == 0) {
                    cell.setName("初级");
                    cell.setDescribes("力量训练1年半以内");
                } else if (entity.getDifficulty() == 1) {
                    cell.setName("中级");
                    cell.setDescribes("力量训练1年半～4年");
                } else {
                    cell.setName("高级");
                    cell.setDescribes("力量训练4年以上");
                }
                // A difficulty is preselected when it matches the passed-in one, or when it is the
                // only option, and its entry becomes the source of the day options.
                if (entity.getDifficulty() == difficult) {
                    fitCustomEntity = entity;
                    diff.getSelected().add(difficult);
                } else if (config.size() == 1) {
                    fitCustomEntity = entity;
                    diff.getSelected().add(entity.getDifficulty());
                }
                diff.getItems().add(cell);
            }
            // With a single difficulty there is nothing to choose, so the flow starts on the days
            // page when there is one.
            if (config.size() == 1 && config.get(0).getDays() != null && config.get(0).getDays().size() > 0) {
                pageNumber = 2;
                mCurrent = 1;
            }
            // A new customization also skips straight to the days page when the first entry has
            // days, even when the difficulty is still unselected.
            if (userTemplateId == 0 && config.get(0).getDays() != null && config.get(0).getDays().size() > 0) {
                mCurrent = 1;
            }
            // Only the first entry is checked for day options; without them the wizard has just
            // the difficulty page.
            if (config.get(0).getDays() != null && config.get(0).getDays().size() > 0) {
                indicatorHolderView.setVisibility(View.VISIBLE);
                FitCustomizeFragmentEntity fa = new FitCustomizeFragmentEntity();
                fa.setTitle("一周训练几天？");
                fa.setDescribes("");
                uiArrayEntity.add(fa);
                if (fitCustomEntity != null && fitCustomEntity.getDays() != null && fitCustomEntity.getDays().size() > 0) {
                    for (Integer day : fitCustomEntity.getDays()) {
                        FitCustomizeCellEntity cell = new FitCustomizeCellEntity();
                        cell.setId(day);
                        cell.setName(day + "天");
                        fa.getItems().add(cell);
                        // A single day option is chosen automatically, so the wizard opens on the
                        // weekday page with one bar, and back from that page closes the screen
                        // since 2 is at most 3 - 1.
                        if (fitCustomEntity.getDays().size() == 1) {
                            mCurrent = 2;
                            fa.getSelected().add(day);
                            pageNumber = 1;
                        }
                    }
                }
                FitCustomizeFragmentEntity week = new FitCustomizeFragmentEntity();
                week.setTitle("选择哪几天训练?");
                week.setDescribes("");
                String[] weeks = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
                for (int i = 0; i != 7; i++) {
                    FitCustomizeCellEntity cell = new FitCustomizeCellEntity();
                    // Ids run from 1 for the first entry up to 6, and the seventh entry gets 0
                    // from the modulo.
                    cell.setId((i + 1) % 7);
                    cell.setName(weeks[i]);
                    week.getItems().add(cell);
                }
                // Without a chosen day count the weekday page keeps its default maximum until
                // stepValueChanged sets it.
                if (fa.getSelected().size() > 0) {
                    week.setMaxSelected(fa.getSelected().get(0));
                }
                uiArrayEntity.add(week);
            } else {
                // INVISIBLE hides the bars but keeps their space in the layout.
                indicatorHolderView.setVisibility(View.INVISIBLE);
            }
            FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int i) {
                    // Position 2 is the weekday page, and each fragment gets the shared list plus
                    // stepValueChanged as its change callback.
                    return FitCustomizeFragment.One(i, i == 2, FitShortCustomizeActivity.this.uiArrayEntity,
                            FitShortCustomizeActivity.this::stepValueChanged);
                }

                @Override
                public int getCount() {
                    return FitShortCustomizeActivity.this.uiArrayEntity == null ? 0 : FitShortCustomizeActivity.this.uiArrayEntity.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // The state adapter may hand back a fragment restored from saved state, so its
                    // position and weekday flag are set again here.
                    FitCustomizeFragment cfg = (FitCustomizeFragment) super.instantiateItem(container, position);
                    cfg.updateArguments(position, position == 2);
                    return cfg;
                }
            };
            viewPager.setAdapter(pagerAdapter);
            // Jumps past pages already decided, then draws the indicator and sets the button state
            // for that starting page.
            viewPager.setCurrentItem(mCurrent);
            viewPager.setOffscreenPageLimit(1);
            initIndicatorView();
            setCurrentStep(mCurrent);
        }
    }

    /**
     * A loading dialog covers the request, and the finished callback removes it.
     */
    private void loadConfig() {
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
        ApiRetrofit.execute(IFitnessService.class)
                .shortCustomize(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitCustomEntity>>() {
                    @Override
                    public void success(List<FitCustomEntity> fitCustomDifficults) {
                        initConfigView(fitCustomDifficults);
                    }

                    @Override
                    public void error(String message) {
                        FitShortCustomizeActivity.this.showToast(message);
                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(FitShortCustomizeActivity.this.getSupportFragmentManager());
                    }
                });
    }
}
