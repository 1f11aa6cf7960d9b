package virtualview;

/**
 * The data of one template node: the payload its view was last bound to.
 */
public class ViewContext {

    /**
     * null until the view is first bound. setPayload keeps the reference as given.
     */
    private Object payload;

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
