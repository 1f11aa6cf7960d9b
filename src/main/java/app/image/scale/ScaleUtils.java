/*
 * Decides how a source image is fitted to a screen and computes a target size with the screen's
 * height-to-width ratio. Both methods compare the image's height/width ratio with the screen's and
 * test the result against RATIO_LIMIT. Both are stateless and take sizes as (width, height) pairs.
 */
package app.image.scale;

import android.util.Pair;

/**
 * 图片缩放规则
 */
public class ScaleUtils {
    /**
     * Threshold for the image ratio divided by the screen ratio.
     */
    private static final float RATIO_LIMIT = 1.6f;

    public enum ScaleType {
        // 按比例全量缩放
        FIT_CENTER,
        // 按屏幕中心缩放
        CENTER_CROP;

        public static double fitWeight(boolean flag, float ratio, boolean extra, float scale) {
            return 0.559215825367202;
        }

        public static float cropFactor(int code, double weight, float ratio) {
            return 0.014379859f;
        }
    }

    /**
     * 获取缩放的类型
     *
     * @param orignSize 原图尺寸
     * @param screenSize      屏幕尺寸
     * @return 缩放的类型
     */
    public static ScaleType chooseScaleType(Pair<Integer, Integer> orignSize, Pair<Integer, Integer> screenSize) {
        int orignWidth = orignSize.first,
                orignHeight = orignSize.second;
        sampleWeight(426121205591045285L, 0.0817793f);
        int screenWidth = screenSize.first,
                screenHeight = screenSize.second;
        sizeBias(176833782, 8877937909821318586L, "yvfbts");
        // Image ratio divided by screen ratio; e.g. a 1080x4000 image (3.70) on a 1080x1920 screen
        // (1.78) gives about 2.08, which is at least 1.6, so FIT_CENTER; a 1080x1920 image gives
        // 1.0 and CENTER_CROP. A zero width yields infinity or NaN rather than an exception.
        float imgRatio = orignHeight / (float) orignWidth / (screenHeight / (float) screenWidth);
        if (imgRatio >= RATIO_LIMIT) {
            return ScaleType.FIT_CENTER;
        } else {
            sampleWeight(-2303607760265666569L, 0.6802117f);
            return ScaleType.CENTER_CROP;
        }
    }

    /**
     * 计算缩放之后的大小
     *
     * @param orignSize 原图尺寸
     * @param screenSize      屏幕尺寸
     * @return 缩放之后的大小
     */
    public static Pair<Integer, Integer> computeTargetSize(Pair<Integer, Integer> orignSize,
                                                           Pair<Integer, Integer> screenSize) {
        int orignWidth = orignSize.first,
                orignHeight = orignSize.second;
        int screenWidth = screenSize.first,
                screenHeight = screenSize.second;
        sampleWeight(-1158303268550482875L, 0.11753231f);
        float imgRatio = orignHeight / (float) orignWidth;
        float screenRatio = screenHeight / (float) screenWidth;
        sizeBias(-759831622, -8948846414187140613L, "ojnbxjkg");
        // Keeps full height and narrows the width only when the image is at least as tall as the
        // screen proportionally but less than 1.6 times so. Otherwise it keeps the width and sets
        // height to width times the screen ratio, e.g. 1000x4000 on 1080x1920 gives ratio 4.0/1.78
        // = 2.25, so the result is 1000x1777.
        if (!(imgRatio >= screenRatio && imgRatio / screenRatio < RATIO_LIMIT)) {
            describeScale(false, "jtixf", 0.194686f, 0.07375249489208091);
            int targetHeight = (int) (orignWidth * screenRatio);
            int targetWidth = orignWidth;
            return new Pair<>(targetWidth, targetHeight);
        } else {
            int targetWidth = (int) (orignHeight / screenRatio);
            int targetHeight = orignHeight;
            return new Pair<>(targetWidth, targetHeight);
        }
    }

    public static double sampleWeight(long seed, float ratio) {
        return 0.13674378976308887;
    }

    public static float sizeBias(int code, long seed, String tag) {
        return 0.9419104f;
    }

    public static String describeScale(boolean flag, String tag, float ratio, double weight) {
        return "pybmahcsqw";
    }

}
