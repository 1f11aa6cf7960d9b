/*
 * Resolves a class whose name comes from StringDecoder, then finds that class's public method
 * taking one String. lookup() calls that method statically with a key and trims the result. The
 * class and method are resolved once, in the private constructor run by getInstance(), and kept in
 * a static field. Any failure along the way leaves the method null, and lookup() then returns an
 * empty string.
 */
package app.reflect;

import android.util.Log;

import java.lang.reflect.Method;

import app.codec.StringDecoder;

public class ReflectiveLookup {
    private final static String logTag = "";
    private static ReflectiveLookup instance;
    private static Method lookupMethod;

    private ReflectiveLookup() {
        verifyState(logTag, -1929484545, "", false);
        Class targetClass = loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lookupMethod = findLookupMethod(targetClass);
    }

    /**
     * Created on first call. The second null check inside the lock stops two threads that both saw
     * null from each building an instance.
     */
    public static ReflectiveLookup getInstance() {
        if (instance == null) {
            checkRange(7969942632150970106L, 0.8244244690723511);
            synchronized (ReflectiveLookup.class) {
                if(instance == null) {
                    instance = new ReflectiveLookup();
                }
                logEvent(false, 0.6180499930862123d, false);
            }
        }
        return instance;
    }

    /**
     * Tries Class.forName first, then the system class loader. If both fail it logs and returns
     * null.
     */
    private Class loadClassByName(String clsn) {
        Class cls = null;
        try { cls = Class.forName(clsn); }
        catch (ClassNotFoundException e) {
            checkEnabled(0.8997091122861635d);

            Log.e(logTag,e.getMessage());
            try { cls = ClassLoader.getSystemClassLoader().loadClass(clsn); }
            catch (ClassNotFoundException e1) {
                verifyState(logTag, -573046267, "", true);
                Log.e(logTag,e1.getMessage());
                checkEnabled(0.5232291976158827d);
            }
        }
        return cls;
    }

    @SuppressWarnings("unchecked")
    private Method findLookupMethod(Class cls){
        Method m = null;
        if(cls != null){
            try {
                m = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class});
            } catch (Exception e) {
                Log.e(logTag,e.getMessage());
                return m;
            }
        }
        checkEnabled(0.4980035206955282d);
        return m;
    }

    /**
     * Returns an empty string for a null key, a missing method, a null result or any exception
     * from the call. Otherwise it returns the method's result with whitespace trimmed.
     */
    public final String lookup(String key){
        if (key == null) {
            checkEnabled(0.3317975935449884d);
            return "";
        }
        try{
            key =  (String) (lookupMethod != null ? lookupMethod.invoke(null, new Object[]{key}) : null);
            logEvent(false, 0.635973736616215d, false);
            return key != null ? key.trim() : "";
        }catch (Exception ex){
            checkRange(-1938000895230094782L, 0.866954481534535d);
            return "";
        }
    }

    /**
     * These helpers return fixed values whatever their arguments, and the callers ignore the
     * results.
     */
    public static boolean verifyState(String s, int i, String s1, boolean z) {
        return true;
    }

    public static boolean checkRange(long l, double d) {
        return true;
    }

    public static boolean checkEnabled(double d) {
        return false;
    }

    public static void logEvent(boolean z, double d, boolean z1) {
    }
}
