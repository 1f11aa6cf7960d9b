/*
 * Empty default handlers for feed ad show and dislike events; calling them has no effect, whatever
 * the arguments, nulls included.
 */
package loader.defaults;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流原生广告事件回调默认实现
 */
public final class NativeFeedCallbackDefaults {
    public static void defaultOnAdShow(QfqAdLoader.QfqNativeFeedCallback adListener, Object adLoader) {}
    public static void defaultOnDislike(QfqAdLoader.QfqNativeFeedCallback adListener) {}
}
