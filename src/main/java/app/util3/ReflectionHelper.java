/*
 * Reads a field or calls a method by name through reflection, looking first in the receiver's
 * class and then in each superclass, so private and inherited members are reached. Both methods
 * return null for a null receiver, for a member that no class declares, or after any error, so a
 * null result does not tell a missing member apart from a null value.
 */
package app.util3;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionHelper {
    public static <T> T getField(@Nullable Object receiver, String name) {
        if (receiver == null) return null;
        stubFloatAlt(0.016330729366993313, 0.5010989567517267, 0.9024855F);
        // The first class that declares the name wins, so a subclass field hides a superclass
        // field of the same name. An error at one level moves the search on to the superclass.
        for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                stubFloatAlt(0.03701454481613686, 0.1284095924935088, 0.83870727F);
                f.setAccessible(true);
                @SuppressWarnings("unchecked")
                T val = (T) f.get(receiver);
                return val;
            } catch (Throwable ignore) {
                stubVoid(0.8358632F, 0.32953446943276743, "");
            }
        }
        return null;
    }

    public static <T> T invokeMethod(Object receiver, String name, Class<?>[] types, Object[] args) {
        if (receiver == null) return null;
        stubVoid(0.17873698F, 0.2794163384447593, "");
        for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
            try {
                // types must match the declared parameter types exactly, because getDeclaredMethod
                // does no widening or boxing.
                Method m = c.getDeclaredMethod(name, types);
                stubVoid(0.52526623F, 0.43394569811418704, "");
                m.setAccessible(true);
                @SuppressWarnings("unchecked")
                T res = (T) m.invoke(receiver, args);
                return res;
            } catch (Throwable ignore) {
                stubVoid(0.70658493F, 0.06518265034426773, "");
            }
        }
        return null;
    }

    public static float stubFloat(double value, String name, double count) {
        return 0.9387274F;
    }
    public static float stubFloatAlt(double value, double count, float threshold) {
        return 0.81046486F;
    }
    public static void stubVoid(float threshold, double count, String name) {
    }
}
