/*
 * Calls methods by name through reflection, using setAccessible so private methods work too. The
 * name-only variants take the first declared method with a matching name; the typed variant
 * matches an exact signature and climbs superclasses. Most failures become null, so null can mean
 * no match, a void method, or an error.
 */
package app.util4;

import java.lang.reflect.Method;

public class ReflectUtil {
    /**
     * Only clazz's own declared methods are searched, not inherited ones, and getDeclaredMethods
     * returns them in no particular order, so with overloads the one invoked is unpredictable.
     */
    public static Object invokeDeclared(Class clazz, Object obj, String methodName, Object... methodParams) {
        try {
            Method[] declaredMethods = clazz.getDeclaredMethods();
          int   length = declaredMethods.length;
            int   index = 0;
            Object result = null;
            while (true) {
                if (index >= length) {
                    break;
                }
                Method method = declaredMethods[index];
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    result = method.invoke(obj, methodParams);
                    break;
                }
                index++;
            }
            return result;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Same search as invokeDeclared after loading the class by its fully qualified name; an
     * unknown name throws ClassNotFoundException, which is printed and gives null.
     */
    public static Object invokeByClassName(String className, Object obj, String methodName, Object... methodParams) {
        try {
            Method[] declaredMethods = Class.forName(className).getDeclaredMethods();
            Object   result          = null;
            for (Method method : declaredMethods) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    result = method.invoke(obj, methodParams);
                    return result;
                }
            }
            return result;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public static Object invokeWithParams(Class clazz, Object obj, String methodName, Class[] parameterTypes, Object[] args) {
        try {
            Method declaredMethod = clazz.getDeclaredMethod(methodName, parameterTypes);
            declaredMethod.setAccessible(true);
            return declaredMethod.invoke(obj, args);
        } catch (Throwable th) {
            // A method missing here is retried on each superclass in turn; passing Object reaches
            // a null superclass and returns null.
            if (th instanceof NoSuchMethodException) {
                // look the method up in the superclass chain
                Class superclass = clazz.getSuperclass();
                if (superclass == null) {
                    return null;
                }
                return invokeWithParams(superclass, obj, methodName, parameterTypes, args);
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so an IllegalArgumentException from the invoked method arrives as the cause and is
            // rethrown with its message.
            Throwable cause = th.getCause();
            if (cause instanceof IllegalArgumentException) {
                throw new IllegalArgumentException(cause.getMessage());
            }
            return null;
        }
    }
}
