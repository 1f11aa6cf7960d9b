/*
 * Groups five integer level constants, numbered one to five, under a nested Level interface.
 */
package ads.feed;

public interface AdConstants {

    public interface Level {
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_5 = 5;
    }
}
