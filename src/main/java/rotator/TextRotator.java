package rotator;

import android.os.Handler;
import android.widget.TextSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of texts in a TextSwitcher one after another, moving on every few seconds through
 * the given handler.
 */
public class TextRotator implements Runnable {

    private static final long INTERVAL_MS = 3000L;

    private final Handler handler;
    private final TextSwitcher switcher;
    private final List<String> texts = new ArrayList<>();
    /**
     * Always within the list's bounds while the list is not empty.
     */
    private int index;

    public TextRotator(Handler handler, TextSwitcher switcher) {
        this.handler = handler;
        this.switcher = switcher;
    }

    public void setData(List<String> data) {
        texts.clear();
        if (data != null) {
            texts.addAll(data);
        }
        // A running rotation is not stopped. Its next tick shows item 1 of the new list, or item 0
        // when the list has one text.
        index = 0;
    }

    /**
     * Shows the current text at once and schedules the next ones.
     */
    public void start() {
        // Removing first leaves a single pending run, so two starts do not double the speed.
        stop();
        if (texts.isEmpty()) {
            return;
        }
        // setCurrentText shows the text without the switcher's animation; later texts animate in.
        switcher.setCurrentText(texts.get(index));
        handler.postDelayed(this, INTERVAL_MS);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void run() {
        // An emptied list ends the rotation, because nothing is rescheduled.
        if (texts.isEmpty()) {
            return;
        }
        // Wraps to the first text after the last: with 3 texts, index 2 goes to 0.
        index = (index + 1) % texts.size();
        switcher.setText(texts.get(index));
        handler.postDelayed(this, INTERVAL_MS);
    }
}
