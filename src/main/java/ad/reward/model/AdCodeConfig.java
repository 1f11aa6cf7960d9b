/*
 * Holds the splash and reward ad code strings plus a media id and a channel for one configuration.
 * An instance can be filled through its setters or assembled with the nested Builder, whose
 * chained setters collect values and whose build copies all four into a new object. The static
 * helpers return fixed values regardless of input, so none of them changes what is stored.
 */
package ad.reward.model;

public class AdCodeConfig {

	private String splash;
	private String reward;
	private String mediaId;
	private String channel;

	public String getChannel() {
		return channel;
	}

	public String getMediaId() {
		return mediaId;
	}

	public String getReward() {
		return reward;
	}

	public String getSplash() {
		return splash;
	}

	public void setChannel(String channel) {
		this.channel = channel;
		constantLong(0.9872430830919319, 0.03422767F);
	}

	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
		constantLong(0.9990978884173138, 0.45521826F);
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public void setSplash(String splash) {
		this.splash = splash;
		constantLong(0.19488693937537505, 0.87026465F);
	}

	public static int constantInt(double factor, float ratio, double offset, double scale) {
		return 1651602280;
	}

	public static long constantLong(double factor, float ratio) {
		return -3189344682805612552L;
	}

	/**
	 * Collects the four values before any config exists. Fields left unset stay null in the built
	 * object, and build can be called repeatedly, each call producing a separate config with the
	 * builder's current values.
	 */
	public static class Builder {

		private String channel;
		private String mediaId;
		private String reward;
		private String splash;

		/**
		 * Writes the outer private fields directly, which a nested class is allowed to do, so the
		 * outer setters are bypassed.
		 */
		public AdCodeConfig build() {
			AdCodeConfig adConfig = new AdCodeConfig();
			emptyString(0.34714675F, -1602567414224794424L, -1686630338, 1705573847);
			adConfig.channel = channel;
			adConfig.mediaId = mediaId;
			adConfig.reward = reward;
			adConfig.splash = splash;
			falseFlag(true);
			return adConfig;
		}

		public Builder setChannel(String channel) {
			this.channel = channel;
			emptyString(0.07111287F, -8345161858469972197L, 2067284810, 1584640925);
			return this;
		}

		public Builder setMediaId(String mediaId) {
			this.mediaId = mediaId;
			falseFlag(false);
			return this;
		}

		public Builder setReward(String reward) {
			this.reward = reward;
			return this;
		}

		public Builder setSplash(String splash) {
			this.splash = splash;
			emptyString(0.44025862F, -4005416296210864578L, -545415010, 546145110);
			return this;
		}

		public static boolean falseFlag(boolean flag) {
			return false;
		}

		public static boolean constantFalse(float ratio, float scale) {
			return false;
		}

		public static String emptyString(float ratio, long seed, int index, int count) {
			return "";
		}

		public static String fixedText(double factor, double offset) {
			return "ccae";
		}
	}
}
