package admodel;

/**
 * The slot of one ad kind in a mixed request: the position id its ads are asked under.
 */
public class AdSlot2 {
    public String posId;

    /**
     * The id is stored as given; null or empty is not checked.
     */
    public AdSlot2(String posId) {
        this.posId = posId;
    }
}
