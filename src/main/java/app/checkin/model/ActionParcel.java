/*
 * Passes five string fields between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle action, title, content, item0 and item1 in the same order, because
 * Parcel reads are positional.
 */
package app.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionParcel implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;


    public ActionParcel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    /**
     * Android rebuilds instances through this static CREATOR, which delegates to the Parcel
     * constructor.
     */
    public static final Creator<ActionParcel> CREATOR = new Creator<ActionParcel>() {
        @Override
        public ActionParcel createFromParcel(Parcel in) {
            return new ActionParcel(in);
        }

        @Override
        public ActionParcel[] newArray(int size) {
            return new ActionParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Adding or reordering a field
     * means changing both methods together, or every later value lands in the wrong field.
     */
    public ActionParcel(Parcel in) {
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

}
