package me.drakeet.seashell.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类
 *
 */
public class FileUtils {

    boolean deleted;

    /**
     * Built once per instance and ends with a separator, so callers pass bare directory names such
     * as "seashell", not paths with a leading slash.
     */
    private String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;

    /**
     * get path from uri
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // Only "content" and "file" schemes are handled; any other scheme, and any failure during
        // the query, returns null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                // A provider with no "_data" column, or a null cursor, ends in the catch below and
                // gives null.
                int column_index = cursor.getColumnIndexOrThrow("_data");
                // Only the first row is read; an empty cursor falls through to null.
                if (cursor.moveToFirst())
                    return cursor.getString(column_index);
            } catch (Exception e) {
                // Eat it
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public FileUtils() {
    }

    /**
     * 创建根目录
     *
     * @return 返回创建的File
     */
    public File createDirectory(String dirName) {
        // mkdirs also creates missing parents. The same File is returned whether or not creation
        // worked.
        File dir = new File(storageRoot + dirName + File.separator);
        dir.mkdirs();
        return dir;
    }

    /**
     * 在SD卡上创建文件
     */
    public File createFile(String fileName, String dirName) throws IOException {
        File file = new File(storageRoot + dirName + File.separator + fileName);
        // An existing file is left as it is here; opening a FileOutputStream on it later truncates
        // it.
        file.createNewFile();
        return file;
    }

    /**
     * 将一个InputStream里面的数据写入到SD卡中
     */
    public File saveStreamToFile(String dirName, String fileName, InputStream is) {
        File file = null;
        OutputStream output = null;
        try {
            // The directory must exist first, because createNewFile does not create parents and
            // would throw.
            createDirectory(dirName);
            file = createFile(fileName, dirName);
            output = new FileOutputStream(file);
            byte buffer[] = new byte[4096];
            int temp = 0;
            while ((temp = is.read(buffer)) != -1) {
                output.write(buffer, 0, temp);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is removed, and the failure gives null.
            if (file != null) {
                file.delete();
                file = null;
            }
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Null if any step failed, reading and writing included. The input stream is left open for
        // the caller to close.
        return file;
    }

    /**
     * Delete the file of the given path
     *
     * @param file file to delete
     * @return success or not
     */
    public boolean deleteFile(String file) {
        deleted = false;
        File targetFile = new File(file);
        // Directories and missing paths return false without touching anything.
        if (targetFile.isFile() && targetFile.exists()) {
            deleted = targetFile.delete();
        }
        return deleted;
    }

    /**
     * check if the file already exist
     *
     * @param filename file to seek
     * @param dirName  path of directory
     * @return exist or not
     */
    public boolean fileExists(String filename, String dirName) {
        File file = new File(storageRoot + dirName + File.separator + filename);
        return file.exists();
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    public void copyFile(String oldPath, String newPath) throws IOException {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            // A missing source copies nothing and reports no error. A failed copy closes both files
            // and throws.
            if (oldfile.exists()) { //文件存在时
                // A new install has no folder for the destination yet.
                new File(newPath).getParentFile().mkdirs();
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = null;
                try {
                    fs = new FileOutputStream(newPath);
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread; //字节数 文件大小
                        fs.write(buffer, 0, byteread);
                    }
                } finally {
                    inStream.close();
                    if (fs != null) {
                        fs.close();
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
            throw e;
        }
    }


}
