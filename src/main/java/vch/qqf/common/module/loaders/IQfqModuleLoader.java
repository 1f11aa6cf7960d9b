/*
 * Declares the hook by which each loader puts its module names and classes into a map the caller
 * passes in.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

/**
 * 把一个库中注册的模块（模块名 -> 模块类）放入模块表
 */
public interface IQfqModuleLoader {

    void loadInto(Map<String, Class> moduleMap);
}
