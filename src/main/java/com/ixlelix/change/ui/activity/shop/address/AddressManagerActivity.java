/*
 * Shows the signed-in user's addresses in a pull-to-refresh list, fetched from the order service
 * on every resume and on each swipe. onCreate binds the views and reads the "flag" extra into
 * flagFrom. It then builds an adapter over addressList; initData replaces that list and
 * deleteAddress removes from it, and both then notify the adapter. When flagFrom is non-empty,
 * tapping a row hands that address back to the caller as the activity result. A long press
 * confirms and then posts a delete. The row edit icon and the title-bar button both open
 * ModifyAddressActivity.
 */
package com.ixlelix.change.ui.activity.shop.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.shop.AddressListBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;
import com.ixlelix.change.util.http.NetWorkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 地址管理
public class AddressManagerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.id_title_right_tv)
    TextView addBtn;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.id_null)
    TextView nullView;

    /**
     * Renders addressList itself rather than a copy, so every change to that list must be followed
     * by notifyDataSetChanged.
     */
    private RecyclerCommonAdapter<AddressListBean.DataBean> adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Shared backing list: initData replaces its whole contents, and deleteAddress drops one entry
     * by id.
     */
    List<AddressListBean.DataBean> addressList = new ArrayList<>();
    private Intent intent;
    /**
     * Stays null if the activity has no launching intent, and is "" when the "flag" extra is
     * absent; any non-empty value switches row taps into pick-and-return mode.
     */
    private String flagFrom;
    /**
     * Sent as the "page" query parameter; nothing in this class changes it, so every request sends
     * page 0.
     */
    private int page = 0;


    /**
     * The row is removed from addressList only when the server confirms the delete; onSuccess
     * then redraws the list.
     */
    private void deleteAddress(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());

        // The id goes into the path, e.g. id 42 gives "<order base>/address/42/delete", and the
        // token goes as a POST parameter; passing this as the tag lets onDestroy cancel the
        // request.
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/address/" + id + "/delete", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String msg) {
                // Only the base handling runs, so a failed delete leaves the list and rows
                // untouched.
                super.onError(msg);
            }

            @Override
            public void onSuccess(String data) {
                // Linear search by id; break stops at the first match, so the index shift after
                // remove never affects the loop.
                for (int j = 0; j < addressList.size(); j++) {
                    if (addressList.get(j).getId() == id) {
                        addressList.remove(j);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }, this);
    }


    private void initData() {
        // Without a network nothing is requested, and the list and the views keep their current
        // state.
        if (NetWorkHelper.isNetworkAvailable(mContext.getApplicationContext())) {
            Map<String, String> params = new HashMap<>();
            params.put("accessToken", UserDataManager.getToken());
            params.put("page", page + "");

            HttpUtil.getInstance().get(Url.getOrderUrl(true) + "/address", params, new HttpUtil.HttpCallback() {
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // Expects the error body to be a JSON CommonResponse, whose message is shown
                    // as a toast.
                    CommonResponse responseback = new Gson().fromJson(msg, CommonResponse.class);
                    showToast(responseback.getMessage());

                }

                @Override
                public void onSuccess(String data) {
                    refreshLayout.setRefreshing(false);

                    L.d("shopData:" + data);
                    try {
                        CommonResponse responseback = new Gson().fromJson(data, CommonResponse.class);
                        // Parses twice: first the envelope, then its toString() output as
                        // AddressListBean, so that string must be JSON in the AddressListBean
                        // shape.
                        AddressListBean addressListBean = new Gson().fromJson(responseback.toString(), AddressListBean.class);
                        // Non-empty data replaces the list contents and shows it; null or empty
                        // data shows nullView and hides the list instead.
                        if (addressListBean != null && addressListBean.getData().size() > 0) {
                            addressList.clear();
                            addressList.addAll(addressListBean.getData());
                            adapter.notifyDataSetChanged();

                            nullView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            nullView.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        // A parse failure is only printed, leaving the list and the visibility of
                        // both views as they were.
                        e.printStackTrace();
                    }
                }
            }, AddressManagerActivity.this);


        }

    }


    private void initListView() {

        layoutManager = new LinearLayoutManager(this);
        // 设置纵向排列
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerCommonAdapter<AddressListBean.DataBean>(this, addressList,
                R.layout.item_address_manager) {
            @Override
            public void convert(final RecyclerViewHolder holder, final AddressListBean.DataBean item, final int position) {

                //判断是否是默认地址
                if (item.getIsDefault() == 1){
                    holder.getView(R.id.id_default_address_tag).setVisibility(View.VISIBLE);
                    holder.getView(R.id.id_default_tag).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.id_default_address_tag).setVisibility(View.GONE);
                    holder.getView(R.id.id_default_tag).setVisibility(View.GONE);
                }

                // Null fields are written as "" so that a recycled row never keeps the previous
                // item's text.
                holder.setText(R.id.tv_address_user_name, item.getRealName() != null ? item.getRealName() : "");

                holder.setText(R.id.tv_address_detail, item.getAddress() != null ? item.getAddress() : "");

                holder.setText(R.id.tv_phone, item.getCellphone() != null ? item.getCellphone() : "");

                holder.setOnClickListener(R.id.img_modify_address, (View v) -> {
                    Intent intent = new Intent(AddressManagerActivity.this, ModifyAddressActivity.class);
                    intent.putExtra("key", "addressBean");
                    intent.putExtra("flag", "modify");
                    // The address travels through ChangeApplication under "addressBean" rather
                    // than inside the intent; the "key" extra carries that same slot name.
                    ChangeApplication.getInstance().setT("addressBean", addressList.get(position));
                    startActivity(intent);
                });
            }
        };

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, i) -> {
            // Only acts in pick mode; the launching intent is reused as the result, with the
            // chosen DataBean under "addressItem".
            if (!StringUtils.isEmptyString(flagFrom)) {
                Intent intent = getIntent();
                intent.putExtra("addressItem", addressList.get(i));
                this.setResult(RESULT_OK, intent);

                finish();
            }
        });


        adapter.setOnItemLongClickListener((view, i) -> {

            // Long press works in both modes; the negative button's empty lambda just dismisses.
            new AlertDialog(this).builder()
                    .setMsg("确认删除?")
                    .setNegativeButton(getString(R.string.cacle), view1 -> {
                    })
                    .setPositiveButton(getString(R.string.sure), view1 -> {
                        // The row is removed and the list redrawn only when the delete request
                        // succeeds.
                        deleteAddress(addressList.get(i).getId());
                    })
                    .show();

        });


    }


    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so a picking caller gets RESULT_CANCELED unless a row
        // was chosen.
        finish();
    }

    @OnClick({R.id.id_title_back, R.id.id_title_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;

            case R.id.id_title_right_tv:
                // Starts the editor with no extras, unlike the row edit icon, which passes "key"
                // and "flag".
                startActivity(new Intent(this, ModifyAddressActivity.class));
                break;

            default:
                break;
        }
    }

    private void initView() {
        titleTv.setText(R.string.address_manager_txt);
        addBtn.setVisibility(View.VISIBLE);
        addBtn.setText(R.string.add_address_txt);

        refreshLayout.setOnRefreshListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);

        // Must run after setContentView and before initView and initListView, because those use
        // the bound fields.
        ButterKnife.bind(this);

        intent = getIntent();
        if (intent != null) {
            // Reads the extra twice so that a missing one becomes "" and never null.
            flagFrom = (intent.getStringExtra("flag") != null ? intent.getStringExtra("flag") : "");
        }

        initView();
        initListView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, so no callback touches views after
        // destruction.
        HttpUtil.getInstance().cancel(this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // 请求网络
        refreshLayout.postDelayed(() -> {
            initData();

            refreshLayout.setRefreshing(false); // 结束刷新
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from ModifyAddressActivity, so edits and
        // new addresses appear.
        initData();
    }
}
