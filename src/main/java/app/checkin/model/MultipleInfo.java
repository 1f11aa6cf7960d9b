/*
 * Multiplier state holder. The constructor sets multipleBtnStatus to -1 so an unfilled instance
 * differs from a status of 0. isDoubling is true only for status 2.
 */
package app.checkin.model;

public class MultipleInfo {

    public int multipleBtnStatus;

    public int beforeMultipleCoin;

    public double multipleVector;

    public int totalCoin;

    public int afterMultipleCoin;

    public MultipleInfo() {
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

}
