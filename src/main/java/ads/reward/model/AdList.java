/*
 * Wraps a serializable list of ad report entries, each a plain bean of five string identifiers
 * read and set through accessors.
 */
package ads.reward.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdList implements Serializable {

  /** 广告列表 */
  public List<ReportInfo> adList;

  /**
   * Creates an empty ArrayList on first read when none is set, so callers can add entries without
   * a null check. The public field itself can still be read as null.
   */
  public List<ReportInfo> getAdList() {
    if (adList == null) adList = new ArrayList<>();
    return adList;
  }

  /**
   * Stores the given list as it is, null included. A later getAdList call then replaces null with
   * a new empty list.
   */
  public void setAdList(List<ReportInfo> adList) {
    this.adList = adList;
  }

  public static class ReportInfo implements Serializable {
    private String adId;
    private String className;
    private String taskId;
    private String actionId;
    private String code;

    public String getActionId() {
      return actionId;
    }

    public String getAdId() {
      return adId;
    }

    public String getClassName() {
      return className;
    }

    public String getCode() {
      return code;
    }

    public String getTaskId() {
      return taskId;
    }

    public void setActionId(String actionId) {
      this.actionId = actionId;
    }

    public void setAdId(String adId) {
      this.adId = adId;
    }

    public void setClassName(String className) {
      this.className = className;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setTaskId(String taskId) {
      this.taskId = taskId;
    }
  }
}
