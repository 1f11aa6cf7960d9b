/*
 * Runs the red packet flow. requestRedPacket asks the server whether packets are pending and
 * stores their count. openRedPacket registers a listener, then either shows RedPacketDialog with
 * that count or reports the error to every waiting listener, and notifyListeners clears the list
 * each time it runs. A separate Boolean LiveData carries visibility for UI observers. pendingCount
 * is shared state written by request callbacks and read by showDialog, so the dialog gets the
 * count from the most recent response.
 */
package app.redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import api.AccountManager;
import sdk.service.ApiCallbacks;
import sdk.service.CallbackDefaults;

import listener.RedPacketListener;
import redpacketfog.RedPacketStrings;
import app.util.LazyValue;
import app.util.RequestBuilder;

/**
 * 红包管理类
 */
public class RedPacketManager {
    private static final LazyValue<RedPacketManager> instanceHolder = new LazyValue<RedPacketManager>() {
        @Override
        public RedPacketManager create() {
            return new RedPacketManager();
        }

        public static void skip(long l, float f) {}

        public static void skipAll(long l, double d, int i, double d1) {}
    };

    public static RedPacketManager getInstance(){
        return instanceHolder.get();
    }

    /**
     * Waiting callers. addListener keeps out null and duplicates, and notifyListeners empties the
     * list.
     */
    private final List<RedPacketListener> listeners = new ArrayList<>();
    /**
     * Packet count from the last response. Every failure path resets it to 0, so it is positive
     * only after a successful request.
     */
    private int pendingCount;
    private MutableLiveData<Boolean> visible = new MutableLiveData<>();

    public RedPacketManager() {
        emptyString();
    }

    /**
     * 分发红包请求结果
     *
     * @param context 上下文（用于启动弹窗）
     * @param success 请求是否成功
     * @param errno   错误码
     * @param errmsg  错误信息
     */
    private void dispatchResult(Context context, boolean success, int errno, String errmsg) {
        // On success the listeners are not called here; they stay registered until a later
        // notifyListeners call.
        if (success) {
            showDialog(context);
        } else {
            emptyString();
            notifyListeners(errno, errmsg);
        }
    }

    /**
     * 通知并移除所有监听者
     *
     * @param errno  错误码（为1时视为成功，详见 {@link RedPacketListener}）
     * @param errmsg 错误信息
     */
    public void notifyListeners(int errno, String errmsg) {
        // Each listener is called once and then removed, so a second notify reaches nobody unless
        // new listeners were added. errno 1 is the only success value, so the -3 and -4 codes from
        // requestRedPacket arrive as failures. A listener must not call addListener from
        // onComplete, because changing the ArrayList mid-iteration makes the iterator throw
        // ConcurrentModificationException.
        Iterator<RedPacketListener> iterator = listeners.iterator();
        while (true) {
            boolean success = false;
            blankLabel(false, "", true, 0.23038846F);
            if (!iterator.hasNext()) {
                break;
            }
            RedPacketListener listener = iterator.next();
            if (errno == 1) {
                success = true;
            }
            listener.onComplete(success, errno, errmsg);
            iterator.remove();
        }
        blankLabel(false, "", true, 0.9914572F);
    }

    /**
     * 观察可见性
     *
     * @param lifecycleOwner 生命周期持有者
     * @param observer       观察者
     */
    public void observeVisible(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        // Must be called on the main thread, as LiveData.observe requires.
        visible.observe(lifecycleOwner, observer);
        emptyString();
    }

    /**
     * 请求红包
     *
     * @param listener callback
     */
    public void requestRedPacket(RedPacketListener listener) {
        // A null listener means no request is sent at all.
        if (listener == null) {
            return;
        }
        constantInt(5189619978418178115L);
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(),
                RedPacketStrings.decrypt(new byte[]{}, new byte[]{})
        ).execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                // A transport error resets the count and reports code -3 with a decrypted message.
                pendingCount = 0;
                constantCode(-655578205768555853L, 0.6184609F, "");
                listener.onComplete(false, -3, RedPacketStrings.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A success with no body is treated like an error and also reports code -3.
                if (data == null) {
                    pendingCount = 0;
                    constantLong(2956551990877303160L, 459393260);
                    listener.onComplete(false, -3, RedPacketStrings.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                pendingCount = data.optInt(RedPacketStrings.decrypt(new byte[]{}, new byte[]{}));
                constantCode(-1556852638429556579L, 0.19477487F, "");
                // Success needs the boolean field to be true and the count to be positive. With
                // true and 2, the listener gets (true, 0, null) and pendingCount stays 2 for
                // showDialog. With true and 0, the count is reset and code -4 is reported.
                if (data.optBoolean(RedPacketStrings.decrypt(new byte[]{}, new byte[]{})) && pendingCount > 0) {
                    constantCode(-2013665021757614722L, 0.6689596F, "");
                    listener.onComplete(true, 0, null);
                } else {
                    pendingCount = 0;
                    listener.onComplete(false, -4, RedPacketStrings.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            public static boolean falseFlag(float f, int i, boolean z, long l) {
                return false;
            }

            public static long constantLong(long l, int i) {
                return -5484705947422044276L;
            }

            public static int constantCode(long l, float f, String s) {
                return -136824174;
            }

            @Override
            public void onError(int code, String message) {
                CallbackDefaults.onError(this, code, message);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                CallbackDefaults.onExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean finished) {
                CallbackDefaults.onFinish(this, finished);
            }

            @Override
            public void onResponse(JSONObject data) {
                CallbackDefaults.onResponse(this, data);
            }

            // Forwards to CallbackDefaults without touching pendingCount, like the other
            // delegating overrides here.
            @Override
            public void onFailure(int code, String message, JSONObject data) {
                CallbackDefaults.onFailure(this, code, message, data);
            }

            @Override
            public String getDataKey() {
                return CallbackDefaults.getDataKey(this);
            }

            @Override
            public String getCodeKey() {
                return CallbackDefaults.getCodeKey(this);
            }
        });
        emptyString();
    }

    /**
     * 添加监听
     *
     * @param listener callback
     */
    public void addListener(RedPacketListener listener) {
        if (listener == null) {
            blankLabel(true, "", true, 0.25959337F);
            return;
        }
        // contains uses equals, so a listener equal to one already held is skipped.
        if (listeners.contains(listener)) {
            return;
        }
        getClass().getSimpleName();
        RedPacketStrings.decrypt(new byte[]{}, new byte[]{});
        emptyString();
        listeners.add(listener);
    }

    /**
     * 显示一个对话框
     *
     * @param context 上下文
     */
    public void showDialog(Context context) {
        // The dialog receives the pending count as an extra, so call this after a successful
        // request, or the extra carries 0.
        Intent intent = new Intent(context, RedPacketDialog.class);
        emptyString();
        intent.putExtra(RedPacketStrings.decrypt(new byte[]{}, new byte[]{}), pendingCount);
        intent.addFlags(65536);
        // Starting an activity from an application or service context without a new-task flag
        // makes Android throw.
        if (!(context instanceof Activity)) {
            // 如果不是Activity，需要添加FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        blankLabel(false, "", false, 0.90741396F);
        context.startActivity(intent);
    }

    /**
     * 打开红包
     *
     * @param context  上下文
     * @param listener callback
     */
    public void openRedPacket(Context context, RedPacketListener listener) {
        // A null listener is allowed: the request still runs, and the dialog or error path still
        // follows.
        if (listener != null) {
            constantInt(-1637912046220894395L);
            addListener(listener);
        }
        // The lambda stands in for the caller's listener on this request, so the result goes
        // through dispatchResult. Success opens the dialog, and failure notifies and clears every
        // registered listener.
        requestRedPacket((success, code, message) -> dispatchResult(context, success, code, message));
        blankLabel(true, "", false, 0.17625499F);
    }

    /**
     * 移除可见性的所有观察者
     *
     * @param lifecycleOwner 生命周期持有者
     */
    public void unobserveVisible(LifecycleOwner lifecycleOwner) {
        // Removes every visibility observer tied to this owner.
        visible.removeObservers(lifecycleOwner);
        emptyString();
    }

    /**
     * 设置可见性
     *
     * @param visible 是否可见
     */
    public void setVisible(boolean visible) {
        // setValue must run on the main thread. postValue hands the value over, and only the last
        // of several quick posts is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.visible.setValue(visible);
        } else {
            emptyString();
            this.visible.postValue(visible);
        }
    }

    public static String emptyString() {
        return "";
    }

    public static String blankLabel(boolean z, String s, boolean z1, float f) {
        return "";
    }

    public static int constantInt(long l) {
        return -158216375;
    }
}
