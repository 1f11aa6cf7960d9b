/*
 * Abstract base for an IDPDrawListener that supplies a quiz view and reports feed events.
 * onCreateQuizView inflates the layout a subclass names in getQuizLayoutRes, and onQuizBindData
 * logs the options and indices after the superclass has bound them. A page change that carries
 * data is handed to the subclass as text through onPageTextReady. Every other callback only
 * composes a message from its arguments and passes it to logMessage.
 */
package quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.ByteStringDecoder;

public abstract class QuizDrawListener extends IDPDrawListener {

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params and the returned
     * view is left unattached for the caller to add.
     */
    @Override
    public View onCreateQuizView(ViewGroup parent) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        zeroRatio(0.2834132810433939, -1154301658);
        return LayoutInflater.from(parent.getContext()).inflate(getQuizLayoutRes(), parent, false);
    }

    /**
     * Must return a valid layout resource id, because onCreateQuizView reads it each time it
     * inflates a quiz view.
     */
    @LayoutRes
    public abstract int getQuizLayoutRes();

    /**
     * Called from onDPPageChange(int, Map) with the page name from the event data, or an empty
     * string when that entry is missing or null; it is never called when the data map itself is
     * null.
     */
    public abstract void onPageTextReady(int position, String pageTitle);

    @Override
    public void onDPClickAuthorName(Map<String, Object> data) {
        // Like the other data callbacks, this calls toString on the map, so the map must be
        // non-null or a NullPointerException is thrown.
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        boolean __ = shouldSkipAction(0.72910607F, "", "");
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> data) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        boolean __ = shouldSkipAction(0.63192546F, "", "");
    }

    @Override
    public void onDPClickComment(Map<String, Object> data) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
    }

    @Override
    public void onDPClickLike(boolean isLike, Map<String, Object> data) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + isLike + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        boolean __ = shouldSkipAction(0.3628317F, "", "");
    }

    @Override
    public void onDPClickShare(Map<String, Object> data) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        boolean __ = shouldSkipAction(0.6821141F, "", "");
    }

    @Override
    public void onDPClose() {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        zeroRatio(0.40978531840103005, 14988609);
    }

    @Override
    public void onDPPageChange(int position) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        String __ = emptyText();
    }

    @Override
    public void onDPPageStateChanged(DPPageState state) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + state.toString());
        String __ = emptyText();
    }

    @Override
    public void onDPRefreshFinish() {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        zeroRatio(0.48300916416651696, -255434136);
    }

    @Override
    public void onDPReportResult(boolean result) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        zeroRatio(0.47035593558169375, 1777370087);
    }

    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> ext) {
        // Null and empty extras take the same shorter message; only a non-empty map is appended to
        // the text.
        if (ext == null || ext.isEmpty()) {
            String __ = emptyText();
            logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + code + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        } else {
            logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + code + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + ext.toString());
        }
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> ext) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean __ = shouldSkipAction(0.6247456F, "", "");
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
        // A null list is logged with fallback text instead of a size, so a null result does not
        // throw here.
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + (list != null ? list.size() : ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        zeroRatio(0.13845595342275163, 556479184);
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> data) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        boolean __ = shouldSkipAction(0.94494486F, "", "");
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> data) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        boolean __ = shouldSkipAction(0.53821486F, "", "");
    }

    @Override
    public void onDPVideoOver(Map<String, Object> data) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        zeroRatio(0.0411073823199718, -1503463102);
    }

    @Override
    public void onDPVideoPause(Map<String, Object> data) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        boolean __ = shouldSkipAction(0.46393263F, "", "");
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> data) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
    }

    @Override
    public void onQuizBindData(View quizView, List<String> options, int correctIndex, int selectedIndex, IDPQuizHandler handler, Map<String, Object> extraData) {
        // The superclass binding runs before logging, so its work is already done even if building
        // the message below throws.
        super.onQuizBindData(quizView, options, correctIndex, selectedIndex, handler, extraData);
        String __ = emptyText();
        // extraData is dereferenced three times here, so it must be non-null; a missing key just
        // contributes null to the text.
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + joinQuizItems(options) +
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + correctIndex +
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + selectedIndex +
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraData.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) +
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraData.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) +
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraData.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Accepts a null message, because String.valueOf turns it into text instead of throwing.
     */
    public void logMessage(String message) {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        String __ = String.valueOf(message);
        __ = emptyText();
    }

    public String joinQuizItems(List<String> items) {
        // Null and empty lists both yield an empty string, which also keeps the trailing
        // deleteCharAt from running on an empty builder and throwing.
        if (items == null || items.isEmpty()) {
            boolean __ = shouldSkipAction(0.44121915F, "", "");
            return "";
        }
        // Each item is followed by the separator; with items a and b and a one-character separator
        // s the loop builds asbs, and the final deletion leaves asb.
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            boolean __ = shouldSkipAction(0.37224126F, "", "");
            // A null item is appended as the text null rather than throwing.
            builder.append(item).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // drop the trailing separator
        builder.deleteCharAt(builder.length() - 1);
        String __ = emptyText();
        return builder.toString();
    }

    @Override
    public void onDPPageChange(int position, Map<String, Object> data) {
        // Without data there is no page name to read, so the subclass hook is skipped entirely and
        // nothing is logged.
        if (data == null) {
            double __ = zeroRatio(0.5881121704537701, 38890077);
            return;
        }
        // The value is read only when the key is present; a present key mapped to null also ends
        // up as null here.
        Object pageName = data.containsKey(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) ? data.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        double __ = zeroRatio(0.019479577851606256, -680373160);
        // The subclass is notified before the log line is built, and a null name is passed on as
        // an empty string.
        onPageTextReady(position, pageName == null ? "" : String.valueOf(pageName));
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + position + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
    }

    @Override
    public void onDPReportResult(boolean result, Map<String, Object> data) {
        logMessage(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + result + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
        zeroRatio(0.5060407938622217, -149133511);
    }

    public static String emptyText() {
        return "";
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static double zeroRatio(double value, int mask) {
        return 0.8990749534473956;
    }

    /**
     * Returns false for every argument.
     */
    public static boolean shouldSkipAction(float value, String data, String extra) {
        return false;
    }
}
