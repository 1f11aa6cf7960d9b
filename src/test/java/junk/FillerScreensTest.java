/*
 * Cross-checks the screens listed in the manifest between the filler-screen markers against their
 * sources and the running app. For each declared name it finds the first R.layout reference in
 * that class's source, builds the activity, and expects its content view to hold exactly one child
 * inflated from that layout. Paths are relative to the working directory, so the test must run
 * from the module's root.
 */
package junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.finedrama.viewsprite.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every filler screen that the manifest declares opens and shows the layout its code sets. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    @Test
    public void everyFillerScreenShowsItsLayout() throws Exception {
        String manifest = read("src/main/AndroidManifest.xml");
        // Only the text between the begin and end markers is searched, and each android:name found
        // there counts as one screen.
        Matcher screens = Pattern.compile("android:name=\"([\\w.]+)\"").matcher(manifest.substring(
                manifest.indexOf("<!-- filler screens: begin -->"), manifest.indexOf("<!-- filler screens: end -->")));
        int count = 0;
        while (screens.find()) {
            String name = screens.group(1);
            Matcher layout = Pattern.compile("R\\.layout\\.(\\w+)")
                    .matcher(read("src/main/java/" + name.replace('.', '/') + ".java"));
            assertTrue(name, layout.find());
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(name, 1, content.getChildCount());
            // The layout name taken from the source becomes its id through R.layout's static field
            // of that name.
            assertEquals(name, R.layout.class.getField(layout.group(1)).getInt(null),
                    content.getChildAt(0).getSourceLayoutResId());
            count++;
        }
        // Fails whenever screens between the markers are added or dropped without this count
        // changing too.
        assertEquals(1097, count);
    }
}
