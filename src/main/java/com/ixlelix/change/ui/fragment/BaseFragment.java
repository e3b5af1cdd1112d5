/*
 * Base fragment that inflates a layout chosen by subclasses, calls an initViews hook once the view
 * exists, and owns lazily created helpers. The CompositeDisposable is created on first request and
 * disposed in onDestroy, so subscriptions added through it end with the fragment. The visibility
 * flag tracks only setUserVisibleHint calls and starts false. Subclasses override getLayoutResId
 * and initViews, and onCreateView calls the former before onViewCreated calls the latter.
 */
package com.ixlelix.change.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixlelix.change.avoid.AvoidOnResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment {
    private View view;
    private boolean mIsVisibleToUser;  //是否可见状态
    private CompositeDisposable mCompositeDisposable;
    private AvoidOnResult mActivityForResult;
    public static final String EXTRA_DATA = "t_extra_data";
    public static final String EXTRA_FROM = "t_extra_from";
    public static final String EXTRA_RESULT = "t_extra_result";

    /**
     * Public and never read by the code in this class.
     */
    public String uuid;

    public AvoidOnResult getActivityForResult() {
        if (mActivityForResult == null) {
            // The wrapper is built once from the activity present at the first call and is reused
            // afterwards.
            mActivityForResult = new AvoidOnResult(this.getActivity());
        }
        return mActivityForResult;
    }

    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable == null) {
            // Created on demand, so fragments that never subscribe allocate nothing.
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }
    private void disposeCompositeDisposable() {
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        // Clearing the reference means a later getCompositeDisposable builds a new container
        // instead of returning the disposed one.
        mCompositeDisposable = null;
    }
    public boolean isNotDisposed(Disposable d) {
        // False for null, so an unstarted subscription counts as stopped.
        return d != null && !d.isDisposed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.view = view;
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base callback, so subclasses see a fully created view in initViews.
        initViews(view, savedInstanceState);
    }

    /**
     * @return 返回相应的布局资源ID
     */
    protected int getLayoutId2() {
        // Forwards to getLayoutResId, so subclasses can override either method.
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        // Zero means no layout, and onCreateView then falls back to the default view creation.
        return 0;
    }

    protected void initViews(View view, Bundle savedInstanceState) {

    }

    /**
     * 返回Fragment是否可见状态
     */
    public boolean isVisibleToUser() {
        return mIsVisibleToUser;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a positive id is inflated, and attachToRoot is false because the fragment manager
        // adds the view to the container.
        if (getLayoutId2() > 0) {
            view = inflater.inflate(getLayoutId2(), container, false);
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        return view;
    }

    private Toast toast;
    /**
     * 显示居中的吐司
     */
    public void showToast(String pMsg) {
        // Returns silently when the fragment is detached and has no context.
        if (getContext() == null) return;
        // The application context keeps the toast from holding the hosting activity.
        Context ctx = getContext().getApplicationContext();
        toast = Toast.makeText(ctx,null,Toast.LENGTH_SHORT);
        toast.setText(pMsg);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public void stopDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void stopDisposables(Disposable...disposables) {
        // A null or empty argument list does nothing, and null elements are skipped by
        // stopDisposable.
        if (disposables != null && disposables.length > 0) {
            for (Disposable disposable : disposables) {
                stopDisposable(disposable);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base onDestroy, disposing every subscription added through
        // getCompositeDisposable.
        disposeCompositeDisposable();
    }
}
