/*
 * Base RxJava observer for RespEntity responses that turns server result codes into hooks a
 * subclass overrides, called in the order start, finished, success or error, then onFinish. Code 0
 * delivers the data, and code 1 discards NetInterceptor's cached AES key and id and requests a new
 * key pair. Codes 2 and 7 clear the stored user and open the login screen, and every other code
 * goes to error. A null item is reported as code -1. Failures arriving through onError skip
 * onFinish.
 */
package com.ixlelix.change.network;

import android.content.Intent;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.http.NetInterceptor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChangeObserver<T> implements Observer<RespEntity<T>> {

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    public void start() {

    }

    @Override
    public void onNext(RespEntity<T> data) {
        // finished runs before dispatch, so it also runs on the early return for codes 2 and 7.
        finished();
        RespEntity<T> respEntity = data;
        if (data != null) {
            // Stamps the receive time, in milliseconds, on the response before dispatch.
            data.setTimeUTC(System.currentTimeMillis());
        }
        if (respEntity != null) {
            switch (respEntity.code) {
                case 0:
                    success(respEntity.getData());
                    break;
                case 1:
                    NetInterceptor.baseAesKey = null;
                    NetInterceptor.baseAesId = null;
                    NetInterceptor.getKeyPair();
                    error(respEntity.code, "密钥过期，重新获取中");
                    break;
                case 2:
                case 7:
                    UserDataManager.setUserData(null);
                    // Codes 2 and 7 are both reported to error as 2, and the return means onFinish
                    // is not called for them.
                    error(2, "账号已在其他设备登录，请重新登录");
                    goLoginAct();
                    return;
                case 999:
                    error(999, respEntity.getMessage());
                    break;
                default:
                    error(respEntity.code, respEntity.getMessage());
                    L.e(respEntity.code + "_" + respEntity.getMessage());
                    break;
            }
        } else {
            error(-1, "发生错误，请重试");

            // onFinish still receives a non-null entity carrying code -1 and the same message.
            respEntity = new RespEntity<T>();
            respEntity.setCode(-1);
            respEntity.setMessage("发生错误，请重试");
        }
        onFinish(respEntity);
    }

    public void success(T resp) {

    }

    public void error(String errorMsg) {

    }

    /**
     * By default only the message is forwarded; subclasses that need the code override this
     * overload.
     */
    public void error(int code, String msg) {
        error(msg);
    }

    public void finished() {


    }

    public void onFinish(RespEntity<T> response){

    }

    @Override
    public void onError(Throwable e) {
        System.out.println(e.getLocalizedMessage());
        // Reported as 999 with the throwable's message, and finished runs after error here, the
        // reverse of the order in onNext.
        error(999, e.getLocalizedMessage());
        finished();
    }

    void goLoginAct() {
        // The application context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from it.
        Intent intent = new Intent(ChangeApplication.getContext(), LoginMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ChangeApplication.getContext().startActivity(intent);
    }

    @Override
    public void onComplete() {

    }
}
