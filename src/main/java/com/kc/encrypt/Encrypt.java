/*
 * Encrypts outgoing objects and decrypts incoming responses with AES-CBC, and pairs each
 * ciphertext with a hex HMAC-SHA256. The keys, IVs, secrets and base URL all come from native
 * methods of the "encrypt" library. Callers get the single instance through Companion.getInstance.
 * encrypt builds the cipher via createCipher, pads and encrypts the text, then signs the Base64
 * result with eKey and eIV. The static decrypt takes that instance, checks the hex MAC with dKey
 * and dIV, and only then decrypts with the same pair.
 */
package com.kc.encrypt;

import android.util.Base64;

import com.google.gson.Gson;

import errors.AuthenticationException;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Encrypt {

    public static final class Provider {
        /**
         * Double-checked locking: the field is read once without a lock, and only when it is null
         * is it rechecked under this Provider's monitor, so concurrent first calls through the
         * same Provider create at most one Encrypt.
         */
        public final Encrypt getInstance() {
            Encrypt encrypt = Encrypt.instance;
            if (encrypt != null) return encrypt;
            synchronized (this) {
                Encrypt existing = Encrypt.instance;
                if (existing == null) {
                    Encrypt created = new Encrypt();
                    Encrypt.instance = created;
                    return created;
                }
                return existing;
            }
        }
    }

    static {
        // Runs when the class is first initialized, so the library is loaded before any native
        // method below can be called.
        System.loadLibrary("encrypt");
    }

    // Keys and IVs are supplied by the native "encrypt" library
    private final native String dIV();

    private final native String dKey();

    private final native String eIV();

    private final native String eKey();

    private final native String hS9FKttuRHCSHYZv();

    private final native String u2Wm6L2H6232pdaz();

    public final native String getBaseUrl();

    /**
     * getSecretA and getSecretB only forward to private native methods; nothing else in this class
     * uses their values.
     */
    public final String getSecretA() {
        return hS9FKttuRHCSHYZv();
    }

    public final String getSecretB() {
        return u2Wm6L2H6232pdaz();
    }

    /**
     * Volatile, so the unlocked read in Provider sees an instance published inside the lock fully
     * built.
     */
    public static volatile Encrypt instance = null;

    public static final Provider Companion = new Provider();

    public final EncryptedData encrypt(Object obj) throws Exception {
        // A String is encrypted as is; any other object, including null, is first serialized to
        // JSON by Gson.
        String source = obj instanceof String ? (String) obj : null;
        String encodedSource = source;
        if (encodedSource == null) {
            encodedSource = new Gson().toJson(obj);
        }
        if (encodedSource == null || encodedSource.length() == 0) {
            throw new Exception("Empty string");
        }
        String encodedString = encodedSource;
        byte[] encrypted;
        try {
            Cipher cipher = this.createCipher();
            // Pad with spaces up to the next multiple of 16 before encrypting
            int padding = 16 - encodedString.length() % 16;
            StringBuilder sourceBuilder = new StringBuilder(encodedString);
            int appended = 0;
            if (0 < padding) {
                do {
                    ++appended;
                    sourceBuilder.append(' ');
                } while (appended < padding);
            }
            String padded = sourceBuilder.toString();
            byte[] paddedBytes = padded.getBytes(StandardCharsets.UTF_8);
            encrypted = cipher.doFinal(paddedBytes);
        }
        catch (Exception e) {
            // Any failure building the cipher or encrypting is rethrown as a plain Exception that
            // keeps only the original message, behind an "[encrypt]" prefix.
            throw new Exception("[encrypt] " + e.getMessage());
        }
        String base64 = Base64.encodeToString(encrypted, Base64.DEFAULT);
        // Base64.DEFAULT inserts line breaks, so they are removed to give one line that is both
        // returned and signed.
        String encryptedData = base64.replace("\n", "");

        // HMAC-SHA256 over the Base64 encoded IV joined with the encrypted data
        SecretKeySpec macKeySpec = new SecretKeySpec(eKey().getBytes(StandardCharsets.UTF_8), "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(macKeySpec);
        // The MAC input is the trimmed Base64 of the IV string, not the raw IV bytes, followed by
        // the ciphertext; decrypt rebuilds the same layout with dIV.
        String encodedIv = Base64.encodeToString(eIV().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        mac.update((encodedIv.trim() + encryptedData.trim()).getBytes(StandardCharsets.UTF_8));
        byte[] hmac = mac.doFinal();

        String hmacStr = null;
        if (hmac != null) {
            // Lower case hex encoding, two digits per byte
            StringBuilder hexBuilder = new StringBuilder();
            for (int k = 0; k < hmac.length; k++) {
                // Masking maps a negative byte into 0..255, e.g. (byte) -1 becomes 255 and prints
                // as ff; values under 16 get a leading zero so 10 prints as 0a, giving 64 hex
                // chars for a 32-byte HMAC.
                int value = hmac[k] & 0xff;
                if (value < 16) {
                    hexBuilder.append("0");
                    hexBuilder.append(Integer.toHexString(value));
                } else {
                    hexBuilder.append(Integer.toHexString(value));
                }
            }
            hmacStr = hexBuilder.toString();
        }
        encryptedData = encryptedData.trim();
        hmacStr = (hmacStr != null ? hmacStr : "").trim();

        // Both values are trimmed, single-line strings, the Base64 text and lower-case hex form
        // that decrypt accepts as its two arguments.
        return new EncryptedData(encryptedData, hmacStr);
    }


    public final Cipher createCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // A new cipher is built on every call. The key and IV are the UTF-8 bytes of the native
        // strings, so AES needs the key to be 16, 24 or 32 bytes and the IV 16 bytes, or init
        // throws.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
        String eKey = this.eKey();
        SecretKeySpec secretKeySpec = new SecretKeySpec(eKey.getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(this.eIV().getBytes(StandardCharsets.UTF_8));

        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher;
    }

    public static String decrypt(Encrypt encrypt, String encryptedData, String macValue) throws AuthenticationException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String encryptedValue = encryptedData.trim();
        // Decoding runs before the MAC check, so malformed Base64 throws IllegalArgumentException
        // even for input that skips verification.
        byte[] encryptedBytes = Base64.decode(encryptedValue.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

        // The MAC is only checked when the data is neither empty nor "null"
        if (encryptedValue.trim().length() != 0 && !Objects.equals(encryptedValue.trim(), "null")) {
            String macStr = macValue.trim();
            byte[] macBytes;
            if (macStr == null || macStr.length() < 2) {
                macBytes = null;
            } else {
                // Each pair of hex digits becomes one byte, and an odd trailing digit is dropped,
                // e.g. "abc" gives the single byte 0xab; a non-hex pair throws
                // NumberFormatException.
                int len = macStr.length() / 2;
                byte[] result = new byte[len];
                for (int i = 0; i < len; i++) {
                    result[i] = (byte)Integer.parseInt(macStr.substring(i * 2, i * 2 + 2), 16);
                }
                macBytes = result;
            }

            // Now, we calculate the HMAC from the encrypted data
            SecretKeySpec macKeySpec = new SecretKeySpec(encrypt.dKey().getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(macKeySpec);
            String encodedIv = Base64.encodeToString(encrypt.dIV().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            // The MAC covers the trimmed input exactly as received, including any line breaks
            // inside it.
            mac.update((encodedIv.trim() + encryptedValue).getBytes(StandardCharsets.UTF_8));
            byte[] expectedHmacBytes = mac.doFinal();

            // Secure comparison (byte by byte) of received MAC and the calculated MAC
            int calcLength = expectedHmacBytes.length;
            int dataLen = macBytes.length;
            // Starting from the XOR of the two lengths makes a length mismatch fail even when the
            // bytes agree. The loop always runs all calcLength steps, and i % dataLen keeps a
            // shorter received MAC in range, e.g. 16 received bytes are used twice across a
            // 32-byte HMAC.
            int diff = calcLength ^ dataLen;

            // Calculate the diff between the bytes
            for (int i = 0; i < calcLength; i++) {
                diff |= expectedHmacBytes[i] ^ macBytes[i % dataLen];
            }

            // If comparison fails, throw an exception
            if (diff != 0) {
                throw new AuthenticationException("Response is not authenticate. May be you connected with malicious network");
            }
        }

        // Now proceed with the decryption
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
        SecretKeySpec secretKeySpec = new SecretKeySpec(encrypt.dKey().getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(encrypt.dIV().getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

        // Perform the AES decryption
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        String decryptedValue = new String(decryptedBytes, StandardCharsets.UTF_8).trim();

        // Return the decrypted value unless it is "null"
        return !Objects.equals(decryptedValue, "null") ? decryptedValue : null;
    }
}
