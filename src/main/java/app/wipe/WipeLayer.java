/*
 * Keeps an offscreen ARGB bitmap layer that is drawn into with a zero-alpha round stroke paint
 * using a named transfer mode, and measures how much of it has become fully transparent. The
 * constructor registers the layer in host.layers and starts a checker thread. Then parse reads the
 * XML attributes, setView supplies the view, and setupLayer builds the paint and bitmap, in that
 * order, because setupLayer reads weightAttr and view. After drawing, scheduleClearCheck queues a
 * pixel count on the checker thread that saves progress to host storage and sets cleared once the
 * threshold is reached. release frees the bitmap on that thread and stops it.
 */
package app.wipe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Xfermode;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import animation.fling.AnimationHost;
import com.zk.adengine.lk_view.LkView;
import xfer.XferModes;
import param.ParamValue;
import source.BitmapSource;

import org.xmlpull.v1.XmlPullParser;

public class WipeLayer implements ParamValue.ParamListener {

    private LkView view;
    public Paint paint;
    private ParamValue weightAttr;
    private ParamValue clearPercentAttr;
    private String xfermodeName;
    private int color;
    public AnimationHost host;
    private Bitmap bitmap;
    private Canvas canvas;
    private String layerName;
    private boolean cacheDrawn;
    /**
     * Written on the checker thread and read through isCleared from other threads, so it is
     * volatile; once set it is never reset.
     */
    private volatile boolean cleared = false;
    private HandlerThread thread;
    private Handler handler;
    private boolean recycled;

    /**
     * Runs only on the checker thread, posted through handler, so checks never overlap with each
     * other or with the recycle posted by release.
     */
    private Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            if (bitmap != null && !bitmap.isRecycled() && view != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // 统计位图中完全透明的像素数（橡皮擦区域）
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                float transNum = 0;
                float allNum = pixels.length;

                // The outer loop walks columns and the inner loop walks rows, and index j * width
                // + i matches the stride of width passed to getPixels. Only pixels exactly equal
                // to 0 are counted, so partly transparent pixels do not add to progress.
                for (int i = 0; i < width; i++) {
                    for (int j = 0; j < height; j++) {
                        int pixel = pixels[j * width + i];
                        if (pixel == Color.TRANSPARENT) {
                            transNum += 1;
                        }
                    }
                }

                // Nothing is saved while no pixel is transparent. For example, a 100x100 bitmap
                // with 6,500 transparent pixels gives 65, which reaches the default threshold of
                // 60.
                if (transNum > 0 && allNum > 0) {
                    // The cast truncates, so 5,999 of 10,000 pixels gives 59, not 60.
                    int percent = (int)(transNum * 100f / allNum);
                    saveProgress(percent);

                    // The threshold is read again on every check, so later changes to
                    // clear_percent take effect on the next check.
                    if (percent >= clearPercentAttr.getValue()) {
                        cleared = true;
                        // 通知重绘
                        view.postInvalidate();
                        saveProgress(100);
                    }
                }
            }
        }
    };

    private void saveProgress(int percent) {
        // With no name attribute no progress is stored; otherwise the key is the name plus ".wipe"
        // and the value is the percent as a decimal string.
        if(!TextUtils.isEmpty(layerName)){
            host.storage.putString(layerName+".wipe",percent+"");
        }
    }

    public WipeLayer(AnimationHost host) {
        this.host = host;
        host.layers.add(this);
        // 刮除检测在后台线程中执行
        thread = new HandlerThread("brush_paint");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public void onParamChanged(String name,float value) {
        if(name==null){
            return;
        }
        if(name.equals("weight")){
            if(weightAttr!=null){
                paint.setStrokeWidth(value);
            }
        }
    }

    public Bitmap getLayerBitmap() {
        // Copies the source bitmap in lazily when setupLayer found none, at most once. When a
        // color was set, cacheDrawn is already true, so the source is never drawn over the fill.
        if (!cacheDrawn) {
            Bitmap bmp = view.bitmapSource.getBitmap();
            if (bmp != null) {
                canvas.drawBitmap(bmp, 0, 0, null);
                cacheDrawn = true;
            }
        }
        return bitmap;
    }

    // 延迟 50ms 发送异步检测消息，取消尚未执行的检测
    public void scheduleClearCheck() {
        // Dropping the pending check first means a burst of calls within 50 ms yields one check
        // after the last call. A check that is already running is not interrupted.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(checkRunnable, 50);
    }

    public void setView(LkView view) {
        this.view = view;
    }

    /**
     * Needs parse and setView to have run first, because weightAttr and view are used without null
     * checks.
     */
    public void setupLayer(){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setAlpha(0);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(weightAttr.getValue());
        Xfermode xfermode = XferModes.getMode(xfermodeName);
        paint.setXfermode(xfermode);

        BitmapSource bitmapSource = view.bitmapSource;

        if(bitmapSource!=null){
            // The bitmap takes the size of the view's bitmap source; without a source no bitmap or
            // canvas is created.
            bitmap = Bitmap.createBitmap(bitmapSource.getWidth(), view.bitmapSource.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);

            // 如果有背景色，先填充背景（刮刮卡遮罩层）
            if (color != 0) {
                canvas.drawColor(color);
                cacheDrawn = true;
            } else {
                // 没有背景色时才绘制原始内容
                Bitmap bmp = view.bitmapSource.getBitmap();
                if (bmp != null) {
                    canvas.drawBitmap(bmp, 0, 0, null);
                    cacheDrawn = true;
                }
            }
        }

        view.invalidate();
    }

    /**
     * 获取Canvas用于绘制
     */
    public Canvas getCanvas() {
        return canvas;
    }

    /**
     * 释放Bitmap资源
     */
    public void release() {
        if (recycled) {
            return;
        }

        // Recycles on the checker thread after any running check, then stops that thread.
        final Bitmap old = bitmap;
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (old != null && !old.isRecycled()) {
                    old.recycle();
                }
            }
        });
        thread.quitSafely();
        canvas = null;
        recycled = true;
    }

    public Paint getPaint() {
        return paint;
    }

    public boolean isCleared() {
        return cleared;
    }

    /**
     * weight defaults to 0 and clear_percent defaults to 60. A threshold above 100 is cut to 100
     * and a threshold of 0 becomes 60, while negative values are kept. Any exception, such as an
     * unparseable color, is printed, fields already set are kept, and true is returned in every
     * case.
     */
    public boolean parse(XmlPullParser parser) {
        try {
            // 解析图层属性
            layerName = parser.getAttributeValue(null, "name");
            String weightStr = parser.getAttributeValue(null, "weight");
            weightAttr = new ParamValue(host,"weight",weightStr,0f,this,true);

            String clearStr = parser.getAttributeValue(null, "clear_percent");
            clearPercentAttr = new ParamValue(host,"clear_percent",clearStr,60f,this,false);

            String colorStr = parser.getAttributeValue(null, "color");
            String xfermodeStr = parser.getAttributeValue(null, "xfermode");

            if(!TextUtils.isEmpty(colorStr)){
                color = Color.parseColor(colorStr);
            }

            if(clearPercentAttr.getValue()>100){
                clearPercentAttr.setValue(100);
            }else if(clearPercentAttr.getValue()==0){
                clearPercentAttr.setValue(60);
            }

            if(!TextUtils.isEmpty(xfermodeStr)){
                xfermodeName = xfermodeStr;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

}
