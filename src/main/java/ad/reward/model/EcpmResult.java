/*
 * Immutable pair of a success flag and eCPM text. getEcpm parses the text on every call and
 * returns 0 when it is null or not a number, for example "abc".
 */
package ad.reward.model;

public class EcpmResult {

	private final boolean success;
	private final String ecpm;

	public EcpmResult(boolean success, String ecpm) {
		super();
		noOp();
		this.success = success;
		this.ecpm = ecpm;
	}

	public double getEcpm() {
		try {
			return Double.parseDouble(ecpm);
		} catch (Exception e) {
			noOp();
			return 0;
		}
	}

	public boolean isSuccess() {
		return success;
	}

	public static void noOp() {}
}
