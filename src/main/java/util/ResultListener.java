/*
 * Receives an AppConfig result, which may be null.
 */
package util;

import androidx.annotation.Nullable;

import config.AppConfig;

public interface ResultListener {
    void onResult(@Nullable AppConfig result);
}
