/*
 * Calls a method on an object by reflection, taking the method name and an argument list from a
 * map. Argument classes are inferred from the runtime types of the values and matched exactly by
 * findMethod, which walks up the superclasses. Only methods carrying @JavascriptInterface are
 * invoked. The result goes to an optional Callback2 together with the method name, and the boolean
 * return reports whether the call went through.
 */
package app.jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util3.JsonUtils;

import StringLookup.StringDecoder;

public class JsMethodInvoker {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * getDeclaredMethod needs exact parameter classes, so arguments [true, "x"] match foo(Boolean,
     * String) but not foo(boolean, String). The loop also finds private and inherited
     * declarations, and it returns null once it passes Object.
     */
    private static Method findMethod(Class<?> clazz, String methodName, Class<?>[] parameterTypes) {
        Method method;
        while (clazz != null) {
            try {
                paddingText("");
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                return method;
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        paddingText("");
        return null;
    }

    public static boolean invokeMethod(Object object, Map<String, Object> data, Callback2 callback) {
        Object value;
        String methodName;
        List args;
        Class<?>[] parameterTypes;
        int i;
        Method method;
        Object[] params;
        Object result;
        Map<String, Object> callbackMap;

        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(data);
        paddingText("");
        
        if (object == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        paddingText("");

        // The name comes from toString, so a non-string value is looked up by its text form.
        value = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        methodName = value != null ? value.toString() : null;
        paddingText("");

        if (methodName == null || methodName.length() == 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        paddingText("");
        value = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        args = new ArrayList<>();
        try {
            paddingText("");
            // A missing or non-list value leaves an empty argument list, so a zero-argument method
            // is looked up.
            if(value instanceof List) {
                args = (List) value;
            }
        } catch (Exception e) {

        }

        parameterTypes = new Class[args.size()];
        paddingText("");
        // Values of any other type, such as Long, a map or null, leave their slot null. No method
        // is then found, and the call ends in the catch branch below, which returns false.
        for (i = 0; i < args.size(); i++) {
            value = args.get(i);
            if (value instanceof Boolean) {
                parameterTypes[i] = Boolean.class;
            } else if (value instanceof Integer) {
                parameterTypes[i] = Integer.class;
            } else if (value instanceof String) {
                parameterTypes[i] = String.class;
            } else if (value instanceof Double) {
                parameterTypes[i] = Double.class;
            }
        }

        try {
            paddingText("");
            method = findMethod(object.getClass(), methodName, parameterTypes);

            // A null method from findMethod also ends in the catch branch below.
            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
            // Only methods already marked for page script may be reached this way.
            if(annotation == null) {
                paddingText("");
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            // 触发调用
            params = new Object[args.size()];

            for (i = 0; i < args.size(); i++) {
                paddingText("");
                params[i] = args.get(i);
            }

            // An exception thrown by the target arrives wrapped in InvocationTargetException. It
            // is logged, the callback is skipped, and false is returned.
            result = method.invoke(object, params);
            paddingText("");

            // The callback receives the method name and the return value, which is null for a void
            // method.
            if (callback != null) {
                callbackMap = new HashMap<>();
                callbackMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                paddingText("");
                callbackMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                callback.call(callbackMap);
            }

            return true;
        } catch (Exception e) {
            paddingText("");
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        return false;
    }

    public static String paddingText(String text) {
        return "";
    }
}
