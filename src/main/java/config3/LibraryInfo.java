package config3;

/**
 * Build metadata constants only; the class has no state or methods.
 */
public final class LibraryInfo {
public static final String LIBRARY_PACKAGE ="me.majiajie.pagerbottomtabstrip";
public static final int MIN_VERSION =16;
public static final String BUILD_TYPE ="release";
public static final String FLAVOR ="";
public static final String VERSION_NAME ="2.3.0X";
public static final boolean DEBUGGABLE =false;
}
