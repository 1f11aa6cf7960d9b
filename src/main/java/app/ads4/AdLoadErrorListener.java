package app.ads4;

public interface AdLoadErrorListener extends BaseAdListener {

    /**
     * @param errorCode int
     * @param errorMsg  String
     */
    void onLoadError(int errorCode, String errorMsg);
}
