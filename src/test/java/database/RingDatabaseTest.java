package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.dialer.callshow.view.FloatingCallView;
import app.dialer.callshow.view.VideoPlayerView;
import cn.app_dialer.library.R;
import app.model2.RingModel;
import com.blankj.utilcode.util.UtilsFileProvider;

/**
 * The call-show ring database: the video set for a phone number is what the incoming-call window
 * plays for that number; a number with none (and no caller-wide video) has nothing to play.
 */
@RunWith(RobolectricTestRunner.class)
public class RingDatabaseTest {

    @Test
    public void theIncomingCallPlaysTheVideoSetForItsNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As Android starts the app: the utilities' provider from the manifest.
        Robolectric.buildContentProvider(UtilsFileProvider.class)
                .create(app.getPackageManager().resolveContentProvider("com.finedrama.viewsprite.utilcode.fileprovider", 0));
        File first = new File(app.getFilesDir(), "1.mp4");
        Files.write(first.toPath(), new byte[16]);
        DatabaseHelper.insert(app, new RingModel(null, "13800000001", first.getPath(), "/sdcard/show/1.mp3"));
        DatabaseHelper.insert(app, new RingModel(null, "13800000002", "/sdcard/show/2.mp4", "/sdcard/show/2.mp3"));

        List<RingModel> found = DatabaseHelper.queryByRawSql(app, "13800000002");
        assertEquals(1, found.size());
        assertEquals("/sdcard/show/2.mp4", found.get(0).getVideoLocalPath());
        // A number typed with a quote is a value, not SQL: it finds nothing.
        assertEquals(0, DatabaseHelper.queryByRawSql(app, "1' OR '1'='1").size());

        List<String> heard = new ArrayList<>();
        FloatingCallView window = new FloatingCallView(app);
        window.setListener(new FloatingCallView.CallActionListener() {
            @Override
            public void onAnswer() {
                heard.add("answer");
            }

            @Override
            public void onEnd() {
                heard.add("end");
            }

            @Override
            public void onVideoUnavailable() {
                heard.add("unavailable");
            }
        });
        window.showVideo("13800000001");
        ShadowLooper.idleMainLooper();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertEquals(1, windows.getViews().size());
        VideoPlayerView video = windows.getViews().get(0).findViewById(R.id.video_view);
        assertTrue(video.getMediaPlayer().isPlaying());
        assertEquals("[]", heard.toString());

        window.reset();
        window.showVideo("13900000000");
        assertEquals("[unavailable]", heard.toString());
        assertEquals(0, windows.getViews().size());
    }
}
