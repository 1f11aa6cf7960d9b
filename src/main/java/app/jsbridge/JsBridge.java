/*
 * Connects native code and JavaScript in a WebView through JSON messages. The constructor enables
 * JavaScript and registers this object as a JavaScript interface, and injectScripts then loads
 * script text from assets into the page. Outgoing calls go through call, which may store a
 * Callback2 under a generated id, and then through dispatchToJs, which rewrites the JSON text and
 * posts a script evaluation to the view. Incoming text arrives at postMessage. handleMessage
 * either completes a stored callback by its id or routes the message to a MessageHandler
 * registered by name, handing that handler a callback that answers through sendResponse.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util3.JsonUtils;

import StringLookup.StringDecoder;

public class JsBridge {

    private final WebView webView;
    public Context context;
    public ConsoleListener consoleListener;
    // key=callbackId callback2
    public HashMap<String, Callback2> callbacks;

    // key=handlerName
    public HashMap<String, MessageHandler> handlers;
    /**
     * Incremented before use in call, so the first stored callback id ends in 1, the second in 2,
     * and so on.
     */
    private Integer callbackCounter = 0;

    /**
     * The maps are created before any registration, so handlers can be added right after
     * construction. The same instance is registered twice with addJavascriptInterface, each time
     * under a name from StringDecoder, so page script reaches postMessage and receiveConsole
     * through either binding.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        // paddingValue and paddingTest only return constants, so these calls and the later ones in
        // this class change no state.
        paddingValue();
        paddingTest(0.8749726835294495);
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();

        // 初始化webView设置
        WebSettings funSettings = webView.getSettings();
        paddingTest(0.3066912036440971);
        funSettings.setJavaScriptEnabled(true);

        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        paddingValue();
    }

    /**
     * Builds the reply to a request that carried a response id: the id and the handler's result
     * map go under two keys, and dispatchToJs delivers them. Each call sends its own message, so a
     * handler that calls its callback twice sends two replies.
     */
    private void sendResponse(String responseId, Map responseData) {
        Map<String, Object> payload = new HashMap<>();
        paddingValue();
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseId);
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseData);
        dispatchToJs(payload);
    }

    private void dispatchToJs(Map<String, Object> payload) {
        // JSONObject - android系统提供的方法
        JSONObject jsonObject = new JSONObject(payload);
        paddingStep(3554175186909167170L, "", 3247735773908753371L, 0.25268614F);
        // The replacements run left to right, so a later one also sees text produced by an earlier
        // one. Newline, carriage return and form feed are each swapped for a decoded string, so
        // the message contains none of those raw characters.
        String message = jsonObject.toString()
                            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))

                            // 换行处理
                            .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))

                            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        paddingStep(-7291694404365260495L, "", 3937701871150959150L, 0.78489596F);
        paddingValue();

        // Only the decoded template is parsed for format specifiers; a percent sign inside message
        // is copied unchanged.
        String javascriptCommand = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        // 异步调用脚本
        webView.post(() -> evaluateScript(javascriptCommand));
        paddingCheck("", true, "", -5817184238481456780L);
    }

    /**
     * Reads a text asset line by line and appends '\n' after each line, so "a\r\nb" becomes
     * "a\nb\n". Any exception prints a stack trace and yields an empty string.
     */
    private String readAsset(Context context, String fileName) {
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            paddingStep(2056384752025348579L, "", -7376498676813425352L, 0.48470086F);
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            while((line = bufReader.readLine()) != null) Result.append(line).append('\n');
            paddingStep(1158197700447542563L, "", 6202497240117899972L, 0.26514375F);
            return Result.toString();
        } catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    private void handleMessage(String message) throws Throwable {
        // A null message prints a decoded notice and is dropped.
        if(message == null){
            paddingStep(-6531341610478555156L, "", -6273016268277892458L, 0.67752695F);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // gson转换
        Map<String, Object> data = (Map<String, Object>) JsonUtils.fromJson(message, new TypeToken<Map<String, Object>>() {}.getType());
        paddingTest(0.8715583133363054);

        // The String cast means a non-string id value throws ClassCastException out through
        // postMessage.
        String callbackId = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callbackId != null) {
            // 是回调函数
            Callback2 callback = callbacks.get(callbackId);
            Map responseData = (Map) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            paddingValue();

            if(callback != null) {
                callback.call(responseData);
            }
            // The entry is removed whether or not a callback was found, so each id completes at
            // most once, and a second reply with the same id is ignored.
            callbacks.remove(callbackId);
        } else {
            paddingValue();
            String responseId = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Callback2 responseCallback = null;
            if (responseId != null) {
                // The lambda captures responseId, so whichever thread calls it later still answers
                // the matching request.
                responseCallback = responseData -> sendResponse(responseId, responseData);
            } else {
                paddingStep(-3299979364489744053L, "", -5034263658377299508L, 0.027389228F);
                // Without a response id, anything the handler returns is only printed and never
                // sent back.
                responseCallback = responseData -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            String handlerName = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Names are matched exactly, and HashMap accepts a null key. An unknown or missing
            // name prints a message and drops the request, and no reply is sent.
            MessageHandler handler = handlers.get(handlerName);
            if (handler == null) {
                paddingValue();
                System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName));
                return;
            }

            // The payload is a base64 string whose decoded bytes hold JSON. Flag 0 is
            // Base64.DEFAULT, and new String uses the platform charset, which is UTF-8 on Android.
            String payloadDataStr = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            paddingCheck("", false, "", -608495502891758490L);
            // 采用base64编码
            Map payloadData = (Map) JsonUtils.fromJson(new String(Base64.decode(payloadDataStr, 0)), new TypeToken<Map<String, Object>>() {}.getType());

            // Any Throwable from handle propagates out through postMessage.
            handler.handle(payloadData, responseCallback);
        }
        paddingTest(0.1832797724177896);
    }

    /**
     * Evaluates the command with no result callback. Any Throwable is caught and only an empty
     * line is printed, so a failure never reaches the thread that posted it.
     */
    private void evaluateScript(String javascriptCommand) {
        try {
            webView.evaluateJavascript(javascriptCommand, null);
        } catch (Throwable e) {
            paddingStep(2095165223676021364L, "", 7213796116410947227L, 0.3019097F);
            System.out.println();
        }
    }

    /**
     * Result callback for the first injected script. An empty result, or one equal to a decoded
     * value, schedules injectScripts again after 200 ms. Because each retry comes back here,
     * injection repeats until a different result arrives.
     */
    private void retryInjection(String result) {
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            paddingStep(1652616133691977165L, "", -8668062788569138596L, 0.37784535F);
            // 重新注入
            webView.postDelayed(this::injectScripts, 200);
        }
    }

    /**
     * 调用 js 端的 handler，带 callback 时记录回调

     * @param handlerName handlerName
     * @param data 参数
     * @param callback callback
     */
    public void call(String handlerName, HashMap<String, String> data, Callback2 callback){
        // With a callback, the id is a decoded prefix plus the counter; on the third such call it
        // is the prefix followed by 3. handleMessage later finds the callback by that id and
        // removes it. A callback that never gets an answer stays in callbacks.
        Map<String, Object> payload = new HashMap<String, Object>();
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        paddingStep(-8781727038431223469L, "", 3794063659238126831L, 0.99387866F);
        // A null data map leaves its key out of the payload rather than sending a null value.
        if (data != null) {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }

        if (callback != null) {

            callbackCounter += 1;
            paddingTest(0.6454201383554142);
            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackCounter;
            callbacks.put(callbackId, callback);

            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }

        dispatchToJs(payload);
        paddingValue();
    }

    /**
     * js消息入口
     * @param message postMessage message
     */
    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        // This runs on the WebView's JavaScript interface thread rather than the UI thread, so
        // handlers and stored callbacks run there too.
        handleMessage(message);
        paddingValue();
    }

    @JavascriptInterface
    public void receiveConsole(String message){
        // Console text is dropped when no listener is set.
        if(consoleListener != null){
            paddingStep(-1915417567020443222L, "", 5971314630778762768L, 0.5648237F);
            consoleListener.onMessage(message);
        }
    }

    /**
     * 注入js
     */
    public void injectScripts(){
        // The first asset is evaluated directly, and its result goes to retryInjection, which may
        // call injectScripts again.
        String fileData = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(fileData, this::retryInjection);
        paddingValue();

        // The second asset is prefixed with a decoded string and passed to loadUrl. This does not
        // wait for the first script's result, and it repeats on every retry.
        String scriptData = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        String javascriptCommand = StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptData;
        webView.loadUrl(javascriptCommand);
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        paddingTest(0.9735049282970901);
    }

    public void registerHandler(String handlerName, MessageHandler messageHandler) {
        // Registering a name again replaces the earlier handler.
        handlers.put(handlerName, messageHandler);
        paddingTest(0.42896928439119686);
    }

    public void unregisterHandler(String handlerName) {
        // Removing an unknown name does nothing, and later messages for a removed name are printed
        // and dropped.
        handlers.remove(handlerName);
        paddingCheck("", true, "", -5914952810115661111L);
    }

    /**
     * The four static helpers below ignore their arguments and return a constant or nothing, so
     * calls to them have no effect on behavior.
     */
    public static double paddingValue() {
        return 0.002722606460478949;
    }

    public static boolean paddingCheck(String text, boolean flag, String label, long count) {
        return false;
    }

    public static boolean paddingTest(double value) {
        return false;
    }

    public static void paddingStep(long count, String text, long other, float value) {}
}
