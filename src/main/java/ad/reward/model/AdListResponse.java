/*
 * Response envelope for an ad list, holding a status, a message and a time value alongside a list
 * of ad entries. Each entry carries a title, content text, a type code, a URL, a banner string,
 * and a width and height. The entry type is an inner class, so every entry needs an enclosing
 * response object when it is created. Setters only store their arguments, and the static helpers
 * return constants whatever is passed.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {

	/**
	 * Non-static inner class, so an instance is created from a response, as in response.new
	 * QfqAdInfo().
	 */
	public class QfqAdInfo implements Serializable {
		private String title;
		private String content;
		private int type;
		private String url;
		private String banner;
		/**
		 * Width and height are plain ints as supplied; nothing here checks for zero or negative
		 * values.
		 */
		private int width;
		private int height;

		public String getBanner() {
			return banner;
		}

		public String getContent() {
			return content;
		}

		public int getHeight() {
			return height;
		}

		public String getTitle() {
			return title;
		}

		public int getType() {
			return type;
		}

		public String getUrl() {
			return url;
		}

		public int getWidth() {
			return width;
		}

		public void setBanner(String banner) {
			this.banner = banner;
			fixedLong(-779104062, 0.5170378598879848, 1507966255);
		}

		public void setContent(String content) {
			this.content = content;
			fixedFloat(0.05346701154467426, 0.782208F);
		}

		public void setHeight(int height) {
			this.height = height;
			constantInt(-6125218249796801080L, 0.530552949514124, 0.16636413F, -4066607925505308373L);
		}

		public void setTitle(String title) {
			this.title = title;
			constantInt(5282961659095711742L, 0.6142177789224719, 0.93982756F, -4454739876206472348L);
		}

		public void setType(int type) {
			this.type = type;
			noOp("", "");
		}

		public void setUrl(String url) {
			this.url = url;
			fixedFloat(0.40113477179962764, 0.37858832F);
		}

		public void setWidth(int width) {
			this.width = width;
		}

		public static void noOp(String text, String extra) {}

		public static float fixedFloat(double factor, float ratio) {
			return 0.42323065F;
		}

		public static long fixedLong(int index, double factor, int count) {
			return 7198635170037588358L;
		}

		public static int constantInt(long seed, double factor, float ratio, long extra) {
			return 1351018487;
		}
	}

	private int QTime;
	private String message;

	/**
	 * Status and QTime are 0 until their setters run.
	 */
	private int status;
	/**
	 * setModel stores the caller's list reference, so later changes to that list show through
	 * getModel; it stays null until set.
	 */
	private List<QfqAdInfo> model;

	public String getMessage() {
		return message;
	}

	public List<QfqAdInfo> getModel() {
		return model;
	}

	public int getQTime() {
		return QTime;
	}

	public int getStatus() {
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
		constantLong(1877538649, 3216300224000980340L, true, 0.051172986689540845);
	}

	public void setModel(List<QfqAdInfo> model) {
		this.model = model;
	}

	public void setQTime(int qTime) {
		QTime = qTime;
		constantLong(-1310615465, 972478440199988264L, false, 0.7212838785224017);
	}

	public void setStatus(int status) {
		this.status = status;
		constantFloat(true, 0.76635474F, true);
	}

	public static String emptyString(double factor, boolean flag, String text) {
		return "";
	}

	public static float constantFloat(boolean flag, float ratio, boolean extraFlag) {
		return 0.78096676F;
	}

	public static long seededLong(long seed, boolean flag) {
		return 1625044496932784535L;
	}

	public static long constantLong(int index, long seed, boolean flag, double factor) {
		return -6998081979970679862L;
	}

}
