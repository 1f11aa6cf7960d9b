/*
 * File helpers: create a file if absent, read an asset as one string, and delete the files in a
 * directory whose names contain a prefix taken from a given file's name.
 */
package app.support;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {
    /**
     * A creation failure is printed and ignored and the File is still returned. Parent directories
     * are not created, so the file may not exist afterwards.
     */
    public static File createFileIfAbsent(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Line breaks are dropped because the text is joined with no separator. Returns null for an
     * empty name; on a read error it returns whatever was read before the error.
     */
    public static String readAssetText(String name) {
        String data = null;
        if (!QfqStringUtil.isStringEmpty(name)) {
            StringBuilder stringBuilder = new StringBuilder();
            // Opens the asset through the application context from Utils.getApp() and decodes it
            // with the platform default charset.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(name)))) {
                String str;
                while ((str = bufferedReader.readLine()) != null) {
                    stringBuilder.append(str);
                }
            } catch (IOException e) {
                // 读取失败时返回已读取的内容
            }
            data = stringBuilder.toString();
        }
        return data;
    }


    /**
     * Takes the prefix as the part of the name before the last dash, or the whole name when there
     * is no dash. For "/d/video-2.mp4" the prefix is "video", and every file in /d whose name
     * contains "video" is deleted. That includes the given file itself and names such as
     * "myvideo.txt". Subdirectories are left alone.
     */
    public static void deleteMatchingFiles(String filePath) {

        // 检查filePath是否为null或空
        if (QfqStringUtil.isStringEmpty(filePath)) {
            return;
        }

        // 创建File对象以表示目录或文件
        File file = new File(filePath);

        // 提取文件名中最后一个"-"左边的部分
        String prefix = file.getName();
        if (!QfqStringUtil.isStringEmpty(prefix)) {
            int dashIndex = prefix.lastIndexOf("-");
            if ((dashIndex != -1)) {
                prefix = prefix.substring(0, dashIndex);
            }

            // 删除同目录下文件名包含该前缀的文件
            String parentPath = file.getParent();
            if (!QfqStringUtil.isStringEmpty(parentPath)) {
                File parentDir = new File(parentPath);
                if (parentDir.isDirectory()) {
                    File[] files = parentDir.listFiles();
                    if (files != null && files.length > 0) {
                        for (File subFile : files) {
                            if (subFile != null) {
                                if (subFile.isFile()) {
                                    if (!QfqStringUtil.isStringEmpty(subFile.getName()) && subFile.getName().contains(prefix)) {
                                        subFile.delete();
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
