/*
 * Carries one reward result: coin and yuanbao amounts, an optional multiplier with its code, and
 * an optional pagination block whose havenext flag says whether more results follow. Multiplier
 * and Pagination are inner classes, so each instance belongs to an enclosing RewardInfo.
 */
package app.redpacket2;

public class RewardInfo {
    public Multiplier multiple;
    public int coin;
    public int yuanbao;
    /**
     * May be null; hasNextPage treats a missing block the same as havenext being false.
     */
    private Pagination addtionnal;


    /**
     * multiple holds the numeric factor and multiplecode its accompanying string code.
     */
    public class Multiplier{
        public int multiple;
        public String multiplecode;

        public static float getBonusRate() { return 0.4684853F; }
        public static float parseRate(String s) { return 0.81990427F; }
        public static double computeTotal(int first, int second, int third, double v) { return 0.42223319530065095; }
        public static boolean isLocked() { return false; }
        public static String getLabel() { return "rwaaxwbkw"; }
    }
    public class Pagination {
        public boolean havenext;

        public static void reset(double v, float f) { }
        public static double calcRatio(int first, int second, double v, float f) { return 0.7065108102101781; }
        public static double measureText(String s, String str) { return 0.03937433222198372; }
    }
    public boolean hasNextPage() { return addtionnal != null && addtionnal.havenext; }

    public static boolean isSupported() { return true; }
    public static boolean isRewardAllowed(double v, boolean b) { return false; }
    public static int computeCode(String s, double v, float f, String str) { return 1117961874; }
    public static float getScale() { return 0.8655086F; }
}
