/*
 * Draws a one-time overlay over the activity's content. It dims everything except a rounded hole
 * around a target view. showIfNeeded waits for layout, measures the target and adds the overlay
 * unless the MMKV flag says it was already seen. A press and release inside the hole forwards a
 * tap to the hole's centre through the shell input command on a new thread. Any release, or the
 * skip button, removes the overlay and sets the flag.
 */
package app.module.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.util.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.ringtone.AppResources;

public class RingtoneGuideView extends FrameLayout {

    /**
     * Stays null until setRect. While it is null nothing is dimmed and no touch counts as inside
     * the hole.
     */
    private RectF rect;
    private final Paint paint;

    private float centerX;
    private float centerY;
    /**
     * Set only by a down inside the hole and cleared on every up, so a tap is forwarded only when
     * both down and up fall inside.
     */
    private boolean pressed = false;

    public RingtoneGuideView(@NonNull Context context) {
        this(context,null);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(getContext())
                .inflate(AppResources.layout.pub_ringtone_4_view_ringtone_list_guide, this);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_skip), () -> onSkipClicked());
        View rlContent = findViewById(AppResources.id.rl_content);
        rlContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (rect != null && event.getX() >= rect.left && event.getX() <= rect.right) {
                            if (event.getY() >= rect.top && event.getY() <= rect.bottom) {
                                pressed = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (rect != null && pressed && event.getX() >= rect.left && event.getX() <= rect.right) {
                            if (event.getY() >= rect.top && event.getY() <= rect.bottom) {
                                QfqFunctionUtil.throttle("guideContent", this::triggerTap, 800);
                            }
                        }
                        // Dismissal happens on every release, inside the hole or not, so the guide
                        // is seen once.
                        dismiss();
                        pressed = false;
                        break;
                }
                return true;
            }

            private void triggerTap() {
                // centerX is 0 until setRect has run, so no tap is sent before a hole exists.
                if (centerX > 0) {
                    Thread thread = new Thread(this::sendTap);
                    thread.start();
                }
            }

            // Forwards the tap to the highlighted area underneath via the shell input command
            private void sendTap() {
                try {
                    new ProcessBuilder("input", "tap", String.valueOf(centerX), String.valueOf(centerY)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The context must be an Activity. The top padding keeps the content below the display
        // cutout, or uses 20 dp when the cutout height is 0.
        Activity activity = (Activity) context;
        if (activity != null) {
            int cutoutHeightIfSet = ScreenUtils2.getCutoutHeight(activity);
            if (cutoutHeightIfSet == 0) {
                cutoutHeightIfSet = QfqDensityUtil.dip2px(activity, 20);
            }
            rlContent.setPadding(0, cutoutHeightIfSet, 0, 0);
        }
    }

    public static void showIfNeeded(Activity activity, View view) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || view == null) {
            return;
        }

        // dismiss stores true under this key, and after that the guide is never shown again.
        boolean isRingListGuideShow = MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show");
        if (isRingListGuideShow) {
            return;
        }

        // Posted so the target has been laid out. A zero-width visible rect means the target is
        // off screen or not yet measured, so no guide is added.
        view.post(() -> {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            if (rect.width() == 0) {
                return;
            }
            RingtoneGuideView guideView = new RingtoneGuideView(view.getContext());
            guideView.setRect(rect);
            // The tag lets the lookup below find a guide already attached, which stops a second
            // call from stacking another overlay.
            guideView.setTag("hyihwrw2");

            ViewGroup rootView = activity.findViewById(android.R.id.content);
            View tagView = rootView.findViewWithTag("hyihwrw2");
            if (tagView instanceof RingtoneGuideView) {
                return;
            }
            rootView.addView(guideView);
        });
    }

    private void onSkipClicked() {
        dismiss();
    }

    private void dismiss() {
        try {
            Context context = getContext();
            // The flag is saved before the view is removed, so it is set even if the removal
            // throws.
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                ((ViewGroup)(((Activity) context).findViewById(android.R.id.content))).removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (rect != null) {
            // Drawing into an offscreen layer lets CLEAR erase only the dim colour and not the
            // activity beneath. Restoring the layer composites the result.
            int saveCount = canvas.saveLayer(0, 0, this.getWidth(), this.getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(Color.parseColor("#99000000"));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int radius = QfqDensityUtil.dip2px(getContext(), 15);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }

        // Child views are drawn after the dim layer, so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    /**
     * Changes the caller's Rect in place, growing each side by 5 px. Example: (100, 200, 300, 260)
     * becomes (95, 195, 305, 265), with centre (200, 230).
     */
    public void setRect(Rect rect) {
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;

        this.rect = new RectF(rect);
        centerX = rect.left + (rect.right - rect.left) / 2F;
        centerY = rect.top + (rect.bottom - rect.top) / 2F;
    }
}
