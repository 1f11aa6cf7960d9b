/*
 * Callback contract that receives ad session events and a completion notice.
 */
package ad.view;

public interface VideoViewer {

	void onAdEvent(AdSession ad);

	void onFinished();
}
