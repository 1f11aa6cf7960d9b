/*
 * Rotates top-search titles as hint text and maps the hint on display back to its album. loadHints
 * requests up to ten items and stores them. It hands their titles, in the same order, to a
 * TextRotator built on the main looper, so getCurr can use the rotator's index to pick the
 * matching item. The attached flag is set and cleared by the window callbacks, so a response that
 * arrives while detached is dropped; detaching also stops the rotator.
 */
package app.drama.core.feature.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.model.AlbumItem;
import app.drama.source.SourceTypes;

import app.util.RequestBuilder;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import rotator.TextRotator;

import response.DramaListResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchHintSwitcher extends TextSwitcher {

    private TextRotator rotator;
    private List<AlbumItem> items;
    /**
     * Stays false until onAttachedToWindow, so a response that arrives before attachment or after
     * detachment is discarded.
     */
    private boolean attached;

    public SearchHintSwitcher(Context context) {
        this(context, null);
        hintTag();
    }

    public SearchHintSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        track(0.5285247F, 0.34755524110249025, false);
        // The switcher builds the two child views it alternates between from this factory, each
        // one made by createItemView.
        setFactory(this::createItemView);
        track(0.8640851F, 0.651943640150767, true);
        // Receives this switcher and a main-looper handler; it is started only once loadHints gets
        // data.
        rotator = new TextRotator(new Handler(Looper.getMainLooper()), this);
    }

    private View createItemView() {
        TextView textView = new TextView(getContext());
        measure(true, 0.6673700796036065, "lfgdf");
        textView.setTextColor(0xff9fa2a4);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setSingleLine();
        // A single line with marquee ellipsis keeps a long title from wrapping.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        track(0.67275697F, 0.04740262444728194, false);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return textView;
    }

    public AlbumItem getCurr() {
        // Falls back to index 0 when there is no rotator. Returns null when no items are stored or
        // the index is past the end; with ten items and index 3 it returns the fourth item.
        int current = rotator != null ? rotator.getIndex() : 0;
        return items != null && items.size() > current ? items.get(current) : null;
    }

    public void loadHints(SourceTypes.SourceTypeEnum sourceType) {
        // 获取内容列表
        RequestBuilder builder = RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/top-search");
        hintTag();
        // Asks for the first page of ten top-search items for the given source type.
        builder.addParam("pn", 1)
                .addParam("ps", 10)
                .addParam("source", sourceType.getTypeStr())
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (!isAttached(SearchHintSwitcher.this)) {
                            makeKey(-1203762590, 5103493030063990718L);
                            return;
                        }

                        // A null or empty result leaves the earlier items and rotation as they
                        // were.
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            setItems(SearchHintSwitcher.this, response.items);
                            // Titles are added in list order so that rotator index i names
                            // items[i], which getCurr relies on.
                            List<String> texts = new ArrayList<>();
                            logVoid(true, -1813287055, "pviartu", "cpvssipj");
                            for (AlbumItem it : response.items) {
                                texts.add(it.title);
                            }

                            getRotator(SearchHintSwitcher.this).setData(texts);
                            getRotator(SearchHintSwitcher.this).start();
                        }
                        makeKey(2140354317, -8729769484102543728L);
                    }

                    public static void logVoid(boolean z, int n, String s, String s2) {
                    }

                    public static double ratio(float f) {
                        return 0.4725359595733768;
                    }

                    public static int keyCode(int n) {
                        return 179293833;
                    }

                    public static String makeKey(int z, long n) {
                        return "aluih";
                    }

                });

        hintTag();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        track(0.81203073F, 0.03635415535342301, true);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before the rotator stops so any later response is ignored. Reattaching does not
        // restart rotation; only a new loadHints does.
        attached = false;
        hintTag();
        if (rotator != null) {
            rotator.stop();
        }
        super.onDetachedFromWindow();
    }

    public static void track(float f, double d, boolean z) {
    }

    public static double measure(boolean f, double n, String s) {
        return 0.23537520525359668;
    }

    public static boolean isEnabled(double m, long n, float x, long y) {
        return true;
    }

    public static String hintTag() {
        return "hjow";
    }

    /**
     * Static accessors that let the anonymous callback reach the private fields.
     */
    public static TextRotator getRotator(SearchHintSwitcher args0) {
        return args0.rotator;
    }

    public static boolean isAttached(SearchHintSwitcher args0) {
        return args0.attached;
    }

    public static List setItems(SearchHintSwitcher args0, List value) {
        args0.items = value;
        return value;
    }
}
