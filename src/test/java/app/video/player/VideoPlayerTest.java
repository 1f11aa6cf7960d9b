/*
 * Builds VideoPlayerView instances on the EXO player type, each reporting its MediaCallback events
 * as words into the shared heard list, and drives two of them on one blank activity. The first
 * gets no source and must record nothing after startPlayback. The second is given a file path, and
 * the test waits on heard for "start", then for "pause". Because heard is shared, the empty
 * player's silence is checked before the second player exists.
 */
package app.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.google.android.exoplayer3.extend.VideoConstant;
import com.vivo.mobilead.player.VideoPlayerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import junk.filler.screens.BlankActivity;
import media.MediaCallback;
import server.WithAppServer;

/**
 * The ad SDK's video player on its ExoPlayer engine: an ad video is prepared and started, and
 * pausing it is heard; a player with no video source starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * Shared by every player built in a test, so events from all of them land here in arrival
     * order.
     */
    private final List<String> heard = new ArrayList<>();

    private VideoPlayerView player(Activity screen, FrameLayout page) {
        VideoPlayerView player = new VideoPlayerView(screen);
        player.setPlayerType(VideoConstant.PlayerType.EXO);
        // Rendering start, progress and network changes are left empty, so only lifecycle events
        // and retries reach heard.
        player.setMediaCallback(new MediaCallback() {
            @Override
            public void onRenderingStart() {
            }

            @Override
            public void onVideoPrepared() {
                heard.add("prepared");
            }

            @Override
            public void onVideoStart() {
                heard.add("start");
            }

            @Override
            public void onVideoPause() {
                heard.add("pause");
            }

            @Override
            public void onVideoResume() {
                heard.add("resume");
            }

            @Override
            public void onProgress(long position, long duration) {
            }

            @Override
            public void onVideoCompletion() {
                heard.add("completion");
            }

            @Override
            public void onNetworkChanged(int networkType) {
            }

            @Override
            public void onRetry(int what, int extra, String message) {
                // Only the what code is kept, which is enough for a retry to show up in the
                // failure message of the asserts below.
                heard.add("retry " + what);
            }
        });
        // A fixed 320-by-180 size inside the page, so the player has a laid-out view of its own.
        page.addView(player, new FrameLayout.LayoutParams(320, 180));
        return player;
    }

    private void await(String event) throws InterruptedException {
        // Polls until the given event word has been recorded by any player's callback.
        WithAppServer.await(() -> heard.contains(event));
    }

    @Test
    public void anAdVideoPlaysAndPauses() throws Exception {
        Activity screen = Robolectric.buildActivity(BlankActivity.class).setup().get();
        FrameLayout page = new FrameLayout(screen);
        screen.setContentView(page);
        File video = new File(screen.getCacheDir(), "ad.mp4");
        // Sixty-four zero bytes written to ad.mp4; the test still expects the player to report
        // prepared and then start for this path.
        Files.write(video.toPath(), new byte[64]);

        VideoPlayerView empty = player(screen, page);
        empty.startPlayback();
        ShadowLooper.idleMainLooper();
        assertFalse(empty.isPlaying());
        // "[]" is the text of an empty list, so no callback at all, not even a retry, may have
        // fired.
        assertEquals("[]", heard.toString());

        VideoPlayerView ad = player(screen, page);
        ad.setVideoSource(video.getPath(), "slot-1", "reward");
        ad.startPlayback();
        await("start");
        // indexOf returns -1 for an absent word, so the >= 0 guard keeps a missing "prepared" from
        // passing as coming first; heard's text serves as the failure message.
        assertTrue(heard.toString(), heard.indexOf("prepared") >= 0 && heard.indexOf("prepared") < heard.indexOf("start"));
        assertTrue(ad.isPlaying());

        ad.pausePlayback();
        await("pause");
        assertTrue(heard.toString(), heard.contains("pause"));
        // Besides the pause callback, the player itself must report that it has stopped playing.
        assertFalse(ad.isPlaying());
    }
}
