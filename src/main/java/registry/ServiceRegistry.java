package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * 各业务库的初始化器在启动时登记模块：模块名 -> 模块类，放入 IQfqModule.moduleMap，
 * 由 ModuleManager 按服务端下发的模块名创建
 */
public class ServiceRegistry {

    /**
     * Entries are only added here. A name registered twice ends with the later class.
     */
    public static void register(String name, Class moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
