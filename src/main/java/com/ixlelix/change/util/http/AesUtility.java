/*
 * Encrypts and decrypts with AES-CBC and PKCS7 padding, using a string key and the fixed IV
 * constant, and converts ciphertext to and from text with Base64. Encryption and decryption each
 * keep their own lazily created static Cipher, which every call re-initialises with the aligned
 * key. All methods touching these Ciphers are static synchronized, so two threads never initialise
 * one at the same time.
 */
package com.ixlelix.change.util.http;

import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesUtility {

    /*加解密算法/工作模式/填充方式*/
    private static final String ALGORITHM_STR = "AES/CBC/PKCS7Padding";

    /*加解密算法*/
    private static final String KEY_ALGORITHM = "AES";

    /*自定义向量*/
    private static final String IV = "0102030405060708";

    /*加解密类*/
    private static Cipher cipherEncrypt;
    private static Cipher cipherDecrypt;

    /* 将密钥补零到 16 字节的整数倍 */
    private static byte[] alignedKey(String sKey) {
        // getBytes() uses the platform default charset; example: a 10-byte key becomes 16 bytes,
        // while a 16-byte key is used unchanged.
        byte[] bytesOfKey = sKey.getBytes();
        if (bytesOfKey.length % 16 != 0) {
            byte[] tmpBytes = new byte[(bytesOfKey.length / 16 + 1) * 16];
            Arrays.fill(tmpBytes, (byte) 0);
            System.arraycopy(bytesOfKey, 0, tmpBytes, 0, bytesOfKey.length);
            bytesOfKey = tmpBytes;
        }

        return bytesOfKey;
    }

    public static synchronized String decrypt(String sSrc, String sKey) throws Exception {
        return new String(decryptToBytes(sSrc, sKey));
    }

    public static synchronized byte[] decryptToBytes(String sSrc, String sKey) throws Exception {
        // Added on every call, but Security ignores a provider already installed; getInstance
        // names no provider, so the installed provider order picks the implementation.
        Security.addProvider(new BouncyCastleProvider());

        if (cipherDecrypt == null) {
            cipherDecrypt = Cipher.getInstance(ALGORITHM_STR);
        }

        byte[] bytesOfKey = alignedKey(sKey);
        SecretKeySpec secretKey = new SecretKeySpec(bytesOfKey, KEY_ALGORITHM);
        cipherDecrypt.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(IV.getBytes()));
        // Input must be Base64 text; a wrong key, bad padding or bad encoding surfaces as an
        // exception to the caller.
        byte[] encrypted1 = Base64.decode(sSrc);
        return cipherDecrypt.doFinal(encrypted1);
    }

    public static synchronized String encrypt(String sSrc, String sKey) throws Exception {
        // Produces the same output as encryptString(String, String), which has the same body.
        return Base64.encode(encryptByte(sSrc.getBytes(), sKey));
    }

    public static synchronized byte[] encryptByte(String sSrc, String sKey) throws Exception {
        return encryptByte(sSrc.getBytes(), sKey);
    }

    public static synchronized String encryptString(String sSrc, String sKey) throws Exception {
        return Base64.encode(encryptByte(sSrc.getBytes(), sKey));
    }

    public static synchronized byte[] encryptByte(byte[] byte_encode, String sKey) throws Exception {
        Security.addProvider(new BouncyCastleProvider());

        if (cipherEncrypt == null) {
            cipherEncrypt = Cipher.getInstance(ALGORITHM_STR);
        }

        byte[] bytesOfKey = alignedKey(sKey);

        SecretKeySpec secretKey = new SecretKeySpec(bytesOfKey, KEY_ALGORITHM);
        // IV.getBytes() supplies the 16 bytes CBC needs, so every call uses the same IV.
        cipherEncrypt.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(IV.getBytes()));
        return cipherEncrypt.doFinal(byte_encode);
    }

    public static synchronized String encryptString(byte[] byte_encode, String sKey) throws Exception {
        return Base64.encode(encryptByte(byte_encode, sKey));
    }
}
