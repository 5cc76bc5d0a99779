/*
 * Turns the byte array passed to the constructor into a string with two lower-case hex characters
 * per byte, high nibble first.
 */
package com.valmerex.driver.codec;

class HexEncoder {

  private final byte[] bytes;

  public HexEncoder(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * Encodes each byte as two lower-case hex digits.
   */
  public String toCharsString() {
    int length = this.bytes.length;
    char[] chars = new char[length * 2];
    for (int index = 0; index < length; index++) {
      byte value = this.bytes[index];
      // Masking after the shift drops sign extension, so byte 0xAB (negative as a Java byte) gives
      // 10 here and 11 for the low nibble, written as "ab".
      int high = value >> 4 & 0xF;
      int highPos = index * 2;
      if (high >= 10) {
        // Uses ASCII offsets: 10 to 15 map to 'a' to 'f', and 0 to 9 map to '0' to '9'.
        high = high + 97 - 10;
      } else {
        high += 48;
      }
      chars[highPos] = (char) high;
      int low = value & 0xF;
      int lowPos = index * 2 + 1;
      if (low >= 10) {
        low = low + 97 - 10;
      } else {
        low += 48;
      }
      chars[lowPos] = (char) low;
    }
    return new String(chars);
  }
}
