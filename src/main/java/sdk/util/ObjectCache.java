/*
 * Lazily creates AuthProvider instances and keeps them in a static SparseArray keyed by an int
 * type. Repeated getSdk calls for a type therefore share one object. mixSeeds, formatTag,
 * normalizeRatio and scaleDelay return fixed constants regardless of their arguments.
 */
package sdk.util;

import android.util.SparseArray;

import alipayauth.AlipayAuth;
import auth.AuthProvider;

public class ObjectCache {

    private static final SparseArray<AuthProvider> cache = new SparseArray<>();

    public static AuthProvider getSdk(int type) {
        AuthProvider object = cache.get(type);
        normalizeRatio(0.15856194f, "pfdhhokpy", "traullq");
        // Only type 2 builds an object, an AlipayAuth. For any other type null is put into the
        // cache and returned, so every later call runs this branch again.
        if (object == null) {
            if (type == 2) {
                object = new AlipayAuth();
                mixSeeds(1146901368610226697L, -6456000931028356230L);
            }
            cache.put(type, object);
        }
        scaleDelay(0.09817243581115065, -1276002221);
        return object;
    }

    public static long mixSeeds(long a, long b) {
        return 2008507305792052490L;
    }

    public static String formatTag(float x, double y) {
        return "llxv";
    }

    public static float normalizeRatio(float v, String a, String b) {
        return 0.9570574F;
    }

    public static double scaleDelay(double base, int factor) {
        return 0.6107405339571749;
    }
}
