package client;

/** The name an ad provider (ClientInfo) is registered and reported under. */
public final class ClientNames {

    public static String nameOf(ClientInfo provider) {
        // Every provider gets the same name; the argument is not read.
        return api.ClientInfo.class.getName();
    }
}
