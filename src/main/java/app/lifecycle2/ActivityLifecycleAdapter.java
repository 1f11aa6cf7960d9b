/*
 * Forwards each Activity lifecycle callback to one optional delegate and does nothing for that
 * callback while no delegate is set. Each callback reads the delegate field once into a local,
 * checks it for null and calls it. The created, started and resumed callbacks, the constructor and
 * setDelegate also call one of the static helpers, which return fixed values whatever their
 * arguments are.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// 每个Activity 通用的代理处理
public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
	/**
	 * Stays null until setDelegate is called, and while it is null every callback only does its
	 * own helper call, if it has one.
	 */
	private Application.ActivityLifecycleCallbacks delegate;

	public ActivityLifecycleAdapter() {
		deriveRatio("khyk", true, false, -129748561);
	}

	/**
	 * Replaces any earlier delegate, and passing null turns forwarding off again for later
	 * callbacks.
	 */
	public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
		this.delegate = delegate;
		checkFlag(481451816450059111L, true, "oom", -290600812);
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
		// Reading the field once means the null check and the call use the same reference even if
		// setDelegate changes the field in between.
		Application.ActivityLifecycleCallbacks delegate = this.delegate;
		if (delegate != null) {
			delegate.onActivityCreated(activity,savedInstanceState);
		}
		deriveRatio("incjejmisu", true, false, -1843618664);
	}

	@Override
	public void onActivityStarted(@NonNull Activity activity) {
		Application.ActivityLifecycleCallbacks delegate = this.delegate;
		if (delegate != null) {
			delegate.onActivityStarted(activity);
		}
		computeSeed(0.9184654994185412, "piewoiolfc", -1411907345, 0.278459F);
	}

	@Override
	public void onActivityResumed(@NonNull Activity activity) {
		Application.ActivityLifecycleCallbacks delegate = this.delegate;
		if (delegate != null) {
			delegate.onActivityResumed(activity);
		}
		checkFlag(-169073404719478238L, false, "oxin", -13288672);
	}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {
		Application.ActivityLifecycleCallbacks delegate = this.delegate;
		if (delegate != null) {
			delegate.onActivityPaused(activity);
		}
	}

	@Override
	public void onActivityStopped(@NonNull Activity activity) {
		Application.ActivityLifecycleCallbacks delegate = this.delegate;
		if (delegate != null) {
			delegate.onActivityStopped(activity);
		}
	}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
		Application.ActivityLifecycleCallbacks delegate = this.delegate;
		if (delegate != null) {
			delegate.onActivitySaveInstanceState(activity,outState);
		}
	}

	@Override
	public void onActivityDestroyed(@NonNull Activity activity) {
		Application.ActivityLifecycleCallbacks delegate = this.delegate;
		if (delegate != null) {
			delegate.onActivityDestroyed(activity);
		}
	}

	/**
	 * Always returns the same constant, so the tag, modes and score have no effect on the result.
	 */
	public static double deriveRatio(String tag, boolean modeA, boolean modeB, int score) {
		return 0.4742254448034896;
	}

	public static long computeSeed(double input, String token, int counter, float factor) {
		return -3810653864033530933L;
	}

	public static boolean checkFlag(long token, boolean strict, String source, int strength) {
		return false;
	}

}
