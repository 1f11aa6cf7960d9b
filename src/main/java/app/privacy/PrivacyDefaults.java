/*
 * Gives QfqCommonCallback's onPrivacyConfirm an empty default body that takes the callback and
 * does nothing.
 */
package app.privacy;

import vch.qqf.common.QfqCommonCallback;

/**
 * QfqCommonCallback 中 onPrivacyConfirm 的默认实现（空实现）
 */
public final class PrivacyDefaults {

    public static void $default$onPrivacyConfirm(QfqCommonCallback callback) {
    }
}
