/*
 * Extracts, builds and inspects zip archives with java.util.zip streams. unzip walks every entry
 * and writes it under a target folder, after checkInsideDir confirms the entry's canonical path
 * stays inside that folder. unzipFile does the same walk but writes only the entry whose name
 * matches exactly. zipFile starts the recursive addToZip, which names entries relative to the
 * source's parent folder. getEntryInputStream reads one entry and listZipEntries reads entry
 * names, neither extracting to disk.
 */
package com.quavedor.shape.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    public static final String TAG = "ZIP";

    /**
     * 解压指定ZIP到指定目录
     *
     * @param zipFilePath 解压缩文件名
     * @param dir         解压到指定目录
     * @throws Exception
     */
    public static void unzip(String zipFilePath, String dir) throws Exception {
        LogUtils.e("TAG_TIME", System.currentTimeMillis() + "-----------");
        // The canonical form resolves ".." and symbolic links, so it can be prefix-compared with
        // each entry's canonical path.
        String basePath = new File(dir + File.separator).getCanonicalPath();
        //创建一个输入流来读取Zip文件
        ZipInputStream inputStream = new ZipInputStream(new FileInputStream(zipFilePath));

        ZipEntry zipEntry;
        String szName = "";

        //读取Zip条目，如果条目不为空，则为文件夹
        while ((zipEntry = inputStream.getNextEntry()) != null) {
            szName = zipEntry.getName();

            //如果是文件夹，就在指定目录下创建对应文件夹
            if (zipEntry.isDirectory()) {
                // Directory entry names end with "/", which is cut off before the folder path is
                // built.
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(dir + File.separator + szName);
                // The check runs before mkdirs or createNewFile, so nothing is created outside
                // dir.
                checkInsideDir(basePath, folder, szName, inputStream);
                folder.mkdirs();
            } else {
                Log.e(TAG, "" + dir + File.separator + szName);
                File file = new File(dir + File.separator + szName);
                checkInsideDir(basePath, file, szName, inputStream);

                //已经创建过了就略过
                if (!file.exists()) {
                    // 创建文件时，前面的文件夹不存在时，报错：
                    // open failed: ENOENT (No such file or directory)
                    // 然后再创建文件。
                    Log.e(TAG, "Create the file:" + dir + File.separator + szName);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }

                //创建一个文件输出流
                FileOutputStream fOut = new FileOutputStream(file);

                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];
                int num;
                // read returns -1 at the end of the current entry, not at the end of the archive,
                // so this loop copies exactly one entry's bytes. A file already on disk is
                // truncated by the output stream and overwritten.
                while ((num = inputStream.read(buffer)) != -1) {
                    fOut.write(buffer, 0, num);
                    fOut.flush();
                }
                fOut.close();
            }
        }
        //解压完成后要做的事情
        inputStream.close();
        LogUtils.e("TAG_TIME", System.currentTimeMillis() + "-----------end");
    }

    private static void checkInsideDir(String basePath, File target, String name, InputStream inputStream) throws IOException {
        String targetPath = target.getCanonicalPath();
        // The prefix gets a trailing separator so that a sibling such as "/data/out2" is not
        // accepted for base "/data/out". The base itself is allowed, e.g. for an entry "./".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            // The stream is closed here because unzip does not close it when this exception
            // propagates.
            inputStream.close();
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
    }

    /**
     * 解压指定zip下的fileName文件到指定目录
     *
     * @param zipFilePath 解压缩文件名
     * @param dir         解压到指定目录
     * @throws Exception
     */
    public static void unzipFile(String zipFilePath, String dir, String fileName) throws Exception {
        //创建一个输入流来读取Zip文件
        ZipInputStream inputStream = new ZipInputStream(new FileInputStream(zipFilePath));

        ZipEntry zipEntry;
        String szName = fileName;

        //读取Zip条目，如果条目不为空，则为文件夹
        while ((zipEntry = inputStream.getNextEntry()) != null) {
            // An entry name must equal fileName exactly, including any folder prefix and the
            // trailing "/" of a directory entry. Scanning still runs to the end of the archive.
            if (!zipEntry.getName().equals(fileName)) {
                continue;
            }

            //如果是文件夹，就在指定目录下创建对应文件夹
            if (zipEntry.isDirectory()) {
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(dir + File.separator + szName);
                folder.mkdirs();
            } else {
                Log.e(TAG, "" + dir + File.separator + szName);
                // The output path is dir plus fileName, so an entry "res/a.png" lands at
                // dir/res/a.png, with its folders created first.
                File file = new File(dir + File.separator + szName);

                //已经创建过了就略过
                if (!file.exists()) {
                    // 创建文件时，前面的文件夹不存在时，报错：
                    // open failed: ENOENT (No such file or directory)
                    // 然后再创建文件。
                    Log.e(TAG, "Create the file:" + dir + File.separator + szName);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }

                //创建一个文件输出流
                FileOutputStream fOut = new FileOutputStream(file);

                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];
                int num;
                while ((num = inputStream.read(buffer)) != -1) {
                    fOut.write(buffer, 0, num);
                    fOut.flush();

                }
                fOut.close();
            }
        }
        //解压完成后要做的事情
        inputStream.close();

    }


    /**
     * 压缩文件
     *
     * @param filePath    要压缩的文件路径
     * @param zipFilePath 压缩到哪个文件
     * @throws Exception
     */

    public static void zipFile(String filePath, String zipFilePath) throws Exception {
        ZipOutputStream outputStream = new ZipOutputStream(new FileOutputStream(zipFilePath));
        File file = new File(filePath);
        // Passing the parent with a trailing separator plus the bare name makes entry names start
        // at the source's own name, e.g. zipping "/a/b/docs" yields entries like "docs/x.txt".
        addToZip(file.getParent() + File.separator, file.getName(), outputStream);
        // finish writes the archive's central directory; close then releases the underlying file.
        outputStream.finish();
        outputStream.close();
    }

    /**
     * 封装app内部使用的压缩文件
     */
    private static void addToZip(String filePath, String zipFilePath, ZipOutputStream outputStream) throws Exception {
        // The second argument is the entry name relative to filePath, not an archive path; the
        // file on disk is the two joined.
        if (outputStream == null) {
            return;
        }
        //创建文件流
        File file = new File(filePath + zipFilePath);

        //压缩单文件
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(zipFilePath);
            FileInputStream fInput = new FileInputStream(file);
            outputStream.putNextEntry(zipEntry);
            int bufferSize = 1024 * 4;
            byte[] buffer = new byte[bufferSize];
            int num;
            while ((num = fInput.read(buffer)) != -1) {
                outputStream.write(buffer, 0, num);
            }
            fInput.close();
            outputStream.closeEntry();
        } else {
            //压缩文件夹
            String fileList[] = file.list();
            if (fileList.length <= 0) {
                // An empty folder still gets its own entry, named with a trailing separator so it
                // reads as a directory.
                ZipEntry zipEntry = new ZipEntry(zipFilePath + File.separator);
                outputStream.putNextEntry(zipEntry);
                outputStream.closeEntry();
            }

            //如果有子文件内容，进行递归压缩
            for (int i = 0; i < fileList.length; i++) {
                // Each child's entry name extends its parent's, so the nesting in the archive
                // mirrors the folders on disk.
                addToZip(filePath, zipFilePath + File.separator + fileList[i], outputStream);
            }
        }
    }

    /**
     * 获得压缩包中一个项的输入流
     *
     * @param zipFilePath 压缩包的路径
     * @param entryPath   项的路径
     * @return 输入流
     * @throws Exception
     */

    public static InputStream getEntryInputStream(String zipFilePath, String entryPath) throws Exception {
        // The returned stream reads from the ZipFile opened here, so the caller must close the
        // stream once done with it.
        ZipFile zipFile = new ZipFile(zipFilePath);

        ZipEntry entry = zipFile.getEntry(entryPath);
        InputStream inputStream = zipFile.getInputStream(entry);
        return inputStream;

    }


    /**
     * 取得一个压缩包的下的文件或者文件夹列表（文件和文件夹可以选择）
     *
     * @param zipFilePath    压缩文件路径
     * @param showDirectory  是否获取文件夹名称
     * @param showZipEntries 是否获取文件名称
     */

    public static List<File> listZipEntries(String zipFilePath, boolean showDirectory, boolean showZipEntries) throws Exception {

        // Returns File objects that hold entry names relative to the archive, not paths on disk,
        // in archive order. Directory names lose their trailing "/". The two flags choose which
        // kinds are kept, so both false gives an empty list.
        List<File> fileList = new ArrayList<File>();

        ZipInputStream inputStream = new ZipInputStream(new FileInputStream(zipFilePath));

        ZipEntry zipEntry;

        while ((zipEntry = inputStream.getNextEntry()) != null) {
            String szName = zipEntry.getName();

            if (zipEntry.isDirectory()) {
                //获取部件路径
                szName = szName.substring(0, szName.length() - 1);
                File temp = new File(szName);
                if (showDirectory) {
                    fileList.add(temp);
                }
            } else {
                File temp = new File(szName);
                if (showZipEntries) {
                    fileList.add(temp);
                }
            }
        }

        inputStream.close();


        return fileList;
    }

}
