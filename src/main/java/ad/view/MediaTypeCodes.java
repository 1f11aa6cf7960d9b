/*
 * String code constants; EMPTY_CODE is the empty string.
 */
package ad.view;

import annotation.KeepOriginal;

@KeepOriginal
public interface MediaTypeCodes {
    String PI_CODE = "PI";
    String A_CODE = "A";
    String J_CODE = "J";
    String EMPTY_CODE = "";
    String W_CODE = "W";
}
