/*
 * Compresses and decompresses zlib data with the JDK Deflater and Inflater, either fully in memory
 * or between streams. Errors raised while coding byte arrays are caught: the stack trace is
 * printed and the input comes back unchanged. The string helpers use the platform default charset.
 * Each coding method creates and ends its own Deflater or Inflater, so calls share no state.
 */
package com.ixlelix.change.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * zlib 相关
 */

public class ZLibUtility {

    /**
     * @param data 待压缩数据
     * @return byte[] 压缩后的数据（出错时返回原数据）
     */
    public static byte[] compress(byte[] data) {
        // Preset to the input so that any exception in the loop leaves the original bytes as the
        // result.
        byte[] output = data;

        Deflater compresser = new Deflater();

        compresser.reset();
        compresser.setInput(data);
        compresser.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);

        try {
            byte[] buf = new byte[1024];
            // finish() was called first, so deflate keeps draining 1024-byte chunks until the
            // whole stream, trailer included, has been written.
            while (!compresser.finished()) {
                int i = compresser.deflate(buf);
                bos.write(buf, 0, i);
            }
            output = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        compresser.end();
        return output;
    }
    /**
     * @param is 待解压缩的输入流
     * @return byte[] 解压缩后的数据
     */
    public static byte[] decompress(InputStream is) {
        // On an IOException this returns whatever was decoded before the error; the passed stream
        // is left open.
        Inflater inflater = new Inflater();
        InflaterInputStream iis = new InflaterInputStream(is, inflater);
        ByteArrayOutputStream o = new ByteArrayOutputStream(1024);
        try {
            int i = 1024;
            byte[] buf = new byte[i];

            while ((i = iis.read(buf, 0, i)) > 0) {
                o.write(buf, 0, i);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            inflater.end();
        }
        return o.toByteArray();
    }

    /**
     * @param data 待解压缩数据
     * @return byte[] 解压缩后的数据（出错时返回原数据）
     */
    public static byte[] decompressToByte(byte[] data) {
        byte[] output = data;

        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(data);

        ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // A zero-byte inflate that still needs input means the data ended before the zlib
                // stream did, and finished() would never turn true. Throwing here leaves the loop
                // and returns the original bytes.
                if (i == 0 && !decompresser.finished()
                        && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new IOException("Unexpected end of zlib data");
                }
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                o.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        decompresser.end();
        return output;
    }

    /**
     * 解压缩后以字符串的形式返回
     * @param data 待解压缩数据
     * @return String 解压缩后的字符串
     */
    public static String decompressToStr(byte[] data) {
        byte[] output;
        output = decompressToByte(data);
        return new String(output);
    }

    /**
     * True only for arrays longer than two bytes whose first two bytes match the fixed pair; a
     * null or two-byte array gives false.
     */
    public static boolean isZLibed(byte[] bytes) {
        if (bytes != null && bytes.length > 2 && bytes[0] == (byte) 0x78 && bytes[1] == (byte) 0x9C) {
            return true;
        }
        return false;
    }

    public static byte[] compress(String src) {
        return compress(src.getBytes());
    }

    /**
     * Writes the compressed form of bytes to os; finish() emits the remaining data, and os is
     * flushed but left open for the caller.
     */
    public static void compress(byte[] bytes, OutputStream os) {
        Deflater def = new Deflater();
        DeflaterOutputStream dos = new DeflaterOutputStream(os, def);
        try {
            dos.write(bytes, 0, bytes.length);
            dos.finish();
            dos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            def.end();
        };
    }


}
