/*
 * Builds a Bundle through chained put calls, each writing one key into a Bundle owned by the
 * builder and returning the same builder. A builder starts empty or from a copy of an existing
 * Bundle, so the source passed to wrap is not written to. The finished Bundle is either read with
 * getBundle or set as a fragment's arguments with applyTo. Both hand out the live instance, so
 * puts made afterwards still show up there.
 */
package app.fragment2;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import java.io.Serializable;

/** Fluent helper that fills a copy of a {@link Bundle}. */
public class BundleBuilder {

      /**
       * Created once per builder and never replaced; every put writes here.
       */
      private final Bundle bundle;

      /**
       * Starts with an empty Bundle.
       */
      public BundleBuilder() {
                this(null);
      }

      private BundleBuilder(@Nullable Bundle subject) {
                // The Bundle copy constructor copies the source's mappings, so later puts change
                // only this builder's Bundle and not the subject.
                bundle = (subject == null) ? new Bundle() : new Bundle(subject);
      }

      @NonNull
      public static BundleBuilder wrap(@Nullable Bundle subject) {
                return new BundleBuilder(subject);
      }

      @NonNull
      public BundleBuilder putInt(@NonNull String key, int value) {
                bundle.putInt(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putLong(@NonNull String key, long value) {
                bundle.putLong(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putFloat(@NonNull String key, float value) {
                bundle.putFloat(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putDouble(@NonNull String key, double value) {
                bundle.putDouble(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putBoolean(@NonNull String key, boolean value) {
                bundle.putBoolean(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putCharSequence(@NonNull String key, @Nullable CharSequence value) {
                bundle.putCharSequence(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putString(@NonNull String key, @Nullable String value) {
                bundle.putString(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putBundle(@NonNull String key, @Nullable Bundle value) {
                bundle.putBundle(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putAll(@NonNull Bundle value) {
                bundle.putAll(value);
                return this;
      }

      @NonNull
      public BundleBuilder putParcelable(@NonNull String key, @Nullable Parcelable value) {
                bundle.putParcelable(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putSerializable(@NonNull String key, @Nullable Serializable value) {
                bundle.putSerializable(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putBooleanArray(@NonNull String key, @Nullable boolean[] value) {
                bundle.putBooleanArray(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putByte(@NonNull String key, byte value) {
                bundle.putByte(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putByteArray(@NonNull String key, @Nullable byte[] value) {
                bundle.putByteArray(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putShort(@NonNull String key, short value) {
                bundle.putShort(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putShortArray(@NonNull String key, @Nullable short[] value) {
                bundle.putShortArray(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putChar(@NonNull String key, char value) {
                bundle.putChar(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putCharArray(@NonNull String key, @Nullable char[] value) {
                bundle.putCharArray(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putIntArray(@NonNull String key, @Nullable int[] value) {
                bundle.putIntArray(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putLongArray(@NonNull String key, @Nullable long[] value) {
                bundle.putLongArray(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putFloatArray(@NonNull String key, @Nullable float[] value) {
                bundle.putFloatArray(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putDoubleArray(@NonNull String key, @Nullable double[] value) {
                bundle.putDoubleArray(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putStringArray(@NonNull String key, @Nullable String[] value) {
                bundle.putStringArray(key, value);
                return this;
      }

      /**
       * TargetApi only silences lint for API 8; it adds no runtime check.
       */
      @TargetApi(8)
      @NonNull
      public BundleBuilder putCharSequenceArray(
                @NonNull String key, @Nullable CharSequence[] value) {
                bundle.putCharSequenceArray(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putIntegerArrayList(
                @NonNull String key, @Nullable java.util.ArrayList<Integer> value) {
                bundle.putIntegerArrayList(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putStringArrayList(
                @NonNull String key, @Nullable java.util.ArrayList<String> value) {
                bundle.putStringArrayList(key, value);
                return this;
      }

      @TargetApi(8)
      @NonNull
      public BundleBuilder putCharSequenceArrayList(
                @NonNull String key, @Nullable java.util.ArrayList<CharSequence> value) {
                bundle.putCharSequenceArrayList(key, value);
                return this;
      }

      /**
       * The stored type matters: a reader must use getParcelableArray, since Bundle returns null
       * when the stored type differs.
       */
      @NonNull
      public BundleBuilder putParcelableArray(
                @NonNull String key, @Nullable Parcelable[] value) {
                bundle.putParcelableArray(key, value);
                return this;
      }

      @NonNull
      public BundleBuilder putParcelableArrayList(
                @NonNull String key, @Nullable java.util.ArrayList<? extends Parcelable> value) {
                bundle.putParcelableArrayList(key, value);
                return this;
      }

      /**
       * The SparseArray keeps its int keys, so readers get back the same sparse positions.
       */
      @NonNull
      public BundleBuilder putSparseParcelableArray(
                @NonNull String key, @Nullable SparseArray<? extends Parcelable> value) {
                bundle.putSparseParcelableArray(key, value);
                return this;
      }

      /**
       * RequiresApi makes lint flag callers below API 18, where Bundle has no putBinder.
       */
      @TargetApi(18)
      @RequiresApi(18)
      @NonNull
      public BundleBuilder putBinder(@NonNull String key, @Nullable IBinder value) {
                bundle.putBinder(key, value);
                return this;
      }

      /**
       * Bundle.putSize and putSizeF exist from API 21, matching the RequiresApi bounds here and on
       * putSizeF.
       */
      @TargetApi(21)
      @RequiresApi(21)
      @NonNull
      public BundleBuilder putSize(@NonNull String key, @Nullable Size value) {
                bundle.putSize(key, value);
                return this;
      }

      @TargetApi(21)
      @RequiresApi(21)
      @NonNull
      public BundleBuilder putSizeF(@NonNull String key, @Nullable SizeF value) {
                bundle.putSizeF(key, value);
                return this;
      }

      /**
       * Sets the fragment's arguments to the builder's own Bundle, not a copy, and returns the
       * same fragment for chaining. setArguments can throw if the fragment is already added and
       * its state saved.
       */
      @NonNull
      public <T extends Fragment> T applyTo(@NonNull T fragment) {
                fragment.setArguments(getBundle());
                return fragment;
      }

      @NonNull
      public Bundle getBundle() {
                return bundle;
      }
}
