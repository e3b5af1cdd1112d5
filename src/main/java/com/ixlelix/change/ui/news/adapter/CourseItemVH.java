/*
 * Binds one course row and handles its tap. Bought courses open CourseDesActivity on the study
 * page, pro users who have not bought the course join it through the network first, and everyone
 * else opens the plain course page. joinStudy shows a cancellable loading dialog and keeps the
 * request's Disposable, so a cancel or a new join stops the earlier request. On success it marks
 * the course bought and fires OnBindChangeCallback, so the adapter re-binds the row into its
 * start-study state. showProPrice reuses one SpannableStringBuilder and one RelativeSizeSpan
 * across bindings.
 */
package com.ixlelix.change.ui.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemCourseViewBinding;
import com.ixlelix.change.dialog.LoadingDialog;
import com.ixlelix.change.model.response.course.CourseEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.INutritionalDataService;
import com.ixlelix.change.ui.activity.course.CourseDesActivity;
import com.ixlelix.change.util.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 课程
 */
public class CourseItemVH extends RecyclerView.ViewHolder {

    /**
     * The in-flight join request. It is set in onSubscribe and disposed on cancel, on finish, or
     * when the next join starts.
     */
    Disposable disposable;

    /**
     * Built on first use and reused by showProPrice on every later bind of this holder.
     */
    RelativeSizeSpan proPriceSpan;
    SpannableStringBuilder proPriceText;

    /**
     * 当前绑定的item
     */
    CourseEntity item;

    ItemCourseViewBinding binding;

    /**
     * 当前用户是否已开通PRO服务
     */
    boolean isPro = false;

    public CourseItemVH(@NonNull ItemCourseViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(CourseEntity item, int pos, boolean isPro,OnBindChangeCallback callback) {
        this.isPro = isPro;
        this.item = item;
        Resources resources = this.itemView.getResources();

        // An empty poster cancels any pending Glide load and clears the old image, so a recycled
        // row does not show the previous course's cover.
        if (TextUtils.isEmpty(item.getPoster())) {
            Glide.with(itemView.getContext()).clear(binding.coursePoster);
            binding.coursePoster.setImageDrawable(null);
        } else {
            //封面
            Glide.with(itemView.getContext()).load(item.getPoster()).into(binding.coursePoster);
        }
        //标题
        binding.courseTitle.setText(item.getTitle());

        // Exposes the course and its position to the layout's data-binding variables.
        binding.setItemData(item);
        binding.setPosition(pos);
        //已购买或pro用户显示开始学习,否则显示价格
        if (item.getBought() || isPro) {
            binding.priceLayout.setVisibility(View.GONE);
            binding.idStartStudy.setVisibility(View.VISIBLE);
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.idStartStudy.setVisibility(View.GONE);
            //普通价格
            binding.coursePrice.setText(resources.getString(R.string.course_price) + item.getPrice());
            //pro价格
            showProPrice(resources.getString(R.string.course_price_pro) + " " + item.getProPrice());
        }

        // The listener is replaced on every bind and captures this bind's item, isPro and
        // callback.
        itemView.setOnClickListener(view -> {
            // The loading dialog uses the tracked top activity when it exists and is not
            // finishing, and otherwise the view's context. The other branches start activities
            // from the view's context.
            Context context = ChangeApplication.getInstance().mTaskTopActivity != null && !ChangeApplication.getInstance().mTaskTopActivity.isFinishing() ? ChangeApplication.getInstance().mTaskTopActivity : view.getContext();
            //已购买该课程
            if (item.getBought()) {
                // current 1 is passed only for courses already owned, both here and after a
                // successful join.
                view.getContext().startActivity(new Intent(view.getContext(), CourseDesActivity.class)
                        .putExtra("courseId", item.getId())
                        .putExtra("current", 1)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (isPro) {
                //pro免费
                joinStudy(context, item.getId(),callback);
            } else {
                //查看详情
                view.getContext().startActivity(new Intent(view.getContext(), CourseDesActivity.class)
                        .putExtra("courseId", item.getId())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    private void joinStudy(Context context, Integer courseId,OnBindChangeCallback callback) {
        // Cancelling the dialog disposes the request, so no further observer callbacks arrive for
        // it.
        LoadingDialog.build(context).show("正在加载", dialogInterface -> {
            //终止请求
            Helper.RxUtil.stopDisposable(disposable);
        });
        // Stops any earlier join from this holder, so at most one join request per holder is in
        // flight.
        Helper.RxUtil.stopDisposable(disposable);
        // Captured now because item changes if the holder is rebound before the response arrives,
        // and success must mark the course that was tapped.
        final CourseEntity joinedItem = item;
        // The request runs on a new thread, and its callbacks are delivered on the main thread,
        // where the dialog, the toast and the activity start take place.
        ApiRetrofit.execute(INutritionalDataService.class)
                .joinCourse(courseId + "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<String>() {
                    @Override
                    public void finished() {
                        Helper.RxUtil.stopDisposable(disposable);
                        LoadingDialog.dis();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows a toast after the base observer has handled the error.
                        Toast.makeText(itemView.getContext(), "请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void success(String s) {
                        // The course is marked bought before the callback, so the re-bind shows
                        // start study and a later tap goes straight to the study page.
                        joinedItem.setBought(true);
                        if (callback != null) {
                            callback.onBindChange();
                        }
                        Context context = itemView.getContext();
                        context.startActivity(new Intent(context, CourseDesActivity.class)
                                .putExtra("courseId", courseId)
                                .putExtra("current", 1)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });

    }

    /**
     * The text always has at least one character, because bind prefixes the price with a resource
     * string and a space; the span covers index 0 to 1. Spans are cleared before the text is
     * replaced, so the same span object is set only on the new text. The first character ends up
     * at 0.8 of the text size.
     */
    void showProPrice(String text) {
        if (proPriceText == null) {
            proPriceText = new SpannableStringBuilder(text);
        } else {
            proPriceText.clearSpans();
            proPriceText.clear();
            proPriceText.append(text);
        }

        if (proPriceSpan == null) {
            proPriceSpan = new RelativeSizeSpan(0.8F);
        }
        //缩小首字符
        proPriceText.setSpan(proPriceSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.courseProPrice.setText(proPriceText);
    }

    public void onRecycled() {
        if (null != binding) {
            //释放掉不必要的内存
            binding.coursePoster.setImageDrawable(null);
        }
    }

    /**
     * Fired only from joinStudy's success handler, after the course has been marked bought.
     */
    public interface OnBindChangeCallback {
        void onBindChange();
    }
}
