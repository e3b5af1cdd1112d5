// The fitness tools host (a plan's record from the extras id/createAt, else the tools tabs of FitTabPagerAdapter).
package com.ixlelix.change.ui.fragment.tools;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.fitTools.FitHomeTabEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.fitTools.FitTabPagerAdapter;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FitToolsActivity extends BaseActivity {

    /**
     * Passed to the adapter when it is built. success rewrites this list in place and then
     * notifies the adapter, rather than handing over a new list.
     */
    private final List<FitHomeTabEntity> tabs = new ArrayList<>();
    private FitTabPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("id")) {
            // One recorded plan, as TrainingHistoryFragment opens it.
            if (savedInstanceState == null) {
                // No layout is set in this mode, so the fragment fills the window's content root.
                // The -1 and 0 defaults apply only when an extra is absent or of another type.
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, FitPlanRecordFragment.build(
                                getIntent().getIntExtra("id", -1), getIntent().getLongExtra("createAt", 0)))
                        .commit();
            }
            // Skips the tab setup, so in this mode tabs stays empty and adapter stays null.
            return;
        }
        setContentView(R.layout.fragment_layout_tools);
        TabLayout tabLayout = findViewById(R.id.id_tablayout);
        ViewPager viewPager = findViewById(R.id.id_view_pager);
        // Built over the still-empty list, so the pager shows no pages until the request succeeds.
        adapter = new FitTabPagerAdapter(getSupportFragmentManager(), tabs);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The request runs on an IO thread, and both callbacks run on the main thread, where the
        // list and adapter may be touched.
        ApiRetrofit.execute(IFitnessService.class).findFitHomeTab(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitHomeTabEntity>>() {
                    @Override
                    public void success(List<FitHomeTabEntity> list) {
                        // Clearing first makes each reply replace the tabs rather than add to
                        // them. A null list leaves zero tabs instead of failing.
                        tabs.clear();
                        if (list != null) {
                            tabs.addAll(list);
                        }
                        // Without this call the ViewPager and TabLayout would keep the old page
                        // count.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(String errorMsg) {
                        // On failure the tabs stay as they were (empty on first load), and only a
                        // toast appears.
                        Toasty.show(errorMsg);
                    }
                });
    }
}
