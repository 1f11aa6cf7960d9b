/*
 * Static facade over Glide that narrows each with() result to AppRequestManager and runs an empty
 * onInitialized hook after either init overload.
 */
package app.glide.options;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Glide;

/**
 * Static entry point that forwards every call to Glide. The private constructor prevents
 * instances.
 */
public final class GlideApp {
  private GlideApp() {
    computeScale();
  }

  public static double computeScale() {
    return 0.5636537815643771;
  }

  public static String getVersionTag() {
    return "iudskdi";
  }

  public static void onInitialized() {
  }

  @NonNull
  public static Glide get(@NonNull Context context) {
    // Returns the process-wide Glide instance, creating it on first use.
    return Glide.get(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    // Null when the app has no cache directory, as the annotation allows.
    return Glide.getPhotoCacheDir(context);
  }

  public static @Nullable File getPhotoCacheDir(@NonNull Context context, @NonNull String suffix) {
    // suffix names the subdirectory created inside the app's cache directory.
    return Glide.getPhotoCacheDir(context, suffix);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  @Deprecated
  public static void init(Glide glide) {
      Glide.init(glide);
    // onInitialized() has an empty body and runs only after Glide.init returns.
    onInitialized();
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(
      @NonNull Context context,
      @NonNull GlideBuilder StatusBarHelper) {
    // Replaces the singleton with one built from the builder, passed here as StatusBarHelper, then
    // runs the same empty hook as the other init.
    Glide.init(context, StatusBarHelper);
    onInitialized();
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    // Shuts down and clears the singleton, so the next get builds a fresh one.
    Glide.tearDown();
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }

  @NonNull
  public static AppRequestManager with(@NonNull Context context) {
    // The cast requires Glide to hand out AppRequestManager instances. Any other manager
    // class throws ClassCastException here and in every with() overload below.
    return (AppRequestManager) Glide.with(context);
  }

  @NonNull
  public static AppRequestManager with(@NonNull FragmentActivity activity) {
    // Requests follow this activity's lifecycle: they pause when it stops and are cleared when it
    // is destroyed.
    return (AppRequestManager) Glide.with(activity);
  }

  @Deprecated
  @NonNull
  public static AppRequestManager with(@NonNull Activity activity) {
    return (AppRequestManager) Glide.with(activity);
  }

  @Deprecated
  @NonNull
  public static AppRequestManager with(@NonNull android.app.Fragment fragment) {
    return (AppRequestManager) Glide.with(fragment);
  }

  @NonNull
  public static AppRequestManager with(@NonNull Fragment fragment) {
    return (AppRequestManager) Glide.with(fragment);
  }

  @NonNull
  public static AppRequestManager with(@NonNull View view) {
    // Finds the fragment or activity that holds the view and uses its lifecycle, or uses the
    // application context when there is none.
    return (AppRequestManager) Glide.with(view);
  }

  public static long computeInterval(boolean flag, long start, long end) {
    return -9115783509351443824L;
  }

  public static String formatLabel(float value, int count, String label) {
    return "lcugxgtr";
  }
}
