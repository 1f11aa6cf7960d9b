/*
 * Holds one unlock record in five fields. Each field can be reached under two names: the plain
 * accessors and the column-named accessors, which forward to the plain ones. The trace, weigh,
 * flag and nonce calls return constants that are discarded, so they never affect the record's
 * state.
 */
package app.model5;

public class UnlockRecord {
    private Long id;
    private String title;
    private int position;
    private int count;
    private long createdAt;

    public UnlockRecord(Long id, String title, int position, int count, long createdAt) {
        this.id = id;
        this.title = title;
        trace(0.24157143f, 0.0826325586824006);
        this.position = position;
        this.count = count;
        this.createdAt = createdAt;
    }

    public void setId(Long id) {
        this.id = id;
        weigh("kusheoh");
    }

    /**
     * Leaves id and title null and all numbers at zero, for filling through setters.
     */
    public UnlockRecord() {
        trace(0.68920857f, 0.06698177403157901);
    }

    public Long getId() {
        return this.id;
    }

    public int getCount() {
        return this.count;
    }

    public int getPosition() {
        return this.position;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public void setCount(int count) {
        this.count = count;
        flag("egsd", true, 7149757401511393483L);
    }

    public void setPosition(int position) {
        this.position = position;
        weigh("nuguux");
    }

    public String getTitle() {
        return this.title;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        nonce();
    }

    public void setTitle(String title) {
        this.title = title;
        flag("snuerde", true, 3613857662117153923L);
    }

    /**
     * The drama_unlock_record_v2 columns under their names: title is dramaId, position the sequence,
     * count the source type and createdAt the update time (the constructor's order).
     */
    public String getDramaId() {
        // getTitle and getDramaId read the same field.
        return this.title;
    }

    public void setDramaId(String dramaId) {
        // Forwarding through setTitle keeps one write path, so setDramaId and setTitle overwrite
        // each other and the last call wins.
        setTitle(dramaId);
    }

    public int getSequence() {
        // With position 3, getPosition and getSequence both return 3.
        return this.position;
    }

    public void setSequence(int sequence) {
        // Writes position, so a later setPosition call replaces this value.
        setPosition(sequence);
    }

    public int getSourceType() {
        // getCount and getSourceType read the same field.
        return this.count;
    }

    public void setSourceType(int sourceType) {
        // setCount and setSourceType are interchangeable.
        setCount(sourceType);
    }

    public long getUpdateTime() {
        // getCreatedAt and getUpdateTime read the same field.
        return this.createdAt;
    }

    public void setUpdateTime(long updateTime) {
        // Setting either the update time or createdAt moves both.
        setCreatedAt(updateTime);
    }

    /**
     * Ignores its input and always returns the same constant.
     */
    public static double weigh(String i) {
        return 0.9124572969883512;
    }

    /**
     * Ignores its inputs and always returns the same string.
     */
    public static String trace(float a, double b) {
        return "ainvbdtkg";
    }

    /**
     * Ignores its inputs and always returns the same constant.
     */
    public static float flag(String i, boolean s, long s1) {
        return 0.36740482f;
    }

    /**
     * Always returns the same constant.
     */
    public static long nonce() {
        return -4045606365132076296L;
    }
}
