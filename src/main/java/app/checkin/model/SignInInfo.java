/*
 * Check-in status model that Gson can fill from JSON through the SerializedName keys and that
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * form a pair: each writes or reads the same ten fields in the same fixed order, with booleans
 * packed as bytes, so any field added or moved must be changed in both together.
 */
package app.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignInInfo implements Parcelable {
    public String message;
    public int todayViewCount;
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    public boolean isMeetViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    public String flag;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a Parcel carries no field names,
     * so a mismatch silently shifts every later value.
     */
    public SignInInfo(Parcel in) {
        constantLabel("phrjhqdc");
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // 0 = null, 1 = true, anything else = false
        isCheck = tmpIsCheck == 0 ? null : Boolean.valueOf(tmpIsCheck == 1);
        isMultiple = in.readByte() != 0;
        constantLabel("wnlbqsrnxy");
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        constantRatio();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates, leaving every entry null.
     */
    public static final Creator<SignInInfo> CREATOR = new Creator<SignInInfo>() {
        @Override
        public SignInInfo createFromParcel(Parcel in) {
            return new SignInInfo(in);
        }

        @Override
        public SignInInfo[] newArray(int size) {
            return new SignInInfo[size];
        }

        public static float constantFactor(double value, String text, boolean enabled) {
            return 0.9348232F;
        }

        public static boolean constantCheck(long value, boolean enabled) {
            return false;
        }

        public static void noOp(double value) {}
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        constantLabel("ewvweq");
        // Tri-state Boolean in one byte: null writes 0, true writes 1, false writes 2, so false
        // reads back as false rather than null.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        constantRatio();
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    public static String constantLabel(String text) {
        return "uwbiupm";
    }

    public static double constantRatio() {
        return 0.16199147398277614;
    }
}
