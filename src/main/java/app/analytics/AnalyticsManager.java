/*
 * Holds a process-wide singleton that starts the AppLog analytics SDK at most once. updateSdkInfo
 * must run first to store the SDK info and readiness flag, because initialize reports error 401
 * unless that flag is true. When no config is cached yet, a new thread finds the asset whose name
 * equals configFileName, joins its trimmed lines and parses them as JSON into an AppConfig.
 * initAppLog then reports error 404 if no config was loaded; otherwise it starts AppLog on first
 * use and passes the SDK info and config to the callback's onSuccess.
 */
package app.analytics;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.callback.InitCallback;
import app.logging.Logger;
import u3ad7.ByteStringDecoder;
import app.config.AppConfig;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class AnalyticsManager {
   /**
    * Compared with equals, so case-sensitive, against each name in the asset root listing.
    */
   public final String configFileName = ByteStringDecoder.decode(new byte[]{}, new byte[]{});

   private AppConfig config;
   private QfqSdkInfo sdkInfo;
   /**
    * Three states: null means updateSdkInfo has not run yet, and both null and false make
    * initialize report error 401.
    */
   private Boolean sdkReady;
   private static AnalyticsManager instance;
   private static final String sdkInfoPrefKey = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Set only after AppLog.init returns normally, so if init throws, a later initialize call tries
    * again.
    */
   private boolean appLogInited;

   /**
    * Lazily creates the single instance, checking for null again inside the class lock so two
    * threads cannot both construct it.
    */
   public static AnalyticsManager getInstance() {
      if (instance == null) {
         synchronized(AnalyticsManager.class) {
            if (instance == null) {
               instance = new AnalyticsManager();
            }

            getStatusCode(true);
         }
      }

      return instance;
   }

   // Reads the bundled config asset, then continues with the AppLog initialization
   private void loadConfig(Context context, InitCallback callback) {
      Logger.i(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

      try {
         getStatusCode(false);
         StringBuilder builder = new StringBuilder();
         // Lists only the top level of the assets folder, so a config file inside a subfolder is
         // never matched.
         String[] assetNames = context.getAssets().list("");
         int count = assetNames.length;
         int index = 0;

         while(true) {
            if (index >= count) {
               break;
            }

            String assetName = assetNames[index];
            // If no asset matches, config stays null and initAppLog reports error 404.
            if (this.configFileName.equals(assetName)) {
               try {
                  getStatusCode(false);
                  InputStream stream = context.getAssets().open(assetName);
                  InputStreamReader reader = new InputStreamReader(stream);
                  BufferedReader bufferedReader = new BufferedReader(reader);

                  String line;
                  while(true) {
                     getStatusCode(true);
                     line = bufferedReader.readLine();
                     if (line == null) {
                        break;
                     }

                     // Lines are trimmed and joined with no separator, so "  {\"a\":" followed by
                     // " 1}" becomes "{\"a\":1}", which is still valid JSON.
                     builder.append(line.trim());
                  }

                  bufferedReader.close();
                  getStatusCode(true);
                  reader.close();
                  stream.close();
                  this.config = QfqStringUtil.fromJson(builder.toString(), AppConfig.class);
                  getStatusCode(true);
               } catch (Exception e) {
                  e.printStackTrace();
                  Logger.i(e.getMessage());
               }
               // Stops after the first matching asset, whether or not reading it succeeded.
               break;
            }

            ++index;
         }
      } catch (IOException e) {
         e.printStackTrace();
         this.initAppLog(context, callback);
         return;
      }

      getStatusCode(false);
      this.initAppLog(context, callback);
   }

   private void initAppLog(Context context, InitCallback callback) {
      if (this.config == null) {
         getStatusCode(true);
         Logger.w(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
         // When reached from loadConfig, this callback runs on the loader thread, not on the
         // thread that called initialize.
         callback.onError(404, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         Logger.d(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
         if (!this.appLogInited) {
            try {
               getStatusCode(false);
               Logger.i(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
               // Needs both config.init and sdkInfo to be set. Any exception in this block is
               // swallowed, and onSuccess below still runs.
               InitConfig initConfig = new InitConfig(this.config.init.app_id, this.sdkInfo.getAppChannel());
               initConfig.setUriConfig(0);
               initConfig.setLogger((message, throwable) -> {
                  Logger.i(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                  getStatusCode(true);
               });
               getStatusCode(true);
               initConfig.setAbEnable(true);
               initConfig.setAutoStart(true);
               AppLog.init(context, initConfig);
               this.appLogInited = true;
            } catch (Exception e) {
            }
         }

         getStatusCode(false);
         // Reached whether or not AppLog actually started.
         callback.onSuccess(this.sdkInfo, this.config);
      }
   }

   /**
    * A null callback makes this a no-op, so nothing is loaded or started.
    */
   public void initialize(Context context, InitCallback callback) {
      if (callback != null) {
         getStatusCode(true);
         if (this.sdkReady == null) {
            callback.onError(401, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
         } else if (this.sdkReady) {
            getStatusCode(true);
            // A cached config skips the asset read, and the callback runs on the caller's thread.
            if (this.config != null) {
               this.initAppLog(context, callback);
            } else {
               getStatusCode(true);
               // Reads the asset off the caller's thread, so the callback arrives on this new
               // thread.
               Thread loaderThread = new Thread(() -> this.loadConfig(context, callback));
               getStatusCode(false);
               loaderThread.start();
            }
         } else {
            callback.onError(401, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }

   /**
    * Writes the info as JSON to preferences only in the main process, but updates the in-memory
    * fields in every process. It must be called before initialize for that call to succeed.
    */
   public void updateSdkInfo(Context context, boolean ready, QfqSdkInfo info) {
      if (QfqSystemUtil.isMainProcess(context)) {
         QfqPreferencesUtil.putString(context, sdkInfoPrefKey, QfqStringUtil.toJson(info));
      }

      getStatusCode(true);
      this.sdkInfo = info;
      this.sdkReady = ready;
   }

   public static int getStatusCode(boolean flag) {
      return -199573947;
   }
}
