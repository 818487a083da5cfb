package com.renlalio.generalidphoto.app.utils;

import java.io.File;

/**
 * Folder and file housekeeping for the app's working pictures.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean createDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes what the folder holds and keeps the folder.
     */
    public static void clearDir(String dirPath) {
        File[] children = new File(dirPath).listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child.getPath());
            }
        }
    }

    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return file.isFile() && file.delete();
    }

    /**
     * Deletes the folder (or file) and everything below it.
     */
    public static void deleteDir(String dirPath) {
        clearDir(dirPath);
        new File(dirPath).delete();
    }
}
