/*
 * Callback interface whose single no-argument method signals that some work has completed.
 */
package app.core.util;

public interface CompletionListener {
	void onFinished();
}
