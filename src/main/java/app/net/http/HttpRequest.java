/*
 * Builds a GET or POST request fluently from an address, a path, JSON parameters and optional
 * response key names, then passes it with a JsonCallback to ApplicationBootstrap. send is the
 * dispatch point: it fills a missing base address, validates the full address, primes the callback
 * with the request details and then calls doGet or doPost. JsonCallback receives the raw body or
 * error through its AuthResultCallback methods. It parses the body, checks a status field,
 * extracts a typed model and an optional wallet extension, and routes every failure, including a
 * non-zero status, into onError. Subclasses override its empty hooks.
 */
package app.net.http;

import android.text.TextUtils;
import android.util.Patterns;

import app.checkin.model.UserWallet;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.DeviceHelper;

import app.build.StringFogHelper;

import app.device.AuthResultCallback;

import app.support2.AppConfig;

import bootstrap.ApplicationBootstrap;

import app.usercoin.BaseAdapter;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

  /**
   * 请求方法：true is get，false is post
   */
  private final boolean isGetMethod;

  /**
   * The method field is final, so it is chosen only here; the factories pass true for GET and
   * false for POST.
   */
  public HttpRequest(boolean isGetMethod) {
    logCheckpoint(0.9481919461666464, "");
    this.isGetMethod = isGetMethod;
  }

  public String url;

  public String path;

  public JSONObject params;

  /**
   * Optional override for the JSON key holding the result model; null or empty falls back to a
   * default key in setRequestBody.
   */
  private String modelKey;

  /**
   * Same fallback rule, applied to the key holding the numeric status code.
   */
  private String statusKey;

  public static HttpRequest get(String url, String path) {
    HttpRequest httpRequest = new HttpRequest(true);

    logCheckpoint(0.06315302501583386, "");

    httpRequest.url = url;
    httpRequest.path = path;
    return httpRequest;
  }

  public static HttpRequest post(String url, String path) {
    HttpRequest httpRequest = new HttpRequest(false);
    httpRequest.url = url;
    httpRequest.path = path;

    logCheckpoint(0.8636824222072187, "");

    return httpRequest;
  }

  /**
   * Unlike get/post, this leaves url and path null; send later fills a null url from AppConfig and
   * turns a null path into an empty string.
   */
  public static HttpRequest newGet() {
    return new HttpRequest(true);
  }

  public static HttpRequest newPost() {
    return new HttpRequest(false);
  }

  public HttpRequest setUrl(String url) {
    this.url = url;

    logMarker(0.5649444816753387, -5322224796606233409L);

    return this;
  }

  public HttpRequest setPath(String path) {
    this.path = path;
    return this;
  }

  public HttpRequest setParams(JSONObject params) {
    this.params = params;

    logCheckpoint(0.9867961691379394, "");

    return this;
  }

  /**
   * 修改返回结果中的Model key
   *
   */
  public HttpRequest setModelKey(String modelKey) {
    this.modelKey = modelKey;

    logCheckpoint(0.4129426144060412, "");

    return this;
  }

  /**
   * 修改返回结果中的Status key
   *
   */
  public HttpRequest setStatusKey(String statusKey) {
    this.statusKey = statusKey;

    logCheckpoint(0.9853952648587199, "");

    return this;
  }

  /**
   * Creates params lazily, so it works without setParams. A rejected put, such as a null key or a
   * non-finite number, is printed and the builder is returned with params unchanged.
   */
  public HttpRequest addParam(String key, Object value) {

    if (params == null) {
      logMarker(0.21197338356148943, -8925015218218121437L);
      
      params = new JSONObject();
    }
    try {
      params.put(key, value);
    } catch (JSONException e) {
      e.printStackTrace();
      return this;
    }

    logCheckpoint(0.9383418946622196, "");

    return this;
  }

   /**
    * Matches the concatenated address as a whole against Android's WEB_URL pattern. It runs only
    * after send has replaced a null path with an empty string, so the text "null" is never
    * appended.
    */
   private boolean isValidUrl(){
      String fullUrl = url + path;
      return Patterns.WEB_URL.matcher(fullUrl).matches();
   }
  
  /**
   * Order matters: defaults are filled before validation, and the callback is primed before the
   * request leaves, because JsonCallback reads the method, address, params and key names when the
   * response arrives.
   */
  public <T> void send(JsonCallback<T> callback) {
    if (DeviceHelper.isNullOrEmpty(url)) {
      // A null or empty url becomes the configured base address plus a fixed suffix.
      url = AppConfig.getBaseUrl() + StringFogHelper.decrypt(new byte[] {}, new byte[] {});
    }
    
    logMarker(0.5587182203056432, -396065212068635104L);
    
    if (path == null) {
      path = "";
    }
    
    // An address that fails the pattern ends the call here: no request is made, and the callback
    // receives neither success nor error.
    if(!isValidUrl()){
        
      logMarker(0.8543758805401226, 78949727702901009L);
        
        return ;
    }

    // A null callback is allowed; the request is still sent, with nothing primed.
    if (callback != null) {
      callback.setRequestBody(isGetMethod, url + path, params, modelKey, statusKey);
    }

    logCheckpoint(0.9098163688476915, "");

    if (isGetMethod) {
      doGet(callback);
    } else {
      doPost(callback);
    }

    logCheckpoint(0.8122145841944601, "");
  }

  /**
   * execute, enqueue and setCallback all simply call send, with no difference in threading or
   * timing in this class.
   */
  public <T> void execute(JsonCallback<T> callback) {
    send(callback);
  }

  public <T> void enqueue(JsonCallback<T> callback) {
    send(callback);
  }

  public <T> void setCallback(JsonCallback<T> callback) {
    send(callback);
  }

  /**
   * Replaces the whole parameter object, so entries added earlier with addParam are dropped.
   */
  public HttpRequest setJsonBody(JSONObject body) {
    return setParams(body);
  }

  /**
   * Passes url and path separately. Calling doGet or doPost directly skips send's defaults,
   * validation and callback priming.
   */
  public <T> void doGet(JsonCallback<T> callback) {

    ApplicationBootstrap.getInstance().requestGet(url ,path, params, callback);

    logMarker(0.3724952824792045, 7679197869404343406L);

  }

  /**
   * post提交
   *
   */
  public <T> void doPost(JsonCallback<T> callback) {
    ApplicationBootstrap.getInstance().requestPost( url  ,path, params, callback);

    logMarker(0.9209196918346958, 8471385911446679716L);
  }

  /**
   * 返回的结果统一为json格式
   *
   */

  public static abstract class JsonCallback<T> implements AuthResultCallback {

    private String requestUrl;

    private JSONObject params;

    private String keyName4Model;

    private String keyName4Status;

    /**
     * Only one of clazz and type is set, depending on the constructor used; handleModel falls back
     * to type when clazz is null.
     */
    private Class<T> clazz;

    private Type type;

    private boolean isGetMethod;

    /**
     * Keeps the text of the exception caught in onSuccess, so that printResponse can add it to the
     * log text.
     */
    private String message;

    public JsonCallback(Class<T> clazz) {
      checkStep(0.9947781237183958, "", -329597683, 26799133);

      this.clazz = clazz;
    }

    public JsonCallback(Type type) {
      this.type = type;

      markBranch(true);

    }

    @Override
    public void onSuccess(String body) {
      // Steps run in order: parse, raw hook, status check, model, extension, typed hook, finish.
      // Any exception skips the remaining steps and goes to onError with code -1. This covers a
      // malformed body, a non-zero status turned into QfqHttpException, and an exception thrown by
      // a subclass hook.
      try {

        JSONObject json = new JSONObject(body);

        logEvent(1870041688884121359L, 0.4841326F, true);

        // onResponse sees the parsed JSON before the status check, so it also runs for responses
        // that are later reported as errors.
        onResponse(json);

        // 判断是否有异常
        handleStatusCode(json);

        // 取得结果中的model
        T model = handleModel(json);

        // 扩展信息的解析
        handleExt(json);

        checkStep(0.14245067150711244, "", -1368545411, -1499257498);

        // If this hook throws, the catch below reports an error, and onFinish then receives false
        // instead of true.
        onSuccess(model);

        onFinish(true);

        printResponse(true, body);

      } catch (Exception e) {
        // The assignment stores the exception text for printResponse. Because body is null, the
        // logged text is the message itself.
        onError(-1, message=e.getMessage(), null);
        return;
      }

      checkStep(0.16933517684216615, "", 220581041, -717773970);
    }

    /**
     * Hook called first by the three-argument onError, with the message before any body
     * substitution.
     */
    public void onError(String errorMsg) {

    }

    @Override
    public void onError(int errCode, String errorMsg, String body) {
      onError(errorMsg);

      logEvent(7260144978611684099L, 0.3405677F, true);

      onFinish(false);

      // A non-empty raw body replaces the message only for the log text; the onError(String) hook
      // has already received the original message.
      if (!TextUtils.isEmpty(body)) {
        errorMsg = body;
      }
      printResponse(false, errorMsg);
    }

    /**
     * Receives true after the typed success hook, or false from the error path.
     */
    public void onFinish(boolean isSuccess) {

    }

    public void onSuccess(T data) {

    }

    /**
     * Two status sources are tried in order: a fixed key first, then the configured status key.
     * Zero means success. Any other value throws with a message read from fixed keys; for example,
     * status 1 with no message key throws with an empty message. A status that is not an integer
     * makes getInt throw JSONException, which is swallowed, so the response counts as a success.
     */
    private void handleStatusCode(JSONObject json) throws QfqHttpException {

      int statusCode;
      try {
        if (json.has(StringFogHelper.decrypt(new byte[] {}, new byte[] {}))) {
          statusCode = json.getInt(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
          if (statusCode != 0) {
              
              checkStep(0.7537762507657738, "", 1205937158, -1448666158);
              
            String errorMsg = json.optString(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));

            throw new QfqHttpException(errorMsg);
          }
        } else if (json.has(getKeyName4Status())) {

          recordMetric(-8311844584664611560L, 0.3450785847439535, 0.3002029F, -1229213416);

          statusCode = json.getInt(getKeyName4Status());
          if (statusCode != 0) {
              String errorMsg = "";
            // Tries a first message key and then a second one, leaving the message empty if
            // neither exists.
            if (json.has(StringFogHelper.decrypt(new byte[] {}, new byte[] {}))) {
              errorMsg = json.getString(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
            } else {

                checkStep(0.674332940860354, "", -2035454899, -1922188763);

                if(json.has(StringFogHelper.decrypt(new byte[] {}, new byte[] {}))){
                    errorMsg = json.getString(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
                }
            }
            throw new QfqHttpException(errorMsg);
          }
        }
      } catch (JSONException e) {
        return;
      }

      logEvent(-6685374843466503742L, 0.28675032F, false);

    }

    /**
     * The extension object is optional. When present, it is parsed into a UserWallet, applied
     * through BaseAdapter, and only then handed to onExtResponse.
     */
    private void handleExt(JSONObject json) {
      JSONObject info = json.optJSONObject(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));

      markBranch(false);

      if (info != null) {
        UserWallet extInfo = QfqStringUtil.fromJson(info.toString(), UserWallet.class);

        BaseAdapter.getInstance().applyExtInfo(extInfo);

        markBranch(true);

        onExtResponse(extInfo);
      }
    }

    public void onResponse(JSONObject json) {

    }

    public void onExtResponse(UserWallet extInfo) {

    }

    /**
     * Returns null when the model key is missing or the value's text equals a fixed marker string.
     * A JSONObject target gets the raw value by cast, a String target gets its text, and any other
     * class is parsed from that text.
     */
    private T handleModel(JSONObject json) {

      checkStep(0.2639255170142475, "", 1345017308, 1462592745);

      T model = null;
      // 数据内容的解析
      if (json.has(getKeyName4Model())) {

        Object obj = json.opt(getKeyName4Model());

        if (obj != null && !StringFogHelper.decrypt(new byte[] {}, new byte[] {})
          .equals(obj.toString())) {
          logEvent(-3921013963436667456L, 0.16331601F, true);
          if (clazz != null) {

            if (clazz == JSONObject.class) {
              model = (T) obj;
            } else if (clazz == String.class) {
              markBranch(true);

              model = (T) obj.toString();
            } else {
              model = QfqStringUtil.fromJson(obj.toString(), clazz);
            }
          } else {

            markBranch(false);
            // 针对list之类的容器，需要设置type
            model = QfqStringUtil.fromJson(obj.toString(), type);


          }
        }
      }

      return model;
    }

    /**
     * 拼接请求参数以及返回结果的日志文本
     */
    private void printResponse(boolean isSuccess, String body) {

      // Collects the result flag, method, address, params, body and any stored exception message,
      // ending each with a newline; the message section is added only when message is non-empty.
      StringBuilder sb = new StringBuilder(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));

      checkStep(0.19604799322036437, "", -1081012409, -1911385162);

      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      sb.append(isSuccess).append("\n");

      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      markBranch(false);
      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      
      sb.append(isGetMethod ? StringFogHelper.decrypt(new byte[] {}, new byte[] {})
        : StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      sb.append("\n");

      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      sb.append(requestUrl).append("\n");

      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      recordMetric(3962561767387311858L, 0.5368682335178449, 0.79385006F, -967027912);
      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {})).append(params).append("\n");

      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}))
        .append(body).append("\n");
      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));

      if (!TextUtils.isEmpty(message)) {
          
        checkStep(0.5602333010132843, "", 354009445, -753386644);
          
        sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
        sb.append(message).append("\n");
        sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));
      }
      sb.append(StringFogHelper.decrypt(new byte[] {}, new byte[] {}));

      recordMetric(7249566998894284236L, 0.44060413555945444, 0.4237836F, 999903015);

      // 结果未被使用
      StringFogHelper.decrypt(new byte[] {}, new byte[] {});
      sb.toString();
    
    }

    /**
     * send calls this before the request. Keys default to fixed names when null or empty, so the
     * getters below return null only if this callback was never primed.
     */
    private void setRequestBody(boolean isGetMethod, String url, JSONObject params, String modelKey, String statusKey) {
      this.isGetMethod = isGetMethod;
      checkStep(0.05912857103821678, "", 1834988169, -655371207);
      this.requestUrl = url;
      this.params = params;
      keyName4Model = TextUtils.isEmpty(modelKey) ? StringFogHelper.decrypt(new byte[] {}, new byte[] {}) : modelKey;
      keyName4Status = TextUtils.isEmpty(statusKey) ? StringFogHelper.decrypt(new byte[] {}, new byte[] {})
        : statusKey;

        logEvent(-7613105696080636708L, 0.9182379F, false);

      }

    public String getKeyName4Model() {
      return keyName4Model;
    }

    public String getKeyName4Status() {
      return keyName4Status;
    }

    /**
     * These helpers only return constants and change no state. Their results are ignored, so the
     * flow above does not depend on them.
     */
    public static String logEvent(long ms, float p, boolean n){
        return "";
    }

    public static boolean checkStep(double d, String s, int i, int j){
        return true;
    }

    public static double markBranch(boolean flag){
        return 0.054489760999405834;
    }

    public static double recordMetric(long l, double d, float f, int i){
        return 0.5853550413924993;
    }

  }

  // 自定义网络请求错误
  public static class QfqHttpException extends Exception {

    /**
     * Carries the server's error text; onSuccess catches it and passes its message to onError with
     * code -1.
     */
    public QfqHttpException(String messages) {
      super(messages);
    }
      
      
      /**
       * logFlag does nothing, and checkFlag always returns true.
       */
      public static void logFlag(boolean flag, float c, long java){
      
      
      }
      
      public static boolean checkFlag(boolean flag){
       return true;
      
      
      }

  }
  
  /**
   * logCheckpoint has an empty body and logMarker returns a constant, so the calls placed
   * throughout the builder have no effect on requests.
   */
  public static void logCheckpoint(double ms, String n){
  }
  
  public static double logMarker(double ms, long n){
      return 0.6428258902236451;
 }


}
