package ads2;

import android.app.Activity;

/**
 * 权限辅助接口 - 提供权限校验与申请
 */
public interface PermissionHelper {

    /**
     * 权限校验
     * @param actor 请求环境
     * @param target 目标验证项名称
     */
    void checkPermission(Activity actor, String target, boolean enforce);

    /**
     * 申请权限
     * @param activity 请求环境
     * @param permissionName 权限标识
     */
    void requestPermission(Activity activity, String permissionName);
    
}
