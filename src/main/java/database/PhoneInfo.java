/*
 * Saves one video path and one audio path in the phone_info preferences file, and on reading
 * builds a new RingModel that holds only those two paths.
 */
package database;

import com.blankj.utilcode.util.SPUtils;

import app.model2.RingModel;

/**
 * The call-show video and audio set for every caller (the one without a phone number), kept in
 * the app's preferences.
 */
public class PhoneInfo {

    private static final String SP_NAME = "phone_info";
    private static final String KEY_VIDEO = "video_local_path";
    private static final String KEY_AUDIO = "audio_local_path";

    private static final PhoneInfo INSTANCE = new PhoneInfo();

    public static PhoneInfo getInstance() {
        return INSTANCE;
    }

    public void savePhone(RingModel model) {
        SPUtils sp = SPUtils.getInstance(SP_NAME);
        // A null path is saved as an empty string, so getPhone returns empty strings and never
        // null, both after a null path and when nothing was saved.
        sp.put(KEY_VIDEO, model.getVideoLocalPath() == null ? "" : model.getVideoLocalPath());
        sp.put(KEY_AUDIO, model.getAudioLocalPath() == null ? "" : model.getAudioLocalPath());
    }

    public RingModel getPhone() {
        SPUtils sp = SPUtils.getInstance(SP_NAME);
        // Only the two paths are filled in; every other field of the returned model keeps the
        // value new RingModel() gives it.
        RingModel model = new RingModel();
        model.setVideoLocalPath(sp.getString(KEY_VIDEO, ""));
        model.setAudioLocalPath(sp.getString(KEY_AUDIO, ""));
        return model;
    }
}
