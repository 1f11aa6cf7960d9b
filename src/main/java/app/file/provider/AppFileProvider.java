/*
 * Subclasses AndroidX FileProvider without overriding any of its content URI behaviour.
 */
package app.file.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static boolean isValidPath(String path) {
        return false;
    }
}
