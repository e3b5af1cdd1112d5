/*
 * Runs a paged wizard that collects a training setup over four pages and then submits it:
 * difficulty, how often each body part is trained per week, number of training days, and which
 * weekdays. The launch extras choose the mode. With no difficulty extra, reCustom is on, all four
 * pages are walked, and the result goes to reCustomize. Otherwise difficulty is fixed and the
 * wizard opens on the day-count page. After a settings request, the options are built into
 * uiArrayEntity, a list handed to every page fragment. Fragments report selection changes through
 * stepValueChanged, which rebuilds later pages' options and limits. setCurrentStep keeps mCurrent,
 * the progress bars and the confirm button in step.
 */
package com.ixlelix.change.ui.activity.fitness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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
import com.ixlelix.change.model.setting.FitCustomConfigEntity;
import com.ixlelix.change.model.setting.SettingUiEntity;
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
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FitCycleCustomizeActivity extends BaseActivity {

    /**
     * Holds the progress bars: initView fills it with one bar per reachable page, and
     * setCurrentStep recolors them.
     */
    @BindView(R.id.id_dot_group)
    LinearLayout idDotGroup;

    private ScrollViewPager viewPager;

    /**
     * Found through the same view id as idDotGroup.
     */
    private LinearLayout indicatorView;

    private int activeIndicatorDistance;

    private Button confirmButton;

    /**
     * Holds one entry per page, in the order difficulty, frequency, day count, weekdays. It stays
     * null until a load succeeds, which getCount allows for. The same list object is passed to
     * every fragment, and its selection lists are changed in place here.
     */
    private List<FitCustomizeFragmentEntity> uiArrayEntity;

    /**
     * Index of the page on screen. stepValueChanged branches on this value, not on the page that
     * reported a change.
     */
    private int mCurrent = 0;
    /**
     * Difficulty passed in by the caller, or -1 when the extra is absent; -1 is what turns
     * reCustom on.
     */
    private int difficult = 0;
    private boolean reCustom = true;
    /**
     * A value above zero selects the findUserCustomizeInfo load path, and the value is also sent
     * with reCustomize.
     */
    private int userTemplateId = 0;

    /**
     * A null argument leaves its extra unset, so parseIntent's defaults apply. Passing no
     * difficulty opens re-customize mode, and a missing step becomes 2.
     */
    public static void startActivity(Context mContext, Integer difficult, Integer userTemplateId, Integer step) {

        Intent intent = new Intent(mContext, FitCycleCustomizeActivity.class);

        if (difficult != null) {
            intent.putExtra("difficult", difficult);
        }

        if (userTemplateId != null) {
            intent.putExtra("userTemplateId", userTemplateId);
        }
        
        if (step != null) {
            intent.putExtra("step", step);
        }

        mContext.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_fit_customize);
        parseIntent(this.getIntent());
        ButterKnife.bind(this);

        initView();
        loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the fields are re-read here; the bars, pages and data built in onCreate are not
        // rebuilt.
        super.onNewIntent(intent);

        parseIntent(intent);
    }

    void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        difficult = intent.getIntExtra("difficult", -1);

        // Re-customize mode is chosen only by the absence of a difficulty; any passed value,
        // including 0, means fixed mode.
        reCustom = difficult == -1;

        // In re-customize mode this is the starting page; in fixed mode initData overrides it with
        // 2.
        mCurrent = intent.getIntExtra("step", 2);

        userTemplateId = intent.getIntExtra("userTemplateId", 0);
    }

    private void initView() {
        viewPager = findViewById(R.id.id_viewpager);
        indicatorView = findViewById(R.id.id_dot_group);
        confirmButton = findViewById(R.id.id_button);

        // Re-customize mode reaches all four pages. Fixed mode only reaches pages 2 and 3 (day
        // count and weekdays), so it gets two bars.
        int maxSteps = reCustom ? 4 : 2;

        for (int i = 0; i != maxSteps; ++i) {
            View v = new View(getApplicationContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.dp2px(30), DisplayUtil.dp2px(4));

            // Only bars after the first get a margin, so the 6dp gaps fall between bars.
            if (i > 0) {
                params.leftMargin = DisplayUtil.dp2px(6);
            }
            else {
                params.leftMargin = 0;
            }

            v.setLayoutParams(params);
            v.setBackgroundResource(R.drawable.bg_setting_plan_normal);
            idDotGroup.addView(v);
        }

        // In re-customize mode, back moves one page left and closes only on page 0. In fixed mode
        // the first reachable page is 2, so back closes there and pages back from page 3.
        findViewById(R.id.id_title_back).setOnClickListener(v -> {
            if (reCustom || mCurrent != 2) {
                if (mCurrent == 0 && reCustom) {
                    finish();
                }
                else {
                    viewPager.setCurrentItem(mCurrent - 1, true);
                }
            }
            else {
                finish();
            }
        });
        findViewById(R.id.id_title_close).setOnClickListener(v -> {
            finish();
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs repeatedly during a drag with the left visible page, so the bars and button
                // follow swipes as well as button presses.
                setCurrentStep(position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void submitData() {
        // Reads the first selection of each single-choice page. The casts unbox, so this assumes
        // pages 0 to 2 each hold a selection.
        int difficulty = (int) uiArrayEntity.get(0).getSelected().get(0);
        int frequency = (int) uiArrayEntity.get(1).getSelected().get(0);
        Integer days = uiArrayEntity.get(2).getSelected().get(0);
        // Weekday ids are joined in the order of the selection list; for example, a list of 1, 3,
        // 0 gives "1,3,0".
        String trainingTime = StringUtils.join(uiArrayEntity.get(3).getSelected(), ",");
        // Each request path dismisses this dialog in its observer's finished callback.
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);

        // Re-customize sends the four fields as a JSON string together with the template id. On
        // success it tells listeners through EventBus and closes. The return keeps the customize
        // request below from also firing.
        if (reCustom) {
            Map<String, Object> map = new HashMap<>();
            map.put("trainingDifficulty", difficulty);
            map.put("trainingFrequency", frequency);
            map.put("trainingDays", days);
            map.put("trainingTime", trainingTime);
            JSONObject obj = new JSONObject(map);

            ApiRetrofit.execute(IFitSettingService.class)
                    .reCustomize(obj.toJSONString(), userTemplateId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<Object>() {
                        @Override
                        public void success(Object uiEntity) {
                            Toasty.success("重新定制成功");

                            EventBus.getDefault().post(new FitnessHomeEventBean(true, 0, null, null, null));
                            finish();
                        }

                        @Override
                        public void error(String err) {
                            CommonToast.normalShow(err);
                        }

                        @Override
                        public void finished() {
                            ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                        }
                    });

            return;
        }

        // Fixed mode creates the plan from difficulty, a literal 0, the day count and the weekday
        // string, then opens the preview screen with planId 0.
        ApiRetrofit.execute(IFitnessService.class)
                .customize(
                        difficulty,
                        0,
                        days,
                        trainingTime
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<Object>() {
                    @Override
                    public void success(Object uiEntity) {

                        mContext.startActivity(new Intent(mContext, PlanPreviewActivity.class).putExtra("planId", 0));

                        finish();
                    }

                    @Override
                    public void error(String err) {
                        CommonToast.normalShow(err);
                    }

                    @Override
                    public void finished() {
                        ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                    }
                });
    }

    /**
     * Callback the fragments get from getItem; it receives the index of the page whose selection
     * changed. It re-arms the button when that page is on screen, then adjusts the page after the
     * current one.
     */
    private void stepValueChanged(int step) {
        FitCustomizeFragmentEntity entity = uiArrayEntity.get(step);

        if (step == mCurrent) {
            setCurrentStep(step);
        }

        if (mCurrent == 0) {
            if (entity.getSelected().size() == 1) {

                // In fixed mode the frequency is always reset. In re-customize mode it is reset
                // only if the chosen frequencies are not all offered for the new difficulty.
                // Example: switching to difficulty 0 with 4 selected, getFreqs(0) is {2, 3}, so
                // the selection becomes 2. An empty selection passes containsAll and stays empty.
                if (!reCustom || !Arrays.asList(getFreqs((int) entity.getSelected().get(0))).containsAll(uiArrayEntity.get(1).getSelected())) {
                    uiArrayEntity.get(1).getSelected().clear();

                    // Difficulty 2 defaults to 3 because its options start at 3; the other
                    // difficulties default to 2.
                    if ((int) entity.getSelected().get(0) == 2) {
                        uiArrayEntity.get(1).getSelected().add(3);
                    }
                    else {
                        uiArrayEntity.get(1).getSelected().add(2);
                    }
                }

                // Rebuilds the frequency options after the selection is settled. Day options are
                // rebuilt later, when the frequency page itself changes.
                setFreqItems();
            }
        }
        else if (mCurrent == 1) {
            // Guarded because setDays reads the first selected frequency.
            if (uiArrayEntity.get(1).getSelected().size() > 0) {
                setDays();
            }
        }
        else if (mCurrent == 2) {
            if (entity.getSelected().size() == 1) {
                // The chosen day count becomes the exact number of weekdays the last page
                // requires. Choosing 3 with four weekdays already picked clears them, while two
                // picked weekdays are kept.
                uiArrayEntity.get(3).setMaxSelected(((int) entity.getSelected().get(0)));

                if (uiArrayEntity.get(3).getSelected().size() > uiArrayEntity.get(3).getMaxSelected()) {
                    uiArrayEntity.get(3).getSelected().clear();
                }
            }
        }
    }

    /**
     * Replaces only the option list and leaves the selection as stepValueChanged set it. It needs
     * a non-empty difficulty selection.
     */
    private void setFreqItems() {
        FitCustomizeFragmentEntity entity = uiArrayEntity.get(1);

        entity.getItems().clear();

        int difficult = (int) uiArrayEntity.get(0).getSelected().get(0);
        Integer[] freqs = getFreqs(difficult);

        for (Integer freq : freqs) {
            FitCustomizeCellEntity item = new FitCustomizeCellEntity();

            item.setId(freq);
            item.setName(freq + "");

            entity.getItems().add(item);
        }
    }

    /**
     * Rebuilds the day-count options for the selected frequency and keeps a previous single choice
     * only if it is still offered. Example: frequency 3 offers {3, 4, 5, 6}, so a previous 2 is
     * dropped and nothing is selected, while a previous 5 is kept.
     */
    private void setDays() {
        FitCustomizeFragmentEntity entity = uiArrayEntity.get(2);

        entity.getItems().clear();

        int selectedDays = -1;

        // A selection of any other size is left untouched, and selectedDays stays -1, so nothing
        // is re-added.
        if (entity.getSelected().size() == 1) {
            selectedDays = (int) entity.getSelected().get(0);
            entity.getSelected().clear();
        }

        int freq = (int) uiArrayEntity.get(1).getSelected().get(0);
        Integer[] days = getDays(freq);

        for (Integer day : days) {
            FitCustomizeCellEntity item = new FitCustomizeCellEntity();

            item.setId(day);
            item.setName(day + "天");

            entity.getItems().add(item);

            // day is unboxed here because selectedDays is an int, so values are compared, not
            // references.
            if (day == selectedDays) {
                entity.getSelected().add(selectedDays);
            }
        }
    }

    /**
     * Without a template id the generic settings are fetched; with one, the template's saved
     * choices are fetched so they can prefill the pages. On error only a toast is shown and no
     * pages are built.
     */
    private void loadData() {
        ChangeUtils.showLoadingDialog(getSupportFragmentManager(), null);
        if (userTemplateId <= 0) {
            ApiRetrofit.execute(IFitSettingService.class)
                    .getAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<SettingUiEntity>() {
                        @Override
                        public void success(SettingUiEntity uiEntity) {
                            initData(uiEntity);
                        }

                        @Override
                        public void error(String err) {
                            showToast(err);
                        }

                        @Override
                        public void finished() {
                            ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                        }
                    });
        }
        else {
            ApiRetrofit.execute(IFitSettingService.class)
                    .findUserCustomizeInfo(userTemplateId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangeObserver<FitCustomConfigEntity>() {
                        @Override
                        public void success(FitCustomConfigEntity uiEntity) {
                            initData(uiEntity);
                        }

                        @Override
                        public void error(String err) {
                            showToast(err);
                        }

                        @Override
                        public void finished() {
                            ChangeUtils.dismissLoadingDialog(getSupportFragmentManager());
                        }
                    });
        }
    }

    /**
     * Builds the four pages with local defaults and does not read the response. In re-customize
     * mode difficult is -1, so that becomes the difficulty selection, and getFreqs(-1) takes its
     * last case, offering {3, 4}.
     */
    private void initData(SettingUiEntity uiEntity) {

        uiArrayEntity = new ArrayList<>();

        // difficulties

        FitCustomizeFragmentEntity each = new FitCustomizeFragmentEntity();

        each.setTitle("请选择计划难易度");
        each.setDescribes("");

        uiArrayEntity.add(each);

        // Ids 0 to 2 are the keys getFreqs understands.
        for (int i = 0; i != 3; ++i) {

            FitCustomizeCellEntity item = new FitCustomizeCellEntity();

            item.setId(i);

            if (i == 0) {
                item.setName("初级");
                item.setDescribes("力量训练1年半以内");
            }
            else if (i == 1) {
                item.setName("中级");
                item.setDescribes("力量训练1年半～4年");
            }
            else {
                item.setName("高级");
                item.setDescribes("力量训练4年以上");
            }

            each.getItems().add(item);
        }

        each.getSelected().add(difficult);

        // freq

        FitCustomizeFragmentEntity freq = new FitCustomizeFragmentEntity();

        freq.setTitle("训练频率");
        freq.setDescribes("每周每一个身体部位被训练到的次数");

        uiArrayEntity.add(freq);

        Integer[] freqs = getFreqs((int) each.getSelected().get(0));

        for (Integer item : freqs) {

            FitCustomizeCellEntity freqItem = new FitCustomizeCellEntity();

            freqItem.setId(item);
            freqItem.setName(item + "");

            freq.getItems().add(freqItem);
        }

        // Fixed mode preselects a frequency using the same default rule as stepValueChanged.
        if (!reCustom) {

            int difficult = (int) uiArrayEntity.get(0).getSelected().get(0);
            if (difficult == 2) {
                freq.getSelected().add(3);
            }
            else {
                freq.getSelected().add(2);
            }
        }

        // days

        FitCustomizeFragmentEntity days = new FitCustomizeFragmentEntity();

        days.setTitle("你一周训练几天?");
        days.setDescribes("");

        uiArrayEntity.add(days);

        if (freq.getSelected().isEmpty()) {
            freq.getSelected().add(freqs[0]);
        }

        // The guard above ensures a selected frequency, so get(0) cannot throw here.
        Integer[] dayCounts = getDays((int) freq.getSelected().get(0));

        for (int i = 0; i != dayCounts.length; ++i) {

            FitCustomizeCellEntity freqItem = new FitCustomizeCellEntity();

            freqItem.setId(dayCounts[i]);
            freqItem.setName(dayCounts[i] + "天");

            days.getItems().add(freqItem);
        }

        // week days

        each = new FitCustomizeFragmentEntity();

        each.setTitle("选择哪几天训练?");
        each.setDescribes("");

        uiArrayEntity.add(each);

        String[] names = new String[] { "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日" };

        for (int i = 0; i != 7; ++i) {

            FitCustomizeCellEntity item = new FitCustomizeCellEntity();

            // Monday to Saturday get ids 1 to 6, and Sunday wraps to (6 + 1) % 7 = 0.
            item.setId((i + 1) % 7);
            item.setName(names[i]);

            each.getItems().add(item);
        }

        // Each fragment gets its page index, whether it is the last page (index 3), the shared
        // list and the change callback.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                boolean lastOne = position == 3;

                return FitCustomizeFragment.One(position, lastOne, uiArrayEntity, FitCycleCustomizeActivity.this::stepValueChanged);
            }

            @Override
            public int getCount() {
                if (uiArrayEntity == null) {
                    return 0;
                }
                return uiArrayEntity.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentStatePagerAdapter can return a fragment restored from saved state
                // without calling getItem, so the index and last-page flag are applied again here.
                FitCustomizeFragment e = (FitCustomizeFragment) super.instantiateItem(container, position);

                e.updateArguments(position, position == 3);

                return e;
            }
        };

        // Fixed mode always opens on the day-count page, the first of its two reachable pages.
        if (!reCustom) {
            mCurrent = 2;
        }

        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(mCurrent);
        viewPager.setOffscreenPageLimit(1);

        // Sets the bars, the button and mCurrent for the starting page.
        setCurrentStep(mCurrent);
    }

    /**
     * Same page layout as the other overload. In re-customize mode the template's saved
     * difficulty, frequency, day count and weekdays prefill the selections; in fixed mode they are
     * ignored and local defaults apply.
     */
    private void initData(FitCustomConfigEntity uiEntity) {
        uiArrayEntity = new ArrayList<>();

        // difficulties

        FitCustomizeFragmentEntity each = new FitCustomizeFragmentEntity();

        each.setTitle("请选择计划难易度");
        each.setDescribes("");

        uiArrayEntity.add(each);

        for (int i = 0; i != 3; ++i) {

            FitCustomizeCellEntity item = new FitCustomizeCellEntity();

            item.setId(i);

            if (i == 0) {
                item.setName("初级");
                item.setDescribes("力量训练1年半以内");
            }
            else if (i == 1) {
                item.setName("中级");
                item.setDescribes("力量训练1年半～4年");
            }
            else {
                item.setName("高级");
                item.setDescribes("力量训练4年以上");
            }

            each.getItems().add(item);
        }

        // A saved difficulty is used only in re-customize mode and only when present; otherwise
        // the passed difficulty is used.
        if (uiEntity.getTrainingDifficulty() != null && reCustom) {

            each.getSelected().add(uiEntity.getTrainingDifficulty());
        }
        else {
            each.getSelected().add(difficult);
        }

        // freq

        FitCustomizeFragmentEntity freq = new FitCustomizeFragmentEntity();

        freq.setTitle("训练频率");
        freq.setDescribes("每周每一个身体部位被训练到的次数");

        uiArrayEntity.add(freq);

        Integer[] freqs = getFreqs((int) each.getSelected().get(0));

        for (Integer item : freqs) {

            FitCustomizeCellEntity freqItem = new FitCustomizeCellEntity();

            freqItem.setId(item);
            freqItem.setName(item + "");

            freq.getItems().add(freqItem);

            // A saved frequency is kept only if the chosen difficulty still offers it. For
            // example, a saved 2 under difficulty 2 (options {3, 4}) is skipped, and the fallback
            // below picks 3.
            if (uiEntity.getTrainingFrequency() != null && uiEntity.getTrainingFrequency().equals(item) && reCustom) {
                freq.getSelected().add(uiEntity.getTrainingFrequency());
            }
        }

        if (freq.getSelected().isEmpty() && reCustom) {
            freq.getSelected().add(freqs[0]);
        }

        // Either this default or the re-customize fallback above leaves a frequency selected, so
        // the get(0) below has a value in both modes.
        if (!reCustom) {

            int difficult = (int) uiArrayEntity.get(0).getSelected().get(0);
            if (difficult == 2) {
                freq.getSelected().add(3);
            }
            else {
                freq.getSelected().add(2);
            }
        }

        // days

        FitCustomizeFragmentEntity days = new FitCustomizeFragmentEntity();

        days.setTitle("你一周训练几天?");
        days.setDescribes("");

        uiArrayEntity.add(days);

        Integer[] dayCounts = getDays((int) freq.getSelected().get(0));

        for (int i = 0; i != dayCounts.length; ++i) {

            FitCustomizeCellEntity freqItem = new FitCustomizeCellEntity();

            freqItem.setId(dayCounts[i]);
            freqItem.setName(dayCounts[i] + "天");

            days.getItems().add(freqItem);
        }

        if (uiEntity.getTrainingDays() != null && reCustom) {
            // The day count is taken as the number of saved weekdays.
            days.getSelected().add(uiEntity.getTrainingDays().size());
        }

        // week days

        each = new FitCustomizeFragmentEntity();

        each.setTitle("选择哪几天训练?");
        each.setDescribes("");

        uiArrayEntity.add(each);

        String[] names = new String[] { "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日" };

        for (int i = 0; i != 7; ++i) {

            FitCustomizeCellEntity item = new FitCustomizeCellEntity();

            item.setId((i + 1) % 7);
            item.setName(names[i]);

            each.getItems().add(item);
        }

        if (uiEntity.getTrainingDays() != null && reCustom) {
            // The weekday page starts with the saved days and requires exactly that many picks
            // until the day count is changed.
            each.setSelected(uiEntity.getTrainingDays());
            each.setMaxSelected(uiEntity.getTrainingDays().size());
        }

        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                boolean lastOne = position == 3;

                return FitCustomizeFragment.One(position, lastOne, uiArrayEntity, FitCycleCustomizeActivity.this::stepValueChanged);
            }

            @Override
            public int getCount() {
                if (uiArrayEntity == null) {
                    return 0;
                }
                return uiArrayEntity.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FitCustomizeFragment e = (FitCustomizeFragment) super.instantiateItem(container, position);

                e.updateArguments(position, position == 3);

                return e;
            }
        };

        if (!reCustom) {
            mCurrent = 2;
        }

        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(mCurrent);
        viewPager.setOffscreenPageLimit(1);

        setCurrentStep(mCurrent);
    }

    /**
     * Frequency options per difficulty: 0 gives {2, 3}, 1 gives {2, 3, 4}, and any other key,
     * including 2, gives {3, 4}.
     */
    private Integer[] getFreqs(int key) {
        if (key == 0) {
            return new Integer[] { 2, 3 };
        }
        else if (key == 1) {
            return new Integer[] { 2, 3, 4 };
        }
        else {
            return new Integer[] { 3, 4 };
        }
    }

    /**
     * Day-count options per frequency: 2 gives 2 to 6, 3 gives 3 to 6, and any other value, such
     * as 4, gives 4 to 6.
     */
    private Integer[] getDays(int key) {
        if (key == 2) {
            return new Integer[] { 2, 3, 4, 5, 6 };
        }
        else if (key == 3) {
            return new Integer[] { 3, 4, 5, 6 };
        }
        else {
            return new Integer[] { 4, 5, 6 };
        }
    }

    /**
     * Recolors the bars, records step as mCurrent, and arms the confirm button only when the
     * page's selection count equals its maxSelected.
     */
    private void setCurrentStep(int step) {
        for (int i = 0;i < idDotGroup.getChildCount();++i) {
            // The modulo maps the page index onto however many bars exist. With two bars in fixed
            // mode, page 2 gives 0 so one bar is lit, and page 3 gives 1 so both are lit. With
            // four bars the index is used directly.
            if (i <= step % idDotGroup.getChildCount()) {
                idDotGroup.getChildAt(i).setBackgroundResource(R.drawable.bg_setting_plan_selected);
            } else {
                idDotGroup.getChildAt(i).setBackgroundResource(R.drawable.bg_setting_plan_normal);
            }
        }

        mCurrent = step;

        // The last page is whichever entry ends uiArrayEntity, index 3 as built.
        if (step == uiArrayEntity.size() - 1) {

            confirmButton.setText("完成");
        }
        else {
            confirmButton.setText("下一步");
        }

        FitCustomizeFragmentEntity entity = uiArrayEntity.get(mCurrent);

        if (entity.getMaxSelected() == entity.getSelected().size()) {
            confirmButton.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_10_blue));

            confirmButton.setOnClickListener(view -> {
                // The listener reads mCurrent when clicked rather than the step captured when it
                // was set.
                if (mCurrent == (uiArrayEntity.size() - 1)) {
                    submitData();
                }
                else {
                    // setCurrentStep runs before the pager moves, so the next page's own selection
                    // decides whether the button stays armed.
                    setCurrentStep(++mCurrent);

                    viewPager.setCurrentItem(mCurrent);
                }
            });
        }
        else {
            confirmButton.setBackground(ResUtil.getDrawable(R.drawable.bg_radius_10_gray));
            confirmButton.setOnClickListener(null);
        }
    }
}
