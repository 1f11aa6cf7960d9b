package model;

/**
 * One amount of the withdraw list: the coins it costs, how many times it can still be taken, the
 * extra amount sent with it, and which pay-out channels may take it.
 */
public class AdTarget {
    public int coin;
    public int count;
    public Additional additional;
    public boolean wechat;
    public boolean alipay;

    /**
     * Reads only the flag sent by the server; coin and count are not consulted.
     */
    public boolean isWechatAvailable() {
        return wechat;
    }

    public boolean isAlipayAvailable() {
        return alipay;
    }

    public static class Additional {
        public double amount;
    }
}
