/*
 * Wraps the zip4j ZipFile to extract an archive, using a password when it is encrypted, and to
 * compress a file or folder into a zip. compress asks getZipFilePath for the target path. When a
 * destination is given, getZipFilePath first calls ensureDirectoryExists so the parent folders
 * exist before zip4j writes.
 */
package com.quavedor.shape.util;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ZipArchiver {

    //解压缩文件
    public static void decompress(File file, String destDir, String password) throws ZipException {
        ZipFile zipFile = new ZipFile(file);
        // File names inside the archive are read as GBK.
        zipFile.setFileNameCharset("GBK"); //设置编码
        if(!zipFile.isValidZipFile()) {throw new ZipException("压缩文件不合法，可能已经损坏！");}
        File desFile = new File(destDir);
        if (desFile.isDirectory() && !desFile.exists()) {
            desFile.mkdirs();
        }
        // The password is applied only when the archive reports encryption, so it may be null for
        // a plain archive but must be non-null for an encrypted one.
        if(zipFile.isEncrypted()) {
            zipFile.setPassword(password.toCharArray());
        }
        zipFile.extractAll(destDir); //设置输出文件路径
    }

    /**
     * 指定压缩格式进行压缩
     *
     * @param srcFilePath  待压缩的文件路径
     * @param destFilePath 压缩后存放路径
     * @param withSrcDir   为 true 时加入整个目录（包括根目录），为 false 时只将目录下的文件逐个加入压缩包
     */
    public void compress(String srcFilePath, String destFilePath, boolean withSrcDir, String password) {
        File srcFile = new File(srcFilePath);
        // 保存路径
        String destPath = getZipFilePath(srcFile, destFilePath);

        // 压缩参数
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(8);// 压缩方式
        parameters.setCompressionLevel(5);// 压缩级别

        // 加密设置
        if (password != null) {
            // Reached only with a non-null password; a null password leaves the archive
            // unencrypted.
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);// 加密方式
            parameters.setPassword(password.toCharArray());// 设置密码
        }

        try {
            ZipFile zipFile = new ZipFile(destPath);
            // With withSrcDir false, a directory's direct children are added one by one at the
            // archive root; with true, the folder itself becomes the top-level entry. A plain file
            // is added alone. A ZipException is printed and not rethrown.
            if (srcFile.isDirectory()) {
                if (!withSrcDir) {//添加文件夹下的文件
                    File[] files = srcFile.listFiles();
                    ArrayList<File> filesToAdd = new ArrayList<>();
                    Collections.addAll(filesToAdd, files);
                    zipFile.addFiles(filesToAdd, parameters);
                } else {
                    //包括根目录
                    zipFile.addFolder(srcFile, parameters);
                }
            } else {
                zipFile.addFile(srcFile, parameters);
            }
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }


    // 判断传入路径，如果为 null，则在同级目录下产生同名zip文件，如果不为null，判断传入路径的情况
    public String getZipFilePath(File srcFile, String destFilepath) {
        String destPath;
        // With no destination, file "/a/b/report.txt" gives "/a/b/report.zip" and folder
        // "/a/b/docs" gives "/a/b/docs.zip". A destination of "/out/" gives "/out/report.zip", and
        // one not ending in the separator, such as "/out/x.zip", is used as is. Only the last
        // extension is removed, so "data.tar.gz" becomes "data.tar".
        if (destFilepath == null) {
            String parent = srcFile.getParent();// 源文件的父目录，原文件有可能是文件夹，也有可能是文件
            if (srcFile.isDirectory()) {//如果是文件夹则直接以该文件夹名字命名
                destPath = parent + File.separator + srcFile.getName() + ".zip";
            } else {//如果是文件,则将文件的后缀去掉然后命名
                // srcFile.getName().lastIndexOf(".")表示文件名最后一个.的位置
                String name = srcFile.getName().lastIndexOf(".") < 0 ? srcFile.getName() : srcFile.getName().substring(0, srcFile.getName().lastIndexOf("."));
                destPath = parent + File.separator + name + ".zip";
            }
        } else {
            // 判断目标文件所在目录是否存在
            ensureDirectoryExists(destFilepath);
            if (destFilepath.endsWith(File.separator)) {
                String filename = "";
                if (srcFile.isDirectory()) {
                    filename = srcFile.getName();
                } else {
                    String name = srcFile.getName().lastIndexOf(".") < 0 ? srcFile.getName() : srcFile.getName().substring(0, srcFile.getName().lastIndexOf("."));
                    filename = name;
                }
                destPath = destFilepath + filename + ".zip";
            } else {
                // 否则直接使用传入的路径
                destPath = destFilepath;
            }
        }
        return destPath;
    }

    // 保存文件路径存在问题的话，就将不存在的路径创建出来
    private void ensureDirectoryExists(String destFilePath) {
        File file;
        // A path that does not end in the separator must still contain one; otherwise lastIndexOf
        // returns -1 and substring throws StringIndexOutOfBoundsException. For "/out/x.zip" the
        // folder "/out" is created.
        if (destFilePath.endsWith(File.separator)) {
            // 这里表示只创建到有文件分隔符为止的目录,比如传入的是 f,则该语句会创建一个f目录(文件夹)
            file = new File(destFilePath);
        } else {
            // 这样就可以去掉目标文件的文件名,保证只创建目标文件所在目录存在
            file = new File(destFilePath.substring(0, destFilePath.lastIndexOf(File.separator)));
        }
        if (!file.exists()) {
            //如果不存在,则创建该目录
            file.mkdirs();
        }
    }

}
