package entity;

/**
 * One drama (compilation) as the content service lists and describes it: the compilations list
 * pages (CompilationListResponse.dramas), compilation_info and the home, hot and guide lists. The
 * screens of each generation read it under their own field names, so each name they read is a
 * field here, filled from the JSON key of the same name.
 */
public class DramaItem {
    /** The compilation's id as the CDP screens read it. */
    public String id;
    /**
     * dramaId and compilationId are separate fields; nothing here copies one into the other, so a
     * screen sees only what its own key filled.
     */
    public String dramaId;
    public String compilationId;

    public String name;
    public String title;
    public String dramaName;

    public String description;
    public String icon;
    public String coverUrl;

    /** The compilation's kind (the list's special kinds are 105, 107 and 109). */
    public int type;
    public String dramaType;

    public int sourceId;
    public String sourceName;
    public int adPosition;

    /**
     * The two counts are filled independently; a number whose key was not set stays 0.
     */
    public int episodeCount;
    public int totalEpisodes;

    public int flags;
    public int rank;
    /** The place in the list; the all-dramas list sorts by it, ascending. */
    public int order;

    /**
     * getType gives the numeric kind, getDramaType the separate text field; neither is derived
     * from the other.
     */
    public int getType() {
        return type;
    }

    public String getDramaType() {
        return dramaType;
    }

    public int getOrder() {
        return order;
    }
}
