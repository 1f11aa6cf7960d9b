/*
 * Holds one bottom-navigation tab's settings: names, title, address, action, look (theme, tint,
 * dot, images, colours) and extra values. Only supportPreloading and tmpPos can be changed after
 * creation; tmpPos is transient, so Java serialization skips it.
 */
package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

/**
 * 底部导航中一个 tab 模块的配置（由服务端 bottomNavigationList 的一项解析而来）
 */
public class QfqModuleConfig {

    private String name;
    private List<String> backupNameList;
    private String title;
    private String url;
    private int action;
    private boolean protruding;
    /** -1 未设置，1 预加载 */
    private int supportPreloading = -1;
    private boolean darkTheme;
    private boolean useIconTint;
    private boolean showTabDot;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    /**
     * Free-form extra values, returned as held with no copy or null check.
     */
    private Map<String, Object> ext;
    /** 在底部导航中的位置，运行时设置 */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    /**
     * Only exactly 1 counts, so both the unset default -1 and 0 mean no preloading.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        // Stays 0 until setTmpPos is called.
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
