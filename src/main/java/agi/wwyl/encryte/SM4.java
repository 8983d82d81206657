/*
 * Encrypts and decrypts text with SM4: encode pads UTF-8 bytes to whole 16-byte blocks, runs them
 * through crypt with round keys expanded once from KEY, and Base64-encodes them; decode undoes
 * each step and returns its input whenever one fails.
 */
package agi.wwyl.encryte;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * SM4 block cipher (GB/T 32907-2016) with a fixed key, ECB mode, PKCS7 padding, and Base64 text.
 */
public class SM4 {
    private static final byte[] KEY = "agi.wwyl.sm4.key".getBytes(StandardCharsets.UTF_8);
    private static final int BLOCK = 16;

    private static final int[] SBOX = {
            0xd6, 0x90, 0xe9, 0xfe, 0xcc, 0xe1, 0x3d, 0xb7, 0x16, 0xb6, 0x14, 0xc2, 0x28, 0xfb, 0x2c, 0x05,
            0x2b, 0x67, 0x9a, 0x76, 0x2a, 0xbe, 0x04, 0xc3, 0xaa, 0x44, 0x13, 0x26, 0x49, 0x86, 0x06, 0x99,
            0x9c, 0x42, 0x50, 0xf4, 0x91, 0xef, 0x98, 0x7a, 0x33, 0x54, 0x0b, 0x43, 0xed, 0xcf, 0xac, 0x62,
            0xe4, 0xb3, 0x1c, 0xa9, 0xc9, 0x08, 0xe8, 0x95, 0x80, 0xdf, 0x94, 0xfa, 0x75, 0x8f, 0x3f, 0xa6,
            0x47, 0x07, 0xa7, 0xfc, 0xf3, 0x73, 0x17, 0xba, 0x83, 0x59, 0x3c, 0x19, 0xe6, 0x85, 0x4f, 0xa8,
            0x68, 0x6b, 0x81, 0xb2, 0x71, 0x64, 0xda, 0x8b, 0xf8, 0xeb, 0x0f, 0x4b, 0x70, 0x56, 0x9d, 0x35,
            0x1e, 0x24, 0x0e, 0x5e, 0x63, 0x58, 0xd1, 0xa2, 0x25, 0x22, 0x7c, 0x3b, 0x01, 0x21, 0x78, 0x87,
            0xd4, 0x00, 0x46, 0x57, 0x9f, 0xd3, 0x27, 0x52, 0x4c, 0x36, 0x02, 0xe7, 0xa0, 0xc4, 0xc8, 0x9e,
            0xea, 0xbf, 0x8a, 0xd2, 0x40, 0xc7, 0x38, 0xb5, 0xa3, 0xf7, 0xf2, 0xce, 0xf9, 0x61, 0x15, 0xa1,
            0xe0, 0xae, 0x5d, 0xa4, 0x9b, 0x34, 0x1a, 0x55, 0xad, 0x93, 0x32, 0x30, 0xf5, 0x8c, 0xb1, 0xe3,
            0x1d, 0xf6, 0xe2, 0x2e, 0x82, 0x66, 0xca, 0x60, 0xc0, 0x29, 0x23, 0xab, 0x0d, 0x53, 0x4e, 0x6f,
            0xd5, 0xdb, 0x37, 0x45, 0xde, 0xfd, 0x8e, 0x2f, 0x03, 0xff, 0x6a, 0x72, 0x6d, 0x6c, 0x5b, 0x51,
            0x8d, 0x1b, 0xaf, 0x92, 0xbb, 0xdd, 0xbc, 0x7f, 0x11, 0xd9, 0x5c, 0x41, 0x1f, 0x10, 0x5a, 0xd8,
            0x0a, 0xc1, 0x31, 0x88, 0xa5, 0xcd, 0x7b, 0xbd, 0x2d, 0x74, 0xd0, 0x12, 0xb8, 0xe5, 0xb4, 0xb0,
            0x89, 0x69, 0x97, 0x4a, 0x0c, 0x96, 0x77, 0x7e, 0x65, 0xb9, 0xf1, 0x09, 0xc5, 0x6e, 0xc6, 0x84,
            0x18, 0xf0, 0x7d, 0xec, 0x3a, 0xdc, 0x4d, 0x20, 0x79, 0xee, 0x5f, 0x3e, 0xd7, 0xcb, 0x39, 0x48
    };
    private static final int[] FK = {0xa3b1bac6, 0x56aa3350, 0x677d9197, 0xb27022dc};
    /**
     * Static fields initialize in order, so SBOX and FK must stay declared above this line or
     * expandKey would read null arrays.
     */
    private static final int[] ROUND_KEYS = expandKey(KEY);

    /**
     * Encrypts UTF-8 text and returns the ciphertext as Base64.
     */
    public static String encode(String plain) {
        byte[] data = plain.getBytes(StandardCharsets.UTF_8);
        // Always adds 1 to 16 bytes: 5 bytes of text get 11 bytes of value 11, 16 bytes get a
        // whole extra block of 16s, and empty text becomes one block of 16s.
        int pad = BLOCK - data.length % BLOCK;
        byte[] padded = Arrays.copyOf(data, data.length + pad);
        Arrays.fill(padded, data.length, padded.length, (byte) pad);
        crypt(padded, ROUND_KEYS, false);
        return Base64.getEncoder().encodeToString(padded);
    }

    /**
     * Decrypts Base64 ciphertext made by encode. Text that is not such ciphertext, plain JSON for
     * instance, comes back unchanged.
     */
    public static String decode(String cipher) {
        try {
            // Bad Base64 throws into the catch, and so does a null input at trim, which then
            // returns null; the fallback returns the untrimmed input.
            byte[] data = Base64.getDecoder().decode(cipher.trim());
            if (data.length == 0 || data.length % BLOCK != 0) {
                return cipher;
            }
            crypt(data, ROUND_KEYS, true);
            // A pad value outside 1 to 16, or pad bytes that differ, means the input was not made
            // by encode with this key.
            int pad = data[data.length - 1] & 0xff;
            if (pad < 1 || pad > BLOCK) {
                return cipher;
            }
            for (int i = data.length - pad; i < data.length; i++) {
                if ((data[i] & 0xff) != pad) {
                    return cipher;
                }
            }
            return new String(data, 0, data.length - pad, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return cipher;
        }
    }

    private static int[] expandKey(byte[] key) {
        // Holds the four starting words plus the 32 generated ones; each round reads the previous
        // four.
        int[] k = new int[36];
        for (int i = 0; i < 4; i++) {
            k[i] = toInt(key, i * 4) ^ FK[i];
        }
        int[] rk = new int[32];
        for (int i = 0; i < 32; i++) {
            int ck = 0;
            for (int j = 0; j < 4; j++) {
                // The round constant bytes are (4i+j)*7 mod 256: for i=0 they are 0, 7, 14 and 21,
                // giving the word 0x00070e15.
                ck = (ck << 8) | (((4 * i + j) * 7) & 0xff);
            }
            int b = tau(k[i + 1] ^ k[i + 2] ^ k[i + 3] ^ ck);
            // The key schedule rotates by 13 and 23, unlike the 2, 10, 18 and 24 of the cipher
            // rounds in crypt.
            k[i + 4] = k[i] ^ b ^ Integer.rotateLeft(b, 13) ^ Integer.rotateLeft(b, 23);
            rk[i] = k[i + 4];
        }
        return rk;
    }

    /**
     * Runs every 16-byte block of data in place; decryption uses the round keys in reverse.
     */
    private static void crypt(byte[] data, int[] rk, boolean decrypt) {
        int[] x = new int[36];
        for (int off = 0; off < data.length; off += BLOCK) {
            for (int i = 0; i < 4; i++) {
                x[i] = toInt(data, off + i * 4);
            }
            for (int i = 0; i < 32; i++) {
                // Decryption runs the same rounds with round key 31-i, so one routine serves both
                // directions.
                int b = tau(x[i + 1] ^ x[i + 2] ^ x[i + 3] ^ rk[decrypt ? 31 - i : i]);
                x[i + 4] = x[i] ^ b ^ Integer.rotateLeft(b, 2) ^ Integer.rotateLeft(b, 10)
                        ^ Integer.rotateLeft(b, 18) ^ Integer.rotateLeft(b, 24);
            }
            // Output is the last four words in reverse, x[35] first, each written big-endian over
            // the block it came from.
            for (int i = 0; i < 4; i++) {
                int v = x[35 - i];
                data[off + i * 4] = (byte) (v >>> 24);
                data[off + i * 4 + 1] = (byte) (v >>> 16);
                data[off + i * 4 + 2] = (byte) (v >>> 8);
                data[off + i * 4 + 3] = (byte) v;
            }
        }
    }

    /**
     * Substitutes each of the four bytes through SBOX on its own.
     */
    private static int tau(int a) {
        return (SBOX[(a >>> 24) & 0xff] << 24) | (SBOX[(a >>> 16) & 0xff] << 16)
                | (SBOX[(a >>> 8) & 0xff] << 8) | SBOX[a & 0xff];
    }

    /**
     * Reads four bytes big-endian; & 0xff stops negative bytes from sign-extending.
     */
    private static int toInt(byte[] b, int off) {
        return ((b[off] & 0xff) << 24) | ((b[off + 1] & 0xff) << 16) | ((b[off + 2] & 0xff) << 8) | (b[off + 3] & 0xff);
    }
}
