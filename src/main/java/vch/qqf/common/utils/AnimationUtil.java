/*
 * Restores normal animator timing when the system animation scale is zero.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;

/**
 * 动画工具
 */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * 系统关闭动画（动画时长缩放为 0）时，属性动画会立即结束；把缩放恢复为 1
     */
    public static void fixDurationScale() {
        try {
            // Reads ValueAnimator's private static scale through reflection; only a value of
            // exactly 0 is raised to 1, so a user setting such as 0.5 stays unchanged.
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            if (field.getFloat(null) == 0f) {
                field.setFloat(null, 1f);
            }
        } catch (Throwable ignored) {
            // 不可访问时保持系统设置
        }
    }
}
