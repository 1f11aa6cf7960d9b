package task.loader;

/**
 * 预处理接口
 * 1、用于数据加载前的提示
 * 2、如果你的数据加载过程中需要做点什么 在这里实现 他的地位相当于Runnable
 * 3、特点在于其有异常抛出的功能
 */
public interface ThrowingRunnable<T> {
    /**
     * Runs before loading on the starting thread. Exceptions are only logged.
     */
    void run() throws Exception;
}
