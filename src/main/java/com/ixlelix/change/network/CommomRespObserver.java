/*
 * Adapts RxJava Observer callbacks for CommonResponse results into overridable hooks by
 * dispatching on getCode(). Code 0 hands the data to success, and code 1 clears NetInterceptor's
 * AES key and id and fetches a new key pair before reporting an error. Codes 2 or 7 clear the
 * stored user and open the login screen, and any other code is reported through error. Unlike
 * ChangeObserver, it sets no receive time.
 */
package com.ixlelix.change.network;

import android.content.Intent;

import com.ixlelix.change.ChangeApplication;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.CommonResponse;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.http.NetInterceptor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 通用监听
 * @param <T>
 */
public class CommomRespObserver<T> implements Observer<CommonResponse<T>> {
    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    public void start() {

    }

    @Override
    public void onNext(CommonResponse<T> respEntity) {
        // finished precedes dispatch, so it also runs for codes 2 and 7, which return before
        // onFinish.
        finished();
        if (respEntity != null) {
            if (respEntity.getCode()==0) {
                success(respEntity.getData());
            } else if (respEntity.getCode()==1) { //密钥过期
                NetInterceptor.baseAesKey = null;
                NetInterceptor.baseAesId = null;
                // The message tells the caller that a new key is being fetched; the current
                // request is not retried here.
                NetInterceptor.getKeyPair();
                error(respEntity.getCode(), "密钥过期，重新获取中");
            } else if (respEntity.getCode()==2 || respEntity.getCode()==7) { //在其他设备登录
                UserDataManager.setUserData(null);
                error(2, "账号已在其他设备登录，请重新登录");
                goLoginAct();
                // Returning here means onFinish is never called for a forced logout.
                return;
            } else if (respEntity.getCode()==999) {
                error(999,respEntity.getMessage());
            } else {
                error(respEntity.getCode(), respEntity.getMessage());
                L.e(respEntity.getCode() + "_" + respEntity.getMessage());
            }
        } else {
            error(-1, "发生错误，请重试");

            // Null responses are replaced with a code -1 object, so onFinish never receives null
            // from onNext.
            respEntity = new CommonResponse<T>();
            respEntity.setCode(-1);
            respEntity.setMessage("发生错误，请重试");
        }
        onFinish(respEntity);
    }

    public void success(T resp) {

    }

    public void error(String errorMsg) {

    }

    public void error(int code, String msg) {
        error(msg);
    }

    public void finished() {


    }

    public void onFinish(CommonResponse<T> response){

    }

    @Override
    public void onError(Throwable e) {
        System.out.println(e.getLocalizedMessage());
        // A failure signalled through onError reaches error as 999 and then finished; onFinish is
        // not called on this path.
        error(999, e.getLocalizedMessage());
        finished();
    }

    void goLoginAct() {
        Intent intent = new Intent(ChangeApplication.getContext(), LoginMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started with FLAG_ACTIVITY_NEW_TASK because the context is the application, not an
        // Activity.
        ChangeApplication.getContext().startActivity(intent);
    }

    @Override
    public void onComplete() {

    }
}
