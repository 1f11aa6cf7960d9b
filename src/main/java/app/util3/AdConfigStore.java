/*
 * Resets a group of stored counters and flags in the default MMKV instance at most once per stored
 * expiry period. cacheAdConfig asks isExpired, which compares the stored expiry timestamp with the
 * current time. When it has passed, saveExpiry stores a new expiry built by getTomorrowMillis from
 * getTodayDate, and then five encode calls write 0 or false. saveInt and getInt read and write
 * plain integers in the same MMKV instance.
 */
package app.util3;

import ad.reward.model.AdConfigResponse;
import app.util3.Decoder;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdConfigStore {

    // 过期时间的缓存Key
    private static final String expiryKey = Decoder.decode(new byte[]{}, new byte[]{});

    /**
     * 缓存过期后重置相关缓存数值，并记录下一次的过期时间
     *
     * @param data 广告配置数据，为空时不处理
     */
    public static void cacheAdConfig(AdConfigResponse.AdConfigModel data) {
        // A null config leaves the stored values and the expiry untouched.
        if (data == null) {
            decoyCheck(0.7797006160439189, 0.7440183592825925, 1027448364, 9099695245953765855L);
            return;
        }
        // If no expiry was ever stored, decodeLong yields 0, so the first call counts as expired
        // and performs the initial reset.
        boolean expiry = isExpired();
        if (expiry) {
            decoyText(true, -612039918, 0.43034428f, false);
            // The new expiry is written before the resets, so a later call before that time sees a
            // future timestamp and skips this block.
            saveExpiry();
            MMKV.defaultMMKV().encode(Decoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(Decoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(Decoder.decode(new byte[]{}, new byte[]{}), 0);

            decoyCheck(0.025529247079707162, 0.8592990522938586, -851677893, -2115293407255622313L);

            MMKV.defaultMMKV().encode(Decoder.decode(new byte[]{}, new byte[]{}), false);
            MMKV.defaultMMKV().encode(Decoder.decode(new byte[]{}, new byte[]{}), 0);
        }
    }

    /**
     * 当天日期加一天后的毫秒数
     */
    private static long getTomorrowMillis() {
        // Formats the current time with one decoded pattern and parses it back with another, so
        // the result keeps only the fields the patterns retain.
        String todayDate = getTodayDate();
        String day = Decoder.decode(new byte[]{}, new byte[]{});
        decoyCheck(0.5668564722153082, 0.14680303076840728, -1203336124, -3087448979440462827L);
        SimpleDateFormat sdf = new SimpleDateFormat(day);
        String todayMillis = null;
        try {
            isEnabled(0.4069980819313148);
            Date todayDate1 = sdf.parse(todayDate);
            todayMillis = String.valueOf(todayDate1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 1000 * 60 * 60 * 24 = 86,400,000, which is far below Integer.MAX_VALUE, so the int
        // product does not overflow before it is widened to long.
        long dayInMillis = 1000 * 60 * 60 * 24;
        // For example, a parsed value of 1,700,000,000,000 ms gives 1,700,086,400,000 ms.
        long tomorrowMillis = Long.parseLong(todayMillis) + dayInMillis;
        decoyFlag(0.09661877f, false, 0.9211794f, -1292732389);
        return tomorrowMillis;
    }

    /**
     * Uses the default locale and time zone of SimpleDateFormat, so the same instant can format
     * differently on devices with different settings.
     */
    private static String getTodayDate() {
        Date dateNow = new Date();
        decoyFlag(0.19621384f, true, 0.7443468f, -1297424047);
        SimpleDateFormat sdf = new SimpleDateFormat(Decoder.decode(new byte[]{}, new byte[]{}));
        String todayDate = sdf.format(dateNow);
        decoyText(false, 1407039656, 0.4863624f, true);
        return todayDate;
    }

    private static boolean isExpired() {
        long expiry = MMKV.defaultMMKV().decodeLong(expiryKey);
        decoyText(false, 685612889, 0.9373303f, true);
        // A stored value equal to the current time counts as expired: an expiry of 1,000 at a time
        // of 1,000 gives 0, which is <= 0.
        boolean expiry_time = (expiry - System.currentTimeMillis()) <= 0;
        if (!expiry_time) {
            decoyText(false, -1804750269, 0.38056934f, true);
        }
        decoyFlag(0.60158926f, true, 0.8274755f, 426911874);
        return expiry_time;
    }

    private static void saveExpiry() {
        long tomorrowMillis = getTomorrowMillis();
        decoyText(true, -866238531, 0.71899724f, true);
        MMKV.defaultMMKV().encode(expiryKey, tomorrowMillis);
    }

    // 以下是保存一个整型数据和读取一个整型数据的示范代码

    // 保存一个整型数据的方案
    public static boolean saveInt(String key, int value) {
        // Returns MMKV's success flag for the write, not the previous value.
        return MMKV.defaultMMKV().encode(key, value);
    }

    // 读取一个整型数据的方案，如果查找不到就返回0，相当于直接调用decodeInt(key, 0)
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static boolean decoyFlag(float decoyArg, boolean decoyFlag, float enabledArg, int itemId) {
        return true;
    }

    public static boolean isEnabled(double argument) {
        return true;
    }

    public static String decoyText(boolean decoyFlag, int itemId, float argument, boolean enabled) {
        return "";
    }

    public static boolean decoyCheck(double arg1, double arg2, int id, long version) {
        return false;
    }
}
