/*
 * Plain data for one navigation tab, which ModuleManager stores as JSON for caching. key can be
 * set only through constructors and read through getKey, while the other fields are public. Unless
 * a constructor sets them, visible, enabled and protruding start as true and cacheable as false.
 */
package app.modules;

public class TabItem {

  // 唯一标识
  private String key;
  // tab 名称
  public String name;
  // tab 显示文本
  public String label;
  // tab 默认图标
  public String icon;
  // 选中时图标
  public String iconSelected;
  // 未选中时图标
  public String iconUnselected;
  // tab 点击的链接地址
  public String url;
  // 是否显示
  public boolean visible = true;
  // 是否可用
  public boolean enabled = true;
  // 是否为凸起区域
  public boolean protruding = true;
  // 是否需要缓存数据
  public boolean cacheable = false;

  /**
   * Sets only key, so name and label stay null and ModuleManager's cache key for this tab is
   * empty.
   */
  public TabItem(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  public TabItem(String name, String label, String icon, String key) {
    this.name = name;
    this.label = label;
    this.icon = icon;
    this.key = key;
  }

  public TabItem(String name, String label, String icon, boolean visible, String url, boolean enabled, String iconSelected, String iconUnselected, boolean protruding, String key) {
    this.name = name;
    this.label = label;
    this.icon = icon;
    this.visible = visible;
    this.url = url;
    this.enabled = enabled;
    this.iconSelected = iconSelected;
    this.iconUnselected = iconUnselected;
    this.protruding = protruding;
    this.key = key;
  }

  public TabItem(String name, String label, String url, boolean protruding, String key) {
    this.name = name;
    this.label = label;
    this.url = url;
    this.protruding = protruding;
    this.key = key;
  }
}
