/*
 * Shows a goods item's content in a web view. Creating the view binds the AppWebView, applies its
 * settings and subscribes to EventBus; each GoodsDescBean posted after that loads its data's
 * content into the web view on the main thread, until the view is destroyed.
 */
package com.ixlelix.change.ui.fragment.shop.goodsDesc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlelix.change.R;
import com.ixlelix.change.model.response.shop.GoodsDescBean;
import com.ixlelix.change.wigdet.AppWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情页（图文详情）：显示 GoodsDetailActivity 推送的商品 content 页面
 */
public class GoodsDetailFragment extends Fragment {
    @BindView(R.id.id_webView)
    AppWebView appWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_goods, container, false);
        ButterKnife.bind(this, view);
        appWebView.initWebSetting();
        // Registered after the web view is set up, so no event reaches it before it is ready. The
        // unregister in onDestroyView keeps one registration per view, which matters because
        // EventBus throws if a subscriber registers twice.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(GoodsDescBean bean) {
        // A null bean, data or content is ignored, and the page keeps what it shows.
        if (bean != null && bean.getData() != null && bean.getData().getContent() != null) {
            appWebView.loadUrl(bean.getData().getContent());
        }
    }
}
