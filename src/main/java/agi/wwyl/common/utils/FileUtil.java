package agi.wwyl.common.utils;

import java.io.File;

public class FileUtil {

    /**
     * True when the directory exists afterwards.
     */
    public static boolean makeDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
