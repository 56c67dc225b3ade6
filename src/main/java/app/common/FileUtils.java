package app.common;

import android.text.TextUtils;

import java.io.File;

 /*
  *自己封装的io流包 ,里面封装一些常用方法
  */
public final class FileUtils {

    /**
     * Throwing here also blocks creating an instance through reflection.
     */
    private FileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断文件目录存不存在,不存在则创建
     *
     * @param file 目录
     * @return true : 文件已存在或创建成功<br>false : 文件不存在,并且创建失败
     */
    public static boolean createOrExistsDir(final File file) {
        // Returns false if the path exists as a regular file, or if it is null.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * 判断文件目录存不存在,不存在则创建
     *
     * @param filePath 目录路径
     * @return true : 文件已存在或创建成功<br>false : 文件不存在,并且创建失败
     */
    public static boolean createOrExistsDirByPath(String filePath) {
        return createOrExistsDir(new File(com.xuexiang.xupdate.utils.FileUtils.getDirName(filePath)));
    }

    /**
     * 若文件路径不以分割符结尾,拼接对应平台的分隔符,否则原样返回
     *
     * @param path 文件/目录路径
     * @return 拼接符文件/目录路径
     */
    public static String addSeparator(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // An input that already ends with the separator is returned untrimmed. Otherwise the
        // trimmed form plus the separator is returned.
        return path.trim().endsWith(File.separator) ? path : (path.trim() + File.separator);
    }

    /**
     * 将路径和文件名拼接,不考虑两者的分隔符
     *
     * @param filePath 路径
     * @param fileName 文件名
     * @return 分割符拼接的文件路径
     */
    public static String joinPath(String filePath, String fileName) {
        // An empty or null path yields just fileName.
        return (addSeparator(filePath)) + fileName;
    }
}
