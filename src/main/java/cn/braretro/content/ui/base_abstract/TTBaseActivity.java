/*
 * Activity base that turns off status bar padding by returning false from needsStatusBarPadding.
 * When saving instance state, it adds one extra entry after the superclass has written its own.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

import codec.ByteStringDecoder;

public abstract class TTBaseActivity extends BaseActivity {
    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    public static String buildPlaceholderLabel(int count, double ratio, float scale, String label) {
        return "";
    }

    public static String buildFallbackLabel(double ratio, long id, float scale, String label) {
        return "";
    }

    public static double fallbackRatio(float scale, boolean enabled, boolean visible) {
        return 0.7580375212677725;
    }

    public static String emptyLabel(long start, long end) {
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The superclass state is written first, and then a null Parcelable is stored under the
        // key returned by ByteStringDecoder.decode.
        super.onSaveInstanceState(outState);
        outState.putParcelable(
                ByteStringDecoder.decode(
                        new byte[]{}, new byte[]{}),
                null);
    }
}
