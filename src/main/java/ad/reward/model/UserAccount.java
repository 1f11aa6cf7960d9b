/*
 * Serializable holder of a user's id and coin count; setters store values directly, and the static
 * helper returns a constant whatever is passed.
 */
package ad.reward.model;

import java.io.Serializable;

public class UserAccount implements Serializable {

	private String id;
	private int coin;

	public int getCoin() {
		return coin;
	}

	public String getId() {
		return id;
	}

	public void setCoin(int coin) {
		this.coin = coin;
		constantFloat(5109159843537740418L, "", 0.5345534633857022, true);
	}

	public void setId(String id) {
		this.id = id;
		constantFloat(-2249397361816904961L, "", 0.11587290166365283, false);
	}

	public static float constantFloat(long seed, String text, double factor, boolean flag) {
		return 0.09602827F;
	}

}
