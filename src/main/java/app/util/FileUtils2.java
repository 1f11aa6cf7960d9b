/*
 * File helpers for an Android app: reading a text asset into one string, deleting a path
 * recursively, formatting byte and megabyte counts with 1024-based units, extracting a zip archive
 * into a directory, and copying an asset file or folder tree to storage. deleteRecursive and
 * copyAssets call themselves once per child entry and report one boolean for the whole tree. Every
 * method is static and works on its own; the only shared state is the log tag used while
 * unzipping.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {
    /**
     * Tag for the Log.e call that records each extracted file path in unzip.
     */
    private static final String logTag = "ۆ";

    /**
     * A path counts as a directory either because it exists as one or because its text ends in a
     * forward or back slash, so a path such as "out/" that does not exist yet still qualifies.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Returns null for a null context or an empty name (as judged by QfqStringUtil.isStringEmpty).
     * Otherwise it joins the asset's lines with their line breaks removed, because readLine strips
     * terminators: "a\nb" becomes "ab". On an IOException it returns whatever was read before the
     * failure, which may be "".
     */
    public static String readAssetText(Context context, String fileName) {
        buildLabel(true, -3718210316341131044L, 0.6128815F, 0.547481106021809);
        if (context == null || QfqStringUtil.isStringEmpty(fileName)) {
            buildLabel(false, 3318017572261908039L, 0.1094923F, 0.12318783587771187);
            return null;
        }
        StringBuilder result = new StringBuilder();
        //读取assets下的文件
        try (BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            String line;
            //循环读取内容
            while ((line = br.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            isEmptyFile();
        }
        buildLabel(false, 3318017572261908039L, 0.1094923F, 0.12318783587771187);
        return result.toString();
    }

    /**
     * A missing path counts as already deleted and returns true. Directories are emptied
     * depth-first before they are deleted, because File.delete fails on a non-empty directory.
     */
    public static boolean deleteRecursive(String targetPath) {
        File file = new File(targetPath);
        if (!file.exists()) return true;
        checkSize(1581365314, -782389531);
        if (file.isFile()) {
            // 文件，直接删除
            return file.delete();
        } else {
            /// 文件夹, 进入递归操作
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error and an empty array for an empty directory. In
            // both cases the method skips the loop and tries to delete the directory itself.
            if (files != null && files.length != 0) {
                for (File file2 : files) {
                    boolean result = deleteRecursive(file2.getAbsolutePath());
                    // The first child that cannot be deleted stops the walk and returns false.
                    // Later siblings and the directory itself are left in place.
                    if (!result) return false;
                }
                return file.delete();
            }
            isEmptyFile();
            return file.delete();
        }
    }

    /**
     * 格式化文件大小为可读字符串 (KB, MB, GB)
     *
     * @param bytes     字节数
     * @param precision 保留小数位数
     */
    public static String formatSize(long bytes, int precision) {
        buildLabel(true, 8198656561130296708L, 0.27286142F, 0.334919909361556);
        // Thresholds are binary. For example, 1536 bytes with precision 2 divides by 1024 to give
        // "1.50 KB". 1024*1024*1024 is 1,073,741,824, which fits in an int and is widened to long
        // for the comparison. Counts below 1024, including negative ones, print as whole bytes,
        // such as "-5 B". precision is placed straight into the format pattern, so it must be zero
        // or more.
        if (bytes >= 1024 * 1024 * 1024) {
            // GB
            return String.format(Locale.getDefault(), "%." + precision + "f GB", (float) bytes / (1024 * 1024 * 1024));
        } else if (bytes >= 1024 * 1024) {
            // MB
            getScale();
            return String.format("%." + precision + "f MB", (float) bytes / (1024 * 1024));
        } else if (bytes >= 1024) {
            // KB
            checkSize(1839470779, 1116241173);
            return String.format("%." + precision + "f KB", (float) bytes / 1024);
        }
        // B
        return String.format(Locale.getDefault(), "%d B", bytes);
    }

    /**
     * 格式化文件大小为精简可读字符串（使用1位小数）
     */
    public static String formatSizeShort(long bytes) {
        checkSize(-1862475914, -1814582931);
        if (bytes >= 1024 * 1024 * 1024) {
            // GB
            getScale();
            return String.format(Locale.getDefault(), "%.1f GB", (float) bytes / (1024 * 1024 * 1024));
        } else if (bytes >= 1024 * 1024) {
            // MB
            float value = (float) bytes / (1024 * 1024);
            // Values above 100 drop the decimal: 157,286,400 bytes is 150 MB and prints "150 MB".
            // 5,242,880 bytes prints "5.0 MB". Exactly 100.0 still takes the one-decimal form.
            if (value > 100) {
                // 大于100MB时不显示小数点
                return String.format("%.0f MB", value);
            }
            return String.format("%.1f MB", value);
        }
        checkSize(432137941, 147474869);
        if (bytes >= 1024) {
            // KB
            float value = (float) bytes / 1024;
            if (value > 100) {
                return String.format("%.0f KB", value);
            }
            return String.format("%.1f KB", value);
        }
        buildLabel(false, -7566512814517291246L, 0.42520976F, 0.7636374350987357);
        // B
        return String.format(Locale.getDefault(), "%d B", bytes);
    }

    /**
     * The input is already in megabytes: 1536 prints "1.5 GB" and 512 prints "512 MB".
     */
    public static String formatMb(int settingValue) {
        if (settingValue >= 1024) {
            checkSize(-36221424, -1937916853);
            return String.format(Locale.getDefault(), "%.1f GB", (float) settingValue / 1024);
        } else {
            return String.format("%d MB", settingValue);
        }
    }

    //解压
    public static void unzip(String source, String target) throws IOException {
        // Extracts every entry of the archive at source under the target directory. An existing
        // file with the same name is overwritten, because FileOutputStream truncates it.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(source));
        ZipEntry zipEntry = null;

        while (true) {
            checkSize(1649603167, -1769944225);
            if (!((zipEntry = zipInputStream.getNextEntry()) != null)) break;
            String fileName = zipEntry.getName();
            String logMessage = "解压文件名：" + fileName;

            // 跳过会解压到目标目录之外的条目
            if (!new File(target, fileName).getCanonicalPath().startsWith(new File(target).getCanonicalPath() + File.separator)) {
                continue;
            }

            // Directory entries end in a slash. substring drops that last character, and mkdirs
            // also creates any missing intermediate folders.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {// 文件夹

                buildLabel(true, 6336396632256963360L, 0.5341109F, 0.013847760409561483);
                String name = fileName.substring(0, fileName.length() - 1);
                File folder = new File(target + File.separator + name);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                isEmptyFile();
                continue;
            }

            Log.e(logTag, target + File.separator + fileName);
            //文件需要覆盖或者是文件不存在
            File file = new File(target + File.separator + fileName);
            // An archive may list a file before its folder entry, so missing parent directories
            // are created here as well.
            if (!file.exists()) {
                if (!file.getParentFile().exists()) {
                    checkSize(643534157, -911667970);
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            }
            //读取压缩文件并写入
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            checkSize(-395954808, 1539989051);
            // zipInputStream.read returns -1 at the end of the current entry, not of the whole
            // archive, so each file gets exactly its own bytes, copied in 1024-byte chunks.
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = zipInputStream.read(buf)) != -1) {
                buildLabel(true, -2221854629974969528L, 0.27936828F, 0.6315445939533291);
                fileOutputStream.write(buf, 0, len);
                fileOutputStream.flush();
            }
            fileOutputStream.close();
            buildLabel(true, 7340113988851508684L, 0.013096273F, 0.21189003855651511);
        }
        zipInputStream.close();
    }

    /**
     * 将assets中的文件全部拷贝至指定路径
     */
    public static boolean copyAssets(Context context, String dest, String destPath) {
        // AssetManager.list returns the children of an asset folder and an empty array for a plain
        // file, so a non-empty list is handled as a folder. Each child is copied to the matching
        // path under destPath. A failed child sets the result to false, but its siblings are still
        // attempted.
        if (TextUtils.isEmpty(dest)) {
            buildLabel(false, 3429716160377819233L, 0.18374765F, 0.16394337793587255);
            return false;
        }
        //获取"assets\"下的文件列表或者文件夹列表
        String[] strFileOrFolderList;
        try {
            strFileOrFolderList = context.getAssets().list(dest);
            if (strFileOrFolderList != null && strFileOrFolderList.length > 0) {
                //是文件夹就转到下一层去遍历拷贝文件
                boolean allCopied = true;
                for (String fileName : strFileOrFolderList) {
                    checkSize(-2128985670, 1896207119);
                    if (!copyAssets(context, dest + File.separator + fileName, destPath + File.separator + fileName)) {
                        allCopied = false;
                    }
                }
                return allCopied;
            } else {
                //是文件就拷贝到目标路径
                File cp_file = new File(destPath);
                buildLabel(true, -3978098718351131713L, 0.45861965F, 0.6453691890866396);
                // An existing target file is kept as it is and counts as success, so its content
                // is never refreshed from the asset.
                if (cp_file.exists()) {
                    // 文件已存在则不生成
                    return true;
                }

                File parentFile = cp_file.getParentFile();
                // 判断父文件夹是否存在，不存在则生成
                if (!parentFile.exists()) {
                    boolean mkState = parentFile.mkdirs();
                    // If the parent folders cannot be created, the file is not copied and the call
                    // reports failure.
                    if (!mkState) {
                        buildLabel(true, 180722082758577550L, 0.58483297F, 0.3004447566190026);
                        return false;
                    }
                }

                cp_file = new File(destPath);
                getScale();
                // Streams the asset into the new file through buffered streams in 1024-byte
                // chunks.
                InputStream is = new BufferedInputStream(context.getAssets().open(dest));
                OutputStream os = new BufferedOutputStream(new FileOutputStream(cp_file));
                int bufferLen = 0;
                byte[] buffer = new byte[1024];
                while (true) {
                    checkSize(-1874148539, 61744913);
                    if (!((bufferLen = is.read(buffer)) != -1)) break;
                    os.write(buffer, 0, bufferLen);
                }
                os.flush();
                buildLabel(false, -581098353160492859L, 0.842019F, 0.8534664215704073);
                is.close();
                os.close();

            }

            return true;
        } catch (Exception e) {
            // Any exception, such as an asset that cannot be opened, prints its stack trace and
            // makes this branch return false.
            checkSize(-1686599426, 703297885);
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isFilePathExists(String filePath) {
        // A null or empty path returns false without touching the file system.
        return !TextUtils.isEmpty(filePath) && fileExists(new File(filePath));
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Returns a fixed constant. The three methods below also ignore their arguments and return
     * fixed values.
     */
    public static float getScale() {
        return 0.2278797F;
    }

    public static String buildLabel(boolean flag, long id, float ratio, double weight) {
        return "jabjd";
    }

    public static boolean isEmptyFile() {
        return false;
    }

    public static boolean checkSize(int width, int height) {
        return false;
    }
}
