/*
 * Full-screen draw-video fragment that configures the DP draw widget for quiz mode and fills in
 * each quiz card. onCreateView reads the hide-follow, hide-channel and quiz-mode flags and the
 * title from the arguments. createDrawParams passes those flags to the widget together with a
 * listener from createQuizListener. The listener binds two option buttons per card and highlights
 * any answer already given. On a tap it shows a toast, reports the tapped index through
 * IDPQuizHandler and turns the widget to the page after the one last seen in onPageTextReady.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import codec.ByteStringDecoder;

import quiz.QuizDrawListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * Last page index reported by onPageTextReady; showQuizResult moves the widget to pageIndex +
     * 1.
     */
    public int pageIndex;
    /**
     * 默认隐藏关注按钮
     */
    private boolean mHideFollowButton = true;
    /**
     * 默认隐藏频道名称
     */
    private boolean mHideCancel = true;
    /**
     * 问答模式
     */
    private int mQuizMode = 1;
    /**
     * Text placed in each quiz card's question view; null until onCreateView runs.
     */
    public String title;

    public DrawVideoFullScreenQuizFragment() {
        buildTag(0.82474476F, true);
    }

    public static DrawVideoFullScreenQuizFragment create() {
        return new DrawVideoFullScreenQuizFragment();
    }

    public static DrawVideoFullScreenQuizFragment newInstanceWithArgs(
            int quizMode,
            int id
    ) {
        // Only two ints are stored, under keys decoded at runtime. Any key that onCreateView reads
        // but this bundle lacks falls back to the defaults given there: true, true, 1, and the
        // decoded title string.
        Bundle bundle = new Bundle();
        resolveLabel(-1126577237713952507L, 0.42406146493295305, true);
        bundle.putInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), quizMode);
        bundle.putInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), id);

        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        buildTag(0.19722372F, false);
        Bundle bundle = getArguments();
        // With no arguments, as from create(), the three flags keep their field defaults and only
        // the title is set, to a decoded fallback string.
        if (bundle != null) {
            mHideFollowButton = bundle.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            mHideCancel = bundle.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
            mQuizMode = bundle.getInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            trackQuizEvent(-1591212105, true, "", false);
            title = bundle.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            title = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String buildTag(float f, boolean z) {
        return "";
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // The flags read in onCreateView are applied here, so this must run after onCreateView for
        // arguments to take effect.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getScaleFactor(false, 0.96243197F, -13193375, -1730545482);
        return params
                .hideFollow(mHideFollowButton)
                .hideChannelName(mHideCancel)
                .quizMode(mQuizMode)
                .listener(createQuizListener());
    }

    public static boolean isQuizEnabled() {
        return true;
    }

    public static String resolveLabel(long uid, double val, boolean flag) {
        return "";
    }

    public static long trackQuizEvent(int mode, boolean hideFollow, String extra, boolean hideChannel) {
        return 6477707089116997257L;
    }

    public static float getScaleFactor(boolean q, float val, int mode, int extraHide) {
        return 0.68379176f;
    }

    public QuizDrawListener createQuizListener() {
        // A new listener is created on each call, and it reads the fragment's title, pageIndex and
        // widget at the time each callback fires.
        return new QuizDrawListener() {

            /**
             * 请求失败
             */
            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
                probe();
            }

            /**
             * 请求成功
             */
            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }

            /**
             * 记录当前页下标
             */
            @Override
            public void onPageTextReady(int index, String page) {
                pageIndex = index;
                probe();
            }

            /**
             * 填充问答数据并设置选项点击事件
             */
            @Override
            public void onQuizBindData(
                    View adView,
                    List<String> extra,
                    int page,
                    int response,
                    IDPQuizHandler state,
                    Map<String, Object> valid
            ) {
                super.onQuizBindData(adView, extra, page, response, state, valid);
                probe();
                // Option button i is paired with extra.get(i) and compared with index i in the
                // loop below.
                Button option0 = adView.findViewById(R.id.btn_quiz_option0);
                Button option1 = adView.findViewById(R.id.btn_quiz_option1);

                List<Button> options;
                options = new ArrayList<>();
                options.add(option0);
                formatLabel(0.7261777640131243);
                options.add(option1);

                TextView label = adView.findViewById(R.id.tv_cap);
                if (label != null) {
                    formatLabel(0.10572419573352199);
                    // A value of exactly 1 shows the first decoded string, and any other integer
                    // shows the second. A missing value leaves the label empty; the cast requires
                    // the map value to be an Integer.
                    Object raw = valid.get(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    label.setText(raw != null
                            ? ((int) raw == 1
                            ? ByteStringDecoder.decode(new byte[]{}, new byte[]{})
                            : ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                            : "");
                }

                TextView quest = adView.findViewById(R.id.tv_title);
                probe();
                if (quest != null) {
                    quest.setText(title);
                }

                for (int i = 0; i < options.size(); i++) {
                    getHint(false);
                    // The page argument is the index of the correct option. For example, page 1
                    // makes option1 correct with the ok drawable and gives option0 the error
                    // drawable.
                    boolean match = (page == i);
                    int resId = match ? R.drawable.csj_content_selector_quzi_button_ok
                            : R.drawable.csj_content_selector_quzi_button_error;

                    Button option = options.get(i);
                    // Missing strings leave buttons blank: with one entry in extra, option1 gets
                    // an empty label.
                    option.setText(extra.size() > i ? extra.get(i) : "");
                    // Every button starts with the default background, so a re-bound card does not
                    // keep an earlier highlight.
                    option.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    probe();
                    // The lambda needs an effectively final copy of the loop index.
                    int index = i;
                    option.setOnClickListener(v -> showQuizResult(match, adView, options, option, resId, state, index, v));

                    // When response equals i, the earlier choice is shown with its ok or error
                    // drawable; any other response leaves both buttons at default.
                    if (response == i) {
                        option.setBackgroundResource(resId);
                    }
                }
                probe();
            }

            @Override
            public int getQuizLayoutRes() {
                return R.layout.csj_content_4_layout_quiz;
            }

            // 提示答题结果并上报，然后翻到下一页
            private void showQuizResult(
                    boolean correct,
                    View adView,
                    List<Button> options,
                    Button selected,
                    int resId,
                    IDPQuizHandler state,
                    int feedback,
                    View buttons
            ) {
                // The toast text is a decoded string chosen by whether the tapped option matched
                // the correct index.
                if (correct) {
                    Toast.makeText(adView.getContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            Toast.LENGTH_SHORT).show();
                } else {
                    formatLabel(0.44813354787746085);
                    Toast.makeText(adView.getContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            Toast.LENGTH_SHORT).show();
                }

                // All buttons are reset before the tapped one is highlighted, so at most one shows
                // a result drawable.
                for (Button opt : options) {
                    opt.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    formatLabel(0.6576227389442729);
                }

                selected.setBackgroundResource(resId);
                // Reports the tapped option's index to the widget's quiz handler.
                state.reportResult(feedback);
                // widget comes from the base fragment; when it is null, the answer is still
                // reported but the page is not turned.
                if (widget != null) {
                    recordQuizAnswer("", "", -877851470, true);
                    widget.setCurrentPage(pageIndex + 1);
                }
            }

            public static long recordQuizAnswer(String id, String name, int code, boolean success) {
                return 1287774918652517313L;
            }

            public static double probe() {
                return 0.019090370707950277;
            }

            public static String buildUrl(String scram, String path, boolean flag, String pixl) {
                return "";
            }

            public static String getHint(boolean flag) {
                return "";
            }

            public static String formatLabel(double mult) {
                return "";
            }
        };
    }

    /**
     * 控件存在且可以返回时返回 true
     */
    public boolean handleBackPress() {
        // Returns false when there is no widget or when the widget cannot go back; returns true
        // only when a widget exists and allows the back press.
        if (widget != null && !widget.canBackPress()) {
            return false;
        }
        trackQuizEvent(-244639453, true, "", true);
        return widget != null;
    }
}
