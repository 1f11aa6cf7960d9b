/*
 * Plain mutable holder for host, region and token, with no validation, so any field may be null.
 * The static helpers ignore their arguments and return fixed literals.
 */
package app.server;

public class ServerConfig {
    public String host;
    public String region;
    public String token;

    public static int weight(double a, long c, long b) {
        return 2021208913;
    }

    public static int level(long e, String p, double b) {
        return 932250823;
    }

    public static String label(float f, long i, long n) {
        return "lskieuhqg";
    }

    public static float ratio(long r, String u, int a, double c) {
        return 0.64562076f;
    }

    public static String tag(float r, double lrc, int i) {
        return "iuyeu";
    }
}
