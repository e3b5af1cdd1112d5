/*
 * Zlib compression helpers that wrap Deflater and Inflater for byte arrays, streams and strings.
 * The array forms feed the whole input to the codec and drain it in 1024-byte chunks into a
 * ByteArrayOutputStream until the codec reports finished. On failure they return the input array
 * unchanged. decompress(byte[]) inflates only data that passes isZLibed, so other payloads pass
 * through untouched. Each call creates and ends its own codec, so no native state is shared
 * between calls.
 */
package com.ixlelix.change.util.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class ZLibUtils {


    /**
     * Compresses at the default level. If deflating fails, the error is printed and the original
     * uncompressed array is returned, because output starts out as data.
     */
    public static byte[] compress(byte[] data) {
        byte[] output = data;
        Deflater compresser = new Deflater();
        compresser.reset();
        compresser.setInput(data);
        compresser.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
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

    public static byte[] decompress(byte[] data) {
        // Input of two bytes or fewer, or input without the expected header bytes, comes back as
        // the same array with no inflating done.
        if(!isZLibed(data))
            return  data;
        byte[] output = data;
        Inflater decompresser = new Inflater();
        decompresser.reset();
        if (data.length != 0)
            decompresser.setInput(data);
        ByteArrayOutputStream o = new ByteArrayOutputStream(data.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int i = decompresser.inflate(buf);
                // On truncated data, inflate returns 0 while it still needs input. Breaking here
                // returns the bytes inflated so far instead of looping forever.
                if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary()))
                    break;
                o.write(buf, 0, i);
            }
            output = o.toByteArray();
        } catch (Exception e) {
            // A DataFormatException lands here before output is reassigned, so the caller gets
            // back the original compressed input.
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
    public static boolean isZLibed(byte[] data){
        if(data==null||data.length<=2){
            return false;
        }
        //0x78,0x9C header 标记，使用默认压缩级别，如果第二个字节是0xDA，则使用最高压缩级别
        if( data[0] == 0x78 && data[1] == (byte)0x9C ){
            return true;
        }else{
            return false;
        }

    }

    /**
     * Writes the compressed form straight into the caller's stream. finish() emits the remaining
     * data and the trailer, and os is flushed but not closed. The deflater is ended in finally,
     * even when writing fails.
     */
    public static void compress(byte[] data, OutputStream os) {
        Deflater def = new Deflater();
        DeflaterOutputStream dos = new DeflaterOutputStream(os, def);
        try {
            dos.write(data, 0, data.length);
            dos.finish();
            dos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            def.end();
        }
    }


    /**
     * Reads until the inflating stream reports end of data. An IOException stops reading, and the
     * bytes gathered so far are returned. The source stream is not closed here.
     */
    public static byte[] decompress(InputStream is) {
        Inflater inf = new Inflater();
        InflaterInputStream iis = new InflaterInputStream(is, inf);
        ByteArrayOutputStream o = new ByteArrayOutputStream(1024);
        try {
            int i=1024;
            byte[] buf = new byte[i];

            while ((i = iis.read(buf, 0, i)) > 0) {
                o.write(buf, 0, i);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        inf.end();
        return o.toByteArray();
    }


    /**
     * Treats the string's bytes, in the platform default charset, as a zlib stream, with no header
     * check. An empty string or corrupt data yields null. The inflated bytes are decoded with the
     * same default charset.
     */
    public static String decompress(String gzipStr) {
        if (gzipStr.equals("")) {
            return null;
        }
        byte[] input = gzipStr.getBytes();
        Inflater inf = new Inflater();
        inf.setInput(input, 0, input.length);
        ByteArrayOutputStream o = new ByteArrayOutputStream(input.length);
        byte[] result = new byte[1024];
        try {
            while (!inf.finished()) {
                int i = inf.inflate(result);
                if (i == 0 && (inf.needsInput() || inf.needsDictionary()))
                    break;
                o.write(result, 0, i);
            }
        } catch (DataFormatException e){
            e.printStackTrace();
            inf.end();
            return null;
        }
        inf.end();
        return new String(o.toByteArray());
    }
}
