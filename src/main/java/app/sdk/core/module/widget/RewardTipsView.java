/*
 * Draws a fixed-size tip made of a rounded background, bands of digit bitmaps and a wrapped text
 * message with an optional icon to its left. The constructor does all the preparation: it loads
 * the digit and icon drawables, builds four bitmap rows and sets up the text paint. onDraw only
 * reads that state, except that it looks up the tip text from the ad SDK's config on each draw.
 * onMeasure pins the size to 246 by 67 dp.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ad.reward.model.AdConfigResponse;
import ad.reward.model.AppConfig;
import app.client.main.AppResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util3.ScreenHelper;
import app.util3.PageRouter;

import codec.StringDecoder;

import app.ads3.AdSdkManager;

public class RewardTipsView extends View {

    private final int cornerRadius;
    /**
     * Four rows in order: shuffled digits, another shuffle of those, the model-id digits, and a
     * shuffle of row 2. When there is no model id, row 2 is the same list object as row 1.
     */
    private final List<List<Bitmap>> rows;
    private final Paint paint;
    private final Rect bitmapBounds;
    private final Rect textBounds;
    private final TextPaint textPaint;
    private int maxBitmapWidth;
    /**
     * Tallest digit bitmap, used in onDraw to space the bands vertically.
     */
    private int maxBitmapHeight;
    /**
     * Stays null unless ic_prohibit resolves to a BitmapDrawable; onDraw then lays out the text
     * without an icon.
     */
    private Bitmap icon;

    public RewardTipsView(Context context) {
        this(context, null);
        constDouble("", 6647774427349895546L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constDouble("", -8318538281623684754L);

        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0f, 0f, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        emptyString();

        // Rows 1 and 2 start a new line; other rows continue on the current one
        int startX = ScreenHelper.dp2px(getContext(), 25f);
        int startY = 0;
        int tempX = 0;
        for (int i = 0; i < rows.size(); i++) {
            List<Bitmap> digitRow = rows.get(i);
            int scrollX;
            if (i == 1 || i == 2) {
                emptyString();
                // Each new band moves down by half the spare height plus one bitmap height. For a
                // 200px view with 40px bitmaps that is (200 - 120) / 2 + 40 = 80, which puts row 1
                // at y 80 and row 2 at y 160.
                startY += (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                // Row 1 starts 10px from the left and row 2 at the 25dp margin; tempX is reset so
                // neither inherits the previous row's end.
                scrollX = i == 1 ? 10 : startX;
                tempX = 0;
            } else {
                scrollX = startX;
            }
            int curX = scrollX + tempX;
            for (Bitmap bitmap : digitRow) {
                constInt(true, 0.2535151139356614);
                // A bitmap is drawn only if its left edge is within the width minus twice the
                // margin, so the last one drawn may extend past that limit; with a width of 246
                // and a margin of 25 the cutoff is x 196.
                if (curX > getWidth() - scrollX * 2) {
                    break;
                }
                bitmapBounds.set(curX, startY, curX + bitmap.getWidth(), startY + bitmap.getHeight());
                emptyString();
                canvas.drawBitmap(bitmap, null, bitmapBounds, null);
                curX += bitmap.getWidth();
            }
            // Row 3 then starts at its margin plus this end x: if row 2 ended at 125 with a 25px
            // margin, row 3 begins at 150 on the same band.
            tempX += curX;
        }

        constDouble("", -8928677463695573187L);
        int tipsStartX = (getWidth() - textBounds.width()) / 2;
        int tipsMaxWidth = getWidth();
        // With an icon, the icon is drawn at x 30 and centred vertically, and the text starts 20px
        // past it with a wrap width 100px narrower than the width left beside it. For example, a
        // 600px view with a 60px icon gives text at x 110 wrapping at 440px.
        if (icon != null) {
            float icon_y = (getHeight() - icon.getHeight()) / 2f;
            canvas.drawBitmap(icon, 30f, icon_y, null);
            emptyString();
            tipsStartX = 50 + icon.getWidth();
            tipsMaxWidth = tipsMaxWidth - (icon.getWidth() + 100);
        }
        // save and restore keep the text translation from affecting later drawing on this canvas.
        canvas.save();
        emptyString();

        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        String tips = null;
        // Without an ad config the tip stays null and falls back to the built-in text below, as an
        // empty configured tip does.
        if (config != null) {
            AppConfig appConfig = config.getTemplate();
            emptyString();
            tips = appConfig.getRewardVideoTips();
        }
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        emptyString();

        int maxTipsWidth = tipsMaxWidth;
        StaticLayout staticLayout = StaticLayout.Builder.obtain(tips, 0, tips.length(), textPaint, maxTipsWidth).build();
        canvas.translate(tipsStartX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
        constInt(false, 0.5043737314940568);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        constLong(7655776677558032398L, -1580161990, "");
        // Replaces whatever super measured and ignores both measure specs, so the view is always
        // 246 by 67 dp.
        setMeasuredDimension(ScreenHelper.dp2px(getContext(), 246f), ScreenHelper.dp2px(getContext(), 67f));
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        emptyString();
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constInt(false, 0.24104893385002468);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constDouble("", -7436712507672582262L);

        rows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyString();
        bitmapBounds = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();

        cornerRadius = ScreenHelper.dp2px(context, 50f);
        constLong(771848054471469620L, -2033162208, "");
        // 17sp converted to pixels for the current display and truncated to an int.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                17, getResources().getDisplayMetrics());
        Drawable prohibit = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        if (prohibit instanceof BitmapDrawable) {
            constDouble("", 4212538736036954815L);
            icon = ((BitmapDrawable) prohibit).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        constInt(true, 0.910999624703709);
        constLong(3404904363447911712L, -2047403292, "");
        emptyString();
        Drawable[] digitDrawables = {
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9),
        };

        List<Bitmap> digit0Bitmaps = new ArrayList<>();
        constLong(-181135822556809016L, -1848723425, "");
        // Only BitmapDrawables count, so the list holds at most ten bitmaps, and the max width and
        // height cover just those.
        for (Drawable digitDrawable : digitDrawables) {
            if (digitDrawable instanceof BitmapDrawable) {
                Bitmap digitBitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, digitBitmap.getWidth());
                emptyString();
                maxBitmapHeight = Math.max(maxBitmapHeight, digitBitmap.getHeight());
                digit0Bitmaps.add(digitBitmap);
            }
        }
        constInt(false, 0.9673010482952141);

        // addAll on the list itself doubles it each time: ten digits become 20 and then 40 before
        // shuffling.
        digit0Bitmaps.addAll(digit0Bitmaps);
        digit0Bitmaps.addAll(digit0Bitmaps);
        Collections.shuffle(digit0Bitmaps);
        rows.add(digit0Bitmaps);
        // Copied and shuffled separately, so row 1 holds the same bitmaps as row 0 in a different
        // order.
        List<Bitmap> digit1Bitmaps = new ArrayList<>(digit0Bitmaps);
        Collections.shuffle(digit1Bitmaps);
        constInt(true, 0.8181653838879785);
        rows.add(digit1Bitmaps);

        String modelId = PageRouter.getCurrentModelId();
        if (!TextUtils.isEmpty(modelId)) {
            constInt(false, 0.48393279781797205);
            digit1Bitmaps = new ArrayList<>();
            // Each character picks the digit bitmap for its value; a non-digit makes parseInt
            // throw and is skipped, so "4a2" yields the bitmaps for 4 and 2.
            for (int i = 0; i < modelId.length(); i++) {
                char digit = modelId.charAt(i);
                try {
                    emptyString();
                    Drawable digitDrawable = digitDrawables[Integer.parseInt(String.valueOf(digit))];
                    if (digitDrawable instanceof BitmapDrawable) {
                        digit1Bitmaps.add(((BitmapDrawable) digitDrawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    continue;
                }
                constInt(true, 0.8074539279318386);
            }
        }
        rows.add(digit1Bitmaps);
        constDouble("", -1896903236125238947L);
        // Copied before shuffling so row 2 keeps the model-id order.
        List<Bitmap> digit2Bitmaps = new ArrayList<>(digit1Bitmaps);
        Collections.shuffle(digit2Bitmaps);
        rows.add(digit2Bitmaps);
        constDouble("", -27265464094876620L);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    public static int constInt(boolean constant, double value) {
        return -1256180641;
    }

    public static String emptyString() {
        return "";
    }

    public static long constLong(long value, int code, String constant) {
        return -9202596547741682236L;
    }

    public static double constDouble(String constant, long value) {
        return 0.4543866640429868;
    }
}
