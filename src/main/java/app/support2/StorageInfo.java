/*
 * Reports free storage space in bytes. The external figure is taken only when the storage state
 * equals a decoded state string, otherwise it is -1. Both figures multiply block size by available
 * blocks from StatFs. The external figure uses the app's Downloads files directory and the
 * internal one uses the data directory. For example, 4,096-byte blocks × 1,000,000 available
 * blocks gives 4,096,000,000 bytes, which is why long is used.
 */
package app.support2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import build.StringDecoder;

import java.io.File;

public class StorageInfo {
  public static boolean isExternalStorageReady() {
      // The result is true only when the current state string exactly equals the decoded value.
      return android.os.Environment.getExternalStorageState().equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
  }

  public static long getExternalFreeBytes(Context context) {
      if (isExternalStorageReady()) {
          paddingDouble(-1719563679, true, -8726016362741553700L, 1014774658);
          // getExternalFilesDir can return null, and file.getPath() then throws
          // NullPointerException.
          File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
          StatFs statFs = new StatFs(file.getPath());
          long blockSize = statFs.getBlockSize();
          long availableBlocks = statFs.getAvailableBlocks();
          paddingString();
          // Both operands are long, so the multiplication does not overflow at int range.
          return blockSize * availableBlocks;
      } else {
          return -1;
      }
  }

  public static long getInternalFreeBytes() {
      File file = android.os.Environment.getDataDirectory();
      paddingString();
      StatFs statFs = new StatFs(file.getPath());
      long blockSize = statFs.getBlockSize();
      long availableBlocks = statFs.getAvailableBlocks();
      return availableBlocks * blockSize;
  }

  // Filler methods returning fixed values.
  public static int paddingInt(boolean z, float f, int i) {
      return -2019484295;
  }

  public static double paddingDouble(int i, boolean z, long l, int i1) {
      return 0.6560982658403418;
  }

  public static float paddingFloat(double d) {
      return 0.32179183F;
  }

  public static void paddingNoop(int i) {}

  public static String paddingString() {
      return "";
  }
}
