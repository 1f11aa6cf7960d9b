/*
 * Base for androidx.startup initializers that records each created instance in one shared static
 * list. notifyPrivacyConfirm later calls onPrivacyConfirm on every instance recorded so far; an
 * initializer created after that call is not told.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 各业务库的启动初始化器（androidx.startup）；创建后登记，隐私同意时收到 onPrivacyConfirm
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T>, QfqCommonCallback {

    /**
     * Guarded by synchronizing on the list itself. Entries are never removed.
     */
    private static final List<QfqCommonCallback> CALLBACKS = new ArrayList<>();

    protected Context mContext;

    @Override
    public T create(@NonNull Context context) {
        // Keeps the application context rather than the one passed in.
        mContext = context.getApplicationContext();
        synchronized (CALLBACKS) {
            CALLBACKS.add(this);
        }
        // Returns null as the component; a subclass that needs a real result must override create.
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * 用户同意隐私协议后通知所有已创建的初始化器
     */
    public static void notifyPrivacyConfirm() {
        List<QfqCommonCallback> callbacks;
        synchronized (CALLBACKS) {
            // Copies the list under the lock so the callbacks run without holding it, and a
            // callback that records another initializer cannot disturb the loop.
            callbacks = new ArrayList<>(CALLBACKS);
        }
        for (QfqCommonCallback callback : callbacks) {
            callback.onPrivacyConfirm();
        }
    }
}
