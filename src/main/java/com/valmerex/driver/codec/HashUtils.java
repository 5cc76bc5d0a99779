/*
 * Hashes text with a fresh SHA-1 MessageDigest per call, so no digest state is shared between
 * callers, and hands the 20-byte result to HexEncoder for text.
 */
package com.valmerex.driver.codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

  /**
   * SHA-1 of the UTF-8 text, as 40 lower-case hex digits.
   */
  public static String SHA1(String text) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      // text must not be null, or getBytes throws.
      byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
      return new HexEncoder(hash).toCharsString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
