/*
 * Sets up the Noah ad SDK as a custom network inside the mediation framework. initializeADN passes
 * the work to a background task through ThreadUtils2. That task builds a NoahSdkConfig from the
 * app id the framework supplies, plus a settings object that answers the SDK's device identifier
 * queries. It then calls NoahSdk.init with the application context and reports success with
 * callInitSuccess. Only the OAID is supplied, read from the default MMKV store; the IMEI, device
 * id and MAC getters return empty strings, and the hardware address getter returns null.
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import app.mediation.core.ThreadUtils2;

public class QfqNoahCustomConfig extends MediationCustomInitLoader {

  @Override
  public String getNetworkSdkVersion() {
    return NoahSdk.getSdkVersionName();
  }

  /**
   * Fixed adapter version string, separate from the Noah SDK version that getNetworkSdkVersion
   * reports.
   */
  public String getAdapterVersion() {
    return "2.0.2";
  }

  @Override
  public void initializeADN(Context context, MediationCustomInitConfig initConfig,
      Map<String, Object> customExtraData) {
    // customExtraData is not read here; only the init config and the context reach initNoahSdk.
    ThreadUtils2.runInBackground(() -> initNoahSdk(initConfig, context));
  }

  private void initNoahSdk(MediationCustomInitConfig initConfig, Context context) {
    String adnInfo = "noah adn:" + initConfig.getADNName();
    NoahSdkConfig config = new NoahSdkConfig.Builder().setAppKey(initConfig.getAppId())
        .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
          @Override
          public String getOAID() {
            // MMKV returns the null default when qfq_oaid has never been written, so the SDK then
            // receives no OAID rather than an empty one.
            return MMKV.defaultMMKV().getString("qfq_oaid", null);
          }

          @Override
          public String getImei(TelephonyManager telephonyManager, int i) {
            return "";
          }

          @Override
          public String getImei(TelephonyManager telephonyManager) {
            return "";
          }

          @Override
          public String getDeviceId(TelephonyManager telephonyManager) {
            return "";
          }

          @Override
          public String getDeviceId(TelephonyManager telephonyManager, int i) {
            return "";
          }

          @Override
          public byte[] getHardwareAddress(NetworkInterface networkInterface) {
            return null;
          }

          @Override
          public String getMacAddress(WifiInfo wifiInfo) {
            return "";
          }
        })
        .build();

    GlobalConfig globalConfig = new GlobalConfig.Builder()
        .build();
    // NoahSdk.init takes an Application, so the context is reduced to its application context and
    // cast; callInitSuccess runs only after init returns and is never reached if init throws.
    NoahSdk.init((Application) context.getApplicationContext(), config, globalConfig);
    callInitSuccess();
  }
}
