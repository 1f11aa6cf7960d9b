/*
 * Base for a chain of handlers that process an app's info for an ad. A handler's process either
 * ends the work by calling notifySuccess or notifyFailure, or calls dispatch to hand the same data
 * on to the next handler. The listener set on the first handler is copied forward at each
 * dispatch, so whichever handler ends the chain reports to it; if dispatch finds no next handler,
 * the chain reports failure.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

public abstract class AppInfoHandler {
    public Context context;
    /**
     * Wired with setNextHandler before processing starts; when null, this handler is the end of
     * the chain.
     */
    private AppInfoHandler nextHandler;
    private AppInfoListener listener;

    public AppInfoHandler(Context context) {
        this.context = context;
    }

    public interface AppInfoListener {
        /**
         * 当前handler处理成功后调用
         * @param data 应用信息
         */
        void onSuccess(AppInfo data);

        /**
         * 当前handler处理失败后调用
         * @param data 应用信息
         */
        void onFailure(AppInfo data);
    }


    /**
     * 设置后续的handler
     * @param handler 后续的handler
     */
    public void setNextHandler(AppInfoHandler handler) {
        this.nextHandler = handler;
    }

    /**
     * 调用当前的handler开始处理
     * @param data 应用信息
     */
    public abstract void process(AppInfo data, AdContentData linkedMap, long contentId);

    public Context getContext() {
        return context;
    }

    /**
     * 转向下一个handler处理，没有下一个handler则通知失败
     * @param data 应用信息
     */
    public void dispatch(AppInfo data, AdContentData linkedMap, long contentId){
        if (null != nextHandler) {
            // The listener is passed on before processing; otherwise the next handler's notify
            // calls would find no listener and do nothing.
            nextHandler.setListener(listener);
            nextHandler.process(data, linkedMap, contentId);
        }else {
            notifyFailure(data);
        }
    }

    public void notifySuccess(AppInfo data) {
        // With no listener set, the outcome is dropped.
        if (null != listener){
            listener.onSuccess(data);
        }
    }
    public void notifyFailure(AppInfo data) {
        if (null != listener){
            listener.onFailure(data);
        }
    }

    public void setListener(AppInfoListener listener) {
        this.listener = listener;
    }
}
