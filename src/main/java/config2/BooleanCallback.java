package config2;

/**
 * 回调
 */
public interface BooleanCallback {
    /**
     * 回调
     *
     * @param result 参数
     */
    void onResult(boolean... result);
}
