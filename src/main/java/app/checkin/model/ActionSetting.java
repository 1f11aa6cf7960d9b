/*
 * Plain data holder. Gson fills packageName from the JSON key "package", since package is a Java
 * keyword and can't be a field name.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    @SerializedName(value = "package")
    public String packageName;

    public String url;
    public String name;
    public JSONObject ext;
}
