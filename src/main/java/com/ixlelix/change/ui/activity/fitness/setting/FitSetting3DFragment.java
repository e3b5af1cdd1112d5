/*
 * Settings page for the 3D resources, with a title bar and three actions: opening the model scene
 * screen, asking the server whether a newer resource package exists, and deleting the local cache.
 * onClick disables the tapped view before dispatching, and each action turns it back on at its own
 * point, so repeated taps cannot start the same work twice. Update checks use FitU3dDownloadDialog
 * both for the cached version sent to the server and for the download started after the user
 * confirms.
 */
package com.ixlelix.change.ui.activity.fitness.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.FragmentFitSetting3dBinding;
import com.ixlelix.change.model.response.fitTools.U3dDeltaEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitSettingService;
import com.ixlelix.change.ui.activity.setting.ModelSceneActivity;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.ui.view.dialog.AlertDialog;
import com.ixlelix.change.ui.view.fitness.FitU3dDownloadDialog;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FitSetting3DFragment extends BaseFragment implements View.OnClickListener {
    FragmentFitSetting3dBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fit_setting_3d, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding routes the layout's clickable items to onClick, while the back arrow in the
        // title bar is looked up by id and wired separately.
        binding.setViewClick(this);
        binding.getRoot().findViewById(R.id.id_title_back).setOnClickListener(this);
        TextView title = binding.getRoot().findViewById(R.id.id_title_tv);
        title.setText(R.string.title_3d);
    }

    @Override
    public void onClick(View v) {
        // Disabling first blocks double taps while the work runs; the back branch never turns the
        // view on again because the activity is finishing.
        v.setClickable(false);
        switch (v.getId()) {
            case R.id.model_scene:
                goModelScene(v);
                break;
            case R.id.check_for_updates_3d:
                checkForUpdates(v);
                break;
            case R.id.clear_cache:
                clearCache(v);

                break;
            case R.id.id_title_back:
                requireActivity().finish();
                break;
        }
    }

    void goModelScene(View view) {
        ModelSceneActivity.startActivity(requireActivity());
        // Turned on again at once, as there is no result to wait for.
        view.setClickable(true);
    }

    /**
     * 检查3d资源更新
     */

    void checkForUpdates(View view) {
        // Sends the cached resource version along with the fixed arguments 3 and 1; a non-empty
        // url in the response marks an available update.
        ApiRetrofit.execute(IFitSettingService.class).findU3dDelta(3, FitU3dDownloadDialog.getCacheU3dVersion(), 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChangeObserver<U3dDeltaEntity>() {

            @Override
            public void success(U3dDeltaEntity value) {
                if (!StringUtils.isEmpty(value.getUrl())) {
                    // Asks the user before downloading: cancel does nothing, and confirm opens the
                    // download dialog with the response.
                    new AlertDialog(requireContext())
                            .builder()
                            .setMsg("有新的3d资源更新，是否立即下载？")
                            .setMsgColor("#000000")
                            .setCancelable(false)
                            .setMsgGravity(Gravity.CENTER)
                            .setNegativeButton("取消", v -> {
                            })
                            .setPositiveButton("确定", v -> {
                                FitU3dDownloadDialog.getInstance(requireActivity(), value).show();
                            })
                            .show();
                } else {
                    showToast("你的3d资源已是最新！");
                }

            }

            @Override
            public void error(String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Clickability comes back here, once the request has finished, rather than in
                // success.
                view.setClickable(true);
            }
        });
    }

    /**
     * 清除缓存 删除本地缓存
     */
    void clearCache(View view) {
        ChangeUtils.showLoadingDialog(getChildFragmentManager(), null);
        // The deletion callback may run off the main thread, so the dialog and size work are moved
        // onto the UI thread. The result code is not checked, and nothing is done once the page
        // has been left.
        FragmentActivity activity = requireActivity();
        FitU3dDownloadDialog.deleteU3dCacheResource(activity.getApplicationContext(), resultCode -> {
            activity.runOnUiThread(() -> {
                if (isAdded()) {
                    ChangeUtils.dismissLoadingDialog(FitSetting3DFragment.this);
                    calculateU3dSize();
                }
            });
        });
        // Turned on again as soon as the deletion has started, without waiting for its callback.
        view.setClickable(true);
    }

    /**
     * 计算3d安装源的大小
     */
    private void calculateU3dSize() {
        // Runs only after the cache deletion has finished, through the callback in clearCache.
        FitU3dDownloadDialog.getCacheU3dSize(requireContext().getApplicationContext());
    }
}
