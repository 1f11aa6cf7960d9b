/*
 * Builds WeChat share messages and sends them through the API cached by WeChatApiHelper. share
 * picks a web page or text payload and attaches a thumbnail. Without an image URL it sends on the
 * calling thread with a default thumbnail; with one, it downloads the image on a new thread first.
 * shareImage sends a bitmap with a thumbnail scaled from it. Every thumbnail is squared to
 * THUMB_SIZE and PNG-encoded by compressBitmap, and the scene value chooses a chat or the
 * timeline.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.config.SdkBootstrap;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.build.StringFogHelper;

import app.support2.ResourceHelper;
import app.support2.AppUtils2;
import app.support2.ToastUtil;

public abstract class WeChatShareBase {


    /**
     * 该值发送到会话，其余值发送到朋友圈
     */
    public static final int SCENE_SESSION = 100;

    public static final int MAX_SIZE = 200;

    public static final int TYPE_TEXT = 0;

    public static final int TYPE_IMAGE = 1;

    /**
     * Edge in pixels of every thumbnail. Each path scales to a square, so the aspect ratio is not
     * kept.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Transaction tag is the type followed by the current epoch milliseconds, e.g. type "abc" at
     * 1234 ms gives "abc1234". A null type yields the digits alone.
     */
    private String appendTimestamp(String url) {
        return url == null ? String.valueOf(System.currentTimeMillis()) : url + System.currentTimeMillis();
    }

    /**
     * 加载默认缩略图
     *
     * @param context
     * @return 缩略图数据，资源无法解码时为null
     */
    private byte[] loadDefaultThumb(Context context) {
        // A result of 0 means the name was not found, so a second lookup through fetchResourceId
        // is tried.
        int resId = ResourceHelper.getResourceId(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (resId == 0) {
            resId = ResourceHelper.fetchResourceId(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        Bitmap br = BitmapFactory.decodeResource(context.getResources(), resId);
        if (br == null) {
            return null;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(br, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap can return the source itself when it already has the target size, so
        // the source is recycled only when a new bitmap was made. compressBitmap then recycles the
        // thumbnail.
        if (thumb != br) {
            br.recycle();
        }
        return compressBitmap(thumb, true);
    }

    /**
     * 拼接描述
     *
     * @param title       标题
     * @param description 描述
     * @param weburl      网址
     */
    public static String buildDescription(String title, String description, String weburl) {
        // A non-empty URL replaces the description entirely with wrapped text. Otherwise a
        // non-empty title is put before it. With both empty the description is returned unchanged,
        // possibly null.
        if (!TextUtils.isEmpty(weburl)) {
            description = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + weburl + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            description = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + title + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + description;
        }
        return description;
    }

    /**
     * 下载并发送
     */
    private void downloadAndSend(String imgUrl, WXMediaMessage msg, Context context, String appId, int scene, String type) {
        Bitmap thumbBmp = null;
        try {
            // Runs on the worker thread started by share because opening the URL does network I/O.
            // Any failure leaves thumbBmp null, which falls back to the default thumbnail.
            InputStream in = new URL(imgUrl).openStream();
            thumbBmp = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (thumbBmp != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
            if (thumb != thumbBmp) {
                thumbBmp.recycle();
            }
            msg.thumbData = compressBitmap(thumb, true);
        } else {
            msg.thumbData = loadDefaultThumb(context);
        }
        sendMessage(context, appId, msg, scene, type);
    }

    /**
     * 发送消息到微信
     */
    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String type) {
        // Catches callers that arrive without a thumbnail. If the default resource cannot be
        // decoded, this returns null again and the message is sent without one.
        if (msg.thumbData == null) {
            msg.thumbData = loadDefaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp(type);
        req.message = msg;
        // Only SCENE_SESSION (100) selects a chat. Any other value, e.g. 0, selects the timeline.
        req.scene = scene == SCENE_SESSION ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // Null means WeChat is not installed; the toast was already shown and the request is
        // dropped.
        IWXAPI api = WeChatApiHelper.createApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * Bitmap压缩
     *
     * @param bmp
     * @param recycle
     * @return
     */
    public byte[] compressBitmap(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect. The bitmap is recycled only
        // after encoding, and callers passing true must not use it afterwards.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (recycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void shareImage(Context context, Bitmap bitmap, int shareType) {
        // The caller's bitmap is recycled before sending, so it must not be used after this call.
        WXImageObject imgObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imgObject;
        // If the bitmap is already 150×150 the thumbnail is the same object, and compressBitmap
        // recycles it. The isRecycled check below then skips a second recycle.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        message.thumbData = compressBitmap(thumb, true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // shareType follows the scene rule: 100 sends to a chat and anything else to the timeline.
        // The app id comes from SdkBootstrap, not from a parameter.
        sendMessage(context, SdkBootstrap.getInstance().getWeChatAppId(context), message, shareType, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public void share(Context context, String appId, int scene, String title, String text, String weburl, String imgUrl) {
        final WXMediaMessage msg;
        String type;
        // In preview builds the built description is also copied to the clipboard with a toast. If
        // that description is empty, the share ends before anything is sent.
        if (AppUtils2.isPreviewSdk()) {
            String message = buildDescription(title, text, weburl);
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // Both branches fetch the same service. ClipData needs API level 11, so older levels
            // fall back to setText.
            if (Build.VERSION.SDK_INT >= 11) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                cmb.setPrimaryClip(ClipData.newPlainText(null, message));
            } else {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                cmb.setText(message);
            }
            ToastUtil.showShortToast(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        // A non-empty URL makes a web page share, and otherwise the text is wrapped as a text
        // object. type only feeds the transaction tag.
        if (!TextUtils.isEmpty(weburl)) {
            msg = new WXMediaMessage(new WXWebpageObject(weburl));
            type = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else {
            msg = new WXMediaMessage();
            msg.mediaObject = new WXTextObject(text);
            type = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        msg.title = title;
        msg.description = text;

        // With an image URL the request goes out later from a background thread, so share returns
        // before it is sent.
        if (!TextUtils.isEmpty(imgUrl)) {
            new Thread(() -> downloadAndSend(imgUrl, msg, context, appId, scene, type)).start();
        } else {
            msg.thumbData = loadDefaultThumb(context);
            sendMessage(context, appId, msg, scene, type);
        }
    }
}
