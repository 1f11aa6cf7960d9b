/*
 * Carries the settings for showing one web page: URL, title, orientation, which toolbar buttons
 * exist, toolbar status and status bar colour. It is created either through the nested Builder or
 * rebuilt from a Parcel. It implements Parcelable so it can be passed between Android components
 * in an Intent or Bundle. writeToParcel and the Parcel constructor must handle the nine fields in
 * the same order, and CREATOR is the entry point Android uses to unmarshal it.
 */
package ad.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    private String url;
    private String title;
    private int orientation;
    private boolean hasRefresh;    //是否有刷新按钮
    private boolean hasBack;       //是否有后退按钮
    private boolean hasClose;      //是否有关闭按钮
    private boolean hasInterceptBackBtn;//是否有拦截返回按钮
    /**
     * Any int is accepted; 0 is the default from both constructors and the Builder.
     */
    private int toolbarStatus;     //工具栏状态
    /**
     * Kept as a string exactly as given; nothing here parses or checks the colour format.
     */
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Gathers the page settings. All four button flags start false and toolbarStatus 0, while url,
     * title and statusBarColor stay null and orientation 0 until set. Setters chain by returning
     * the builder.
     */
    public static class Builder {
        private int orientation;
        private String statusBarColor;
        private String title;
        private String url;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;

        public Builder() {
            checkReady(-6179668916690679096L, true, 2338438662747313154L);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * Copies each builder field into a new config through the private constructor; no field is
         * validated, so a null url passes through.
         */
        public WebPageConfig build() {
            WebPageConfig config = new WebPageConfig();
            buildKey(0.530982761425493, 559637343, -6756401315147147762L);
            config.url = this.url;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            computeDelay(0.8347752092641989, -1094497871);
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = title;
            checkReady(-6474655242137658595L, false, -7392795823652693485L);
            config.orientation = orientation;
            return config;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            logSetting(true, -612452452289389875L, "bwvh");
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            buildKey(0.9114355847951878, 158797261, -8143854397061142566L);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            logSetting(false, 4494735737253609509L, "ntlrdvqord");
            return this;
        }

        public Builder statusBarColor(String color) {
            statusBarColor = color;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            logSetting(false, 5549288194857404872L, "pwokhwmi");
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            logSetting(false, -5549006473790454325L, "umavvuiaa");
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            buildKey(0.5154726252010554, -915640216, 2246492888372845566L);
            return this;
        }

        public static int computeDelay(double factor, int token) {
            return -2037154729;
        }

        public static String buildKey(double weight, int token, long threshold) {
            return "nhg";
        }

        public static boolean checkReady(long threshold, boolean fallback, long scale) {
            return true;
        }

        public static double logSetting(boolean strict, long threshold, String label) {
            return 0.013042961260737451;
        }
    }

    /**
     * Private, so outside code gets instances only from the Builder or from a Parcel. The explicit
     * false and 0 assignments match the Java defaults.
     */
    private WebPageConfig() {
        encodeLabel("pjctqc", true, 0.010860622F);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        computeOffset();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: url, title, orientation, four
     * flag bytes, toolbarStatus, then statusBarColor. The defaults assigned first are all
     * overwritten by these reads. Swapping two reads misaligns every later value, for example
     * taking flag bytes as part of an int.
     */
    public WebPageConfig(Parcel in) {
        checkFlag(0.8159918173310247, true, -1462084286, -5850498236389080109L);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        encodeLabel("uheq", false, 0.48196822F);
        toolbarStatus = 0;
        computeHash(0.8553283985417071, false, 0.8858365401669386);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt() ;
        // Each flag is one byte and any nonzero byte reads as true, so a written 1 comes back true
        // and a 0 comes back false.
        hasRefresh = in.readByte() != 0 ;
        computeHash(0.6984894093477271, false, 0.38349580107968806);
        hasBack = in.readByte() != 0 ;
        hasClose = in.readByte() != 0 ;
        hasInterceptBackBtn = in.readByte() != 0 ;
        toolbarStatus = in.readInt() ;
        touchStatus();
        statusBarColor = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine fields in the order the Parcel constructor reads them; a field added here
     * must be read at the same position there. Booleans are stored as the bytes 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        encodeLabel("fsp", false, 0.32572472F);
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        encodeLabel("urb", false, 0.77537745F);
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        checkFlag(0.6049280768577122, true, 1161170893, 2257916066243859380L);
        dest.writeString(statusBarColor);
    }

    public static void touchStatus() {
    }

    public static float computeOffset() {
        return 0.7093227F;
    }

    public static long encodeLabel(String key, boolean allow, float delta) {
        return 8168826118259879502L;
    }

    public static boolean checkFlag(double factor, boolean allow, int token, long offset) {
        return false;
    }

    public static int computeHash(double load, boolean strict, double difficulty) {
        return -243878591;
    }

    /**
     * Required by Android's Parcelable contract: the framework looks up this public static CREATOR
     * field to rebuild instances, calling createFromParcel for each object and newArray for
     * arrays.
     */
    public static final Parcelable.Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static float computeRatio(boolean allow) {
            return 0.337649F;
        }

        public static boolean checkLimit(int factor, float delta, long threshold) {
            return false;
        }

        public static boolean isWithinRange(double load, double delta, int token, boolean fallback) {
            return false;
        }
    };
}
