/*
 * Subclasses the AndroidX FileProvider without adding any behaviour of its own.
 */
package app.net.http;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {

    public static void logEvent(float p, String descriptor){

    }

}
