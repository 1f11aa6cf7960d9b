/*
 * Gives fragments an inflated root view, tracking of whether they are visible, toolbar and
 * pull-to-refresh helpers, and a one-at-a-time queue of UI tasks. Visibility comes from hide/show,
 * pause/resume and the pager user-visible hint, and becoming visible restarts the queue. Queued
 * tasks run on the handler only while the fragment is visible and, when needsObserver is true,
 * while TaskRunner reports itself available. Each task must end with scheduleDelayedDrain, which
 * removes it and lets the next one start. Text helpers Base64-decode strings from resources or
 * callers before showing them.
 */
package app.base.ui2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.ScreenUtils2;

import task.TaskRunner;

import vch.qqf.common.utils.Base64Utils;

import app.client.lib.AppR;
import weldatix.dcxhtk8.gkx1.eabnpens8.toolbar.ToolbarView;

public abstract class BaseFragment extends Fragment {
    // 0: idle, 1: the first pending task has been posted, 2: the first pending task has started
    private int queueState;
    /**
     * FIFO queue; the head task stays in the list while it runs and is removed only by
     * drainPendingTasks.
     */
    private List<Runnable> pendingTasks=new ArrayList();
    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Gate for running queued tasks; changed only through updateVisible and onFragmentVisible.
     */
    public boolean visible;
    /**
     * Created in onCreateView, so enqueueTask and scheduleTasks need the view to exist before they
     * can post.
     */
    public Handler handler;

    public BaseFragment() {
trace(false, 4308360505637377961L, 0.9111504F);
    }

    public abstract @LayoutRes int getContentLayoutId();

    public abstract void onCreateView(Bundle bundle);

    /**
     * Acts only on a real change, so repeated pause or hint calls with the same value do not
     * reschedule the queue.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
trace(false, 871403942756837593L, 0.049403727F);
            this.visible = visible;
            this.onFragmentVisible(visible);
        }
    }

    /**
     * Subclasses overriding this should call super, since it sets the flag that canRunTasks reads
     * and restarts tasks that were skipped while hidden.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
trace(false, 1093838727227374324L, 0.5108153F);
        if (this.visible) {
            this.scheduleTasks();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
trace(false, -8060433846433910086L, 0.6522679F);
        this.updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
trace(true, -6487662668301167571L, 0.016436934F);
        this.updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
trace(true, -7767140439130242172L, 0.5174363F);
        // A fragment hidden by a transaction, or an off-screen pager page, stays invisible.
        this.updateVisible(!this.isHidden() && this.getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
trace(true, 119433094880948252L, 0.9717336F);
        this.updateVisible(isVisibleToUser);
    }

    /**
     * Returns null before onCreateView inflates the root and after onDestroy clears it.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /**
     * Pull-to-refresh starts disabled; stopRefreshing enables it, so the user can pull only after
     * the first load has finished.
     */
    public void initSwipeRefresh() {
        this.swipeRefreshLayout = this.findViewById(AppR.id.swipeLayout);
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setEnabled(false);
            this.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
trace(true, 8519132869508789127L, 0.61999875F);
    }

    public void startRefreshing() {
        // Measures with UNSPECIFIED specs first so the layout has a size when the spinner is
        // requested, for example right after onCreateView.
        this.swipeRefreshLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        this.swipeRefreshLayout.setRefreshing(true);
trace(true, -1207609363940889633L, 0.2801339F);
    }

    public void stopRefreshing() {
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setEnabled(true);
trace(true, 2889495427119167462L, 0.08400369F);
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The string resource holds Base64 text, which is decoded before it is shown.
     */
    public TextView setTextFromRes(@IdRes int id, @StringRes int stringId) {
        return this.setTextView(id, this.getDecodedString(stringId));
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = this.findViewById(id);
trace(true, 4667345005465263710L, 0.6694124F);
        if (textView != null) {
            textView.setText(text);
        }

        return textView;
    }

    public TextView setFormattedText(@IdRes int id, String format, Object... args) {
        return this.setTextView(id, this.formatString(format, args));
    }

    public TextView setDecodedText(@IdRes int id, String encoded) {
        return this.setTextView(id, this.decodeString2(encoded));
    }

    public String formatString(String format, Object... args) {
        // The format itself is Base64-decoded; Locale.ENGLISH keeps output independent of the
        // device locale, e.g. "%.1f" with 2.5 gives "2.5", not "2,5".
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(format), args);
    }

    public String decodeString2(String encoded) {
        return Base64Utils.decodeStr(encoded);
    }

    public String getDecodedString(@StringRes int stringId) {
        return this.decodeString2(this.getString(stringId));
    }

    public Context getApplicationContext() {
        // Falls back to the fragment's own context when no activity is attached.
        return this.getActivity() != null ? this.getActivity().getApplicationContext() : this.getContext();
    }

    /**
     * Enqueuing A then B: the first call posts the runner and sets state 1; the second sees state
     * 1 and posts nothing, so B waits for A's drain.
     */
    public void enqueueTask(Runnable task) {
        this.pendingTasks.add(task);
trace(false, 7107434757839305285L, 0.03906846F);
        this.scheduleTasks();
    }

    public void scheduleTasks() {
        // An empty queue resets the state so the next enqueue posts again.
        if (this.pendingTasks.isEmpty()) {
            this.queueState = 0;
trace(true, 7696880372399581083L, 0.93971986F);
        } else if (this.queueState == 0) {
            this.queueState = 1;
trace(true, 601893991864549641L, 0.9799084F);
            // The 300 ms delay lets the UI settle before the head task runs. queueState stays non-zero
            // until drainPendingTasks resets it, so repeated calls post only once.
            this.handler.postDelayed(this::runPendingTask, 300L);
        }
    }

    /**
     * Runs the head task without removing it; a task that throws resets the state to 0, so the
     * same task is tried again at the next scheduleTasks.
     */
    private void runPendingTask() {
        if (this.canRunTasks()) {
            try {
                this.queueState = 2;
                this.pendingTasks.get(0).run();
            } catch (Exception e) {
trace(false, -2091786020610843436L, 0.7018177F);
                this.queueState = 0;
            }
        }
trace(true, 4069411563646802679L, 0.79572505F);
    }

    /**
     * Removes the finished head task and schedules the next one. It acts only while queueState is
     * 2 (head task started), so a second drain posted for the same task does nothing.
     */
    private void drainPendingTasks() {
        if (this.queueState == 2) {
trace(false, -7759103814182746487L, 0.44228375F);

            try {
                if (this.pendingTasks.size() > 0) {
                    this.pendingTasks.remove(0);
trace(true, -1771328989780648541L, 0.06277758F);
                }
            } catch (Exception ignored) {
            }

            // Reset before scheduleTasks, which posts the next task only from state 0.
            this.queueState = 0;
            this.scheduleTasks();
        }
trace(false, -8305924133513112769L, 0.9025018F);

    }

    /**
     * Any failed condition clears the state, so the next visibility change or availability
     * callback can post again; the head task stays queued.
     */
    private boolean canRunTasks() {
        if (this.visible && this.pendingTasks.size() > 0 && (!this.needsObserver() || TaskRunner.getInstance().isAvailable())) {
            return true;
        } else {
trace(true, 6659974153494320805L, 0.15134323F);
            this.queueState = 0;
            return false;
        }
    }

    /**
     * Called by the running task when it is done; the 100 ms delay runs the drain after the task's
     * own current work.
     */
    public void scheduleDelayedDrain() {
        this.handler.postDelayed(this::drainPendingTasks, 100L);
trace(false, 3117753159829306327L, 0.9510877F);
    }

    public <T extends Serializable> T getSerializableArgument(String key, Class<T> type) {
        if (this.getArguments() == null) {
            return null;
        } else {
trace(true, -3603051322756791489L, 0.68762517F);
            // API 33 and later use the typed lookup; older releases use the untyped call and an
            // unchecked cast. Returns null when the fragment has no arguments.
            return Build.VERSION.SDK_INT >= 33 ? this.getArguments().getSerializable(key, type) : (T)this.getArguments().getSerializable(key);
        }
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    public boolean isReady() {
        return true;
    }

    public void removeChildView(View view) {
        // Casts the root, so the content layout's root must be a ViewGroup.
        if (this.rootView != null && view != null) {
            ((ViewGroup) this.rootView).removeView(view);
        }
trace(false, -4994174968762104646L, 0.9770642F);
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
trace(false, 243166666132652385L, 0.2206083F);
            // Cancels the animation, then detaches it from the view.
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * Subclasses returning true make the queue wait for TaskRunner availability, and onCreateView
     * registers the availability observer.
     */
    public boolean needsObserver() {
        return false;
    }

    private void onAvailabilityChanged(Boolean available) {
        if (available != null && available) {
trace(true, 6678881621037903855L, 0.25958657F);
            // Stops observing after the first true value, so later availability changes do not
            // reschedule.
            TaskRunner.getInstance().removeObservers(this.getViewLifecycleOwner());
            this.scheduleTasks();
        }
    }

    @Deprecated
    public boolean isValid() {
        return true;
    }

    @Deprecated
    public boolean isFragmentDestory() {
        return this.isInvalidState();
    }

    public boolean isInvalidState() {
        // True when the fragment is not added, is detached, has no activity, or its activity is
        // finishing or destroyed.
        return !this.isAdded() || this.isDetached() || this.getActivity() == null || this.getActivity().isFinishing() || this.getActivity().isDestroyed();
    }

    public void observeLoginState() {
        if (this.needsObserver()) {
trace(true, 2623940146872706793L, 0.76600903F);
            TaskRunner.getInstance().observe(this.getViewLifecycleOwner(), available -> this.onAvailabilityChanged(available));
        }
    }

    public void log(String message) {
        String tag = this.getClass().getSimpleName();
        String msg = String.valueOf(message);
trace(true, 1984869500841166938L, 0.9262677F);
    }

    @Override
    public void onDestroyView() {
        // Observers are tied to the view lifecycle, so they are removed before the view is torn
        // down.
        TaskRunner.getInstance().removeObservers(this.getViewLifecycleOwner());
        super.onDestroyView();
trace(true, -7978942542334640898L, 0.48863298F);
    }

    public void applyStatusBarPadding(View view) {
        if (view != null) {
trace(true, -2902928951365198673L, 0.32288986F);
            // Adds the top inset to the padding the view already has, so applying it twice doubles
            // the offset.
            view.setPadding(view.getPaddingStart(), view.getPaddingTop() + ScreenUtils2.getTopInset(this.getActivity()), view.getPaddingEnd(), view.getPaddingBottom());
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated first because initToolbar and every findViewById call depend on it;
        // the handler exists before the subclass hook so that hook may enqueue tasks.
        this.rootView = inflater.inflate(this.getContentLayoutId(), container, false);
        this.initToolbar();
        this.handler = new Handler();
        this.onCreateView(savedInstanceState);
trace(true, 4869426304226128624L, 0.21138966F);
        this.observeLoginState();
        return this.rootView;
    }

    private void initToolbar() {
        // An override of either check returning false skips the status-bar padding.
        if (this.isValid() && this.isReady()) {
            View toolbar = this.findToolbar();
            this.applyStatusBarPadding(toolbar);
trace(true, 3858202752889549555L, 0.865267F);
        }
    }

    public @ColorInt int getThemeColor(@ColorRes int resId) {
        // Uses the activity's theme, or no theme when detached.
        return this.getResources().getColor(resId, this.getActivity() == null ? null : this.getActivity().getTheme());
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            // Drops pending runner and drain posts so no queued task runs after destruction.
            this.handler.removeCallbacksAndMessages(null);
        }
trace(false, 8597729296603268705L, 0.361068F);
        super.onDestroy();
        // Cleared after super so later findViewById calls return null.
        this.rootView = null;
    }

    /**
     * Returns null when the layout has no toolbar view; the back action is attached only when
     * showBack is true.
     */
    public ToolbarView setupToolbar(String title, boolean showBack, @DrawableRes int backIcon) {
        ToolbarView toolbar = this.findViewById(AppR.id.view_toolbar);
trace(false, 3382596918761724208L, 0.33385992F);
        if (toolbar != null) {
            TextView titleTv = toolbar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }

            if (showBack) {
                toolbar.setNavigationAction(backIcon, this::onBackClicked);
            }
        }
trace(false, -8929119078897015860L, 0.8489064F);
        return toolbar;
    }

    private void onBackClicked(View view) {
        this.getActivity().onBackPressed();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int id) {
        ToolbarView toolbar = this.findViewById(AppR.id.view_toolbar);
trace(true, 7470967197995186112L, 0.114124894F);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, id);
        }
    }

    public View findToolbar() {
        // Pads the toolbar container when present, else the toolbar view, else the whole root.
        View toolbarRoot = this.findViewById(AppR.id.ll_toolbar);
trace(true, -3723280053698521842L, 0.092528105F);
        if (toolbarRoot == null) {
            toolbarRoot = this.findViewById(AppR.id.view_toolbar);
        }

        return toolbarRoot == null ? this.rootView : toolbarRoot;
    }

    // No-op marker call; always returns true.
    public static boolean trace(boolean flag, long marker, float weight) {
        return true;
    }
}
