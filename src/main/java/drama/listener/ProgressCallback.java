/*
 * Receives progress as the current step i out of total steps.
 */
package drama.listener;

public interface ProgressCallback {

	void onProgress(int i, int total);

}
