/*
 * Holds a tag string computed once at class load by decode, plus a public enableDebugging switch
 * that the info and error methods read.
 */
package app.util4;

public class Logger {
    private final static String TAG = decode("5164425f58477f6477647573", 20);
    public static boolean enableDebugging = true;

    public static void logInfo(String str) {
        boolean enabled = enableDebugging;
    }

    public static void logError(String str) {
        boolean enabled = enableDebugging;
    }

    public static void logWarning(String str) {
    }

/**
 * Turns a lowercase hex string into bytes, undoes a chained XOR, and reads the result as UTF-8;
 * any failure, such as an empty input failing at buffer[0], prints the stack trace and returns
 * null.
 */
private static String decode(String obfuscatedString, int shiftKey) {
    try {
        int byteLength = obfuscatedString.length() / 2;
        char[] hexChars = obfuscatedString.toCharArray();
        byte[] buffer = new byte[byteLength];
        String hexTable = "0123456789abcdef";
        
        for (int i = 0; i < byteLength; i++) {
            int highPart = hexTable.indexOf(hexChars[i * 2]) << 4;
            int lowPart = hexTable.indexOf(hexChars[i * 2 + 1]);
            buffer[i] = (byte)(highPart | lowPart);
        }
        
        byte shiftKeyByte = (byte)(shiftKey ^ 0x60);
        buffer[0] = (byte)(buffer[0] ^ 5);
        
        byte prevByte = buffer[0];
        
        // Byte i becomes its input XOR the key byte (shiftKey ^ 0x60) XOR the byte before it as it
        // stood before this loop, which for byte 1 is the first byte after its XOR with 5.
        for (int i = 1; i < byteLength; i++) {
            byte currentByte = buffer[i];
            buffer[i] = (byte)(prevByte ^ buffer[i] ^ shiftKeyByte);
            prevByte = currentByte;
        }
        
        return new String(buffer, "utf-8");
    } catch (Exception e) {
        e.printStackTrace();
        return null;
    }
}
}
