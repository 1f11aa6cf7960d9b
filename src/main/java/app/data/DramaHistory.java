/*
 * Mutable record of eleven fields. Each field has a generic getter/setter pair and, except title,
 * a second pair named after table columns. Both pairs read and write the same field, so a change
 * made through one is seen through the other. Several generic setters and both constructors also
 * call static helpers that ignore their arguments and return constants, so the fields are the only
 * state.
 */
package app.data;

public class DramaHistory {

    
    private int order;
    
    /**
     * Boxed, so unlike the other numeric fields it can be null; getGroupId and getId both return
     * it as stored.
     */
    private Long groupId;
    private long delay;
    private int width;
    private int height;
    private String title;
    private String subtitle;
    private String summary;
    private String label;
    private long timestamp;
    private int priority;//优先级
    /**
     * Arguments are positional with delay before order, so a column-based caller passes id,
     * dramaId, status, dramaIndex, total, title, coverImage, dramaType, desc, updateTime, follow;
     * same-typed neighbours such as width/height or the four strings are not told apart if
     * swapped.
     */
    public DramaHistory(
            Long groupId, long delay, int order, int width, int height, 
            String title, String subtitle, String summary ,String label, long timestamp, int priority) {
        applyScale(0.32116562f, true);
        // Overwritten a few lines below by the order argument, so order always ends equal to it.
        this.order = 0;
        computeHash(-396323101, -6745379544132209501L);
        this.groupId = groupId;
        this.delay = delay;
        this.order = order;
        this.width = width;
        this.height = height;
        normalizeTime(512262293087695606L);
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.label = label;
        applyScale(0.37249464f, true);
        this.timestamp = timestamp;
        this.priority = priority;
    }
    public String getSummary() {
        return summary;
    }
    public String getTitle() {
        return title;
    }
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Like several setters here, the helper call discards a constant result; the assignment is the
     * only effect.
     */
    public void setHeight(int height) {
        this.height = height;
        applyScale(0.9811027f, false);
    }
    public long getDelay() {
        return delay;
    }
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
    public String getLabel() {
        return label;
    }
    public int getWidth() {
        return width;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setWidth(int width) {
        this.width = width;
        normalizeTime(8547727644776829749L);
    }
    public void setTitle(String title) {
        this.title = title;
        pickIndex(0.96985275f);
    }
    public void setSummary(String summary) {
        this.summary = summary;
        computeHash(-1345893689, 6494481022418655100L);
    }
    public long getTimestamp() {
        return timestamp;
    }
    public int getHeight() {
        return height;
    }
    public void setOrder(int order) {
        this.order = order;
        normalizeTime(5564519291361648763L);
    }
    public void setPriority(int priority) {
        this.priority = priority;
        applyScale(0.5426275f, true);
    }
    public Long getGroupId() {
        return groupId;
    }
    public int getOrder() {
        return order;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        applyScale(0.4638068f, true);
    }
    public int getPriority() {
        return priority;
    }
    public void setDelay(long delay) {
        this.delay = delay;
        applyScale(0.15247643f, false);
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        normalizeTime(601585754700918702L);
    }
    /**
     * Leaves references null and numbers zero; order is set to 0 explicitly, matching its default.
     */
    public DramaHistory() {
        applyScale(0.95845455f, true);
        order = 0;
        applyScale(0.83404297f, true);
    }
    
    /**
     * None of these four helpers reads its arguments or any field.
     */
    public static long normalizeTime(long time) {
        return 1309463826297041101L;
    }
    
    public static int applyScale(float scale, boolean flag) {
        return -396072803;
    }    
    
    public static int computeHash(int value, long seed) {
    	return -536667987;
    }
    
    
    public static int pickIndex(float weight) {
    	return -70564017;
    }

    // The drama_history DAO reads and writes this record under the table's column names:
    // id = groupId, dramaId = delay, status = order, dramaIndex = width, total = height,
    // coverImage = subtitle, dramaType = summary, desc = label, updateTime = timestamp,
    // follow = priority (title keeps its name).

    public Long getId() {
        return groupId;
    }

    public void setId(Long id) {
        this.groupId = id;
    }

    /**
     * dramaId shares the primitive delay field, so an unset value reads as 0, never null.
     */
    public long getDramaId() {
        return delay;
    }

    public void setDramaId(long dramaId) {
        this.delay = dramaId;
    }

    /**
     * status and order are one field: setStatus is visible through getOrder and setOrder through
     * getStatus.
     */
    public int getStatus() {
        return order;
    }

    public void setStatus(int status) {
        this.order = status;
    }

    public int getDramaIndex() {
        return width;
    }

    public void setDramaIndex(int dramaIndex) {
        this.width = dramaIndex;
    }

    public int getTotal() {
        return height;
    }

    public void setTotal(int total) {
        this.height = total;
    }

    /**
     * Cover image and drama type live in subtitle and summary, so setSubtitle also replaces the
     * cover image.
     */
    public String getCoverImage() {
        return subtitle;
    }

    public void setCoverImage(String coverImage) {
        this.subtitle = coverImage;
    }

    public String getDramaType() {
        return summary;
    }

    public void setDramaType(String dramaType) {
        this.summary = dramaType;
    }

    public String getDesc() {
        return label;
    }

    public void setDesc(String desc) {
        this.label = desc;
    }

    /**
     * setUpdateTime skips the normalizeTime call that setTimestamp makes, yet both store the value
     * unchanged.
     */
    public long getUpdateTime() {
        return timestamp;
    }

    public void setUpdateTime(long updateTime) {
        this.timestamp = updateTime;
    }

    public int getFollow() {
        return priority;
    }

    public void setFollow(int follow) {
        this.priority = follow;
    }
}
