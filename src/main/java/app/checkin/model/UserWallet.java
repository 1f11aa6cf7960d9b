/*
 * Mutable wallet snapshot with one private field and one getter/setter pair per field. There is no
 * logic or validation, so setters accept any value, including negative coin or cash and null
 * strings, and getters return exactly what was last set.
 */
package app.checkin.model;

public class UserWallet {

    private String uid;

    private String systime;

    private int coin;

    private int ltype;

    /**
     * A double, so decimal amounts such as 0.1 are held only approximately and repeated sums can
     * drift in the last digits.
     */
    private double cash;

    private String token;

    /**
     * A long, while systime is kept as a String; this class does no parsing or conversion between
     * them.
     */
    private long today;

    private String sc;

    private String ts;



    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }


    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
