package api;

/** The name a BaseAdAdapter service is registered and reported under. */
public final class SdkNameResolver {

    public static String resolveName(BaseAdAdapter service) {
        // The interface's class name, whatever service is passed, even null.
        return BaseAdAdapter.class.getName();
    }
}
