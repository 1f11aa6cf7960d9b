/*
 * Shows a privacy-consent screen and records whether the user agreed. Callers start it for a
 * result with REQUEST_CODE, through requireAgreement or launch. onCreate either builds the first
 * panel (rich text with two link spans, plus positive and negative buttons) or, when the extra
 * under EXTRA_FORCE_SHOW is true, goes straight to the second confirm panel built by
 * showConfirmContent. Each accept or decline path ends in finishWithResult, which stores the
 * agreed flag only on RESULT_OK. That flag, under PREF_KEY_AGREED, is also read by isAgreed and
 * reset by clearAgreement. When checkboxRequired is set, accepting is allowed only once the
 * visible checkbox is ticked.
 */
package ad.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base.AppResources;
import app.config.SdkBootstrap;

import app.build.StringFogHelper;

import app.support2.StatusBarUtils;
import app.support2.AdRouter;
import app.support2.ToastUtil;
import app.support2.IntentStarter;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {
    /**
     * Request code for startActivityForResult; callers match it in onActivityResult to read this
     * screen's result.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Preference key for the agreed flag, shared by isAgreed, clearAgreement and finishWithResult.
     */
    private static final String PREF_KEY_AGREED = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String EXTRA_FORCE_SHOW = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private TextView positiveText;
    private TextView negativeText;
    private CheckBox privacyCheckBox;
    private CheckBox secondaryCheckBox;
    /**
     * Read once in onCreate from the SDK config; it decides whether either checkbox is shown and
     * must be ticked before RESULT_OK is returned.
     */
    private boolean checkboxRequired;

    /**
     * Static entry used by the link spans' click handlers to reach the private save-and-open step.
     */
    public static void confirmAgreement(PrivacyActivity privacyActivity) {
        privacyActivity.saveAgreementAndStart();
    }

    private void onNegativeClick(View view) {
        handleNegativeClick();
    }

    /**
     * When the splash config says agreement is mandatory, declining swaps to the confirm panel
     * instead of closing, so the user gets a second chance; otherwise the screen closes with
     * RESULT_CANCELED.
     */
    private void handleNegativeClick() {
        SplashConfig splashConfig = SplashAdManager.getInstance().getConfig();
        if (splashConfig.isMustAgreeProtocol()) {
            showConfirmContent();
        } else {
            finishWithResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * With the checkbox required and unticked, this only shows a toast and leaves the screen open;
     * both other paths finish with RESULT_OK.
     */
    private void onPositiveClick(View view) {
        if (checkboxRequired) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    public static void confirmAgreementSecondary(PrivacyActivity privacyActivity) {
        privacyActivity.saveAgreementAndNavigate();
    }

    /**
     * Writes true under the key returned by the decrypt call, then opens the developer page via
     * AdRouter; the activity stays open behind it.
     */
    private void saveAgreementAndStart() {
        QfqPreferencesUtil.putBoolean(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true);
        AdRouter.openDeveloperPage(this);
    }

    public static boolean isAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_KEY_AGREED);
    }

    /**
     * Forces the confirm panel by putting the extra that onCreate checks, whatever the stored
     * agreed flag is.
     */
    public static void launch(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_FORCE_SHOW, true);
        IntentStarter.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        // Fade in/out replaces the default activity transition for this launch.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onExitClick(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Same gate as onPositiveClick, but checks the second panel's checkbox (cb_privacy2), which is
     * passed in from showConfirmContent.
     */
    private void onConfirmClick(CheckBox checkBox, View view) {
        if (checkboxRequired) {
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    public static void clearAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, PREF_KEY_AGREED, false);
    }

    /**
     * Hides the first panel and shows the second, then fills its title, linked text and buttons;
     * it can be reached from onCreate or from a decline.
     */
    private void showConfirmContent() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        // Link spans here use fixed offsets from the start, characters 3 to 7 and 8 to 12, so they
        // assume the text is at least 12 characters long and that the link words sit exactly
        // there.
        spannableStringBuilder.setSpan(new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                confirmAgreementSecondary(PrivacyActivity.this);
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                confirmAgreement(PrivacyActivity.this);
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Added after the link spans and covering the whole text, giving a 15dp base size.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tvContent2 = findViewById(AppResources.id.tv_content_2);
        tvContent2.setText(spannableStringBuilder);
        tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        spannableStringBuilder2.setSpan(new AbsoluteSizeSpan(16, true), 0, spannableStringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))), 0, spannableStringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(spannableStringBuilder2);

        TextView tvExit = findViewById(AppResources.id.tv_exit_app);
        TextView tvOk = findViewById(AppResources.id.tv_ok);

        final CheckBox checkBox = findViewById(AppResources.id.cb_privacy2);
        // Reset to unticked each time this panel is shown, so consent from an earlier visit isn't
        // carried over.
        checkBox.setChecked(false);
        if (checkboxRequired) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        SpannableStringBuilder exitStr = new SpannableStringBuilder(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        exitStr.setSpan(new AbsoluteSizeSpan(18, true), 0, exitStr.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExit.setText(exitStr);

        SpannableStringBuilder okStr = new SpannableStringBuilder(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        okStr.setSpan(new AbsoluteSizeSpan(18, true), 0, okStr.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(okStr);

        // Exit always cancels; OK goes through the same checkbox gate as the first panel.
        tvExit.setOnClickListener(v -> onExitClick(v));
        tvOk.setOnClickListener(v -> onConfirmClick(checkBox, v));
    }

    /**
     * Only RESULT_OK stores the agreed flag and calls QfqBaseInitializer.notifyPrivacyConfirm, so
     * a cancel leaves isAgreed false and requireAgreement will open this screen again.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_KEY_AGREED, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Called after finish() with 0, 0 so the closing has no transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back so the screen can't be dismissed without choosing accept or exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The newline gets a 4dp size span, so line breaks between paragraphs stay small.
     */
    private void appendNewline(SpannableStringBuilder spannableStringBuilder) {
        spannableStringBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void saveAgreementAndNavigate() {
        QfqPreferencesUtil.putBoolean(this, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true);
        AdRouter.openAdPage(this);
    }

    /**
     * Returns true at once when already agreed. Otherwise it starts this screen and returns false,
     * so the caller must wait for onActivityResult; a null activity returns false and opens
     * nothing.
     */
    public static boolean requireAgreement(Activity activity) {
        if (activity == null) {
            return false;
        }
        boolean agreed = isAgreed(activity.getApplicationContext());
        if (agreed) {
            return true;
        }
        IntentStarter.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and before the content view.
        StatusBarUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);

        headerImage = findViewById(AppResources.id.iv_header);
        // The header image and title start hidden on the first panel; only the content text and
        // buttons show.
        headerImage.setVisibility(View.GONE);
        titleText = findViewById(AppResources.id.tv_title);
        titleText.setVisibility(View.GONE);
        contentText = findViewById(AppResources.id.tv_content);
        positiveText = findViewById(AppResources.id.tv_positive);
        negativeText = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        checkboxRequired = SdkBootstrap.getInstance().getSdkConfig().isPrivacyCheckRequired();

        // An early return here skips the first panel's setup, so its buttons get no listeners when
        // the confirm panel is forced.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_FORCE_SHOW, false)) {
            showConfirmContent();
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The first segment is kept in str so its length can bound the title styling applied
        // below.
        String str = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        spannableStringBuilder.append(str);
        appendNewline(spannableStringBuilder);
        spannableStringBuilder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        appendNewline(spannableStringBuilder);
        spannableStringBuilder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        appendNewline(spannableStringBuilder);
        spannableStringBuilder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        appendNewline(spannableStringBuilder);
        spannableStringBuilder.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        // Size 16, colour and bold cover only 0 to str.length(), so only the first segment is
        // styled as a heading.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The link spans are placed at fixed offsets from the end of the text
        spannableStringBuilder.setSpan(new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                confirmAgreementSecondary(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        }, spannableStringBuilder.length() - 38, spannableStringBuilder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new PrivacyClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                confirmAgreement(PrivacyActivity.this);
            }
        }, spannableStringBuilder.length() - 31, spannableStringBuilder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Applied last over the whole text as the 15dp base size; it overlaps the 16dp heading
        // span.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentText.setText(spannableStringBuilder);
        // LinkMovementMethod is required for ClickableSpan clicks to reach onClick in a TextView.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        spannableStringBuilder2.setSpan(new AbsoluteSizeSpan(18, true), 0, spannableStringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveText.setText(spannableStringBuilder2);

        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        spannableStringBuilder3.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableStringBuilder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeText.setText(spannableStringBuilder3);

        positiveText.setOnClickListener(view -> onPositiveClick(view));
        negativeText.setOnClickListener(view -> onNegativeClick(view));

        // The checkbox is visible only when a tick is required, matching the check in
        // onPositiveClick.
        if (this.checkboxRequired) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Shared base for the link spans: it draws them in a fixed blue with no underline. It doesn't
     * call super, so the TextView's default link colour isn't used.
     */
    public abstract static class PrivacyClickableSpan extends ClickableSpan {
        /**
         * Private constructor, so only code inside PrivacyActivity, such as the anonymous spans
         * above, can create instances.
         */
        private PrivacyClickableSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            textPaint.setColor(Color.rgb(99, 169, 248));
            textPaint.setUnderlineText(false);
        }
    }
}
