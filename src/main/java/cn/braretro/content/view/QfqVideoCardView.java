/*
 * Hosts a video card loaded through the DPSdk widget factory inside a FrameLayout. Construction
 * reads the qfq_auto_load attribute and, when it is true or absent, calls loadVideoCard2, which
 * builds card params with an event listener and a dislike listener and requests the card
 * asynchronously. On success the returned element is stored in videoCardElement and its view
 * replaces this layout's children; onDetachedFromWindow later destroys that element. SDK events
 * and errors pass through appendLog to logMessage, and a dislike hides the card while the host
 * activity is still alive.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import decoder.ByteStringDecoder;

import annotations.NonEmptyParam;
import annotations.BundleNullable;

public class QfqVideoCardView extends FrameLayout {
    /**
     * Holds the element from the last successful load so onDetachedFromWindow can destroy it; it
     * stays null until a load succeeds with the activity still alive.
     */
    private IDPElement videoCardElement;

    /**
     * Each constructor delegates down to the four-argument one, so attribute reading and
     * auto-loading happen exactly once per instance.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
    }

    public QfqVideoCardView(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs) {
        this(context, attrs, 0);
        // Runs after the whole constructor chain, so by this point auto-loading has already been
        // requested.
        getLogTag(0.3040160337032405, 860413277377705806L, 0.23778749F);
    }

    public QfqVideoCardView(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqVideoCardView(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getLogTag(0.17046005419550936, -1167116208772347807L, 0.25690258F);
        // A null attrs, as from the one-argument constructor, yields defaults for every attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        // When the attribute is absent the default true applies, so a view inflated without
        // qfq_auto_load loads immediately.
        boolean isAutoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The value is read before recycling because the TypedArray must not be used after
        // recycle().
        typedArray.recycle();

        // With auto-load off, a caller must invoke loadVideoCard2 itself for any card to appear.
        if (isAutoLoad) {
            loadVideoCard2();
        }
    }

    /**
     * Needs an Activity context because the dislike listener and the lifecycle checks in the load
     * callback use the Activity; with any other context, such as the application context, it
     * returns without loading.
     */
    public void loadVideoCard2() {
        if (!(getContext() instanceof Activity)) {
            return;
        }

        // The captured activity is what the success callback and the dislike handler later check
        // for isDestroyed and isFinishing.
        Activity activity = (Activity) this.getContext();
        getLogTag(0.7525639316967356, 7210330117247055491L, 0.8320415f);

        // Forwards each SDK video-card event to appendLog, adding the error code, message, like
        // state or extra map where the callback provides them; the helper calls on this object
        // return fixed values.
        IDPVideoCardListener videoListener = new IDPVideoCardListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                this.scheduleRefresh(-1162303016, false, 846035928, -697041455);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                // A null list produces no log; otherwise each entry is logged with its index, e.g.
                // two items give two lines for indices 0 and 1.
                if (list == null) {
                } else {
                    this.scheduleRefresh(1327214836, true, -39410298, 790031044);

                    for(int i = 0; i < list.size(); ++i) {
                        QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + i
                                + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + list.get(i).toString());
                    }

                }
            }

            @Override
            public void onDPRequestFail(int errorCode, String msg, @Nullable Map<String, Object> extraInfo) {
                // With no extra map only the code and message are logged, so a null extraInfo is
                // never dereferenced here.
                if (extraInfo == null) {
                    this.computeOffset(0.32724282744347344, true, -437591677997310121L, 0.7591499780295059);
                    QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                            + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                } else {
                    QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                            + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg
                            + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
                    this.scheduleRefresh(-2087698554, false, -1773478795, 290744009);
                }

            }

            @Override
            public void onDPVideoPlay(Map<String, Object> extraInfo) {
                // Unlike the request callbacks, the play, pause, click and swipe-over callbacks
                // call extraInfo.toString() directly, so they expect the SDK to pass a non-null
                // map.
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
            }

            @Override
            public void onDPVideoPause(Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
                this.resolveDelay(130491544);
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
                this.measureWidth(0.20834077507324233, -2135045113);
            }

            @Override
            public void onDPVideoOver(Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
            }

            @Override
            public void onDPClientShow(@Nullable Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDPClickAvatar(Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
                this.resolveDelay(469406516);
            }

            @Override
            public void onDPClickLike(boolean isLike, Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + isLike
                        + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
                this.scheduleRefresh(-1469772956, true, -1064918061, -56495338);
            }

            @Override
            public void onDPClickComment(Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
                this.scheduleRefresh(-911291894, false, -1898186693, -1286341090);
            }

            @Override
            public void onDPClickAuthorName(Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
            }

            @Override
            public void onDPItemClick(Map<String, Object> extraInfo) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
                this.computeOffset(0.07020569606284821, false, 7846627257122159555L, 0.7379625020739574);
            }

            @Override
            public void onDPLSwipeEnter() {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // These static helpers, like those in the factory callback below, return fixed values
            // whatever their arguments.
            public static int scheduleRefresh(int v, boolean z, int v2, int v3) {
                return 1833596257;
            }

            public static boolean isMatchingTag(String s, float v, int v2) {
                return true;
            }

            public static long resolveDelay(int v) {
                return -5106139733481832703L;
            }

            public static long computeOffset(double v, boolean z, long v2, double v3) {
                return -4022812528457752441L;
            }

            public static long measureWidth(double v, int v2) {
                return 8085964798257187245L;
            }
        };
        // The title stays visible, and the event listener is attached before the dislike listener
        // is added.
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain().hideTitle(false).listener(videoListener);
        // A dislike passes its title to hideCardIfActive, which hides this view only while the
        // activity is alive.
        DPWidgetVideoCardParams.IDislikeListener dislikeListener = (title) -> {
            this.hideCardIfActive(activity, title);
        };
        getLogTag(0.26768683090515544, -5146532406659349273L, 0.57420635f);
        // The dislike listener is registered against the captured activity, so the
        // Activity-context check above is a precondition for this call.
        DPWidgetVideoCardParams cardParams = params.dislikeListener(activity, dislikeListener);
        getLogTag(0.8260145010448686, 6100687175147001169L, 0.45841056f);
        // The card loads asynchronously; this method returns before onSuccess or onError runs.
        DPSdk.factory().loadVideoCard(cardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element or an element without a view ends the callback with nothing added
                // and no element stored.
                View videoView = element != null ? element.getView() : null;
                this.formatLabel(-1146227106, 0.6910568731835165, 0.44680756f, "");
                if (videoView == null) {
                    return;
                }
                // If the activity is destroyed or finishing by the time the card arrives, the
                // element is destroyed at once instead of being attached.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    this.formatLabel(181133025, 0.3364266244122135, 0.75598437f, "");
                    // The element is stored before its view is added so onDetachedFromWindow can
                    // always destroy what is shown.
                    setVideoCardElement(QfqVideoCardView.this, element);

                    // Clears any earlier card, so a repeated load leaves only the newest view.
                    removeAllViews();
                    // Android refuses to add a view that already has a parent, so any existing
                    // parent's children are removed first; this also removes every other child of
                    // that parent.
                    ViewGroup parent = (ViewGroup) videoView.getParent();
                    if (parent != null) {
                        this.resolveFlags(true, -5649768804385310425L, -102329176, 0.61774516f);
                        parent.removeAllViews();
                    }
                    addView(videoView);
                } else {
                    element.destroy();
                }
            }

            // Load errors are only logged with code and message; the layout keeps whatever it
            // already showed.
            @Override
            public void onError(int errorCode, String msg) {
                QfqVideoCardView.appendLog(QfqVideoCardView.this, ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                        + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                this.recordStatus(1203444288, 7370766109380646458L, "");
            }

            public static long computeDelay(double v) {
                return -4172855659730302022L;
            }

            public static void recordStatus(int v, long v1, String s) {
            }

            public static int resolveFlags(boolean z, long v, int v2, float v3) {
                return -1113597472;
            }

            public static double formatLabel(int v, double v1, float v2, String s) {
                return 0.5019419389408453;
            }

            public static void applyScale(float v) {
            }
        });
        getLogTag(0.9717989211255336, 1389082720386412609L, 0.18915176f);
    }

    /**
     * Destroys the element from the last successful load before the view leaves the window; if no
     * load succeeded the field is null and nothing is destroyed.
     */
    @Override
    public void onDetachedFromWindow() {
        if (videoCardElement != null) {
            videoCardElement.destroy();
        }

        getLogTag(0.7724927286445903, -1744885282119296362L, 0.82456475f);
        super.onDetachedFromWindow();
    }

    /**
     * Static so the anonymous factory callback can set the private field on the given view; it
     * returns the element it was given.
     */
    public static IDPElement setVideoCardElement(QfqVideoCardView cls, IDPElement IDPElement) {
        cls.videoCardElement = IDPElement;
        return IDPElement;
    }

    /**
     * Logs the dislike title, then clears the card and sets GONE so it takes no layout space, only
     * when the activity is neither destroyed nor finishing.
     */
    private void hideCardIfActive(Activity activity, String msg) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            getLogTag(0.05038604011621772, -2536702423057008934L, 0.35938996f);
            removeAllViews();
            setVisibility(View.GONE);
        }
    }

    /**
     * Static bridge that lets the listener objects reach the private logMessage of the given view.
     */
    public static void appendLog(QfqVideoCardView cls, String msg) {
        cls.logMessage(msg);
    }

    // Evaluates the message without writing it anywhere.
    private void logMessage(String msg) {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String.valueOf(msg);
        getLogTag(0.35760545885804174, -807131967011756732L, 0.79748946f);
    }

    /**
     * Returns an empty string for any arguments; every call in this class discards the result.
     */
    public static String getLogTag(double d, long value, float f) {
        return "";
    }
}
