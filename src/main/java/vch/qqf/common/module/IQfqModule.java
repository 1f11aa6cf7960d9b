/*
 * Declares a bottom-navigation module backed by a Fragment. It is initialized with a config,
 * attached to a container, then switched through onModuleSelected. Interface fields are implicitly
 * static, so the module map and the splash white list are single collections shared by every
 * implementation and caller.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 底部导航的一个模块：由模块名映射到一个页面
 */
public interface IQfqModule {

    /** 模块名 -> 模块类，由各模块注册 */
    HashMap<String, Class> moduleMap = new HashMap<>();

    /** 开屏广告不拦截的 Activity 类名 */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    boolean isShowing();

    Fragment getFragment();

    /**
     * 把页面加到容器中
     *
     * @param hidden 加入后是否隐藏（预加载）
     */
    void attachFragment(Context context, boolean hidden);

    /**
     * @param selected 是否被选中
     * @param fromUser 是否用户点击
     */
    void onModuleSelected(Context context, boolean selected, boolean fromUser);

    void statistics(boolean fromUser);
}
