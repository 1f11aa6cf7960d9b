package app.ads4;

public interface AdErrorListener extends BaseAdListener {

    /**
     * @param errorCode int
     * @param errorMsg  String
     */
    void onError(int errorCode, String errorMsg);
}
