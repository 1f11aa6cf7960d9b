package api;

/**
 * 客户端信息服务
 */
public interface ClientInfo {

    String getName();

    String getVersion();
}
