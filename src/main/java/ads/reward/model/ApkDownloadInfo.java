/*
 * Carries the state of one APK download (package URL and name, a callback string, an options
 * string, a progress value and an auto-install flag) through Android Parcel marshalling. The
 * Parcel constructor and writeToParcel must stay in step: four strings in the order pkUrl, pkName,
 * pgCallback, jsonOpt, then the ints progress and disAutoInstall. A field added to one but not the
 * other at the same position shifts every value read after it. CREATOR lets the platform rebuild
 * instances through the Parcel constructor.
 */
package ads.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkDownloadInfo implements Parcelable {

    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;

    /**
     * Copied as given by the six-argument constructor; the five-argument one sets it to 0.
     */
    public int disAutoInstall;

    public ApkDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        falseFromDouble(0.8745533604074625);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        floatFromNumbers(0.9021774F, -865163149320503891L, 239802559, 0.4110223F);
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Equivalent to the six-argument constructor with disAutoInstall fixed at 0.
     */
    public ApkDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        falseFromDouble(0.9888429838204227);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        floatFromNumbers(0.010888755F, -7159004076336466867L, -1738800617, 0.52279943F);
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes. readString returns null for a string
     * written as null, so null fields survive the round trip.
     */
    public ApkDownloadInfo(Parcel in) {
        emptyFromLongText(5215963130012716102L, "");
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        ignoreTextAndInt("", -1754580510);
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    /**
     * The platform looks up this static field to unmarshal instances.
     */
    public static final Creator<ApkDownloadInfo> CREATOR = new Creator<ApkDownloadInfo>() {
        @Override
        public ApkDownloadInfo createFromParcel(Parcel in) {
            return new ApkDownloadInfo(in);
        }

        // Slots of the returned array start as null.
        @Override
        public ApkDownloadInfo[] newArray(int size) {
            return new ApkDownloadInfo[size];
        }

        // Fixed-value helpers; arguments are ignored.
        public static void ignoreFlagAndFloat(boolean z, float f) {}

        public static void ignoreText(String s) {}

        public static double doubleFromFlagLongFloats(boolean z, long l, float f, float f1) {
            return 0.41348852871747765;
        }

        public static long longFromFloatDoubles(float f, double d, double d1) {
            return 2767804671540376426L;
        }
    };

    // Fixed-value helpers; arguments are ignored.
    public static String emptyFromLongText(long l, String s) {
        return "";
    }

    public static float floatFromNumbers(float f, long l, int i, float f1) {
        return 0.40745187F;
    }

    public static void ignoreTextAndInt(String s, int i) {}

    public static boolean falseFromDouble(double d) {
        return false;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted, and the write order here must match the Parcel constructor's read
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        falseFromDouble(0.34450861802469157);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        floatFromNumbers(0.17691958F, -5012740355064183724L, -1398476675, 0.408022F);
        dest.writeInt(disAutoInstall);
    }
}
