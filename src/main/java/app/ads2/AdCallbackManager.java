/*
 * Keeps a process-wide list of named result callbacks and routes string results to them. register
 * adds entries, deliverResult calls the first entry whose name matches, and unregister removes
 * every match. scheduleRemove and postResultDelayed run unregister and deliverResult one second
 * later through an Android Handler. Every method except postResultDelayed is synchronized on the
 * manager.
 */
package app.ads2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

public class AdCallbackManager {
    private static final AdCallbackManager instance = new AdCallbackManager();
    
    /**
     * Wrapped as a synchronized list, on top of the synchronized methods that use it.
     */
    private List<CallbackEntry> entries;
    private MainHandler handler;
    
    public interface ResultCallback {
        void onResult(String result);
    }
    
    public class CallbackEntry {
        private String name;
        private ResultCallback callback;
        
        public CallbackEntry(String name, ResultCallback callback) {
            this.name = name;
            this.callback = callback;
        }
        
        public String getName() {
            return name;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public ResultCallback getCallback() {
            return callback;
        }
        
        public void setCallback(ResultCallback callback) {
            this.callback = callback;
        }
    }
    
    public AdCallbackManager() {
        entries = Collections.synchronizedList(new ArrayList<>());
    }
    
    public static AdCallbackManager getInstance() {
        return instance;
    }
    
    /**
     * Null or empty names and null callbacks are dropped silently. A name registered twice gives
     * two entries, so deliverResult reaches only the one added first, while unregister removes
     * both.
     */
    public synchronized void register(String name, ResultCallback callback) {
        if (name == null || name.equals("") || callback == null) {
            return;
        }
        
        CallbackEntry entry = new CallbackEntry(name, callback);
        entries.add(entry);
    }
    
    public synchronized void unregister(String name) {
        Iterator<CallbackEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            CallbackEntry entry = iterator.next();
            if (entry.getName().equals(name)) {
                iterator.remove();
            }
        }
    }
    
    /**
     * The handler is made on the first call and stays bound to the looper of the thread that made
     * it, so every later removal runs on that thread after 1000 ms.
     */
    public synchronized void scheduleRemove(String name) {
        if (handler == null) {
            handler = new MainHandler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unregister(name);
            }
        }, 1000);
    }
    
    /**
     * The callback runs while this manager's lock is held. Java locks are reentrant, so a callback
     * that calls register on the same thread does not block.
     */
    public synchronized void deliverResult(String name, String result) {
        for (CallbackEntry entry : entries) {
            if (entry.getName().equals(name)) {
                entry.getCallback().onResult(result);
                break;
            }
        }
    }
    
    /**
     * Each call creates a new Handler on the calling thread's looper. The delayed deliverResult
     * takes the lock only when it runs.
     */
    public void postResultDelayed(String name, String result) {
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                deliverResult(name, result);
            }
        }, 1000);
    }
    
    /**
     * Matching callbacks get null as their result, and their entries stay registered.
     */
    public synchronized void clearPending() {
        for (CallbackEntry entry : entries) {
            if (entry.getName().startsWith(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
                entry.getCallback().onResult(null);
            }
        }
    }

    public static class MainHandler extends Handler {
        private MainHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
