package com.daltafen.dip.vpms.jni;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * Could be either an input (parm1, field) or output (retval) buffer.
 */
public class NativeBuffer {
  private final IDirectByteBufferPool byteBufferPool;
  private int capacityTestIndex;
  /**
   * Bytes of this value fill the tail of the buffer so that a later write reaching that tail can
   * be detected.
   */
  final static byte MARKER_BYTE = 0;
  ByteBuffer buffer;
  private final int charSize;
  private final INativeBufferUpdate updater;
  private final StringConverter stringConverter;
  private final int markerLength;

  NativeBuffer(IDirectByteBufferPool buffers, int initialCapacity, Charset charset, int charSize,
      INativeBufferUpdate updater) {
    this.byteBufferPool = buffers;
    this.charSize = charSize;
    this.stringConverter = new StringConverterImpl(charset);
    this.updater = updater;
    // The tail reserved for the capacity test holds one widest character plus an encoded NUL.
    this.markerLength = (int) (charset.newEncoder().maxBytesPerChar() + "\000".getBytes(charset).length);
    // initialCapacity counts characters, so it is scaled to bytes here.
    initByteBuffer(initialCapacity * charSize);
  }

  /**
   * Writes the start of this buffer to a channel.
   * 
   * @param out
   *          the channel to write to
   * @param len
   *          the maximum number of bytes to write
   * @return the number of bytes written
   */
  public int get(WritableByteChannel out, int len) throws IOException {
    buffer.clear();
    buffer.limit(Math.min(buffer.capacity(), len));
    return out.write(buffer);
  }

  /**
   * Returns the index of the character that terminates this string buffer.
   * 
   * @return the terminating character index or -1 if the buffer is terminated improperly (does
   *         not contain a terminating character)
   */
  public int getIndexOfStringTerminator() {
    buffer.clear();
    int start = 0;
    int terminatorIndex = -1;
    int capacity = buffer.capacity();
    byte[] terminatorBytes = stringConverter.getTerminatorBytes();

    // Scanning steps by charSize so that only character-aligned terminators match; a buffer with
    // no terminator gives -1.
    for (int i = start; i < capacity; i += charSize) {
      // The last step may read up to terminator length minus one bytes past capacity, so the
      // capacity is expected to be a multiple of charSize.
      if (isStringTerminator(buffer, terminatorBytes, i)) {
        terminatorIndex = i;
        break;
      }
    }
    buffer.clear();
    return terminatorIndex;
  }

  /**
   * Converts this buffer to a String, returned in a CharBuffer.
   * 
   * @param includeNull
   *          whether or not to include the trailing null chracter in the returned string
   * @return the String contained in this buffer
   */
  public CharBuffer getCharBuffer(boolean includeNull) {
    if (buffer == null) {
      return null;
    }
    buffer.clear();

    CharBuffer cb = null;
    int len = getIndexOfStringTerminator();
    if (len >= 0) {
      if (includeNull) {
        // A terminator index of -1 yields a null CharBuffer, which getString turns into an empty
        // string.
        len += charSize;
      }
      buffer.limit(len);
      cb = stringConverter.decode(buffer);
      buffer.clear();
    }
    return cb;
  }

  /**
   * Gets this buffer as a java string. This is delegated to getCharBuffer which sets the buffer's
   * position and limit fields.
   * 
   * @return the java string
   */
  public String getString() {
    CharBuffer cb = getCharBuffer(false);
    return cb == null ? "" : cb.toString();
  }

  /**
   * Gets the contents of this buffer up to the string terminator as a byte array, excluding the
   * trailing zero.
   * 
   * @return the bytes
   */
  public byte[] getBytes() {
    return getBytes(false);
  }

  /**
   * Gets the contents of this buffer up to the string terminator as a byte array.
   * 
   * @param includeNull
   *          whether or not to include the bytes of the trailing terminator
   * @return the bytes
   */
  public byte[] getBytes(boolean includeNull) {
    int len = getIndexOfStringTerminator();
    if (includeNull) {
      // When no terminator is found, len is -1 and the result is an empty array unless the
      // terminator length lifts it above zero.
      len += stringConverter.getTerminatorLength();
    }
    return getBytes(len);
  }

  public byte[] getBytes(int len) {
    if (len < 1)
      return new byte[0];
    byte[] ret = new byte[len];
    // Reads from the current position; callers rely on getIndexOfStringTerminator having cleared
    // the buffer first.
    buffer.get(ret);

    return ret;
  }

  public int readFrom(ReadableByteChannel in, int len) throws IOException {
    buffer.clear();
    int num = 0;

    if (len == 0) {
      // A zero length writes a single NUL so the buffer reads back as an empty string.
      buffer.put(MARKER_BYTE);
      return num;
    }

    ensureCapacity(len);

    buffer.limit(len);
    int read = 0;
    do {
      read = in.read(buffer);
      num += read;
    } while (num != len && read > 0);

    if (read > 0) {
      return num;
    } else {
      return -1;
    }
  }

  public int readFrom(ByteBuffer bb, int len) throws IOException {
    buffer.clear();

    if (len == 0) {
      buffer.put(MARKER_BYTE);
      return 0;
    }
    
    ensureCapacity(len);
    
    buffer.limit(len);
    for (int i = 0; i < len; ++i) {
      buffer.put(bb.get());
    }

    return len;
  }

  /**
   * Sets the contents of this buffer to val.
   * 
   * @param val
   *          the new value for this buffer
   */
  public void setString(String val) {
    try {
      ByteBuffer converted = stringConverter.encode(buffer, val);
      // A different buffer means the encoder outgrew the native one, so the native buffer is
      // enlarged and the contents copied in.
      if (converted != buffer) {
        ensureCapacity(converted.capacity());
        converted.clear();
        buffer.clear();
        buffer.put(converted);
      }
    } catch (CharacterCodingException e) {
      // Can't happen
      throw new RuntimeException(e);
    }
  }

  private void ensureCapacity(int capacity) {
    if(buffer.capacity() < capacity) {
      initByteBuffer(capacity);
    }
  }
  
  /**
   * Sets this buffer's underlying byte buffer and updates the size.
   */
  private void initByteBuffer(int capacity) {
    if (buffer != null) {
      // The old buffer goes back to the pool before the replacement is taken, and the updater then
      // publishes the new one.
      byteBufferPool.put(buffer);
    }
    buffer = byteBufferPool.take(capacity);
    capacityTestIndex = buffer.capacity() - markerLength;
    this.buffer.clear();
    prepareCapacityTest();
    updater.update(buffer);
  }

  /**
   * Checks if some bytes are equivalent to a string terminator.
   * 
   * @param bb
   *          the buffer of character data
   * @param terminatorBytes
   *          the bytes of the possible string terminators
   * @param index
   *          the index of the first byte to check in bb
   * @return whether the bytes at bb.get(index) to bb.get(index + terminatorBytes.length) are
   *         equivalent to a string terminator.
   */
  private boolean isStringTerminator(ByteBuffer bb, byte[] terminatorBytes, int index) {
    for (int i = 0; i < terminatorBytes.length; i++) {
      if (bb.get(index + i) != terminatorBytes[i]) {
        return false;
      }
    }

    return true;
  }

  public boolean mustIncreaseCapacity() {
    buffer.clear();
    int capacity = buffer.capacity();
    byte b;
    // Any non-marker byte in the reserved tail means the writer may have been truncated.
    for(int i = capacityTestIndex; i < capacity; ++i) {
      b = buffer.get(i);
      if(b != MARKER_BYTE) {
        return true;
      }
    }
    return false;
  }
  
  private void prepareCapacityTest() {
    buffer.clear();
    int capacity = buffer.capacity();
    for(int i = capacityTestIndex; i < capacity; ++i) {
      buffer.put(i, MARKER_BYTE);
    }
  }
  
  /**
   * Doubles the underlying buffer if data was written into its capacity test area.
   */
  boolean isBufferCapacityIncreased() {
    if(mustIncreaseCapacity()) {
        // Doubling may hand back an even larger pooled bucket, and the contents are not copied
        // over.
        initByteBuffer(buffer.capacity() * 2);
        return true;
      }
    return false;
  }

  public ByteBuffer getBuffer() {
    return buffer;
  }
  
  public String toString() {
    if(buffer == null) {
      return super.toString();
    }
    StringBuffer sb = new StringBuffer();
    int index = getIndexOfStringTerminator();
    int i = 0;
    String s;
    // Dumps only the bytes before the terminator, in hexadecimal.
    while(i < index) {
      s = Integer.toString(buffer.get(i) & 0xFF, 16).toUpperCase();
      sb.append(s);
      sb.append(" ");
      ++i;
    }
    return super.toString() + "Index: " + index + 
    " [" +sb.toString()+ "]";
  }

  interface INativeBufferUpdate {
    public void update(ByteBuffer byteBuffer);
  }
}
