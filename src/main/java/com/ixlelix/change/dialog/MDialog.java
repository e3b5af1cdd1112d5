/*
 * A Dialog base that holds RxJava subscriptions for its subclasses. getCompositeDisposable lazily
 * creates one shared CompositeDisposable, and onDetachedFromWindow disposes and drops it, so work
 * added there stops when the dialog window goes away. The stop helpers dispose individual
 * subscriptions that are still active.
 */
package com.ixlelix.change.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MDialog extends Dialog {
    private CompositeDisposable mCompositeDisposable;

    public MDialog(@NonNull Context context) {
        super(context);
    }

    protected MDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public MDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void disposeCompositeDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = null;
    }

    /**
     * Created on first use; after a detach has cleared it, the next call creates a fresh
     * container, because a disposed CompositeDisposable rejects new additions.
     */
    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    /**
     * True while the subscription is still running, i.e. non-null and not yet disposed.
     */
    public boolean isDisposing(Disposable disposable) {
        return disposable != null && !disposable.isDisposed();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeCompositeDisposable();
    }

    public void stopDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Null entries and a null or empty array are tolerated; each active entry is disposed.
     */
    public void stopDisposables(Disposable... disposables) {
        if (disposables != null && disposables.length > 0) {
            for (Disposable disposable : disposables) {
                stopDisposable(disposable);
            }
        }
    }

}
