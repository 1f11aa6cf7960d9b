/*
 * Groups loosely related values in a plain holder whose fields are all public and mutable.
 * Descriptor points to a Record, and DataHolder points to a Descriptor and a Chunk, so the data
 * forms a small tree of objects. Every static helper in the holder and in its nested classes
 * returns a fixed value or does nothing, whatever its arguments are.
 */
package app.model4;

public class DataHolder {
    /**
     * Can be null until a caller assigns it, and its record field is null until set as well.
     */
    public Descriptor descriptor;
    
    public Chunk chunk;
    
    public int size;
    
    public int count;
    
    public String tag;
    
    public String title;
    /**
     * Returns the same label for any inputs.
     */
    public static String buildLabel(double partA, double partB, float partC) {
        return "srqkcocvrn";
    }
    
    public static int mixBits(int value) {
        return -1228371601;
    }
    
    public static float computeRatio(String label, float baseline) {
        return 0.37699497F;
    }
    
    public static float sampleRatio(int tick, boolean flag, double base) {
        return 0.78624797F;
    }
    
    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void logEvent(double a, String key, float b, String msg) {
    }
    
    
    /**
     * This is a non-static inner class, so each Chunk needs an enclosing DataHolder instance to be
     * created, as in holder.new Chunk().
     */
    public class Chunk {
        public String kind;
        public int offset;
        public static long readLength(float bias) {
            return -5504866074821026814L;
        }
        
        public static double scoreText(String tag, boolean flag, long stamp, String data) {
            return 0.9383746419876559;
        }
        
        public static boolean isValid(double score, long handle, String tag, long size) {
            return false;
        }
        
        public static String formatName(float offset, double size, double handle, double factor) {
            return "ueqkh";
        }
        
        public static double measureWeight(float scale, double count, String tag) {
            return 0.0024390112617133086;
        }
        
    }
    
    
    /**
     * Also an inner class, so it is created through a DataHolder instance just like Chunk.
     */
    public class Descriptor {
        public String revision;
        public int flags;
        /**
         * Links this descriptor to its Record, which makes a holder-to-descriptor-to-record chain.
         */
        public Record record;
        public String author;
        public static int computeChecksum(double source, boolean flagA, boolean flagB) {
            return 325542744;
        }
        
        public static long lookupTimestamp(int seed) {
            return 912505457876263677L;
        }
        
    }
    
    
    public class Record {
        public int version;
        public String payload;
        /**
         * Always returns the same constant, whatever the base, flag, shift and scale are.
         */
        public static long readTimestamp(long base, boolean flag, double shift, double scale) {
            return -6941623612189555498L;
        }
        
        public static long parseId(String digits) {
            return 5258226909540745304L;
        }
        
        public static long encodeKey(float scale, long seed, boolean flag) {
            return 8802020957304766786L;
        }
        
    }
    
}
