/*
 * Computes MD5 digests as hexadecimal text in two ways. md5 hashes a string's bytes in the
 * platform default charset and lowercases the uppercase output of toHex. digestStream reads an
 * InputStream to its end in 1 MiB chunks and formats the 16-byte digest through BigInteger. Both
 * produce 32 lowercase hex digits for the same bytes.
 */
package com.quavedor.shape.util;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    private static String ALGORITHM = "MD5";
    /**
     * md5加密字符串，失败时返回原字符串
     */
    public static String md5(String content) {
        // Starts as the input, so any exception returns content unchanged. A null content throws
        // inside the try and so returns null.
        String ret = content;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(content.getBytes());
            byte[] temp = md.digest();
            ret = toHex(temp);
            ret = ret.toLowerCase();
        } catch (Exception e) {
        }
        return ret;
    }
    /**
     * byte to hex
     */
    public static String toHex(byte[] bytes) {
        StringBuffer md5 = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps the signed byte into 0–255; for example, byte -1 gives "ff",
            // not "ffffffff". Single digits get a leading 0 so every byte yields exactly two
            // characters.
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            md5.append(hex.toUpperCase());
        }
        return md5.toString();
    }
    /**
     * 获取消息摘要
     * @param algorithm  加密算法,固定 {@link #ALGORITHM}
     * @return 返回消息摘要生成器
     */
    static MessageDigest getDigest(String algorithm)
    {
        try
        {
            return MessageDigest.getInstance(algorithm);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new RuntimeException(e.getMessage());
        }
    }
    /**
     * 读取输入流进行md5校验
     * @param data  文件输入流
     * @return 返回文件的md5校验码
     * @throws IOException
     */
    public static String digestStream(InputStream data) throws IOException
    {
        MessageDigest digest = getDigest(ALGORITHM);
        byte[] buffer = new byte[BUFFER_SIZE];
        int read = data.read(buffer, 0, BUFFER_SIZE);
        // Loops until read returns -1 at end of stream. The stream is not closed here, so the
        // caller keeps that duty.
        while (read > -1)
        {
            digest.update(buffer, 0, read);
            read = data.read(buffer, 0, BUFFER_SIZE);
        }
        return toPaddedHex(digest.digest());
    }
    /**
     * 格式化校验码
     * @param digest 校验码
     * @return 返回md5校验码
     */
    private static String toPaddedHex(byte[] digest)
    {
        // Signum 1 reads the bytes as a positive number, and %032x restores leading zeros that
        // BigInteger drops. For example, a digest whose first byte is 0x0a would otherwise print
        // only 31 digits.
        return String.format("%032x", new BigInteger(1, digest));
    }
    /**
     * 读取缓冲区大小
     */
    private static final int BUFFER_SIZE = 1024 * 1024;
}
