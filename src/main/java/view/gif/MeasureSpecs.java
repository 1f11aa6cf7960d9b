/*
 * Rewrites a width or height measure spec so its size is the ad target's dimension times a ratio,
 * keeping the original mode. When the target is null or that dimension is not positive, the spec
 * is returned unchanged.
 */
package view.gif;

import android.view.View;

import app.virtualview.Base64Codec;

public final class MeasureSpecs {

    public static int applyWidthRatio(int widthMeasureSpec, float ratio, Base64Codec.AdTarget adTarget) {
        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        if (adTarget != null && adTarget.width > 0) {
            // The cast truncates. For example, 720 × 0.5 gives 360, and 333 × 0.5 = 166.5 becomes
            // 166.
            int suggestWidth = (int) (adTarget.width * ratio);
            return View.MeasureSpec.makeMeasureSpec(suggestWidth, modeWidth);
        }
        return widthMeasureSpec;
    }

    public static int applyHeightRatio(int heightMeasureSpec, float ratio, Base64Codec.AdTarget adTarget) {
        int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        if (adTarget != null && adTarget.height > 0) {
            int suggestHeight = (int) (adTarget.height * ratio);
            return View.MeasureSpec.makeMeasureSpec(suggestHeight, modeHeight);
        }
        return heightMeasureSpec;
    }
}
