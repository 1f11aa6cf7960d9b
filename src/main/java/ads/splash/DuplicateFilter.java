/*
 * Tracks ECPM keys across all ads in a static set so an ad whose key has already been seen is
 * flagged. A null or empty key is never recorded and never counts as a duplicate.
 */
package ads.splash;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.util3.AdInfoUtil;

import StringLookup.StringDecoder;

public class DuplicateFilter {
    private static final Set<String> seen = new HashSet<>();

    public static boolean isDuplicate(Object ad) {
        String key = AdInfoUtil.getBestEcpmKey(ad);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        // The first sighting records the key and returns false; every later call with that key
        // returns true.
        if (!TextUtils.isEmpty(key)) {
            if (seen.contains(key)) return true;
            seen.add(key);
        }
        return false;
    }
}
