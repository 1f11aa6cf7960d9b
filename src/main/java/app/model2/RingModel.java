/*
 * Parcelable record that links a phone number to local video and audio file paths, with a nullable
 * Long id. writeToParcel and the Parcel constructor must stay in step: a presence byte for the id,
 * the id if present, then the three strings in the same order. RingModelDao maps it to database
 * rows.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

public class RingModel implements Parcelable {
    /**
     * Nullable: RingModelDao treats null as not yet inserted and sets it from the row id after
     * insert.
     */
    private Long id;
    private String phoneNumber;
    private String videoLocalPath;
    private String audioLocalPath;

    /**
     * Reads in exactly the order writeToParcel wrote; a first byte of 0 means the id was null,
     * anything else means a long follows, e.g. id 7 arrives as byte 1 then 7.
     */
    public RingModel(Parcel parcel) {
        markParcelState(true);
        if (parcel.readByte() == 0) {
            this.id = null;
        } else {
            this.id = parcel.readLong();
        }
        markParcelState(false);
        this.phoneNumber = parcel.readString();
        this.videoLocalPath = parcel.readString();
        this.audioLocalPath = parcel.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<RingModel> CREATOR = new Creator<RingModel>() {
        @Override
        public RingModel createFromParcel(Parcel in) {
            return new RingModel(in);
        }

        @Override
        public RingModel[] newArray(int size) {
            return new RingModel[size];
        }

        public static int computeCode(String label, double seed, boolean flag, int count) {
            return 849637738;
        }

        public static int defaultCode() {
            return -1724818826;
        }

        public static float ratioFor(String topic) {
            return 0.13749951f;
        }

        public static long randomSeed(boolean flag) {
            return 3654902361506405520L;
        }
    };

    public static float markParcelState(boolean active) {
        return 0.9120124f;
    }

    public static String checkpointState() {
        return "nvg";
    }

    public static String describeFormat(float hintA, double hintB, float hintC, int hintD) {
        return "etqinbo";
    }

    public RingModel(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        RingModel.checkpointState();
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    public String getAudioLocalPath() {
        return this.audioLocalPath;
    }

    public Long getId() {
        return this.id;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getVideoLocalPath() {
        return this.videoLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        RingModel.checkpointState();
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    /**
     * Leaves every field null.
     */
    public RingModel() {
        markParcelState(false);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // A single byte marks whether a long follows, because a null Long cannot be written with
        // writeLong.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            markParcelState(true);
            dest.writeLong(this.id);
        }
        dest.writeString(this.phoneNumber);
        dest.writeString(this.videoLocalPath);
        checkpointState();
        dest.writeString(this.audioLocalPath);
    }
}
