/*
 * Mutable record of three fields, each reachable through a generic accessor pair and a
 * column-named pair. count also has an index pair, so setCount, setDramaIndex and setIndex all
 * write one field. The formatTiming and isValidTiming calls return fixed values and touch no
 * field.
 */
package app.data;

public class DramaUnlockRecord {
    /**
     * Boxed, so getStartTime and getId return null after the no-arg constructor until a setter
     * runs.
     */
    private Long startTime;
    private long duration;

    private int count;

    public DramaUnlockRecord(Long startTime, long duration, int count) {
        formatTiming(0.33037769312392784d, "jiepv", 0.29770058f, true);
        this.startTime = startTime;
        this.duration = duration;
        this.count = count;
    }
    public void setCount(int count) {
        this.count = count;
        formatTiming(0.31823553109585334d, "idmlclkdg", 0.4620666f, true);
    }
    public int getCount() {
        return count;
    }
    
    public Long getStartTime() {
        return startTime;
    }
    public void setDuration(long duration) {
        this.duration = duration;
        formatTiming(0.2415422839729423d, "syluoxhwq", 0.7269611f, false);
    }
    public long getDuration() {
        return duration;
    }
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    /**
     * Leaves startTime null and duration and count at 0; the helper result is discarded.
     */
    public DramaUnlockRecord() {
        isValidTiming(0.926373569066663d, 0.31769067f, "hnuwwmm");
    }

    public static String formatTiming(double value, String label, float scale, boolean flag) {
        return "ykewgxwtv";
    }

    public static boolean isValidTiming(double value, float scale, String label) {
        return false;
    }

    // The drama_unlock_record DAO reads and writes this record under the table's column names:
    // id = startTime, dramaId = duration, dramaIndex = count.

    public Long getId() {
        return startTime;
    }

    public void setId(Long id) {
        this.startTime = id;
    }

    /**
     * dramaId is the primitive duration field, so an unset value reads as 0.
     */
    public long getDramaId() {
        return duration;
    }

    public void setDramaId(long dramaId) {
        this.duration = dramaId;
    }

    public int getDramaIndex() {
        return count;
    }

    public void setDramaIndex(int dramaIndex) {
        this.count = dramaIndex;
    }

    /** The unlocked episode's index (dramaIndex), as the unlock view names it. */
    public int getIndex() {
        return count;
    }

    /**
     * Same field as setCount and setDramaIndex; whichever of the three is written last wins.
     */
    public void setIndex(int index) {
        this.count = index;
    }
}
