/*
 * Plain task entry: display texts, an icon string, an int action code and an ActionSetting with
 * target details.
 */
package app.checkin.model;

public class TaskItem {
    public int id;
    public String title;
    public String subtitle;
    public String desc;
    public String icon;
    public int action;
    public ActionSetting actionSetting;
}
