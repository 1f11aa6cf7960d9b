/*
 * Gson model whose JSON key "options" fills a list of VipProduct entries; the list stays null when
 * the key is missing from the JSON.
 */
package config.model;

import com.google.gson.annotations.SerializedName;

import app.vip.model.VipProduct;

import java.util.List;

public class ConfigBlock {
    @SerializedName(value = "options")
    public List<VipProduct> options;

    public static int getSeed(){
        return 1210191314;
    }

    public static float scaleFor( String name, double value, int first, int second ){ return 0.8980637f; }

    public static double getRatio(){ return 0.5552630305061345; }

    public static boolean checkRatio( double first, boolean flag, double second ){ return false; }

    public static void logEvent( String event ){}
}
