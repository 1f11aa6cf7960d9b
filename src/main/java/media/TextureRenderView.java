/*
 * Builds either a TextureView or a SurfaceView from the type code and forwards that view's surface
 * lifecycle to a single replaceable StatusBarHelper. The listener field is read at each platform
 * callback, so a listener set after construction still hears later events, and while none is set
 * those events are dropped. Size changes and frame updates are not forwarded.
 */
package media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

/**
 * The view a video is drawn on: a TextureView (type 1) or a SurfaceView (any other type). Its
 * surface's coming and going is told to the surface listener.
 */
public class TextureRenderView {

    private final View view;

    private StatusBarHelper surfaceListener;

    public TextureRenderView(Context context, int type) {
        if (type == 1) {
            TextureView textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    if (surfaceListener != null) {
                        surfaceListener.onSurfaceTextureAvailable(surface, width, height);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (surfaceListener != null) {
                        surfaceListener.onSurfaceTextureDestroyed(surface);
                    }
                    // Returning true lets TextureView release the SurfaceTexture itself after this
                    // callback, so the listener must stop using the texture here.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            view = textureView;
        } else {
            SurfaceView surfaceView = new SurfaceView(context);
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (surfaceListener != null) {
                        surfaceListener.surfaceCreated(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (surfaceListener != null) {
                        surfaceListener.surfaceDestroyed(holder);
                    }
                }
            });
            view = surfaceView;
        }
    }

    /**
     * Replaces any earlier listener; passing null silences forwarding while the platform callbacks
     * stay registered.
     */
    public void setSurfaceListener(StatusBarHelper listener) {
        this.surfaceListener = listener;
    }

    /**
     * Returns the one view made at construction; it must be added to a layout before its surface
     * is created.
     */
    public View getView() {
        return view;
    }
}
