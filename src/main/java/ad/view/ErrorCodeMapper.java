/*
 * Maps an SDK error code to an ad error code from 0 to 8 by a fixed table; for example 804 gives 1
 * and 1001 gives 5.
 */
package ad.view;

/**
 * Maps SDK error codes to ad error codes.
 */
public class ErrorCodeMapper {

    /**
     * Convert SDK error code to ad error code.
     */
    public static int mapErrorCode(int errorCode) {
        switch (errorCode) {
            case -4:
            case 804:
                return 1;
            case -1:
            case -2:
                return 2;
            case 204:
            case 700:
            case 800:
            case 900:
            case -3:
            case 498:
            case 494:
                return 3;
            case 1001:
                return 5;
            case 701:
            case 801:
            case 901:
                return 4;
            case 704:
                return 6;
            case 705:
                return 7;
            case 706:
                return 8;
            // Any code not listed, including 0, maps to 0.
            default:
                return 0;
        }
    }
}
