package ad.touch;

/**
 * The extra data of one click report: the ad's raw data and two readings taken with the click
 * (the reward view passes the video's play ratio and position as downX and downY).
 */
public class LocalStore {
    private final String rawData;
    /**
     * Both readings stay 0.0 until set.
     */
    private double downX;
    private double downY;

    public LocalStore(String rawData) {
        this.rawData = rawData;
    }

    public String getRawData() {
        return rawData;
    }

    public void setDownX(double downX) {
        this.downX = downX;
    }

    public void setDownY(double downY) {
        this.downY = downY;
    }

    @Override
    public String toString() {
        // rawData is left out, so logging this object omits the ad's raw data.
        return "downX=" + downX + " downY=" + downY;
    }
}
