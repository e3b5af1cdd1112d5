package com.ixlelix.change.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixlelix.change.AppInstance;

/**
 * A newly added observer does not get the value that was current when it subscribed. It gets only
 * values set or posted later.
 */
public class UnStickyLiveData<T> extends MutableLiveData<T> {

    /**
     * -1 means nothing was set yet. The count goes up on every setValue. postValue does not count
     * by itself: a posted value counts when it reaches setValue on the main thread.
     */
    int version = -1;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new ObserverWrapper<>(observer, this));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new ObserverWrapper<>(observer, this));
    }

    @Override
    public void postValue(T value) {
        // The posted value reaches setValue on the main thread, which counts the new version.
        super.postValue(value);
    }

    public void postValueDelay(T t, long time) {
        // After time milliseconds, the value goes through postValue and counts as a new version.
        AppInstance.INSTANCE.getAndroidExector().postDelay(new Runnable() {
            @Override
            public void run() {
                postValue(t);
            }
        }, time);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }


    private class ObserverWrapper<T> implements Observer<T> {
        UnStickyLiveData<T> liveData;
        Observer<? super T> observer;

        //在订阅时，会更新 mLastVersion = liveData.version ,就是当订阅时才会更新到最新版本，才能得知数据改变
        private int mLastVersion = -1;

        public ObserverWrapper(Observer<? super T> observer, UnStickyLiveData<T> liveData) {
            // Taking the current version at subscription makes the first delivery of the existing
            // value compare equal and get skipped.
            mLastVersion = liveData.version;
            this.liveData = liveData;
            this.observer = observer;
        }


        @Override
        public void onChanged(T t) {
            // Skips delivery unless a newer value was set since this observer last received one.
            if (mLastVersion >= liveData.version) {
                return;
            }
            mLastVersion = liveData.version;
            observer.onChanged(t);
        }

        @Override
        public boolean equals(Object o) {
            // Lets removeObserver find this wrapper when given the wrapped observer.
            return this == o || observer == o;
        }
    }

}
