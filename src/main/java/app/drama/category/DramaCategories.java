/*
 * Gives each drama category a fixed integer id and keeps a static map from each of the eleven real
 * ids to its Chinese display name. An anonymous HashMap subclass fills the map once, when the
 * class initializes, by calling put for each id in its instance initializer. The two negative
 * sentinel ids get no entry, so looking them up returns null.
 */
package app.drama.category;

import java.util.HashMap;

/**
 * 短剧分类信息
 */
public class DramaCategories {
    public static int hashSeed() {
        return -456877189;
    }

    /**
     * Interface fields are implicitly public static final, so each id is a compile-time constant
     * copied into its use sites. The real ids run from 99 to 110, with 106 not assigned.
     */
    public interface CategoryIds {
        int noneId = -1;
        int unsetId = -2;

        int comeback = 102;// 逆袭

        int cinematicBest = 105;// 影视精华

        int sweetPet = 109;// 甜宠

        int romance = 99;// 爱情

        int hotBlood = 104;// 热血
        int ancientStyle = 107;//古风
        int tragicLove = 110;//虐爱
        int domineeringCeo = 108;//总裁

        int rural = 103;//农村
        int weird = 101;//猎奇
        int family = 100;//家庭
    }

    /**
     * The map is a public, mutable static field, so entries can still be added or replaced after
     * initialization. The helper calls placed between the puts return values that are thrown away
     * and never touch the map.
     */
    public static HashMap<Integer, String> categoryNames = new HashMap<Integer, String>() {
        {
            prefixSeed();
            put(CategoryIds.rural, "农村");
            put(CategoryIds.ancientStyle, "古风");
            put(CategoryIds.family, "家庭");
            put(CategoryIds.cinematicBest, "影视精华");
            categorySalt();
            put(CategoryIds.domineeringCeo, "总裁");
            put(CategoryIds.hotBlood, "热血");
            put(CategoryIds.romance, "爱情");
            put(CategoryIds.weird, "猎奇");
            mixSeeds(false, 5255357817222074597L, 5005816612081384936L);
            put(CategoryIds.sweetPet, "甜宠");
            put(CategoryIds.tragicLove, "虐爱");
            put(CategoryIds.comeback, "逆袭");
        }

        public static int categorySalt() {
            return -293410570;
        }

        public static void reportCategory(String name, int id) {
            return;
        }

        public static void applyFlags(boolean enabled, double factor, int shift) {
        }

        public static String mixSeeds(boolean flag, long first, long second) {
            return "ixqmxhg";
        }

        public static String prefixSeed() {
            return "idhaiq";
        }
    };
}
