package window;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a;

import java.io.File;

import exposure.ExposureListener;
import touch.TouchListener;

/**
 * The floating window of a popup (icon) ad over an activity: the ad's image (a bitmap, or a GIF from
 * its bytes or file) with a close mark. It stands at the given position, or at the screen's right
 * edge when the position is -1, -1. A tap on the image goes to the touch listener, the close mark
 * to the close listener, and the exposure listener hears once the image is on screen.
 */
public class PopupDialog {
    private final Activity activity;
    private final int x;
    private final int y;
    private PopupWindow window;
    private ImageView imageView;
    private b ad;
    private boolean exposed;

    public PopupDialog(Activity activity, int x, int y) {
        this.activity = activity;
        this.x = x;
        this.y = y;
    }

    public void showImage(b ad, Bitmap bitmap, byte[] gifBytes, File gifFile, View.OnClickListener closeListener,
                          final TouchListener touchListener, final ExposureListener exposureListener) {
        // No window is opened over a finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FrameLayout root = new FrameLayout(activity);
        imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x66000000);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(closeListener);
        // The close mark is 20 dp square: at density 3 that is 60 px.
        int closeSize = Math.round(20 * activity.getResources().getDisplayMetrics().density);
        root.addView(close, new FrameLayout.LayoutParams(closeSize, closeSize, Gravity.TOP | Gravity.END));
        // Consumes every touch, so the image never gets its own click. Only ACTION_UP reaches the
        // listener, with raw screen coordinates. A cancelled touch reports nothing.
        imageView.setOnTouchListener(new View.OnTouchListener() {
            private int downX;
            private int downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_UP && touchListener != null) {
                    int upX = (int) event.getRawX();
                    int upY = (int) event.getRawY();
                    // The down coordinates stay 0 if no ACTION_DOWN was seen on this view.
                    touchListener.onTouch(v, downX, downY, upX, upY, true, new a.b(upX, upY));
                }
                return true;
            }
        });
        // imageView already exists here, so setImage does not return early.
        setImage(ad, bitmap, gifBytes, gifFile);
        window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View anchor = activity.getWindow().getDecorView();
        // -1, -1 means the right edge, vertically centred. Any other pair places the window's
        // top-left corner at x, y.
        if (x == -1 && y == -1) {
            window.showAtLocation(anchor, Gravity.END | Gravity.CENTER_VERTICAL, 0, 0);
        } else {
            window.showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
        }
        // Exposure is reported at most once per dialog, even after setImage shows another ad.
        final Runnable exposureCheck = new Runnable() {
            @Override
            public void run() {
                if (!exposed && isAdVisible() && exposureListener != null) {
                    exposed = true;
                    exposureListener.onExposed();
                }
            }
        };
        // Checked after the first layout, and again after every layout change until the ad has
        // been reported.
        root.post(exposureCheck);
        imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!exposed) {
                    v.post(exposureCheck);
                }
            }
        });
    }

    /** Puts another ad's image in the open window: the bitmap, else the GIF's file or bytes. */
    public void setImage(b ad, Bitmap bitmap, byte[] gifBytes, File gifFile) {
        // Before showImage there is no image view, so the call has no effect.
        if (imageView == null) {
            return;
        }
        this.ad = ad;
        // A bitmap wins over a GIF file, and a file wins over bytes. With all three null, the
        // previous image stays.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (gifFile != null) {
            Glide.with(imageView).asGif().load(gifFile).into(imageView);
        } else if (gifBytes != null) {
            Glide.with(imageView).asGif().load(gifBytes).into(imageView);
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /** Whether the ad's image is open and at least partly on screen. */
    public boolean isAdVisible() {
        if (!isShowing() || imageView == null || !imageView.isShown()) {
            return false;
        }
        // Returns false when the image is clipped entirely off screen.
        return imageView.getGlobalVisibleRect(new Rect());
    }

    public void dismissPopup() {
        if (window != null) {
            window.dismiss();
        }
    }

    /** The image's bounds on screen; empty when it is not shown. */
    public Rect getBounds() {
        // When not shown, this is an empty 0, 0, 0, 0 rectangle.
        Rect rect = new Rect();
        if (imageView != null && isShowing()) {
            int[] location = new int[2];
            imageView.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + imageView.getWidth(),
                    location[1] + imageView.getHeight());
        }
        return rect;
    }
}
