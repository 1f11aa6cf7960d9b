/*
 * Carries the app's SDK settings (id, channel, debug flag, custom JSON config) and the loader
 * objects the app provides. Fields are read through getters only.
 */
package vch.qqf.common.bean;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * SDK 初始化信息：应用参数与应用提供的各加载器
 */
public class QfqSdkInfo {

    private String appId;
    private String appChannel;
    private boolean debug;
    /**
     * These four fields are transient, so Java serialization skips them and carries only the three
     * plain settings.
     */
    private transient JSONObject customConfig;
    private transient QfqAdLoader qfqAdLoader;
    private transient QfqConfigInterfaceLoader qfqConfigInterfaceLoader;
    private transient QfqNetworkLoader qfqNetworkLoader;

    public String getAppId() {
        return appId;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public boolean isDebug() {
        return debug;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public QfqAdLoader getQfqAdLoader() {
        return qfqAdLoader;
    }

    public QfqConfigInterfaceLoader getQfqConfigInterfaceLoader() {
        return qfqConfigInterfaceLoader;
    }

    public QfqNetworkLoader getQfqNetworkLoader() {
        return qfqNetworkLoader;
    }
}
