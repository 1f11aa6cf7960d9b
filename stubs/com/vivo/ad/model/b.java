// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): b, the model of one served ad (ids, price, materials, settings).
package com.vivo.ad.model;

import java.util.ArrayList;
import java.util.List;

public class b {
    private final String adId;
    private final String positionId;
    private final String requestId;
    private final int adStyle;
    private int price;
    private int bidMode;
    private String materialId = "";
    private String token = "";
    private String provider = "";
    private String adText = "";
    private String sourceIcon = "";
    private String sourceName = "";
    private String tagText = "";
    private String attachedText;
    private final Flag directFlag = new Flag(0);
    private final ShowState showState = new ShowState();
    private final b0 dynamicConfig = new b0();
    private final d adBean = new d();
    private final r extraInfo = new r(false, "");
    private final f material = new f();
    private final e appSettings = new e();
    private final List<Object> feedbacks = new ArrayList<>();

    public b(String adId, String positionId, String requestId, int adStyle, int price) {
        this.adId = adId;
        this.positionId = positionId;
        this.requestId = requestId;
        this.adStyle = adStyle;
        this.price = price;
    }

    /** The ad style. */
    public int O() {
        return adStyle;
    }

    /** The dynamic config. */
    public b0 V() {
        return dynamicConfig;
    }

    /** The ad id. */
    public String l() {
        return adId;
    }

    /** The position (slot) id. */
    public String e() {
        return positionId;
    }

    /** The material id. */
    public String Y() {
        return materialId;
    }

    /** The token. */
    public String S() {
        return token;
    }

    /** The request id. */
    public String P() {
        return requestId;
    }

    /** The direct-jump flag. */
    public Flag I() {
        return directFlag;
    }

    /** The price. */
    public int M() {
        return price;
    }

    /** Sets the price reported for the ad. */
    public void a(int value) {
        price = value;
    }

    /** Keeps the text a loader attaches to the ad (its request's extra app id, or the popup's cached material path). */
    public void a(String value) {
        this.attachedText = value;
    }

    /** The show state. */
    public ShowState a() {
        return showState;
    }

    /** The ad bean (cover, tracking strategy). */
    public d b() {
        return adBean;
    }

    /** Extra info. */
    public r B() {
        return extraInfo;
    }

    /** The bid mode: 0 none, 1 the ad's own price, 2 the price set by the loader. */
    public int q() {
        return bidMode;
    }

    /** The ad text. */
    public String t() {
        return adText;
    }

    /** The materials. */
    public f g() {
        return material;
    }

    /** The app settings. */
    public e c() {
        return appSettings;
    }

    /** The feedback entries. */
    public List<Object> y() {
        return feedbacks;
    }

    /** The source icon key. */
    public String f() {
        return sourceIcon;
    }

    /** The source name. */
    public String m() {
        return sourceName;
    }

    /** The tag text. */
    public String X() {
        return tagText;
    }

    /** Sets the show time. */
    public void b(long time) {
    }

    /** Sets the click state. */
    public void b(int state) {
    }
}
