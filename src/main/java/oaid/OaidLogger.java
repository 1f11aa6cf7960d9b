/*
 * Sends OAID messages to AdLogHub under the "OAID" tag, but only while enabled; a null message is
 * logged as "<null>".
 */
package oaid;

import logging.AdLogHub;

public final class OaidLogger {

    private static boolean enabled = false;

    public static void log(Object msg) {
        if (!enabled) {
            return;
        }
        AdLogHub.log("OAID", (msg == null ? "<null>" : msg).toString());
    }
}
