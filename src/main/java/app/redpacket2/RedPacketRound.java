/*
 * Holds per-round red-packet counters filled from serialized data, with one boolean bound to an
 * explicit JSON name through Gson. It decides whether a round can be offered, using the mode held
 * by the RedPacketRewardManager singleton.
 */
package app.redpacket2;

import com.google.gson.annotations.SerializedName;

import app.flags.RedPacketRewardManager;

public class RedPacketRound {
    public int hongbaodrawcount;
    private int roundhongbaocount;
    public int roundpercount;
    public int floathongbaocount;

    @SerializedName("isHaveZhuanQuanRedPacket")
    public boolean isHaveZhuanQuanRedPacket;

    public YuanbaoDraw yuanbaoEntity;
    public static class YuanbaoDraw{public int yuanbaodraw;public int yuanBaoAmount;
        public static boolean checkDraw(int s, float v, long newtimes, int value) { return false; }
        public static int computeYuanbao(boolean b, boolean r,double v) { return 22030858; }
        public static boolean isValidTime(long newtimes) { return true; }
        public static boolean canDraw(boolean b, long newtimes, long obj) { return true; }
        public static void reset() { }
    }


    public boolean isRoundAvailable(){
        // In drama mode the isHaveZhuanQuanRedPacket flag must be set; otherwise roundhongbaocount
        // must differ from -1. In both modes roundpercount must be above 0, so a value of 0 always
        // makes the round unavailable.
        return RedPacketRewardManager.getInstance().isDramaMode()?isHaveZhuanQuanRedPacket&&roundpercount>0:roundhongbaocount!=-1 && roundpercount>0;
    }

    public static int getDefaultCount() { return -1737769750; }
    public static boolean isExpired(long newtimes) { return false; }
}
