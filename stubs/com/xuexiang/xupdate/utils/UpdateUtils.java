// Stand-in for the XUpdate library (not served): update helpers: the downloaded apk's file, whether it is there,
// the text shown for an update, and dp to px.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class UpdateUtils {
    private UpdateUtils() {}

    /** The apk file in the download's cache dir, named after the last segment of its URL. */
    public static File getApkFileByUpdateEntity(UpdateEntity updateEntity) {
        DownloadEntity download = updateEntity.getDownLoadEntity();
        String url = download == null ? null : download.getDownloadUrl();
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = updateEntity.getVersionName() + ".apk";
        }
        String dir = download == null || download.getCacheDir() == null ? "" : download.getCacheDir();
        return new File(dir, name);
    }

    /** True when the apk file exists and, if an md5 is given, matches it. */
    public static boolean isApkDownloaded(UpdateEntity updateEntity) {
        File file = getApkFileByUpdateEntity(updateEntity);
        if (!FileUtils.isFileExists(file)) {
            return false;
        }
        String md5 = updateEntity.getMd5();
        return TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(md5Of(file));
    }

    /** The update content, preceded by the new version's size when it is known. */
    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        String content = updateEntity.getUpdateContent() == null ? "" : updateEntity.getUpdateContent();
        DownloadEntity download = updateEntity.getDownLoadEntity();
        long sizeKb = download == null ? 0 : download.getSize();
        if (sizeKb <= 0) {
            return content;
        }
        return "新版本大小：" + Formatter.formatShortFileSize(context, sizeKb * 1024) + "\n\n" + content;
    }

    /**
     * True when the apk goes to app-private storage, which needs no storage permission: an empty
     * cache dir (the app's own cache) or one under the app-specific data directories.
     */
    public static boolean isPrivateApkCacheDir(UpdateEntity updateEntity) {
        DownloadEntity download = updateEntity.getDownLoadEntity();
        String dir = download == null ? null : download.getCacheDir();
        return TextUtils.isEmpty(dir) || dir.contains("/Android/data/") || dir.startsWith("/data/");
    }

    /** Remembers a version the user chose to skip. */
    public static void saveIgnoreVersion(Context context, String newVersionName) {
        context.getSharedPreferences("xupdate_prefs", Context.MODE_PRIVATE).edit()
                .putString("xupdate_ignore_version", newVersionName).apply();
    }

    public static int dip2px(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
