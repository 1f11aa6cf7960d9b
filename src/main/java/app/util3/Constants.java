/*
 * Static helpers that ignore all of their arguments, each returning one fixed value of the type in
 * its name, so every call gives the same result whatever it is passed.
 */
package app.util3;

public final class Constants {

    public static long constantLong( boolean value ) {
        return -5700718666041397451L;
    }

    public static boolean constantBoolean( long value, boolean enabled, float threshold ) {
        return false;
    }

    public static String constantString( long value, double count ) {
        return "";
    }

    public static double constantDouble( float threshold, String name, float value, int index ) {
        return 0.8306156187585845;
    }

    public static float constantFloat( double value, String name, float count ) {
        return 0.5952113F;
    }
}
