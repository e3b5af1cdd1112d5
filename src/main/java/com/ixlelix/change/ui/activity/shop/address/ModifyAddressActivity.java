/*
 * Provides the screen for adding a shipping address, or for editing one handed over through the
 * application's object store, and posts it to the order server. onCreate reads the "key" extra,
 * fetches and clears the stored bean, fills the form, then builds three aligned
 * province/city/district lists from an assets JSON file for the picker. The picker, the default
 * switch, the country-code result and the phone watcher write shared fields, and the save button
 * reads them. Add mode (empty flag) checks the phone and sends id "0"; edit mode sends the loaded
 * id; each successful request closes the screen.
 */
package com.ixlelix.change.ui.activity.shop.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CityBean;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.model.response.shop.AddressListBean;
import com.ixlelix.change.ui.activity.base.BaseActivity;
import com.ixlelix.change.ui.activity.user.login.SelectCodeActivity;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.GetJsonDataUtil;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.StringUtils;
import com.ixlelix.change.util.Url;
import com.ixlelix.change.util.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ModifyAddressActivity extends BaseActivity {

    /**
     * Address being edited, taken from the application store in onCreate; it stays null when no
     * "key" extra came or the store returned nothing for it.
     */
    private AddressListBean.DataBean addressBean;
    /**
     * The "flag" extra, read only when a "key" extra is present; empty or null means add mode for
     * both initView and the save button, and any other value means edit mode.
     */
    private String flagAction;
    /**
     * Server id of the loaded address, set by setData; it stays 0 when nothing was loaded, and is
     * used in the delete URL and the modify request.
     */
    private int addressId;
    /**
     * Default-address state, flipped by the switch image or its row and sent as isDefault 1 or 0.
     */
    private boolean isSet = false;

    @BindView(R.id.id_title_tv)
    TextView titleTv;
    @BindView(R.id.id_title_right_tv)
    TextView saveBtn;
    @BindView(R.id.tv_receiver)
    EditText tvReceiverName;
    @BindView(R.id.tv_receiver_phone)
    EditText tvReceiverPhone;
    @BindView(R.id.tv_receiver_city)
    TextView tvReceiverCity;
    @BindView(R.id.etv_detail_address)
    EditText detailAddress;
    @BindView(R.id.img_bg)
    ImageView switchSet;
    @BindView(R.id.id_cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.id_country_code)
    TextView countryCodeTv;
    @BindView(R.id.id_clear_name)
    ImageView clearName;
    @BindView(R.id.id_clear_phone)
    ImageView clearPhone;


    /**
     * Region parts set by the picker or by setData; they stay null until one of those runs.
     */
    private String district;
    private String city;
    private String province;
    /**
     * Starts false and is recomputed only when the phone text changes to something non-blank.
     */
    private boolean isPhoneNumberValid;
    /**
     * Aligned picker data: options1Items[i] is a province, options2Items[i] lists its cities,
     * options3Items[i][c] lists the districts of city c. Picking positions (0, 1, 2) reads
     * province 0, city 1 of it, and district 2 of that city.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Dialling code used by the phone check, shown with a "+" prefix; replaced by the value
     * returned from SelectCodeActivity.
     */
    private String countryCode = "86";

    /**
     * Builds a three-column picker over the lists filled by initJsonData. On confirm the three
     * indexes are looked up in the same lists, so the lists must already be filled, which onCreate
     * does before any click can be handled.
     */
    private void ShowPickerView() {// 弹出城市选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            province = options1Items.get(options1);
            city = options2Items.get(options1).get(options2);
            district = options3Items.get(options1).get(options2).get(options3);
            // Names are joined with no separator; for a city with no districts the district is "",
            // so only province and city appear.
            String tx = province + city + district;
            tvReceiverCity.setText(tx);
            tvReceiverCity.setTextColor(Color.parseColor("#000000"));
        })
          .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(true)
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 关闭键盘事件
     */
    public static void closeKeybord(EditText mEditText) {
        // The service comes from the field's own context, so this static method needs no activity;
        // the final hide call, tied to the field's window token, leaves the keyboard closed.
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Posts the token to the order URL ending in the address id and "/delete". Success closes the
     * screen; on error the body is read as a CommonResponse and its message is shown. Only the
     * confirm dialog behind the cancel button calls this, and onCreate shows that button only when
     * an address was loaded.
     */
    private void deleteAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/address/" + addressId + "/delete", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                L.e("onError" + errorMsg);
                // The error text is parsed as JSON with a message field.
                CommonResponse commonResponse = new Gson().fromJson(errorMsg, CommonResponse.class);
                showToast(commonResponse.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                L.d("删除地址：" + result);
                finish();
            }
        }, this);
    }

    /**
     * Reads cities.json from assets and flattens regions, cities and districts into the three
     * option lists. Nothing is added when parsing yields null or there are no regions.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "cities.json");//获取assets目录下的json文件数据
        Gson gson = new Gson();
        CityBean jsonBean;
        jsonBean = gson.fromJson(JsonData, CityBean.class);//使用gson解析数据

        if (jsonBean != null) {
            if (jsonBean.getData().getRegions().size() > 0) {
                //省
                for (int i = 0; i < jsonBean.getData().getRegions().size(); i++) {
                    options1Items.add(jsonBean.getData().getRegions().get(i).getName());//这里代表添加省份
                    ArrayList<String> CityList = new ArrayList<>();//该集合为省份下面的城市集合
                    ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该集合为城市下面的区县集合 的集合
                    //市
                    for (int c = 0; c < jsonBean.getData().getRegions().get(i).getCities().size(); c++) {
                        String CityName = jsonBean.getData().getRegions().get(i).getCities().get(c).getName();//市的名字
                        CityList.add(CityName);
                        //区县
                        ArrayList<String> City_AreaList = new ArrayList<>(); //该集合为区县的集合

                        // A city with null or empty districts gets one "" entry, so the third
                        // column has an item at every city position and choosing it gives district
                        // "".
                        if (jsonBean.getData().getRegions().get(i).getCities().get(c).getDistricts() != null && jsonBean.getData().getRegions().get(i).getCities().get(c).getDistricts().size() != 0) {
                            //有区县情况
                            for (int d = 0; d < jsonBean.getData().getRegions().get(i).getCities().get(c).getDistricts().size(); d++) {//区县的名字
                                String District_name = jsonBean.getData().getRegions().get(i).getCities().get(c).getDistricts().get(d).getName();
                                City_AreaList.add(District_name);
                            }
                        } else {
                            City_AreaList.add("");
                        }
                        // Added once per city, so index c here matches the city's index in
                        // CityList.
                        Province_AreaList.add(City_AreaList);

                    }
                    // Both lists are appended once per province, keeping index i aligned with
                    // options1Items.
                    options2Items.add(CityList);
                    options3Items.add(Province_AreaList);
                }
            }
        }
    }

    /**
     * Shows each clear icon only while its field holds non-blank text, and on focus only if the
     * field is non-empty. The phone watcher is the only place that reruns the phone check.
     */
    private void initListener() {
        tvReceiverName.addTextChangedListener(new TextWatcher() {
            public boolean hint;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString();
                if (phone.trim().length() == 0) {
                    clearName.setVisibility(View.GONE);
                } else {
                    clearName.setVisibility(View.VISIBLE);
                }
            }
        });
        tvReceiverPhone.addTextChangedListener(new TextWatcher() {
            public boolean hint;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString();
                if (phone.trim().length() == 0) {
                    clearPhone.setVisibility(View.GONE);
                } else {
                    clearPhone.setVisibility(View.VISIBLE);
                    // The check uses the country code that is current when the text changes.
                    phoneNumberValid();
                }
            }
        });
        tvReceiverName.setOnFocusChangeListener((v, hasFocus) -> {
            // The single & evaluates both plain booleans, giving the same result as &&; losing
            // focus always hides the icon. Unlike the watcher, this test does not trim whitespace.
            if ((tvReceiverName.getText().toString().length() > 0) & hasFocus) {
                clearName.setVisibility(View.VISIBLE);
            } else {
                clearName.setVisibility(View.GONE);
            }
        });
        tvReceiverPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if ((tvReceiverPhone.getText().toString().length() > 0) & hasFocus) {
                clearPhone.setVisibility(View.VISIBLE);
            } else {
                clearPhone.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Chooses the title with the same flagAction test the save button uses, and shows the save
     * button in the title bar.
     */
    private void initView() {
        if (StringUtils.isEmptyString(flagAction)) {
            titleTv.setText("新增地址");
        } else {
            titleTv.setText("编辑地址");
        }
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setText(R.string.save_button);
    }

    /**
     * Sends every form field with the loaded addressId to the same "/address" endpoint as
     * saveData; the two requests differ only in the id sent.
     */
    private void modifyAddress() {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("cellphone", tvReceiverPhone.getText().toString());
        params.put("city", city);
        params.put("district", district);
        params.put("id", "" + addressId);
        // isDefault goes as an integer while id goes as a string.
        params.put("isDefault", isSet ? 1 : 0);
        params.put("province", province);
        params.put("realName", tvReceiverName.getText().toString());
        params.put("street", detailAddress.getText().toString());
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/address", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                CommonResponse commonResponse = new Gson().fromJson(errorMsg, CommonResponse.class);
                showToast(commonResponse.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                finish();
            }
        }, this);
    }

    private void phoneNumberValid() {
        // The result is stored and read later by the save button.
        isPhoneNumberValid = ChangeUtils.mobilePhoneOK(countryCode, tvReceiverPhone.getText().toString());
    }

    /**
     * Add-mode request with the id fixed to "0"; the save button calls it only after the phone
     * check has passed.
     */
    private void saveData() {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", UserDataManager.getToken());
        params.put("cellphone", tvReceiverPhone.getText().toString());
        params.put("city", city);
        params.put("district", district);
        params.put("id", "0");
        params.put("isDefault", isSet ? 1 : 0);
        params.put("province", province);
        params.put("realName", tvReceiverName.getText().toString());
        params.put("street", detailAddress.getText().toString());
        HttpUtil.getInstance().post(Url.getOrderUrl(true) + "/address", params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                CommonResponse commonResponse = new Gson().fromJson(errorMsg, CommonResponse.class);
                showToast(commonResponse.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                finish();
            }
        }, this);
    }

    /**
     * Copies the bean into the form and the region fields, replacing each null with "" so the text
     * and later request values are never null. The region text is joined the same way as in the
     * picker. isDefault 1 turns the switch on, and any other value turns it off.
     */
    private void setData(AddressListBean.DataBean addressBean) {
        addressId = addressBean.getId();
        tvReceiverName.setText(addressBean.getRealName() != null ? addressBean.getRealName() : "");
        tvReceiverPhone.setText(addressBean.getCellphone() != null ? addressBean.getCellphone() : "");
        tvReceiverCity.setText((addressBean.getProvince() != null ? addressBean.getProvince() : "") + (addressBean.getCity() != null ? addressBean.getCity() : "") + (addressBean.getDistrict() != null ? addressBean.getDistrict() : ""));
        detailAddress.setText(addressBean.getStreet() != null ? addressBean.getStreet() : "");
        city = addressBean.getCity() != null ? addressBean.getCity() : "";
        province = addressBean.getProvince() != null ? addressBean.getProvince() : "";
        district = addressBean.getDistrict() != null ? addressBean.getDistrict() : "";
        if (addressBean.getIsDefault() == 1) {
            isSet = true;
            switchSet.setImageResource(R.drawable.img_switch_checked);
        } else {
            switchSet.setImageResource(R.drawable.img_switch_normal);
            isSet = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.d("data:" + data);
        // Returns early when no result data came back.
        if (data == null) {
            return;
        }
        // 3 is the request code used when starting SelectCodeActivity; a returned "1" would show
        // "+1".
        if (requestCode == 3) {
            countryCode = data.getStringExtra("countryCode");
            countryCodeTv.setText("+" + countryCode);
        }
    }

    /**
     * Closes the screen directly, like the title back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.id_title_back, R.id.id_title_right_tv, R.id.img_bg, R.id.id_cancel_btn,
            R.id.id_country_code, R.id.id_clear_name, R.id.id_clear_phone,R.id.rl_switch_set,R.id.tv_receiver_city})
    public void onClick(View view) {
        // One handler serves every bound click.
        switch (view.getId()) {
            case R.id.id_title_back:
                finish();
                break;
            case R.id.id_clear_name:
                tvReceiverName.setText("");
                clearName.setVisibility(View.GONE);
                break;
            case R.id.id_clear_phone:
                tvReceiverPhone.setText("");
                clearPhone.setVisibility(View.GONE);
                break;
            case R.id.tv_receiver_city:
                // The keyboard is hidden through the phone field so it does not cover the picker.
                closeKeybord(tvReceiverPhone);
                ShowPickerView();
                break;
            case R.id.id_cancel_btn:
                // Deletion needs confirmation; the negative button only closes the dialog.
                new AlertDialog(this).builder()
                        .setMsg("是否确认删除？")
                        .setPositiveButton("确认", v1 -> deleteAddress())
                        .setNegativeButton("取消", v1 -> {

                        }).show();
                break;
            case R.id.id_country_code:
                // Passes the current code to the chooser; the 3 must match the check in
                // onActivityResult.
                startActivityForResult(new Intent(this, SelectCodeActivity.class).putExtra("countryCode", countryCode), 3);
                break;
            case R.id.id_title_right_tv:
                // Add mode blocks saving until the phone check has passed; edit mode posts at
                // once.
                if (StringUtils.isEmptyString(flagAction)) {
                    if (isPhoneNumberValid) {
                        saveData();
                    } else {
                        showToast("手机号格式不正确");
                    }
                } else {
                    modifyAddress();
                }
                break;
            case R.id.img_bg:
            // The image and its row share one toggle, so tapping either flips isSet and the icon
            // together.
            case R.id.rl_switch_set:
                if (isSet) {
                    switchSet.setImageResource(R.drawable.img_switch_normal);
                    isSet = false;
                } else {
                    isSet = true;
                    switchSet.setImageResource(R.drawable.img_switch_checked);
                }
                break;
        }
    }

    /**
     * Views are bound before setData writes to them; flagAction is read before initView chooses
     * the title; the picker data is loaded last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_address);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            String key = intent.getStringExtra("key");
            if (!StringUtils.isEmpty(key)) {
                flagAction = intent.getStringExtra("flag");
                addressBean = (AddressListBean.DataBean) ChangeApplication.getInstance().getT(key);
                if (addressBean != null) {
                    setData(addressBean);
                    cancelBtn.setVisibility(View.VISIBLE);
                } else {
                    cancelBtn.setVisibility(View.GONE);
                }
                // The store entry is cleared once read, whether or not a bean was found.
                ChangeApplication.getInstance().removeAllT();
            } else {
                cancelBtn.setVisibility(View.GONE);
            }
        }

        initView();
        initListener();
        initJsonData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests posted with this activity as their last argument, so their callbacks do
        // not run after the screen is destroyed.
        HttpUtil.getInstance().cancel(this);
    }

    /**
     * Both lifecycle overrides only defer to the base class.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
