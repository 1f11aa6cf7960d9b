package plugin;

import api.UserService;

/**
 * 登录授权提供者，即注册在 UserService 下的登录服务
 */
public interface AuthProvider extends UserService {
}
