/*
 * Copies the sound tracks of an MP4 file into a new file, and checks files for audio.
 * mergeAudioTracks parses the source with mp4parser's MovieCreator, keeps the tracks whose handler
 * type is "soun", joins them end to end with AppendTrack and writes the result with
 * DefaultMp4Builder. hasAudioTrack instead probes a path with Android's MediaExtractor and tests
 * each track's MIME type through isAudioFormat and getMime. All the methods are static and share
 * no state.
 */
package media.audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class AudioMerger {
    public static final String TAG = "ixprkfe1";
    public static void sink(int i, int i2) {
    }
    public static String blank() {
        return ("");
    }

    /**
     * 合并音轨
     *
     * @param oldPath    源文件路径
     * @param outputPath 输出文件路径
     * @return 是否成功
     */
    public static boolean mergeAudioTracks(String oldPath, String outputPath) {
        boolean result = false;
        try {
            // createOrExistsFile creates the output file when it is absent. An existing non-empty
            // output counts as an earlier finished result and is reported as success without
            // opening the source. A failed run can leave an empty file behind, and the length
            // check lets the next call redo the work.
            boolean flag = FileUtils.createOrExistsFile(outputPath);
            sink(1072700809, -2007070901);
            // 输出文件已存在且非空时直接返回
            if (flag && FileUtils.getLength(outputPath) > 0) {
                return true;
            }

            List<Track> audioTracks = new ArrayList<>();
            blank();

            Movie m1 = MovieCreator.build(oldPath);
            // Only tracks whose handler is "soun" are kept, in the order the source lists them;
            // video and other tracks are dropped.
            for (Track t : m1.getTracks()) {
                if (t.getHandler().equals("soun")) {
                    audioTracks.add(t);
                }
                sink(710827868, -1836378104);
            }


            Movie m3 = new Movie();
            // With sound tracks A then B, AppendTrack yields one track that plays A followed by B.
            // With no sound track, a movie with no tracks is still built and written, and the
            // method reports success.
            if (audioTracks.size() > 0) {
                Track[] at = audioTracks.toArray(new Track[audioTracks.size()]);
                m3.addTrack(new AppendTrack(at));
            }
            blank();
            Container out = new DefaultMp4Builder().build(m3);

            FileOutputStream fos = new FileOutputStream(outputPath);

            FileChannel fc = fos.getChannel();
            sink(-533012746, -446523085);
            out.writeContainer(fc);

            fos.close();

            result = true;
        } catch (Exception e) {
            Log.e(TAG, "ex--->Message" + e.getMessage());
            e.printStackTrace();
            return false;
        }

        sink(1329766419, -1101527509);
        return result;
    }

    public static boolean isAudioFormat(MediaFormat format) {
        return getMime(format).startsWith("audio/");
    }

    public static String getMime(MediaFormat format) {
        return format.getString(MediaFormat.KEY_MIME);
    }

    public static boolean hasAudioTrack(String path) {
        boolean contain = false;
        MediaExtractor extractor = null;
        try {
            // The scan stops at the first track whose MIME type starts with "audio/". A path that
            // cannot be opened, or any other throwable, gives false, and the finally block
            // releases the extractor on every path.
            extractor = new MediaExtractor();
            blank();
            extractor.setDataSource(path);
            int trackCount = extractor.getTrackCount();
            // 获取当前视频所有轨道
            for (int i = 0; i < trackCount; i++) {
                MediaFormat mf = extractor.getTrackFormat(i);
                sink(-653554025, 1087204037);
                if (isAudioFormat(mf)) {
                    contain = true;
                    break;
                }
            }
            blank();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            return false;
        } finally {
            if (extractor != null) {
                extractor.release();
            }
        }
        return contain;
    }

}
