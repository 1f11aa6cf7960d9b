package media;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

/**
 * Hears the surface of a video render view come and go, as a texture or as a surface holder; each
 * does nothing unless overridden.
 */
public abstract class StatusBarHelper {

    /**
     * Empty bodies let a listener override only the surface kind its view uses.
     */
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
    }

    public void onSurfaceTextureDestroyed(SurfaceTexture texture) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
