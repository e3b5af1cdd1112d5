// XOR with a repeating key; text form is lower-case hex.
package com.ixlelix.change.util;

/**
 * XORs each data byte with the key's bytes in the platform default charset, cycling the key;
 * applying it twice with the same key gives the input back.
 */
public class XORCrypt {

    public byte[] decodeToBytes(byte[] data, String key) {
        return xor(data, key.getBytes());
    }

    public String encode(byte[] data, String key) {
        byte[] out = xor(data, key.getBytes());
        StringBuilder sb = new StringBuilder(out.length * 2);
        for (byte b : out) {
            // Each byte becomes two hex digits, high nibble first; the mask after the shift
            // handles negative bytes, so (byte) 0xF0 gives "f0".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /** Reverses encode. */
    public String decode(String hex, String key) {
        // Two characters make one byte, so an odd trailing character is dropped.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(xor(data, key.getBytes()));
    }

    private static byte[] xor(byte[] data, byte[] key) {
        if (data == null) {
            return null;
        }
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The key must be non-empty whenever data is, since its index is taken modulo its
            // length.
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }
}
