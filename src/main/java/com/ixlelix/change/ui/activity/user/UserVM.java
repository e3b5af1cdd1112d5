/*
 * Loads user home data for the UI, serving a cached successful response first and otherwise
 * requesting it over the network. A second cache entry marks a pending request so that repeated
 * calls within the timeout send no duplicate request. Every result reaches observers through one
 * lazily created UnStickyLiveData.
 */
package com.ixlelix.change.ui.activity.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IUserService;
import com.ixlelix.change.util.ChangeCacheHelper;
import com.ixlelix.change.util.UnStickyLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserVM extends AndroidViewModel {
    ChangeCacheHelper cacheHelper = new ChangeCacheHelper();
    UnStickyLiveData<RespEntity<UserHomeUiEntity>> userDataLD;

    public UserVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Created on first call; later calls return the same instance.
     */
    public UnStickyLiveData<RespEntity<UserHomeUiEntity>> getUserDataLD() {
        if (userDataLD == null) {
            userDataLD = new UnStickyLiveData<>();
        }
        return userDataLD;
    }

    /**
     * Returns 10 when a fresh cached success was posted, 20 when a request is still marked
     * pending, and 1 when a request is sent.
     */
    @SuppressWarnings("unchecked")
    public int loadUserInfo(boolean readCache, long timeout) {
        if (readCache) {
            ChangeCacheHelper.CacheData cache = cacheHelper.get("user_data");
            if (cache != null && cache.getObj() != null) {
                RespEntity<UserHomeUiEntity> respEntity = (RespEntity<UserHomeUiEntity>) cache.getObj();
                if (respEntity.isSuccess()) {
                    getUserDataLD().postValue(respEntity);
                    // A timed-out cached success is still posted, then a network refresh follows,
                    // so observers may receive two values.
                    if (!cache.isTimeout()) {
                        return 10; //缓存生效  直接回调到UI
                    }
                }
            }
        }

        ChangeCacheHelper.CacheData httpCache = cacheHelper.get("http_user_data");
        if (httpCache != null && httpCache.getObj() != null && httpCache.getObj() instanceof Integer) {
            // The marker 3 means pending; a finished request overwrites it with 1, so the next
            // call sends a new request.
            if (((Integer) httpCache.getObj()).intValue() == 3 && !httpCache.isTimeout()) {
                return 20; //请求生效  直接返回 不发送http
            }
        }
        // The marker is written before subscribing so that calls arriving while the request runs
        // return 20.
        cacheHelper.put("http_user_data", 3, timeout);

        ApiRetrofit.execute(IUserService.class)
                .getUserHomeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<UserHomeUiEntity>() {
                    @Override
                    public void onFinish(RespEntity<UserHomeUiEntity> ret) {
                        super.onFinish(ret);
                        // Reset whether or not the request succeeded.
                        cacheHelper.put("http_user_data", 1, 0L);
                        if (ret != null && ret.isSuccess()) {
                            cacheHelper.put("user_data", ret, timeout);
                            UserDataManager.setUserData(ret.getData(), false);
                        }
                        // Failed or null results are posted too, so the UI always gets an outcome.
                        getUserDataLD().postValue(ret);
                    }
                });
        return 1;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (cacheHelper != null) {
            cacheHelper.clear();
        }
    }
}
