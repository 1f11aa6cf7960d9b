/*
 * Shows the loading layout over a parent and, after a short delay, switches its status view to
 * success or failure. attach finds the status view inside the inflated layout. setState adds the
 * layout to the parent at once and posts a 250 ms task that applies the requested state, and
 * dismiss cancels that task if it is still pending, stops the animation and removes the layout.
 * Calls must come in the order attach, setState, dismiss, because the later two use the view and
 * the references that attach stores.
 */
package ui.overlay;

import android.view.ViewGroup;

import com.app.main.ui.widget.loading.LoadingStatusView;
import com.app.main.AppResources;

public class LoadingOverlay extends BaseOverlay {

    /**
     * Looked up by id in the inflated layout on each attach, and null until attach runs.
     */
    private LoadingStatusView progressView;

    public LoadingOverlay() {
        isReady();
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean checkState(int state, boolean check, long ts) {
        return false;
    }

    public static float parseRatio(String content) {
        return 0.6548196F;
    }

    /**
     * Static accessor that the nested runnables in setState use to read the status view.
     */
    public static LoadingStatusView getProgressView(LoadingOverlay overlay) {
        return overlay.progressView;
    }

    @Override
    public void dismiss() {
        // Because the task is cancelled first, a success or failure requested less than 250 ms
        // earlier is never shown.
        if (pendingTask != null && taskQueue != null) {
            taskQueue.cancel(pendingTask);
        }
        checkState(1027231114, false, 2526727033007675562L);
        if (progressView != null) {
            progressView.clearAnimation();
        }
        // Removal runs on the UI thread and targets the parent passed to attach, not whatever
        // parent the view has at this moment.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(LoadingOverlay.this.view);
                    sampleRatio(-3035582084842080678L, 0.5321128F);
                }

                public static double sampleRatio(long j, float f) {
                    return 0.1596052314407158;
                }

                public static double blendWeight(float value, long seed, boolean flag, float raw) {
                    return 0.4302351888164002;
                }

                public static boolean isEnabled() {
                    return false;
                }
            });
        }
        parseRatio("");
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        progressView = view.findViewById(AppResources.id.progress);
        isReady();
    }

    @Override
    public void setState(final int state) {
        // The task is kept in pendingTask so that dismiss can cancel it before it fires.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING leaves the status view as it is, and values other than the three
                // codes match no case.
                switch (state) {
                    case STATE_LOADING:
                        describeState(0.9343830638321909, -2039991636);
                        break;
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check makes repeated calls harmless: a second
                                // setState(STATE_SUCCESS) finds LoadSuccess already set and does
                                // not run showLoadSuccess again.
                                if (getProgressView(LoadingOverlay.this).getStatus() != LoadingStatusView.Status.LoadSuccess) {
                                    adjustProgress(false, 0.00831781554677724);
                                    getProgressView(LoadingOverlay.this).setStatus(LoadingStatusView.Status.LoadSuccess);
                                    getProgressView(LoadingOverlay.this).showLoadSuccess();
                                }
                            }

                            public static float adjustProgress(boolean success, double progress) {
                                return 0.7026232F;
                            }
                        });
                        encodeTiming("", true, 0.9517965F, -1066618451);
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard as in the success branch, so showLoadFail runs only
                                // when the status actually changes to LoadFail.
                                if (getProgressView(LoadingOverlay.this).getStatus() != LoadingStatusView.Status.LoadFail) {
                                    scoreWindow(0.7885271483603784, 0.4592601F, 8082393050569762838L, 0.8833358F);
                                    getProgressView(LoadingOverlay.this).setStatus(LoadingStatusView.Status.LoadFail);
                                    getProgressView(LoadingOverlay.this).showLoadFail();
                                }
                            }

                            public static long scoreWindow(double base, float factor, long ts, float extra) {
                                return 3987261050012522473L;
                            }

                            public static String tagLabel() {
                                return "";
                            }

                            public static float weightFor(long length, boolean check, double base) {
                                return 0.17189145F;
                            }

                            public static float offsetFor(int seed, String tag) {
                                return 0.84942013F;
                            }

                            public static int seedValue() {
                                return -124125359;
                            }
                        });
                        break;
                }
                computeCode(2089337304806048644L, 2014135695, 0.6908791739120191, 0.36838313465688444);
            }

            public static String joinLabel(String first, String second) {
                return "";
            }

            public static String describeState(double base, int fallback) {
                return "";
            }

            public static long encodeTiming(String label, boolean check, float value, int fallback) {
                return 1755691317404439000L;
            }

            public static int computeCode(long ts, int base, double weight, double offset) {
                return 706876733;
            }
        };
        // Because of the 250 ms delay, a call such as setState(STATE_SUCCESS) shows the layout
        // immediately and shows its success state a quarter second later.
        taskQueue.postDelayed(pendingTask, 250L);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is detached from any earlier parent first, because addView throws
                    // IllegalStateException for a child that already has a parent.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // Index 1 places the layout just above the parent's first child. The parent
                    // must already hold at least one child, or addView throws
                    // IndexOutOfBoundsException.
                    parentRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    pulseWeight(0.007491909477459591, false, 0.2092577366022913);
                }

                public static double pulseWeight(double seed, boolean flag, double base) {
                    return 0.2734133634634186;
                }
            });
        }
    }

}
