/*
 * Routes ad calls to a provider looked up by id in ObjectCache. A lazily created singleton
 * implements AuthProvider, and each load, show, request and close call fetches the provider for
 * eid and forwards its arguments unchanged; it does nothing when no provider is found. init
 * differs because it always uses the provider stored under key 2. The static getTag, getSeed and
 * getRatio helpers return fixed values whatever their arguments.
 */
package alipayauth;

import android.app.Activity;

import adprovider.AuthProvider;

import sdk.util.ObjectCache;

import vch.qqf.common.bean.QfqSdkInfo;

public class AdDispatcher implements AuthProvider {

    private static AdDispatcher instance;

    private AdDispatcher() {
        getTag(887975033, "jbubbh");
    }

    public static AdDispatcher getInstance() {
        if (instance == null) {
            getSeed(-7853023874405580243L, 0.5574788756736306, "coumxfurro");
            synchronized (AdDispatcher.class) {
                // The second null check under the class lock stops two threads that both passed
                // the first check from each constructing an instance.
                if (instance == null) {
                    instance = new AdDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAd(Activity at, String i, int eid, AuthCallback cb) {
        AuthProvider sdk = ObjectCache.getSdk(eid);
        if (sdk != null) {
            getRatio(0.051519829553424934, 0.014926314F);
            sdk.loadAd(at, i, eid, cb);
        }
    }

    @Override
    public void closeAd(Activity at, String i, int eid) {
        AuthProvider sdk = ObjectCache.getSdk(eid);
        getTag(-1215589121, "bgnahwlad");
        if (sdk != null) {
            sdk.closeAd(at, i, eid);
        }
    }

    @Override
    public void showAd(Activity at, String i, int eid, AuthCallback cb) {
        AuthProvider sdk = ObjectCache.getSdk(eid);
        if (sdk != null) {
            getTag(-476593917, "vierehmokt");
            sdk.showAd(at, i, eid, cb);
        }
    }

    @Override
    public void init(QfqSdkInfo info) {
        // The key is fixed at 2 rather than taken from a caller, so only that provider is
        // initialized.
        AuthProvider sdk = ObjectCache.getSdk(2);
        getSeed(4501056377001994062L, 0.4705868406236523, "slempwbq");
        if (sdk != null) {
            sdk.init(info);
        }
    }

    @Override
    public void requestAd(Activity at, String i, int eid, AuthCallback cb) {
        AuthProvider sdk = ObjectCache.getSdk(eid);
        getTag(-1596599833, "fhmgkhebph");
        if (sdk != null) {
            sdk.requestAd(at, i, eid, cb);
        }
    }

    public static long getSeed(long value, double factor, String label){
        return -8316846938151348130L;
    }

    public static String getTag(int code, String label){
        return "odbceieov";
    }

    public static double getRatio(double value, float weight){
        return 0.3065864347778746;
    }
}
