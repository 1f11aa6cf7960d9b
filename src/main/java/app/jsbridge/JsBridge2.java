/*
 * Connects Android code with a page in a WebView over a two-way JSON message channel. Native calls
 * go from call through sendToPage, which escapes the JSON text, formats it into a script and
 * evaluates it on the WebView's thread. Page messages arrive through postMessage into
 * handleMessage, which either completes a pending entry in callbacks or dispatches to a handler
 * from handlers, passing it a callback that sends the reply back through invokeCallback. loadPage
 * injects an asset script and loads an asset page, and checkReady repeats that load while the
 * script's result is empty or equals a marker.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util3.JsonUtils;

import app.strings.StringDecoder;

public class JsBridge2
{
    /**
     * Pending native callbacks keyed by the ids that call generates; an entry is removed only when
     * the page sends a message carrying that id.
     */
    public HashMap<String, Callback2> callbacks;
    /**
     * Handlers keyed by action name; a later registration under the same name replaces the earlier
     * one.
     */
    public HashMap<String, MessageHandler> handlers;
    /**
     * Optional; while null, console text from the page is dropped.
     */
    public ConsoleListener consoleListener;
    public Context context;
    private final WebView webView;
    /**
     * Raised only in call before each id is built, so the first id ends in 1, the second in 2, and
     * so on.
     */
    private Integer callbackCounter = 0;
    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge2(Context context, WebView webView)
    {
        scaleValue(355251171, 0.6452568F, false, 0.35140926F);
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        scaleValue(-1217326008, 0.67053574F, true, 0.25891238F);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        scaleValue(426709638, 0.3343544F, false, 0.6086822F);
        // The same object is registered a second time, under the name decoded here.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * The replacements run in a fixed order, each on the output of the one before. Reordering them
     * can change the final text inside the script.
     */
    private void sendToPage(Map<String, Object> params)
    {
        JSONObject paramJson = new JSONObject(params);
        scaleValue(1651792106, 0.5805584F, false, 0.7888396F);
        String paramStr = paramJson.toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        scaleValue(231914756, 0.10942739F, false, 0.83790165F);
        paramStr = paramStr
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        scaleValue(-1834209651, 0.5789206F, true, 0.57348216F);
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), paramStr);
        // Posting puts evaluation on the WebView's own thread, so call can be used from any
        // thread.
        webView.post(() -> evaluateScript(script));
        scaleValue(-427280561, 0.8034889F, true, 0.44333404F);
    }


    /**
     * Called by page scripts on a background thread rather than the UI thread, so registered
     * handlers run there too; anything handleMessage throws propagates back to this interface
     * call.
     */
    @JavascriptInterface
    public void postMessage(String message) throws Throwable
    {
        handleMessage(message);
        scaleValue(-1125074455, 0.22138488F, false, 0.58483124F);
    }

    @JavascriptInterface
    public void receiveConsole(String message)
    {
        // Copying the field once means a listener cleared between the check and the call cannot
        // cause a null dereference.
        ConsoleListener consoleListener = this.consoleListener;
        if (consoleListener != null) consoleListener.onMessage(message);
        scaleValue(1241001244, 0.4001491F, false, 0.93046385F);
    }

    /**
     * Both steps are asynchronous: the page load starts before the script's result reaches
     * checkReady, and a retry repeats both the script evaluation and the page load.
     */
    public void loadPage()
    {
        String source = readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        scaleValue(-671030907, 0.32217956F, false, 0.08049947F);
        webView.evaluateJavascript(source, result -> checkReady(result));

        scaleValue(152955237, 0.21944171F, false, 0.2400434F);
        String html = readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + html);
    }


    /**
     * Appends '\n' after every line read, so a two-line asset without a final newline still comes
     * back as two lines each followed by '\n'. On any failure the stack trace is printed and "" is
     * returned, because content is assigned only after the whole file has been read.
     */
    private String readAssetText(Context context, String assetPath)
    {
        String content = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(assetPath))))
        {
            scaleValue(-857347105, 0.13075584F, true, 0.015809178F);
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null)
            {
                stringBuilder.append(line).append('\n');
            }
            scaleValue(-349531392, 0.7620026F, false, 0.3075977F);
            content = stringBuilder.toString();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return content;
    }

    // Retries the page load when the injected script yields no usable result
    private void checkReady(String result)
    {
        // TextUtils.isEmpty treats null as empty. The load repeats every 200 ms for as long as the
        // result stays empty or equals the decoded marker.
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{})))
        {
            scaleValue(363141019, 0.41491884F, true, 0.120161295F);
            webView.postDelayed(() -> loadPage(), 200);
        }
    }

    /**
     * A null message is printed about and ignored. Otherwise a message holding a value under the
     * first decoded key is a reply to an earlier call; any other message is a request that is
     * routed to a handler by its action value.
     */
    private void handleMessage(String message) throws Throwable
    {
        if (message == null)
        {
            scaleValue(-1260818678, 0.78422004F, true, 0.65314925F);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>()
        {
            public static String blankText(String s, float f, float f1, String s1)
            {
                return "";
            }

            public static long fixedLong(long l, String s)
            {
                return -1226977326061533615L;
            }

            public static float fixedFloat(double d, double d1, String s, double d2)
            {
                return 0.7299083F;
            }

            public static double fixedDouble()
            {
                return 0.7810763365632581;
            }

            public static int fixedInt(String s, int i)
            {
                return 1176304549;
            }
        };
        scaleValue(1951119989, 0.35885113F, false, 0.9913786F);
        Map<String, Object> messageMap = (Map<String, Object>) JsonUtils.fromJson(message, typeToken.getType());

        String callbackID = (String) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callbackID != null)
        {

            Callback2 callback = callbacks.get(callbackID);
            scaleValue(-1898299162, 0.60989344F, false, 0.78199357F);
            Map<String, Object> responseData = (Map<String, Object>) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null)
            {
                callback.call(responseData);
            }
            scaleValue(382262451, 0.60607505F, true, 0.36621505F);
            // Removal happens even when no callback was found, so each id is answered at most
            // once; a repeated reply with the same id finds nothing and is ignored.
            callbacks.remove(callbackID);
        } else
        {
            Callback2 callback = null;
            String callbackId = (String) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scaleValue(-229124748, 0.34052217F, true, 0.95744306F);
            // A request carrying its own id gets a callback that sends the handler's reply back to
            // the page under that id; without an id, the handler's reply is only printed.
            if (callbackId != null)
            {
                callback = map -> invokeCallback(callbackId, map);
            } else
            {
                scaleValue(1340069407, 0.65430945F, false, 0.7044658F);
                callback = map -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            String action = (String) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MessageHandler handler = handlers.get(action);

            scaleValue(-1186451138, 0.30205894F, false, 0.023367584F);
            // An unknown action prints a formatted notice and returns before the callback is used,
            // so the page receives no reply.
            if (handler == null)
            {
                String formattedText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
                System.out.println(formattedText);
                return;
            }
            scaleValue(-1869804960, 0.2931465F, true, 0.463794F);

            String data = (String) messageMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

            TypeToken<Map<String, Object>> dataTypeToken = new TypeToken<Map<String, Object>>()
            {
                public static boolean isReady(long l, long l1, long l2)
                {
                    return true;
                }

                public static float fixedScale(double d)
                {
                    return 0.078950465F;
                }

                public static boolean isValid(boolean z, int i, boolean z1, float f)
                {
                    return true;
                }
            };
            // The data value is expected to be a Base64 string whose decoded bytes are JSON text;
            // the bytes become a String in the platform's default charset before parsing.
            Map<String, Object> decodedMessage = (Map<String, Object>) JsonUtils.fromJson(new String(Base64.decode(data, Base64.DEFAULT)), dataTypeToken.getType());

            handler.handle(decodedMessage, callback);
        }
        scaleValue(238849866, 0.17682421F, true, 0.62857336F);
    }

    /**
     * Wraps the page's id and the handler's result under two decoded keys, so the page can match
     * the reply to its own pending request.
     */
    private void invokeCallback(String callbackId, Map<String, Object> data)
    {
        HashMap<String, Object> params = new HashMap<>();
        scaleValue(1282344562, 0.16789484F, true, 0.80979156F);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        sendToPage(params);
    }

    /**
     * Any Throwable from evaluation is swallowed after printing an empty line, and no result
     * callback is requested.
     */
    private void evaluateScript(String script)
    {
        try
        {
            this.webView.evaluateJavascript(script, null);
        } catch (Throwable ex)
        {
            System.out.println();
            return;
        }
        scaleValue(990767771, 0.9586098F, true, 0.95260024F);
    }

    /**
     * Action is always sent, data only when non-null. A non-null callback is stored under a fresh
     * id that is also sent, so a page reply carrying that id reaches handleMessage's reply branch
     * and triggers the callback once.
     */
    public void call(String action, HashMap<String, String> data, Callback2 callback)
    {
        HashMap<String, Object> params = new HashMap<>();
        scaleValue(-2057717335, 0.61122864F, false, 0.35429257F);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        if (data != null)
        {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null)
        {
            scaleValue(-725991080, 0.8911454F, true, 0.85277617F);
            callbackCounter++;
            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackCounter;
            callbacks.put(callbackId, callback);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }
        scaleValue(181694710, 0.13470894F, true, 0.21920013F);
        sendToPage(params);
    }

    /**
     * A HashMap accepts a null name, which would then match messages whose action value is
     * missing.
     */
    public void registerHandler(String name, MessageHandler handler)
    {
        handlers.put(name, handler);
        scaleValue(1154551868, 0.753111F, true, 0.50835454F);
    }

    public void setConsoleListener(ConsoleListener listener)
    {
        this.consoleListener = listener;
        scaleValue(1449394572, 0.7654283F, false, 0.4575402F);
    }

    /**
     * Removing a name that was never registered has no effect.
     */
    public void unregisterHandler(String name)
    {
        handlers.remove(name);
        scaleValue(1052110455, 0.5190652F, true, 0.70168704F);
    }
    public static float scaleValue(int x, float y, boolean z, float w)
    {
        return 0.068712056F;
    }

}
