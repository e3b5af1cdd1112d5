/*
 * Performs AES-CBC with PKCS5 padding through the Bouncy Castle provider on raw byte arrays. Every
 * encrypt or decrypt call first runs init, which zero-pads the key to a 16-byte multiple,
 * registers the provider and stores a new key and Cipher in static fields. That Cipher is then
 * initialised with the given IV. Both entry points are synchronized because they share this static
 * state.
 */
package com.ixlelix.change.util.http;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

@Deprecated
public class AesUtil {
    static final String transformation = "AES/CBC/PKCS5Padding";
    static final String algorithm = "AES";
    private static Key key;
    private volatile static Cipher cipher;

    /**
     * Failures are printed and yield null, unlike encrypt, which rethrows them as
     * IllegalStateException.
     */
    public static synchronized byte[] decrypt(byte[] data, byte[] keyByte, byte[] ivByte) {
        init(keyByte);
        byte[] result = null;
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivByte));
            result = cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static synchronized byte[] encrypt(byte[] data, byte[] keyByte, byte[] ivByte) {
        init(keyByte);
        byte[] result = null;
        System.out.println("IV：" + new String(ivByte));
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivByte));
            result = cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static void init(byte[] keyByte) {
        if (keyByte.length % 16 != 0) {
            // Rounds the length up to the next multiple of 16: a 20-byte key becomes 32 bytes with
            // the last 12 zero.
            byte[] tmpBytes = new byte[(keyByte.length / 16 + (keyByte.length % 16 != 0 ? 1 : 0)) * 16];
            Arrays.fill(tmpBytes, (byte) 0);
            System.arraycopy(keyByte, 0, tmpBytes, 0, keyByte.length);
            keyByte = tmpBytes;
        }
        // Security.addProvider leaves an already installed provider in place, so repeated calls
        // keep one Bouncy Castle entry.
        Security.addProvider(new BouncyCastleProvider());
        key = new SecretKeySpec(keyByte, algorithm);
        try {
            // If lookup fails, the error is only printed and cipher keeps whatever value it had
            // before, which may be null.
            cipher = Cipher.getInstance(transformation, "BC");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
    }
}
