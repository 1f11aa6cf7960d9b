package app.core.util;

/**
 * @FileName:app.core.util.ResultListener
 */
public interface ResultListener {

    /**
     * 结果回调
     * @param success 是否成功
     */
    void onResult(boolean success);

    /**
     * 失败回调，默认不处理
     * @param errorMsg 失败信息
     */
   default void onFailure(String errorMsg){
    }
}
