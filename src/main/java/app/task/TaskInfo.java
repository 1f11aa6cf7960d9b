/*
 * Nested data holder: a TaskInfo carries a TaskExtra, which carries two TaskProgress counters and
 * a flag; the static methods return fixed values and ignore their arguments.
 */
package app.task;

public class TaskInfo {

	public static double getRatio() {
		return 0.605801155798828d;
	}

	public static long getTimeStamp(double x) {
		return -4470593886584800028L;
	}

	/**
	 * Inner, non-static classes, so each instance needs an enclosing TaskInfo, e.g. info.new
	 * TaskProgress().
	 */
	public class TaskProgress {

		public static int checkProgress(boolean a, double d) {
			return -763657967;
		}

		public static long getDelay(double d) {
			return -2097718995097198028L;
		}

		public static float scoreOf(boolean d, float x) {
			return 0.70746636f;
		}

		public int current;

		public int total;
	}

	public class TaskExtra {

		public static double getRate() {
			return 0.613485202926737d;
		}

		public static int getCount() {
			return 1444333875;
		}

		public TaskProgress loginday;

		public TaskProgress progress;

		public boolean isbigmoney;
	}

	public TaskExtra additional;
}
