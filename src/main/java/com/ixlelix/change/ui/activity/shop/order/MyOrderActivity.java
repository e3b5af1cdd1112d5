/*
 * Hosts the order list screen: five order fragments in a ViewPager under a TabLayout, opened on
 * the page index passed as the "tab" extra. It also receives Ping++ payment results through
 * onActivityResult. The order id reported on success comes from an earlier OrderEventBean
 * delivered over EventBus, so that event must arrive before the payment returns or the id stays 0.
 * The activity registers with EventBus at the end of onCreate and unregisters in onDestroy.
 */
package com.ixlelix.change.ui.activity.shop.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pingplusplus.android.Pingpp;
import com.ixlelix.change.R;
import com.ixlelix.change.model.eventBusBean.OrderEventBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.fragment.shop.order.AllOrderFragment;
import com.ixlelix.change.ui.fragment.shop.order.CompletedFragment;
import com.ixlelix.change.ui.fragment.shop.order.EvaluateFragment;
import com.ixlelix.change.ui.fragment.shop.order.SentFragment;
import com.ixlelix.change.ui.fragment.shop.order.UnpaidFragment;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.TabUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */
@SuppressLint("NonConstantResourceId")
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    private UnpaidFragment unpaidFragment;
    private AllOrderFragment allOrderFragment;
    private SentFragment sentFragment;
    private CompletedFragment completedFragment;
    private EvaluateFragment evaluateFragment;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private Intent intent;
    /**
     * Pages and their tab labels are matched by index, so both lists must be filled in the same
     * order.
     */
    private List<Fragment> list = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Defaults to 0, the first page added in initFragment; for example "tab"=1 opens the second
     * page, unpaidFragment.
     */
    private int tabPosition;//点击的页卡位置
    /**
     * Set only by payment events; stays 0 until one with isPay() arrives.
     */
    private int orderId; // 订单id号


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            tabPosition = intent.getIntExtra("tab", 0);
        }
        initView();
        initTab();

        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(OrderEventBean message) {
        // Only payment events update the id; other order events are ignored here.
        if (message.isPay()) {
            orderId = message.getOrderId();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理返回值
         * "success" - 支付成功
         * "fail"    - 支付失败
         * "cancel"  - 取消支付
         * "invalid" - app未安装
         */
        L.d("data:" + data);

        // A null result intent carries no extras to read, so the result is dropped.
        if (data == null) {
            return;
        }
        // Only RESULT_OK results for the Ping++ payment request code are handled; any other
        // request or result code falls through silently.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");

                L.d("支付返回值：" + result);
                String errorMsg = data.getExtras().getString("error_msg");
                String extraMsg = data.getExtras().getString("extra_msg");
                // pay_result is compared with each known value in turn; a value that matches no
                // branch does nothing.
                if (StringUtils.isEqual(result, "success")) {
                    // Passes the id recorded by helloEventBus; if no payment event arrived, it is
                    // 0.
                    startActivity(new Intent(mContext, PaySucceed1Activity.class).putExtra("orderId", orderId));
                    L.e("payment succeed");
                    // After success, broadcasts an OrderEventBean with state 0 to all EventBus
                    // subscribers.
                    OrderEventBean bean = new OrderEventBean();
                    bean.setState(0);
                    EventBus.getDefault().post(bean);
                } else if (StringUtils.isEqual(result, "fail")) {
                    L.e("payment failed");
                    startActivity(new Intent(mContext, PayFailureActivity.class));
                } else if (StringUtils.isEqual(result, "cancel")) {

                    L.e("user canceld");
                    showToast("交易取消");
                } else if (StringUtils.isEqual(result, "invalid")) {

                    L.e(" payment plugin not installed");
                    // The raw result becomes the first line of the toast, followed by any error
                    // and extra text.
                    showMsg(result, errorMsg, extraMsg);
                }

            }
        }
    }

    public void showMsg(String title, String msg1, String msg2) {
        // Builds the message line by line. For example, ("invalid", "no app", null) gives
        // "invalid\nno app", since null or empty parts are skipped.
        String str = title;
        if (null != msg1 && msg1.length() != 0) {
            str += "\n" + msg1;
        }
        if (null != msg2 && msg2.length() != 0) {
            str += "\n" + msg2;
        }
        showLongToast(str);
    }

    private void initView() {
        titleTv.setText("我的订单");
        // The lists are filled first because setAdapter asks the adapter for its count at once.
        initFragment();
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Fragment getItem(int i) {
                return list.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the visible one alive instead of recreating them.
        viewPager.setOffscreenPageLimit(2);

        toolbarTab.setupWithViewPager(viewPager);
        // The start page is selected after setupWithViewPager, so the tab strip follows the
        // pager's selection.
        viewPager.setCurrentItem(tabPosition);
        // These two listeners keep tabs and pages in step in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
                toolbarTab));
        toolbarTab.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

    }

    private void initTab() {
        // post queues the indicator change on the UI thread, so it runs after onCreate has
        // returned.
        toolbarTab.post(() -> {
            TabUtil.setIndicator(toolbarTab, 10, 10);
        });
    }

    private void initFragment() {
        // The null checks reuse existing fragments, but the lists are appended on every call. This
        // must run once per activity instance; a second call would add five duplicate pages.
        if (unpaidFragment == null) {
            unpaidFragment = new UnpaidFragment();
        }
        if (allOrderFragment == null) {
            allOrderFragment = new AllOrderFragment();
        }
        if (sentFragment == null) {
            sentFragment = new SentFragment();
        }
        if (completedFragment == null) {
            completedFragment = new CompletedFragment();
        }
        if (evaluateFragment == null) {
            evaluateFragment = new EvaluateFragment();
        }

        // This order fixes the page indices: 0 allOrderFragment, 1 unpaidFragment, 2 sentFragment,
        // 3 completedFragment, 4 evaluateFragment. The titles below follow the same order.
        list.add(allOrderFragment);
        list.add(unpaidFragment);
        list.add(sentFragment);
        list.add(completedFragment);
        list.add(evaluateFragment);
        titles.add("全部");
        titles.add("待支付");
        titles.add("待签收");
        titles.add("已完成");
        titles.add("待评价");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);
        list.clear();
        titles.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of using the default back handling.
        finish();
    }

    @OnClick(R.id.id_title_back)
    public void onClick() {
        //点击返回和物理返回键功能一样
        finish();
    }
}
