/*
 * Handles the result of the join-course request that a pro user starts from a course row in the
 * search results. onSubscribe puts the disposable in the owning fragment's disposable field. From
 * there the adapter's click handler, the loading dialog's cancel callback and the fragment's
 * onDestroy can stop it, and finished stops it and dismisses the loading dialog. A successful join
 * opens the course detail screen with the row's course id and "current" set to 1. An error shows a
 * failure toast after the base handling.
 */
package com.ixlelix.change.ui.fragment.search;

import android.content.Intent;
import android.widget.Toast;

import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.model.response.search.HomeSearchBean;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.util.Helper;

import io.reactivex.disposables.Disposable;

class SearchCourseJoinObserver extends ChangeObserver<String> {
    final SearchItemAdapter itemAdapter;
    final HomeSearchBean.DataBeanX.DataBean subItem;

    SearchCourseJoinObserver(final SearchItemAdapter searchItemAdapter, final HomeSearchBean.DataBeanX.DataBean dataBean) {
        this.itemAdapter = searchItemAdapter;
        this.subItem = dataBean;
    }

    @Override
    public void finished() {
        Helper.RxUtil.stopDisposable(itemAdapter.sectionAdapter.fragment.disposable);
        LoadingDialog.dis();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        Toast.makeText(itemAdapter.sectionAdapter.fragment.getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        itemAdapter.sectionAdapter.fragment.disposable = disposable;
    }

    @Override
    public void success(String result) {
        itemAdapter.sectionAdapter.fragment.startActivity(new Intent(itemAdapter.sectionAdapter.fragment.getActivity(), CourseDesActivity.class)
                .putExtra("current", 1)
                .putExtra("courseId", subItem.getId()));
    }
}
