package com.quavedor.shape.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Files of downloaded lessons. A lesson's archive is unpacked into its folder
 * (.../ChenZao/&lt;user&gt;/&lt;course&gt;/&lt;lesson&gt;); the playlist found there
 * (course&lt;lesson&gt;.m3u8) names its segments and key by URL, so a local copy of it is written
 * whose entries point at the unpacked files, and the player plays that copy offline.
 */
public class CourseFileUtils {

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean directoryExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isDirectory();
    }

    /**
     * Whether path is a folder with at least one entry.
     */
    public static boolean hasFiles(String path) {
        if (!directoryExists(path)) {
            return false;
        }
        String[] names = new File(path).list();
        return names != null && names.length > 0;
    }

    /**
     * The absolute path of the first file named fileName under dir (searched depth first), or ""
     * when there is none.
     */
    public static String findFile(String dir, String fileName) {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
            return "";
        }
        File found = find(new File(dir), fileName);
        return found == null ? "" : found.getAbsolutePath();
    }

    public static String findFilePath(String dir, String fileName) {
        return findFile(dir, fileName);
    }

    private static File find(File dir, String fileName) {
        File[] children = dir.listFiles();
        if (children == null) {
            return null;
        }
        for (File child : children) {
            if (child.isFile() && child.getName().equals(fileName)) {
                return child;
            }
        }
        for (File child : children) {
            if (child.isDirectory()) {
                File found = find(child, fileName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Writes to localPath a copy of the playlist at sourcePath in which every segment and key URI
     * whose file lies beside the source playlist is replaced by that file's absolute path.
     */
    public static void createLocalM3u8(String sourcePath, String localPath, String courseId, String lessonId)
            throws IOException {
        File source = new File(sourcePath);
        File folder = source.getParentFile();
        StringBuilder out = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(source), StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                if (trimmed.startsWith("#EXT-X-KEY") && trimmed.contains("URI=\"")) {
                    int start = trimmed.indexOf("URI=\"") + 5;
                    int end = trimmed.indexOf('"', start);
                    if (end > start) {
                        String uri = trimmed.substring(start, end);
                        String local = localFile(folder, uri);
                        line = trimmed.substring(0, start) + local + trimmed.substring(end);
                    }
                } else if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
                    line = localFile(folder, trimmed);
                }
                out.append(line).append('\n');
            }
        } finally {
            reader.close();
        }
        File target = new File(localPath);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        Writer writer = new OutputStreamWriter(new FileOutputStream(target), StandardCharsets.UTF_8);
        try {
            writer.write(out.toString());
        } finally {
            writer.close();
        }
        LogUtils.e("CourseFileUtils", "local playlist of course " + courseId + " lesson " + lessonId + ": " + localPath);
    }

    /**
     * The absolute path of the file the uri names when it lies in folder, else the uri unchanged.
     */
    private static String localFile(File folder, String uri) {
        String name = uri;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        if (folder != null && !name.isEmpty()) {
            File local = new File(folder, name);
            if (local.exists()) {
                return local.getAbsolutePath();
            }
        }
        return uri;
    }

    public static void writePlaylist(String sourcePath, String localPath, String courseId, String lessonId)
            throws IOException {
        createLocalM3u8(sourcePath, localPath, courseId, lessonId);
    }

    public static void prepareAudioFile(String sourcePath, String localPath, String courseId, String lessonId)
            throws IOException {
        createLocalM3u8(sourcePath, localPath, courseId, lessonId);
    }

    public static void prepareVideoFile(String sourcePath, String localPath, String courseId, String lessonId)
            throws IOException {
        createLocalM3u8(sourcePath, localPath, courseId, lessonId);
    }
}
