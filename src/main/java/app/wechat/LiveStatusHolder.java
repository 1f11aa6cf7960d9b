/*
 * Holds one Boolean status in a LiveData so that lifecycle-aware observers hear of each change,
 * and getInstance returns a shared holder created when the class loads. setStatus may be called
 * from any thread, while observers receive values on the main thread.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LiveStatusHolder {

    private static LiveStatusHolder instance = new LiveStatusHolder();
    private final MutableLiveData<Boolean> statusLiveData;

    public LiveStatusHolder() {
        statusLiveData = new MutableLiveData<>();
    }

    public static LiveStatusHolder getInstance() {
        return instance;
    }

    /**
     * 更新当前状态，非主线程时使用postValue
     */
    public void setStatus(boolean isLive) {
        // LiveData allows setValue only on the main thread; elsewhere postValue queues the update,
        // so isActive read right after may still return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            statusLiveData.setValue(isLive);
        } else {
            statusLiveData.postValue(isLive);
        }
    }

    /**
     * 添加状态观察者
     */
    public void observeStatus(LifecycleOwner owner, Observer<Boolean> observer) {
        statusLiveData.observe(owner, observer);
    }

    /**
     * 移除状态观察者
     */
    public void removeStatusObservers(LifecycleOwner owner) {
        statusLiveData.removeObservers(owner);
    }

    /**
     * 当前状态，未设置时为false
     */
    public boolean isActive() {
        return statusLiveData.getValue() != null ? statusLiveData.getValue() : false;
    }
}
