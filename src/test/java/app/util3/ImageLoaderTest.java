/*
 * Loads three paths through ImageLoader.loadImage into 120-by-120 image views on a blank activity,
 * then checks what each view ends up showing. picture() writes a plain PNG of the requested size
 * into the activity's cache directory, and await() polls until a view has a drawable. The third
 * path is never written, and its view is checked only once both real pictures have arrived.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import junk.filler.screens.BlankActivity;
import server.WithAppServer;

/**
 * Images through the app's Glide loader: a picture is decoded off the main thread and shown in
 * its view; a picture that isn't there leaves the view empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private static File picture(Activity screen, String name, int width, int height) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        // A fresh TYPE_INT_RGB image with no pixels drawn; only its width and height matter to the
        // asserts.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static Drawable await(ImageView view) throws InterruptedException {
        // Polls through the shared server helper until the loader has set a drawable, then hands
        // that drawable back.
        WithAppServer.await(() -> view.getDrawable() != null);
        return view.getDrawable();
    }

    @Test
    public void eachViewShowsItsPictureAndAMissingOneLeavesItEmpty() throws Exception {
        Activity screen = Robolectric.buildActivity(BlankActivity.class).setup().get();
        ImageView cover = new ImageView(screen);
        ImageView icon = new ImageView(screen);
        ImageView missing = new ImageView(screen);
        LinearLayout page = new LinearLayout(screen);
        for (ImageView view : new ImageView[]{cover, icon, missing}) {
            // The fixed 120-by-120 layout params give the loader the target size it fits each
            // picture into.
            page.addView(view, new LinearLayout.LayoutParams(120, 120));
        }
        screen.setContentView(page);
        ImageLoader.loadImage(screen, cover, picture(screen, "cover.png", 60, 80).getPath());
        ImageLoader.loadImage(screen, icon, picture(screen, "icon.png", 24, 24).getPath());
        ImageLoader.loadImage(screen, missing, new File(screen.getCacheDir(), "gone.png").getPath());

        Drawable shown = await(cover);
        assertNotNull(shown);
        // Fitted into its 120-pixel view, with its own shape.
        assertEquals(90, shown.getIntrinsicWidth());
        assertEquals(120, shown.getIntrinsicHeight());
        Drawable square = await(icon);
        // The 24-by-24 icon stays square whatever size it is scaled to.
        assertEquals(square.getIntrinsicWidth(), square.getIntrinsicHeight());
        // No drawable at all is expected for the absent file, not even a placeholder.
        assertNull(missing.getDrawable());
    }
}
