/*
 * Holds one shared pair of loaders, a config loader and an ad loader, that other code stores
 * through the setters and reads back; nothing here creates either loader, so each getter returns
 * null until its setter has run.
 */
package app.solvevik.start;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class AdLoaderManager {
    private static AdLoaderManager instance;
    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    private AdLoaderManager() {
        warmUp();
    }

    /**
     * The inner null check under the class lock keeps two threads that both saw null from each
     * building an instance.
     */
    public static AdLoaderManager getInstance() {
        if (instance == null) {
            warmUp();
            synchronized (AdLoaderManager.class) {
                if (instance == null) {
                    instance = new AdLoaderManager();
                }
            }
        }
        warmUp();
        return instance;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
        warmUp();
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        warmUp();
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public static double warmUp() {
        return 0.5358818494824599;
    }
}
