/*
 * Three integer mode values (none, on and off), exposed as shared interface constants.
 */
package ad.view;

/**
 * 广告状态常量
 */
@KeepMarker.Api
public interface AdStateConstants {

    int MODE_NONE = 0;

    int MODE_ON = 1;

    int MODE_OFF = 2;
}
