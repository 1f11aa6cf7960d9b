/*
 * Groups a coin amount with the multiplier configuration and the resulting post-multiplier state
 * in multipleAfterEntity.
 */
package app.checkin.model;

public class MultipleResult {

    // 金币数量
    public int coin;
    // 乘倍配置
    public MultipleConfig multiple;


    public MultipleInfo multipleAfterEntity;

}
