/*
 * Runs server requests for presenters and turns wrapped replies into listener callbacks. getResult
 * subscribes on the io scheduler and delivers on the main thread. It ties the request to the
 * activity's destruction when it can and may show a cancelable progress dialog. It tracks the
 * subscription so onStop can cancel pending requests. A reply with code 1 passes its data to
 * onNext; any other code goes to onFail, and network errors show a generic toast before reaching
 * onError.
 */
package com.pelvano.httplib.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvano.httplib.entry.BaseResultEntity;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.httplib.utils.SCToastUtil;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 各 Presenter 的基类：getResult 在子线程请求、主线程回调，解开 BaseResultEntity，
 * code 1 把 data 交给 onNext，其余 code 以 HttpTimeException 交给 onError。
 */
public abstract class BasePresenter {
    // 服务器 code：成功、空页、未登录、未绑定手机
    private static final int CODE_OK = 1, CODE_EMPTY = -1, CODE_NOT_LOGIN = 2, CODE_NO_PHONE = 8;

    /**
     * Created lazily. onStop sets it to null because a CompositeSubscription that has been
     * unsubscribed cancels anything added to it later straight away.
     */
    private CompositeSubscription mCompositeSubscription;

    public abstract void attachView(IView view);

    public void onCreate() {
        mCompositeSubscription = new CompositeSubscription();
    }

    // 取消本 Presenter 尚未完成的请求
    public void onStop() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void getResult(Observable<? extends BaseResultEntity> observable, final HttpOnNextListener<T> listener,
                              final Context context, boolean showProgress, String text) {
        if (mCompositeSubscription == null)
            onCreate();
        Observable<BaseResultEntity> result = (Observable<BaseResultEntity>) observable;
        if (context instanceof RxAppCompatActivity) {
            // 界面销毁后不再回调
            result = result.compose(((RxAppCompatActivity) context).<BaseResultEntity>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Only an Activity context can host a dialog, so other contexts run without one.
        final ProgressDialog dialog = showProgress && context instanceof Activity ? new ProgressDialog(context) : null;
        final Subscription subscription = result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResultEntity>() {
                    @Override
                    public void onCompleted() {
                        // Also reached after a non-success reply, so the dialog closes whatever
                        // the code was.
                        dismiss(dialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss(dialog);
                        SCToastUtil.showToast(context, "网络异常，请稍后再试");
                        listener.onError(e);
                    }

                    @Override
                    public void onNext(BaseResultEntity entity) {
                        if (entity.getCode() == CODE_OK) {
                            listener.onNext((T) entity.getData());
                        } else {
                            // A non-success reply still completes normally, so onCompleted closes
                            // the dialog afterwards.
                            onFail(entity.getCode(), entity.getMsg(), listener, context);
                        }
                    }
                });
        // Added before the dialog is shown, so onStop cancels this request along with the others.
        mCompositeSubscription.add(subscription);
        if (dialog != null) {
            dialog.setMessage(text);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    // Cancelling the dialog unsubscribes, so no callback reaches the listener
                    // after that.
                    subscription.unsubscribe();
                }
            });
            dialog.show();
        }
    }

    private static void onFail(int code, String msg, HttpOnNextListener<?> listener, Context context) {
        // Codes -1 and 2 and empty messages are not toasted; code 8 with message "x" shows "x".
        if (code != CODE_EMPTY && code != CODE_NOT_LOGIN && !TextUtils.isEmpty(msg)) {
            SCToastUtil.showToast(context, msg);
        }
        // The listener hears about the failure before any login screen opens.
        listener.onError(new HttpTimeException(code, msg));
        // Login opens only for a live Activity; a finishing activity or a non-Activity context
        // skips it.
        if (code == CODE_NOT_LOGIN && context instanceof Activity && !((Activity) context).isFinishing()) {
            // 未登录：打开登录页（请求码 2），登录结果回到发起请求的界面；自行处理后已关闭的界面（如启动页）不再打开
            Intent intent = new Intent().setClassName(context, "com.pelvano.rentme.ui.activity.login_register.LoginActivity");
            ((Activity) context).startActivityForResult(intent, 2);
        } else if (code == CODE_NO_PHONE) {
            // 第三方登录未绑定手机：登录页收到后打开绑定手机页
            context.sendBroadcast(new Intent("rentme_bindPhone"));
        }
    }

    private static void dismiss(ProgressDialog dialog) {
        // Checking isShowing first means calling this from both onCompleted and onError is
        // harmless.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
