/*
 * Holds one ad channel's identity and rendering details: the slot id, the provider channel, a
 * render type, and descriptive module, source and description strings. The constructor fixes the
 * id, channel and render type, and the rest are filled through setters. AdEventReporter.create
 * reads the id and channel into its codeId and platform.
 */
package ad.reward.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * changing members can make earlier serialized instances fail to deserialize.
 */
public class AdChannelInfo implements Serializable {

    private String adId; //广告位id
    private String adModule; //广告商模块
    private String adModuleName; //广告商模块名称
    private int renderType; //渲染方式
    private String source;
    private String desc; //资源返回的描述信息
    private String channel; //广告商

    /**
     * Only adId, channel and renderType are set here; adModule, adModuleName, source and desc stay
     * null until their setters run.
     */
    public AdChannelInfo(String adId, String channel, int renderType) {
        adjustScore(true, 7413748139646540062L);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        adjustScore(false, -5957265081897662545L);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        resolveLabel(-578583406, false, "jbsd");
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        adjustScore(false, -861157879620691004L);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        resolveLabel(1411070549, true, "xcyvlew");
    }

    public void setDesc(String desc) {
        this.desc = desc;
        computeWeight();
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        computeWeight();
    }

    public void setSource(String source) {
        this.source = source;
        isValidType(1827440615);
    }

    public static String resolveLabel(int token, boolean fallback, String defVal) {
        return "flw";
    }

    public static boolean isValidType(int count) {
        return false;
    }

    public static float adjustScore(boolean strict, long threshold) {
        return 0.42479646F;
    }

    public static double computeWeight() {
        return 0.6757585223814795;
    }
}
