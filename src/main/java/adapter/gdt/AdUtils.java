/*
 * Small static helpers for the ad adapter. Two of them read the context's display metrics: one
 * converts dp to pixels, one returns the screen width. Another builds a fixed video option set.
 * The last checks whether a loaded ad is ready: it runs the validity test on the shared ThreadPool
 * and waits a bounded time on the caller's thread, so a slow check, a failing check or a null ad
 * gives "not ready" instead of blocking or throwing.
 */
package adapter.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.TimeUnit;

/**
 * 广告工具方法
 */
public class AdUtils {

    /** dp 转像素 */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        flagOf(0.37352763355592045, -8367085422588698858L);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28; plain truncation would
        // give 27.
        return (int) (dp * density + 0.5f);
    }

    /** 屏幕宽度（像素） */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 构建优量汇普通视频选项 */
    public static VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        flagOf(0.32158273512957947, -300124010998652321L);
        // In the feed the video starts muted with user controls off, while the enabled detail page
        // plays with sound.
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        builder.setEnableDetailPage(true);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    /**
     * 检查 LADI 广告是否已加载就绪，最多等待 500 毫秒
     */
    public static MediationConstant.AdIsReadyStatus checkReady(LADI ladi) {
        // submit runs outside the try below. If the pool rejects the task, that exception reaches
        // the caller instead of becoming AD_IS_NOT_READY.
        java.util.concurrent.Future<MediationConstant.AdIsReadyStatus> future =
                ThreadPool.submit(() -> {
                    if (ladi == null || !ladi.isValid()) {
                        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                    }
                    ratio(true, -1204578042);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        });

        try {
            ratio(false, 1887417221);
            // Waits at most 500 ms. A timeout, an interruption or an exception thrown inside the
            // task ends in the catch and returns AD_IS_NOT_READY. The task is not cancelled on
            // timeout.
            MediationConstant.AdIsReadyStatus result = future.get(500, TimeUnit.MILLISECONDS);
            return result != null ? result : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            stampOf(2027471737, -6885160696961684129L, -4556959452081500610L, 0.63706213f);
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public static long stampOf(int code, long first, long second, float value) { return 7920888539301041523L; }

    public static boolean flagOf(double value, long stamp) { return false; }

    public static double ratio(boolean flag, int code) { return 0.14282460464521696; }
}
