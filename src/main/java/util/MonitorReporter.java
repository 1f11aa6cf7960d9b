/*
 * Turns material problems into single debug lines under one tag and hands them to the ad logger;
 * nothing is stored, counted or sent anywhere else. Each method takes every field as a string and
 * writes the fields in a fixed order, so a null argument prints as the text "null" rather than
 * failing.
 */
package util;

import app.adsdk.util.AdLogger;

/**
 * The ad loader's monitor reports of material problems, each written as a line of named fields to
 * the ad log.
 */
public final class MonitorReporter {

    /**
     * Both kinds of report share this tag, so they can be filtered together in the log.
     */
    private static final String TAG = "AdMonitor";

    private MonitorReporter() {
    }

    public static void reportMaterialError(String provider, String positionId, String packageName, String adId,
                                           String direct, String requestId, String adType, String advertiserId,
                                           String errorCode, String requestNum, String adStyle,
                                           String category) {
        // Provider comes first in this line but sits in the middle of the noMaterial line, so a
        // log parser must not assume one field order.
        AdLogger.debug(TAG, "materialError provider=" + provider + " positionId=" + positionId + " package="
                + packageName + " adId=" + adId + " direct=" + direct + " requestId=" + requestId + " adType="
                + adType + " advertiserId=" + advertiserId + " code=" + errorCode + " requestNum=" + requestNum
                + " adStyle=" + adStyle + " category=" + category);
    }

    public static void reportNoMaterial(String positionId, String packageName, String adId, String direct,
                                        String requestId, String provider, String errorCode, String requestNum,
                                        String orientation, String category) {
        // Adds orientation but has no adType, advertiserId or adStyle, unlike materialError.
        AdLogger.debug(TAG, "noMaterial positionId=" + positionId + " package=" + packageName + " adId=" + adId
                + " direct=" + direct + " requestId=" + requestId + " provider=" + provider + " code="
                + errorCode + " requestNum=" + requestNum + " orientation=" + orientation + " category="
                + category);
    }
}
