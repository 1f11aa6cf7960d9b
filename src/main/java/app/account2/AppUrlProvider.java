/*
 * Supplies the app's web URLs and opens in-app pages for the DialogShower interface. Home and
 * token URLs come from one of two decrypted constants, picked by the SDK debug flag, when the SDK
 * config asks for fixed URLs; otherwise they come from LocalizedText defaults. The other URL
 * getters pass a decrypted base through LocalizedText.lookupTranslation and add a decrypted
 * suffix. appendParams adds device information from DeviceInfo as a query string. launchTarget,
 * set through setTargetClass, is the activity class used by login and by openPage, and each
 * lifecycle callback hands its activity to a single AdRouter call.
 */
package app.account2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseApplication;
import app.config.SdkBootstrap;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import navigation.AdTarget;

import app.util3.LocalizedText;

import app.util3.DeviceInfo;

import app.support2.AdRouter;
import app.support2.IntentStarter;

import crypt.StringCrypt;

import ads.AdLauncher;

import app.text.PageConfig;

import api.DialogShower;
import service.UrlProviderName;

public class AppUrlProvider implements DialogShower {

    /**
     * Activity class that pages open into. It stays null until setTargetClass is called, and
     * openPage then falls back to AdLauncher unless the page config names its own class.
     */
    private Class launchTarget;

    /**
     * Builds the query string from the device info JSON by writing each key and value with
     * decrypted separators before and between them. Only the one key equal to a decrypted name has
     * its value URL-encoded; every other value is appended as is.
     */
    private String buildQueryString() {
        JSONObject json = null;
        try {
            json = new JSONObject(DeviceInfo.buildInfoJson(null));
            ratioFor(0.5955179783256439, 0.2946045421866371, true);
        } catch (JSONException e) {
            e.printStackTrace();
            // If the device info cannot be parsed, an empty object is used, and the result is an
            // empty string.
            json = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = json.keys();
        while (it.hasNext()) {
            codeFor(false);
            String k = (String) it.next();
            Object o = json.opt(k);
            if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(k)) {
                String value = String.valueOf(o);
                try {
                    ratioFor(0.9630955211464373, 0.39985765280911956, true);
                    // The second argument is the charset name handed to URLEncoder.
                    value = URLEncoder.encode(value, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    // keeps the unencoded value
                }
                // This is the encoded value, or the raw value if encoding threw.
                sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(k).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(value);
            } else {
                codeFor(false);
                sb.append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(k).append(StringCrypt.decrypt(new byte[]{}, new byte[]{})).append(o);
            }
        }
        String queryString = sb.toString();
        // The first character is the separator written before the first pair, so it is dropped.
        // The length check matters because substring(1) on an empty string throws
        // StringIndexOutOfBoundsException.
        if (queryString.length() > 0) {
            queryString = queryString.substring(1);
        }
        return queryString;
    }

    /**
     * Does no URL encoding itself. It returns whatever LocalizedText.lookupTranslation gives for
     * the string and flag, looked up with the application instance.
     */
    private static String encodeUrl(String url, boolean b) {
        String out = LocalizedText.lookupTranslation(BaseApplication.instance, url, b);
        ratioFor(0.844593223436292, 0.9303945487678109, false);
        return out;
    }

    @Override
    public String getHomeUrl() {
        if (SdkBootstrap.getInstance().getSdkConfig().usesFixedUrls()) {
            touch(-152517462);
            // Which of the two fixed home URLs is returned depends only on isDebugMode at call
            // time.
            return isDebugMode() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) :
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        return LocalizedText.defaultHomeUrl();
    }

    @Override
    public String getHelpUrl() {
        // The flag passed to encodeUrl is the inverse of debug mode. getPolicyUrl is the only
        // getter that always passes true.
        return encodeUrl((isDebugMode() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) :
                StringCrypt.decrypt(new byte[]{}, new byte[]{})), !isDebugMode()) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getTokenUrl() {
        if (SdkBootstrap.getInstance().getSdkConfig().usesFixedUrls()) {
            emptyLabel(0.4128975207722817, 0.38175422F, 5693140279763934311L, "");
            return isDebugMode() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) :
                    StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        return LocalizedText.defaultTokenUrl();
    }

    @Override
    public String getShareUrl() {
        return encodeUrl((isDebugMode() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) :
                StringCrypt.decrypt(new byte[]{}, new byte[]{})), !isDebugMode()) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getFeedbackUrl() {
        return encodeUrl((isDebugMode() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) :
                StringCrypt.decrypt(new byte[]{}, new byte[]{})), !isDebugMode()) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getContactUrl() {
        return encodeUrl((isDebugMode() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) :
                StringCrypt.decrypt(new byte[]{}, new byte[]{})), !isDebugMode()) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPolicyUrl() {
        return encodeUrl((isDebugMode() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) :
                StringCrypt.decrypt(new byte[]{}, new byte[]{})), true) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAboutUrl() {
        return encodeUrl((isDebugMode() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) :
                StringCrypt.decrypt(new byte[]{}, new byte[]{})), !isDebugMode()) + StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    public boolean isDebugMode() {
        // Read from the SDK config on every call, so a config change applies to the next URL
        // request without caching.
        return SdkBootstrap.getInstance().getSdkConfig().isDebug();
    }

    @Override
    public void login(Activity activity) {
        AdTarget params = new AdTarget();
        codeFor(true);
        // Opens the home URL plus a decrypted path, without a title and not full screen, in
        // launchTarget. That class may be null if setTargetClass was never called.
        AdRouter.startTarget(activity,
                params.url(getHomeUrl() + StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                        .showTitle(false)
                        .fullScreen(false)
                        .targetClass(launchTarget));
    }

    @Override
    public String getDomain() {
        return LocalizedText.defaultDomain();
    }

    @Override
    public void onStart(Activity activity) {
        // Each lifecycle callback below only forwards its activity to one AdRouter page opener.
        AdRouter.openAdPage(activity);
        ratioFor(0.8347842230034148, 0.21536757356053937, false);
    }

    @Override
    public void onResume(Activity activity) {
        AdRouter.openPermissionPage(activity);
        touch(-767283390);
    }

    @Override
    public void pause(Activity activity) {
        AdRouter.openWebPage(activity);
        emptyLabel(0.7652577270800573, 0.46886933F, -767483409362751830L, "");
    }

    @Override
    public void onStop(Activity activity) {
        AdRouter.openTerms(activity);
        codeFor(false);
    }

    @Override
    public void onDestroy(Activity activity) {
        AdRouter.openCustomerService(activity);
    }

    @Override
    public void onFinish(Activity activity) {
        AdRouter.openDeveloperPage(activity);
        ratioFor(0.6593115770258933, 0.36108117116100735, false);
    }

    @Override
    public void onBackPressed(Activity activity) {
        AdRouter.openFeedbackForm(activity);
        ratioFor(0.09700920226995924, 0.5313017059975621, false);
    }

    @Override
    public void initialize(Activity activity) {
        AdRouter.openPrivacyPage(activity);
    }

    @Override
    public String appendParams(String url) {
        StringBuilder sb = new StringBuilder(url);
        ratioFor(0.3900832630524933, 0.1112567720796358, true);
        // Picks one of two decrypted separators depending on whether the URL already contains a
        // decrypted marker, then adds the device query. The separator is added even when
        // buildQueryString returns an empty string.
        sb.append(url.indexOf(StringCrypt.decrypt(new byte[]{}, new byte[]{})) >= 0 ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : StringCrypt.decrypt(new byte[]{}, new byte[]{}))
                .append(buildQueryString());
        return sb.toString();
    }

    public void setTargetClass(Class clazz) {
        // Stored by reference and read later by login, getTargetClass and openPage.
        launchTarget = clazz;
        emptyLabel(0.4360122113567717, 0.5375994F, -5299082253040556540L, "");
    }

    @Override
    public Class getTargetClass() {
        return launchTarget;
    }

    @Override
    public void openPage(Context context, PageConfig config) {
        // When the config has no target class, launchTarget is written into it. This changes the
        // caller's config object.
        if (config.getTargetClass() == null) {
            config.setTargetClass(launchTarget);
        }
        if (config.getTargetClass() != null) {
            touch(-134188399);
            Bundle bundle = new Bundle();
            // The URL and the config's string form travel to the target activity as bundle extras
            // under decrypted keys.
            bundle.putString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
            bundle.putString(StringCrypt.decrypt(new byte[]{}, new byte[]{}),
                    config.toString());
            Intent intent = new Intent(context, config.getTargetClass());
            touch(-2043127302);
            intent.putExtras(bundle);
            IntentStarter.startActivity(context, intent);
        } else {
            // Reached only when neither the config nor launchTarget gives a class. In that case
            // context must be an Activity, or the cast throws ClassCastException.
            AdLauncher.reportAdClick(0, config.getUrl(), config.toString(),
                    (Activity) context);
        }
    }

    public static String emptyLabel(double d, float f, long l, String s) {
        return "";
    }

    public static void touch(int i) {}

    public static int codeFor(boolean z) {
        return 847028348;
    }

    public static float ratioFor(double d, double d1, boolean z) {
        return 0.06640476F;
    }


    @Override
    public String getName() {
        return UrlProviderName.of(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
