/*
 * Builds five-byte bz values: a leading 0 or 1 byte, then the int in ByteBuffer's default
 * big-endian order. For example, onePrefixed(258) gives the bytes 1, 0, 0, 1, 2.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class IntPrefixes {
   public static final bz EMPTY = bz.a(new byte[0]);

   public static final bz zeroPrefixed(int value) {
      byte[] buffer = ByteBuffer.allocate(5).put((byte) 0).putInt(value).array();
      return bz.a(buffer);
   }

   public static final bz onePrefixed(int value) {
      byte[] buffer = ByteBuffer.allocate(5).put((byte) 1).putInt(value).array();
      return bz.a(buffer);
   }
}
