package com.lorlavia.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES encryption of short texts, such as the chat token made from the user number. */
public class ToolsAesCrypt {

	/** AES/ECB/PKCS5Padding with the key's UTF-8 bytes padded or cut to 16; Base64 text, null on failure. */
	public static String Encrypt(String plain, String key) {
		try {
			// The key is zero-filled to 16 bytes or cut at 16. A 5-byte key leaves raw[5..15] at
			// zero, and keys that share their first 16 bytes encrypt alike.
			byte[] raw = new byte[16];
			byte[] keyBytes = key.getBytes("UTF-8");
			System.arraycopy(keyBytes, 0, raw, 0, Math.min(keyBytes.length, raw.length));
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(raw, "AES"));
			// NO_WRAP keeps the Base64 text on one line. A null key or text also ends in the catch
			// and returns null.
			return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
