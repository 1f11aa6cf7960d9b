/*
 * Data holder. Gson fills multipleCode from the lower-case JSON key "multiplecode", so renaming
 * the field leaves the mapping unchanged.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {


    // 极速乘倍码
    @SerializedName(value = "multiplecode")
    public String multipleCode;

    /// 极速乘倍的倍数
    public int multiple;

}
