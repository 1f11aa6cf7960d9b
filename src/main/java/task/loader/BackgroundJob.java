/*
 * Computes a LoadTask's result off the main thread; exceptions become null.
 */
package task.loader;

/**
 * 用于在后台加载数据的接口 用户进行实现自己的数据获取
 */
public interface BackgroundJob<T> {
    T call() throws Exception;
}
