package adcallback;

/** The result of a server-driven ad dialog (the dialog's answer, "" when it could not show). */
public interface ResultCallback {

    /**
     * A dialog whose answer is itself empty looks the same as a dialog that could not show.
     */
    void onResult(String result);
}
