/*
 * Plain holder for an operation, package name, callback and int timestamp.
 */
package ads.reward.model;

public class ReportParams {
    public String opt;
    public String pkgName;
    public String callback;
    public int timestamp;

}
