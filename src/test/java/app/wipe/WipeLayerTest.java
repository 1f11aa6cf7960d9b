package app.wipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Xml;

import com.zk.adengine.lk_view.LkView;

import java.io.StringReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParser;

import animation.fling.AnimationHost;
import source.BitmapSource;

/** The scratch card's cover, as an ad scene's layer element declares it and its strokes wipe it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the strokes must wipe real pixels
public class WipeLayerTest {

    private static void await(BooleanSupplier state) throws InterruptedException {
        // Gives up after 30 seconds without failing; the asserts that follow report the outcome.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!state.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // the check runs 50 ms after the last stroke, on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            // The sleep lets the check's own thread run between idles of the main looper.
            Thread.sleep(20);
        }
    }

    @Test
    public void strokesOverTheClearPercentOfTheCoverClearIt() throws Exception {
        // The engine hands the scene its picture through the bitmap source.
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The engine takes the scene's 100×100 picture from this source, and the layer below is
        // set up against it.
        AnimationHost host = new AnimationHost(RuntimeEnvironment.getApplication(), new BitmapSource() {
            public Bitmap getBitmap() {
                return picture;
            }

            public int getWidth() {
                return 100;
            }

            public int getHeight() {
                return 100;
            }
        });
        // The view's name "card" matches the wipe element's name, and the stored percent is kept
        // under "card.wipe".
        LkView view = (LkView) host.createView("card", null);
        WipeLayer layer = new WipeLayer(host);
        XmlPullParser parser = Xml.newPullParser();
        // A clear percent of 0 is taken as the default, 60.
        parser.setInput(new StringReader("<wipe name=\"card\" weight=\"30\" clear_percent=\"0\" color=\"#FF888888\" xfermode=\"clear\"/>"));
        parser.next();
        // parse reads the element the parser now stands on, so the parser.next() above must come
        // first.
        assertTrue(layer.parse(parser));
        layer.setView(view);
        // Set up only after parsing and setView, since it needs both the declared settings and the
        // view.
        layer.setupLayer();

        // A stroke across the top third wipes a third of the cover.
        layer.getCanvas().drawLine(0, 15, 100, 15, layer.getPaint());
        // The wiped share is measured only when a check is scheduled, not on each stroke.
        layer.scheduleClearCheck();
        await(() -> host.storage.getString("card.wipe") != null);
        // The partial share is stored even below the clear percent, but the card stays uncleared.
        assertTrue(Integer.parseInt(host.storage.getString("card.wipe")) < 60);
        assertFalse(layer.isCleared());

        layer.getCanvas().drawLine(0, 45, 100, 45, layer.getPaint());
        layer.getCanvas().drawLine(0, 75, 100, 75, layer.getPaint());
        layer.scheduleClearCheck();
        // Strokes at 45 and 75 add the middle and lower thirds, taking the wiped part past 60
        // percent.
        await(layer::isCleared);
        assertTrue(layer.isCleared());
        // Once cleared, the stored share is 100 whatever was actually wiped.
        assertEquals("100", host.storage.getString("card.wipe"));
        layer.release();
    }
}
