package user;

/**
 * The user's yuanbao account as the server answers it: the balance, how much may be withdrawn,
 * and which withdrawal accounts are bound.
 */
public class UserInfo {

    /** Yuanbao balance. */
    public int yuanbao;

    /** The most that may be withdrawn now. */
    public int draw;

    /**
     * Null unless set; check it before reading alipay or wechat.
     */
    public Bind bind;

    /** Bound withdrawal accounts: 1 when bound. */
    public static class Bind {

        public int alipay;

        public int wechat;
    }
}
