/*
 * Appends timestamped text lines to log files in an app-specific "/log/" directory. writeSocketLog
 * fixes the file name and hands off to writeLog, which gets its timestamp through formatTime and
 * formatDate, creates the directory and file when absent, and appends. Failures are printed and
 * swallowed, never thrown. getSdCardPath stands apart from the logging path.
 */
package app.common;

import android.os.Environment;

import app.log.AppContextHolder;
import app.log.SystemUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 将调试信息保存在文件里
 */
public class FileLogger {

    /**
     * Returns the external storage path only when its state is MEDIA_MOUNTED; any other state
     * throws a checked Exception that the caller must handle.
     */
    public static String getSdCardPath() throws Exception {
        //获得当前外部存储设备的目录
        boolean exist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        String returnString;
        if (exist) {
            File file = Environment.getExternalStorageDirectory();
            returnString = file.getAbsolutePath();
        } else {
            throw new Exception("没有SD卡");
        }
        return returnString;
    }

    public static void writeSocketLog(String info) {
        writeLog("socketLog.txt", info);
    }

    public static void writeLog(String logFileName, String info) {
        //获取当前时间函数
        String curTime = formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        // Time and message are joined by a colon and ended with CRLF, so each call adds exactly
        // one line.
        String logInfo = curTime + ":" + info + "\r\n";

        FileOutputStream outputStream = null;
        try {
            // Any exception from resolving the path through the app context, creating the file or
            // writing is caught below, so that message is dropped.
            String logPath = SystemUtils.getExternalFilesPath(AppContextHolder.INSTANCE.getAppContext(), "/log/");
            File dir = new File(logPath);
            if (!dir.exists()) {//判断文件目录是否存在
                // The result of mkdirs is ignored; if it fails, the error appears later at
                // createNewFile or the stream and is caught.
                dir.mkdirs();
            }
            File logFile = new File(logPath, logFileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            // Append mode keeps earlier entries instead of truncating the file.
            outputStream = new FileOutputStream(logFile, true); // 保存多条
            outputStream.write(logInfo.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Close runs after the catch, so it also runs when the write failed; the stream stays null
        // if opening failed.
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String formatTime(long times, String format) {
        Date date = new Date(times);
        return formatDate(date, format);
    }

    public static String formatDate(Date date, String format) {
        // A new formatter on every call avoids sharing a SimpleDateFormat, which is not
        // thread-safe; it uses the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }
}
