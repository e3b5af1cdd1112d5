/*
 * Shows two privacy switches, one for public favorites and one for public body data, both read
 * from a single integer privacySettings code: 0 neither, 1 body data only, 2 favorites only, 3
 * both. The starting state comes from the user data held by UserDataManager. Each tap flips one
 * flag, along with its label and image, right away, then sends the recomputed code through
 * updateUserInfoField. A success refreshes the screen from the returned user, while a failure
 * restores the last confirmed flags kept in the saved fields.
 */
package com.ixlelix.change.ui.activity.user.userinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.ui.activity.base.BaseUserInfoActivity;
import com.ixlelix.change.util.http.HttpUtil;

/**
 * 隐私设置
 */

public class PrivacySetActivity extends BaseUserInfoActivity {
  @BindView(R.id.id_title_tv)
  TextView titleTv;
  private Integer userId;
  @BindView(R.id.my_collection_tv)
  TextView myCollectionTv;
  @BindView(R.id.switch_collection)
  ImageView switchCollection;
  @BindView(R.id.my_body_data_tv)
  TextView myBodyDataTv;
  @BindView(R.id.switch_body_data)
  ImageView switchBodyData;
  /**
   * Current switch states, changed on tap before the server has answered.
   */
  private boolean isShow_favorites;
  private boolean isShow_body_figures;
  /**
   * Last confirmed states, copied at the end of setData and restored by onUpdateError.
   */
  private boolean saved_favorites;
  private boolean saved_body_figures;

  /**
   * Only sets the images; the labels are set by setData, onClick and onUpdateError.
   */
  private void initView() {
    titleTv.setText("空间隐私设置");
    if (isShow_body_figures) {
      switchBodyData.setImageResource(R.drawable.img_switch_checked);
    }
    else {
      switchBodyData.setImageResource(R.drawable.img_switch_normal);
    }
    if (isShow_favorites) {
      switchCollection.setImageResource(R.drawable.img_switch_checked);
    }
    else {
      switchCollection.setImageResource(R.drawable.img_switch_normal);
    }
  }

  private void modifyUserData(boolean bodyDataChecked, boolean collectionChecked) {
    // For example, body data public with favorites hidden gives 1, and the reverse gives 2.
    int value = (bodyDataChecked && collectionChecked) ? 3
        : ((!bodyDataChecked && !collectionChecked) ? 0 : (bodyDataChecked ? 1 : 2));
    // Sent as a decimal string.
    updateUserInfoField("privacySettings", "" + value);
  }

  @Override
  protected void onUserInfoUpdated(UserHomeUiEntity data) {
    // Refreshes the flags, labels and switch images from the answer.
    setData(data);
    initView();
  }

  @Override
  protected void onUpdateError(String message) {
    // Puts the flags back to the last confirmed values, then rebuilds the labels and images from
    // them.
    isShow_favorites = saved_favorites;
    isShow_body_figures = saved_body_figures;
    myCollectionTv.setText(isShow_favorites ? "公开显示我的收藏" : "不公开显示我的收藏");
    myBodyDataTv.setText(isShow_body_figures ? "公开显示身体参数" : "不公开显示身体参数");
    initView();
    showToast(message);
  }

  private void getUserInfo() {
    UserHomeUiEntity info = UserDataManager.getUserData();
    // With no cached user, both flags stay false and the screen shows both switches off.
    if (info != null) {
      setData(info);
    }

  }

  private void setData(UserHomeUiEntity bean) {
    userId = bean.getId();
    // Any other code leaves the flags and labels as they were, though the snapshot below is still
    // taken.
    switch (bean.getPrivacySettings()) {
      case 0:
        isShow_body_figures = false;
        isShow_favorites = false;
        myCollectionTv.setText("不公开显示我的收藏");
        myBodyDataTv.setText("不公开显示身体参数");
        break;
      case 3:
        isShow_body_figures = true;
        isShow_favorites = true;
        myCollectionTv.setText("公开显示我的收藏");
        myBodyDataTv.setText("公开显示身体参数");
        break;
      case 1:
        isShow_body_figures = true;
        isShow_favorites = false;
        myCollectionTv.setText("不公开显示我的收藏");
        myBodyDataTv.setText("公开显示身体参数");
        break;
      case 2:
        isShow_body_figures = false;
        isShow_favorites = true;
        myCollectionTv.setText("公开显示我的收藏");
        myBodyDataTv.setText("不公开显示身体参数");
        break;
      default:
        break;
    }
    // The snapshot is taken on every load, so a failed update rolls back to it.
    saved_favorites = isShow_favorites;
    saved_body_figures = isShow_body_figures;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_space_info);
    ButterKnife.bind(this);
    // The flags must be loaded before initView draws the switches from them.
    getUserInfo();
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    HttpUtil.getInstance().cancel(this);
  }

  @OnClick({R.id.id_body_data_view, R.id.id_fav_view, R.id.id_title_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.id_body_data_view://身体参数
        // The switch changes on screen at once; onUpdateError undoes the change if the update
        // fails.
        if (isShow_body_figures) {
          myBodyDataTv.setText("不公开显示身体参数");
          isShow_body_figures = false;
          switchBodyData.setImageResource(R.drawable.img_switch_normal);
        }
        else {
          myBodyDataTv.setText("公开显示身体参数");
          isShow_body_figures = true;
          switchBodyData.setImageResource(R.drawable.img_switch_checked);
        }
        modifyUserData(isShow_body_figures, isShow_favorites);
        break;
      case R.id.id_fav_view://我的收藏
        if (isShow_favorites) {
          myCollectionTv.setText("不公开显示我的收藏");
          isShow_favorites = false;
          switchCollection.setImageResource(R.drawable.img_switch_normal);
        }
        else {
          myCollectionTv.setText("公开显示我的收藏");
          isShow_favorites = true;
          switchCollection.setImageResource(R.drawable.img_switch_checked);
        }
        // Both flags are always sent, so one tap rewrites the whole code.
        modifyUserData(isShow_body_figures, isShow_favorites);
        break;
      case R.id.id_title_back:
        finish();
        break;
    }
  }

  @Override
  public void onPause() {
    super.onPause();

  }

  @Override
  public void onResume() {
    super.onResume();
  }

}
