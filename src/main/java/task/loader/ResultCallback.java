/*
 * Receives a LoadTask's result on the main thread, which is null when loading threw.
 */
package task.loader;

/**
 * 该接口定义为数据处理回调 用户继承之后对数据进行处理
 */
public interface ResultCallback<T> {
    void accept(T result);
}
