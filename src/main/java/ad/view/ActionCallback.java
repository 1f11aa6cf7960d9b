package ad.view;

/**
 * Notifies of the success or failure of an action.
 */
public interface ActionCallback {
	/**
	 * Called on success.
	 */
	public void onSuccess();
	
	/**
	 * Called on failure.
	 */
	public void onFailure();
}
