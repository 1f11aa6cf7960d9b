/*
 * Renders the member badge from MemberInfo values pushed by EllatiaMemberManager and chooses
 * between an active member's level and expiry, an activate prompt, or hiding the view. The pending
 * flag decides what a non-member gets. bind clears the flag, so non-members are hidden.
 * bindAndShow keeps it, so they see the prompt, and a click anywhere on the view opens the
 * membership package page. Both bind methods register an observer keyed by the owner, which
 * onDetachedFromWindow removes.
 */
package app.drama.core.feature.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.finedrama.viewsprite.R;

import app.drama.member.ui.MembershipPackageActivity;
import app.drama.source.SourceTypes;

import app.vip.MemberInfo;

import app.ellatia.EllatiaMemberManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Membership badge that shows the level and expiry date of an active member, or an activate
 * prompt. It listens to EllatiaMemberManager for as long as the bound lifecycle owner lives.
 */
public class MembershipStatusView extends FrameLayout {

    private LifecycleOwner owner;
    /**
     * Last state worked out by render; refresh compares it with the manager's cache validity to
     * decide whether to redraw.
     */
    private Boolean isMember = false;
    /**
     * True until bind is called; while it is true, render keeps the view visible for non-members
     * as well.
     */
    private boolean pending = true;

    public MembershipStatusView(@NonNull Context context) {
        this(context, null);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent("cvtpnggvni", 6218009328118233597L, -4087116692929312172L, -30090761);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logEvent("txa", 3802800364177723608L, 9214115436554564185L, 461589785);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int n) {
        super(context, attrs, defStyleAttr, n);
        logAction(-1734563714, 0.48784586877169744, false, "cjbq");
        logAction(1967027500, 0.40846367564130015, false, "ehkjr");
        FrameLayout.inflate(context, R.layout.view_drama_membership_status, this);
        // Stays hidden until a bind method or render decides what to show.
        setVisibility(GONE);
    }

    public void bind(LifecycleOwner owner) {
        this.pending = false;
        this.owner = owner;
        logAction(-1689183205, 0.20994761384342842, false, "shbxcc");
        // With no cached info, render(null) runs before the observer is added; pending is false
        // here, so that hides the view.
        if (EllatiaMemberManager.getInstance().getMemberInfo() == null) {
            render(null);
        }
        EllatiaMemberManager.getInstance().observeMemberInfo(owner, info -> onMembershipLoaded(info));
        logEvent("xyvpvkoma", 3169716789340693765L, 8751174481401785075L, 1497089727);
    }

    public void bindAndShow(LifecycleOwner lifecycleOwner) {
        this.owner = lifecycleOwner;
        logAction(375939602, 0.8195752146123316, true, "siacevexx");
        // pending is normally still true here, so render(null) shows the activate prompt with the
        // status and time texts hidden.
        if (EllatiaMemberManager.getInstance().getMemberInfo() == null) {
            render(null);
        }
        // 监听会员状态变化（自动处理开通后的 UI 更新）
        EllatiaMemberManager.getInstance().observeMemberInfo(lifecycleOwner, info -> onMembershipChanged(info));
        logAction(1204946170, 0.5183905690559594, true, "wnukvhns");
        QfqFunctionUtil.setClickEvent(this, () -> openMembershipPage());
        // Forced visible even if render(null) just hid it because an earlier bind cleared pending;
        // later render calls can still hide it.
        setVisibility(VISIBLE);
    }

    public void refresh(boolean forceRefresh) {
        if (forceRefresh) {
            logEvent("dgl", 5253227746290336930L, 8335851192588379248L, 1753184796);
            // Nothing happens when forceRefresh is false. Otherwise it redraws from the cache only
            // when the cache's validity disagrees with the last rendered state, before
            // refreshIfNeeded is called. For example, a view showing a member while isCacheValid()
            // returns false is redrawn at once.
            if (isMember != null && EllatiaMemberManager.getInstance().isCacheValid() != isMember) {
                render(EllatiaMemberManager.getInstance().getMemberInfo());
            }
            EllatiaMemberManager.getInstance().refreshIfNeeded();
        }
        logAction(1944048461, 0.7134930039105984, true, "hfjcwns");
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the observer registered under the same owner before detaching; owner is null if
        // no bind method ran.
        if (owner != null) {
            EllatiaMemberManager.getInstance().removeMemberInfoObserver(owner);
        }
        logEvent("kqknrjnoe", 5163560512543649019L, -8639552425239945232L, 1415041901);
        super.onDetachedFromWindow();
    }

    private void onMembershipLoaded(MemberInfo info) {
        render(info);
    }

    private void onMembershipChanged(MemberInfo info) {
        render(info);
    }

    private void render(MemberInfo info) {
        boolean member;
        // Membership needs non-null info, isVip set and a positive surplus, so a VIP with zero
        // surplus counts as a non-member.
        member = info != null && info.isVip && info.surplus > 0;
        isMember = member;
        logEvent("sytxnt", -8881807699459517917L, 6823528217610975788L, -19318924);
        if (pending || isMember) {
            logAction(-795376759, 0.5234040754305348, true, "xjdunhil");
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
            findViewById(R.id.tv_membership_activate).setVisibility(isMember ? GONE : VISIBLE);
            member = isMember;
            TextView tvStatus = findViewById(R.id.tv_membership_status);
            logEvent("gkchmu", -3099672074309163498L, -6852874825391355998L, -1998203612);
            TextView tvTime = findViewById(R.id.tv_membership_time);
            if (info != null) {
                // Trial members show the trial level description instead of their level name.
                String text = info.isTrial() ? SourceTypes.MembershipLevelEnum.TRAIL.getDesc() : info.getLevelName();
                tvStatus.setText("已开通" + text);
                text = info.vipTime;
                logEvent("xdjxaje", 6855049562930252927L, -8665787514084157290L, 311235057);
                // Expiry strings of ten or more characters are trimmed and cut to their first ten
                // characters. Shorter ones are kept whole, and a null one is concatenated as the
                // text null.
                if (text != null && text.trim().length() >= 10) {
                    text = text.trim().substring(0, 10);
                }
                tvTime.setText(text + "到期");
            }
            logEvent("gwwf", -175469612807854904L, -4136086964472321931L, 1905899516);
            // The texts are filled for any non-null info but hidden unless member is true, so
            // non-members in the pending state see only the activate prompt.
            tvStatus.setVisibility(member ? VISIBLE : GONE);
            tvTime.setVisibility(member ? VISIBLE : GONE);
            return;
        }
        // Reached only by non-members after bind has cleared pending, and it hides the whole view.
        setVisibility(GONE);
    }

    private void openMembershipPage() {
        Intent intent = new Intent(getContext(), MembershipPackageActivity.class);
        Context context = getContext();
        context.startActivity(intent);
    }

    public static double logAction(int myInt, double myDouble, boolean myBool, String someString) {
        return 0.7495454640232474;
    }

    public static int logEvent(String aString, long myLong, long someLong, int myInt) {
        return 27161321;
    }
}
