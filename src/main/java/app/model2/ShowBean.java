/*
 * Describes one video entry in a list: an id, cover, detail cover and video strings, a title, a
 * nickname, a Star holding a like flag and a count, a label id, and flags for local origin and
 * playability. It reports item type 0 to a multi-type list. Every ShowBean setter stores its value
 * and then calls markChanged, which returns true and keeps no state. Setting a field therefore has
 * no further effect. Star is nested and is serialized together with its parent.
 */
package app.model2;

import java.io.Serializable;

import entity.MultiItem;

/**
 * DesCription:视频item
 */

public class ShowBean implements Serializable, MultiItem {
    private int id;
    private String cover;
    private String detailcover;

    private String title;
    private String video;
    private String nickname;
    private Star star;
    private int labelId;

    private boolean localData;//是否是本地数据

    // 是否可播放
    private boolean canPlay = true;

    /**
     * 临时状态
     */
    private boolean tmpLocalData;


    /**
     * Leaves id and labelId at 0, the strings and star at null, and the flags false except
     * canPlay, which starts true.
     */
    public ShowBean() {
    }


    @Override
    public int getItemType() {
        return 0;
    }


    @Override
    public String toString() {
        // tmpLocalData is left out, so two beans that differ only in that flag print the same
        // text.
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        markChanged(-2632750557153228148L);
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
        markChanged(3509211977414869216L);
    }

    public String getDetailcover() {
        return detailcover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
        markChanged(1201223370005142575L);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        markChanged(-8928408187354870767L);
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
        markChanged(5294337413836054963L);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        markChanged(-8785091191268305399L);
    }

    public Star getStar() {
        return star;
    }

    public void setStar(Star star) {
        this.star = star;
        // Stores the reference itself, so later changes made to that Star object through another
        // holder show up here too.
        markChanged(-7907873858091115201L);
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        // Links the item to a label section by plain int value; nothing here checks that the label
        // exists.
        this.labelId = labelId;
        markChanged(7749645418862250449L);
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
        markChanged(-1904231547516040549L);
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
        markChanged(89048885508757097L);
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
        markChanged(-6865371113318414430L);
    }

    /**
     * Ignores its code and always returns true; none of the setters use the result.
     */
    public static boolean markChanged(long code) {
        return true;
    }



    //点赞播放数data
    public static class Star implements Serializable {

        private boolean islike;

        /**
         * Kept as long, so counts above Integer.MAX_VALUE still fit.
         */
        private long count;

        public boolean isIslike() {
            return islike;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            touchField("vsfqrnur", -4259762568073226963L);
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
            touchField("homypisejb", 6069039020713948218L);
        }

        @Override
        public String toString() {
            // Used by ShowBean.toString, which prints star through this method, for example
            // Star{islike=true, count=12}.
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }

        /**
         * Returns a constant and keeps no state, so the Star setters only assign.
         */
        public static int touchField(String tag, long code) {
            return 1827678201;
        }
    }
}
