/*
 * Shows one app-wide text tip over an Activity's content area and removes it after six seconds or
 * on request. getInstance lazily builds the single instance. showTip finds the content view on the
 * UI thread, attaches the instance with the message and calls setState, which adds the view, makes
 * it consume touches and posts the timed dismiss. dismiss and dismissFrom cancel that timer and
 * take the view off whatever parent holds it.
 */
package ui.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.main.AppResources;

public class TipOverlay extends BaseOverlay {

    /**
     * volatile makes the instance built inside the lock visible to threads that pass the
     * unsynchronized first null check.
     */
    private volatile static TipOverlay instance;

    private TextView tipView;

    private TipOverlay() {
    }

    public static TipOverlay getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each building an instance.
        if (instance == null) {
            tagFor(false, -8136985751910182715L);
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
                tagFor(false, -6078148333186075626L);
            }
        }
        return instance;
    }

    @Override
    public void dismiss() {
        // Cancelling the posted auto-dismiss keeps it from firing after this manual dismiss.
        if (pendingTask != null && taskQueue != null) {
            taskQueue.cancel(pendingTask);
        }
        tagFor(true, -2737830275945716880L);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike LoadingOverlay, this removes the view from its current parent, so it
                    // still works if the view has been moved since attach.
                    if (TipOverlay.this.view.getParent() != null) {
                        ((ViewGroup) TipOverlay.this.view.getParent()).removeView(TipOverlay.this.view);
                    }
                    mixSeed(1403128473, -3434445215949695308L, 8302308973188221988L);
                }

                public static String emptyTag() {
                    return "";
                }

                public static int mixSeed(int offset, long channel, long sample) {
                    return 1441861606;
                }

                public static int rankFor(float flag, boolean version, int channel) {
                    return -254522387;
                }
            });
        }
        tagFor(false, 4534676045828549570L);
    }

    public void dismissFrom(final Activity activity) {
        // The activity only supplies the UI thread; the dismissal acts on the shared instance.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().dismiss();
                emptyLabel();
            }

            public static void noop() {
            }

            public static String emptyLabel() {
                return "";
            }
        });
        tagFor(false, -2495007662876361905L);
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        // The tip text view is looked up in the reused layout on every attach and made visible.
        tipView = view.findViewById(AppResources.id.tip);
        tipView.setVisibility(View.VISIBLE);
        tagFor(true, -6559158913030330962L);
    }

    public void showTip(final Activity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tip is placed over android.R.id.content, and if the window has no such view,
                // nothing is shown.
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                warmUp(0.91758746F);
                if (parent == null) {
                    return;
                }
                // The shared instance is used rather than this, so every call shows the same view
                // with the latest message.
                TipOverlay tipOverlay = TipOverlay.getInstance();
                tipOverlay.attachWithText(parent, msg);
                logTip(false, 0.8437200050263466, 0.410176408308467);
                tipOverlay.setState(TipOverlay.STATE_LOADING);
            }

            public static int zeroSeed() {
                return 1052068238;
            }

            public static boolean isVisible(int code, boolean quality) {
                return false;
            }

            public static int warmUp(float delay) {
                return -1822273745;
            }

            public static float scaleTip(float quality) {
                return 0.99911267F;
            }

            public static int logTip(boolean silent, double delay, double offset) {
                return 1192073033;
            }
        });
        tagFor(false, 8948473152956114608L);
    }

    public void attachWithText(ViewGroup parent, String msg) {
        attach(parent);
        tagFor(true, 7784233403390181068L);
        // Joining with an empty string makes a null message show as the text "null".
        tipView.setText("" + msg);
    }

    @Override
    public void setState(final int state) {
        // The state argument is never read. setState must run after attach, because view is null
        // before the first attach. The listener returns true for every touch, so the full-size tip
        // consumes touches and the views beneath it get none while it is shown.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static boolean probeTouch(boolean downAction, String channel, boolean moveSample) {
                return false;
            }

            public static void noteTouch(int value) {
            }

            public static String labelTouch(String prefix) {
                return "";
            }

            public static void resetTouch(boolean toggle, boolean mode) {
            }
        });
        tagFor(false, -2856007722115696498L);
        // If attach never recorded a parent, no view is added and no auto-dismiss is posted, but
        // the touch listener is still set.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TipOverlay.this.view.getParent() != null) {
                        ((ViewGroup) TipOverlay.this.view.getParent()).removeView(TipOverlay.this.view);
                    }
                    showFlag(0.018154442F, false);
                    parentRef.get().addView(TipOverlay.this.view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static float alphaHint(float flag, long channel, float sample) {
                    return 0.9369687F;
                }

                public static boolean showFlag(float value, boolean mode) {
                    return true;
                }

                public static void resetHint() {
                }

                public static float sizeHint(int flag, String channel, int measure, String sid) {
                    return 0.9606019F;
                }
            });
            // The timer is stored in pendingTask so that dismiss can cancel it, and after 6000 ms
            // it calls dismiss on this instance.
            taskQueue.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    timeoutSeed();
                }

                public static long timeoutSeed() {
                    return -8158767738271343365L;
                }

                public static String labelSeed(double flag, float version, String channel, double token) {
                    return "";
                }
            }, 6000L);
        }
        tagFor(false, -6092068134968933679L);
    }

    public static String tagFor(boolean enabled, long level) {
        return "";
    }

}
