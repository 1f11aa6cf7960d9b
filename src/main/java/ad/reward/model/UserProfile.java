/*
 * Serializable user profile with an id, a coin count, a registration time as a Date and a
 * new-member flag. Setters store values directly, and the helper some of them call does nothing.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {
    private String id;
    private int coin;
    private Date registTime;
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        noOp(false);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    /**
     * The Date is stored by reference, not copied, so if the caller later changes it, this profile
     * changes too.
     */
    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        noOp(false);
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        noOp(true);
    }

    public static void noOp(boolean flag) {}
}
