/*
 * Builds the app's bottom-navigation modules from a navigation config and keeps tab data cached in
 * preferences. initialize registers the loader's module classes and picks a BottomNavigationList
 * through selectBottomNavigation. It turns each list entry into a QfqModuleConfig, creates a
 * module for it, and keeps only modules that report isValid. It then finds which kept module
 * matches the default entry and asks modules that support preloading to attach their fragments.
 * updateTabs merges tab items with their stored copies on a background thread and fills tabCache,
 * which findTab reads; one shared instance holds all of this state.
 */
package app.modules;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ad.reward.model.AppConfig;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.build.StringFogHelper;

import app.util3.ThreadUtils2;

import ads.AdServices;
import ads.AdLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {

  private static final String LOG_TAG = "";

  /**
   * Position in modules of the default tab. It is set only when a match is found, so otherwise it
   * keeps 0 or its value from an earlier initialize.
   */
  private int selectedIndex;
  /**
   * Becomes true once any kept module's config is protruding; initialize never sets it back to
   * false.
   */
  private boolean hasProtruding;
  private ModuleFactory moduleFactory;
  private List<IQfqModule> modules;
  private Method reflectMethod;
  private AppConfig navigationConfig;
  private AppConfig.BottomNavigationList bottomNavigation;
  private boolean localOnly;
  /**
   * Put in front of a tab's name, label or page host to form both the preference key and the
   * tabCache key, so the two lookups use the same keys.
   */
  private final String prefix;

  private static final ModuleManager INSTANCE = new ModuleManager();

  public static ModuleManager getInstance() {
    return INSTANCE;
  }

  /**
   * Filled by mergeTabs on a worker thread and read by findTab; it holds the incoming TabItem
   * objects, not the stored copies.
   */
  private HashMap<String, TabItem> tabCache;

  private ModuleManager() {
    modules = new ArrayList<>();
    selectedIndex = 0;
    hasProtruding = false;
    prefix = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    tabCache = new HashMap<>();
  }

  /**
   * Prefers defaultIndexV2 and uses defaultIndex only when V2 is not positive but the old value
   * is; any result outside the list becomes 0. E.g. defaultIndex 2 and V2 0 give 2 for a list of
   * 3, but 0 for a list of 2. With a null list only negative values are reset.
   */
  private int resolveDefaultIndex(AppConfig.BottomNavigationList bottomNavigationList) {
    List<Map<String, Object>> list = bottomNavigationList.getList();

    int defaultIndex = bottomNavigationList.getDefaultIndex();
    int defaultIndexV2 = bottomNavigationList.getDefaultIndexV2();

    if (defaultIndex > 0 && defaultIndexV2 <= 0) {
      defaultIndexV2 = defaultIndex;
    }

    if(defaultIndexV2 < 0 || (list != null && defaultIndexV2 >= list.size())) {
      defaultIndexV2 = 0;
    }

    return defaultIndexV2;
  }

  /**
   * Returns null for a null config or an empty name. A module made by moduleFactory is replaced
   * when the registered class map yields a class that can be instantiated; the built-in modules
   * are used only when both give nothing.
   */
  private IQfqModule createModule(QfqModuleConfig config) {
    if (null == config) {
      return null;
    }

    final String moduleName = config.getName();

    if (TextUtils.isEmpty(moduleName)) {
      return null;
    }

    // 从外部业务应用的工厂类中实例化
    IQfqModule module = null;

    if (moduleFactory != null) {
      module = moduleFactory.createModule(moduleName);
    }

    // 检查注册的插件类
    HashMap moduleMap = IQfqModule.moduleMap;
    if (!moduleMap.isEmpty()) {
      Class clazz = (Class) moduleMap.get(moduleName);
      // 降级
      if (null == clazz && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
        for (String item : config.getBackupNameList()) {
          clazz = IQfqModule.moduleMap.get(item);
          if (null != clazz) {
            break;
          }
        }
      }
      if (null != clazz) {
        try {
          // Needs a public no-arg constructor; a failure is swallowed, and any module from the
          // factory stays in place.
          module = (IQfqModule) clazz.newInstance();
        } catch (Exception e) {
          // ignore
        }
      }
    }

    // 按模块名创建内置模块
    if (null == module) {
      // Both names come from StringFogHelper.decrypt; a name matching neither leaves the result
      // null.
      if (moduleName.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
        module = new WebFragmentModule();
      } else if (moduleName.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
        module = new PageFragmentModule();
      }
    }

    return module;
  }

  /**
   * 合并缓存的 TabItem
   */
  private void mergeTabs(List tabList, Context context) {
    if (null == tabList || tabList.isEmpty()) {
      return;
    }
    for (Object item : tabList) {
      final TabItem tabItem = (TabItem) item;
      // Uses the name, or the label when the name is empty; when both are empty the key stays
      // empty, so all such tabs share one preference entry.
      String cacheKeyNew = "";
      if (!TextUtils.isEmpty(tabItem.name)) {
        cacheKeyNew = prefix + tabItem.name;
      } else if (!TextUtils.isEmpty(tabItem.label)) {
        cacheKeyNew = prefix + tabItem.label;
      }

      boolean needSaveCache = false;

      final String cacheStr = QfqPreferencesUtil.getString(context, cacheKeyNew, "");
      if (!TextUtils.isEmpty(cacheStr)) {
        final TabItem cacheItem = QfqStringUtil.fromJson(cacheStr, TabItem.class);
        // If the stored JSON parses to null, the item is neither merged nor saved again.
        if (cacheItem != null) {
          // A new non-empty key that differs from the stored key replaces the stored entry.
          // Otherwise only the stored url is copied onto the incoming item, and nothing is
          // written.
          if (!TextUtils.isEmpty(tabItem.getKey()) && !tabItem.getKey().equals(cacheItem.getKey())) {
            needSaveCache = true;
          } else {
            tabItem.url = cacheItem.url;
          }
        }
      } else {
        needSaveCache = true;
      }

      // The map always gets the incoming item, whether or not the stored copy is kept.
      tabCache.put(cacheKeyNew, tabItem);

      if (needSaveCache) {
        final String tabStr = QfqStringUtil.toJson(tabItem);
        QfqPreferencesUtil.putString(context, cacheKeyNew, tabStr);
      }
    }
  }

  /**
   * 是否有凸起区域
   */
  public boolean hasProtruding() {
    return this.hasProtruding;
  }

  public int getSelectedIndex() {
    return this.selectedIndex;
  }

  /**
   * 根据页面地址或标题定位 TabItem
   */
  public TabItem findTab(String pageUrl, String pageTitle) {
    // Returns null until a background mergeTabs run has added at least one tab.
    if (tabCache.isEmpty()) {
      return null;
    }
    TabItem tab = null;
    if (!TextUtils.isEmpty(pageUrl)) {
      // Searches from index 8 for the decrypted separator and keeps the text after it. With no
      // match, indexOf returns -1 and +1 makes the key the whole url; a url shorter than 8 chars
      // also gives -1. The title is used only when the url is empty.
      final String pageHost = pageUrl.substring(pageUrl.indexOf(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 8) + 1);
      tab = tabCache.get(prefix + pageHost);
    }else if(!TextUtils.isEmpty(pageTitle)) {
      tab = tabCache.get(prefix + pageTitle);
    }
    return tab;
  }

  public void setModuleFactory(ModuleFactory factory) {
    this.moduleFactory = factory;
  }

  /**
   * 异步缓存 Tab 列表到本地
   */
  public void updateTabs(final Context context, final List<TabItem> tabList) {
    // mergeTabs runs off the calling thread, so a findTab call made right after this may not see
    // the new tabs yet.
    ThreadUtils2.executeAsync(() -> mergeTabs(tabList, context));
  }

  public void initialize(Context context) {
    // Registers the loader's module classes into IQfqModule.moduleMap before createModule looks
    // them up.
    new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);

    // Each call starts a new list; callers that hold an earlier getModules result keep the old
    // list.
    modules = new ArrayList<>();

    // A navigation given through setBottomNavigation wins. Otherwise one is derived from the
    // config once and reused on later calls.
    if(null == bottomNavigation) {
      bottomNavigation = selectBottomNavigation(getNavigationConfig());
    }

    // 需要先获取选中项
    if (null != bottomNavigation) {
      String bottomNavigationJson = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(bottomNavigation);
      List<Map<String, Object>> bottomNavigationList = bottomNavigation.getList();
      // An empty list ends initialize with no modules and no log entry.
      if (null == bottomNavigationList || bottomNavigationList.isEmpty()) {
        return;
      }

      // default index
      int defaultIndex = resolveDefaultIndex(bottomNavigation);

      // 必须先初始化
      int selectedId = 0;
      for (int pos = 0; pos < bottomNavigationList.size(); pos++) {
        Map<String, Object> item = bottomNavigationList.get(pos);
        String itemJson = QfqStringUtil.toJson(item);
        QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(itemJson, QfqModuleConfig.class);
        // The default entry is remembered by the identity hash of its parsed config, because
        // skipped entries shift positions. E.g. with entries 0 to 2, default 2 and entry 1
        // invalid, two modules are kept and selectedIndex becomes 1. A null config hashes to 0,
        // which means no selection.
        if (pos == defaultIndex) {
          selectedId = System.identityHashCode(moduleConfig);
        }
        if (null == moduleConfig) {
          continue;
        }
        IQfqModule module = createModule(moduleConfig);
        if (null == module) {
          continue;
        }

        module.init(context, moduleConfig);
        if (!module.isValid()) {
          continue;
        }
        if (moduleConfig.isProtruding()) {
          hasProtruding = true;
        }
        modules.add(module);
      }

      // 根据 selectedId 找到 selectedIndex
      for (int index = 0; index < modules.size(); index++) {

        IQfqModule item = modules.get(index);
        QfqModuleConfig itemConfig = item.getConfig();
        int curId = System.identityHashCode(itemConfig);
        // The match works only if getConfig returns the very object passed to init; a zero
        // selectedId leaves selectedIndex unchanged.
        if (0 != selectedId && curId == selectedId) {
          selectedIndex = index;
        }

        // 如果需要提前预加载
        if(itemConfig.isSupportPreloading()) {
          // The second argument is true for every preloaded module except the selected one.
          item.attachFragment(context, curId != selectedId);
        }
      }
    }else {
      Log.e(LOG_TAG, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Returns the main list when the primary feature is enabled and localOnly is false. Otherwise it
   * returns the first channel list that contains AdLauncher.getSessionId(), and failing that the
   * verify list.
   */
  public AppConfig.BottomNavigationList selectBottomNavigation(AppConfig appConfig) {
    if(null == appConfig) {
      return null;
    }

    QfqStringUtil.toJson(appConfig);

    if(app.support2.AppConfig.isPrimaryFeatureEnabled() && !localOnly) {
      return appConfig.getBottomNavigationList();
    }

    String channel = AdLauncher.getSessionId(); // channelName
    List<AppConfig.BottomNavigationList> channelList = appConfig.getChannelNavigationList();
    if(null != channelList) {
      for(AppConfig.BottomNavigationList item : channelList) {
        List<String> channelsList = item.getChannel();
        if(null != channelsList && channelsList.contains(channel)) {
          return item;
        }
      }
    }

    return appConfig.getVerifyBottomNavigationList();
  }

  public AppConfig getNavigationConfig() {
    if(navigationConfig == null) {
      // Fetched from the ad bridge on first use; a null result is fetched again on the next call.
      navigationConfig = AdServices.getAdBridge().getConfig();
    }
    return navigationConfig;
  }

  /**
   * Only takes effect on the next initialize; set to null, it lets initialize derive the
   * navigation from the config again.
   */
  public void setBottomNavigation(AppConfig.BottomNavigationList navigation) {
    this.bottomNavigation = navigation;
  }

  /**
   * Returns the live list, which is replaced by each initialize.
   */
  public List<IQfqModule> getModules() {
    return this.modules;
  }

  /**
   * Read only by selectBottomNavigation, which initialize calls only while no navigation is set.
   */
  public void setLocalOnly(boolean localUse) {
    this.localOnly = localUse;
  }

  /**
   * A null return lets the registered classes or the built-in modules decide which module is
   * created.
   */
  public interface ModuleFactory {

    IQfqModule createModule(String moduleName);
  }
}
