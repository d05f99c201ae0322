package com.daltafen.dip.vpms.jni;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * Encapsulates logic to write a
 * string to a byte buffer including the trailing terminator. A call to read
 * will fill the supplied byte buffer with either a string (first call), the
 * trailing null terminator (second call), or nothing (subsequent calls). A
 * single StringReadableByteChannel can encapsulate multiple strings. The value
 * for these strings is set via setString or setCharBuffer.
 */
class StringReadableByteChannel implements ReadableByteChannel, StringConverter {
  /**
   * The channel stays empty until setString or setCharBuffer arms it.
   */
  private State state = State.READ_END;
  private int stringBytesLength = 0;
  private int terminatorBytesLength;
  private ByteBuffer stringByteBuffer;
  private byte[] terminatorBytes;
  private Charset charset;

  public StringReadableByteChannel(Charset charset) {
    this.setCharset(charset);
  }

  public int getSize() {
    return stringBytesLength + terminatorBytesLength;
  }

  /**
   * Requires - that the byte buffer is large enough to contain either the
   * string or the trailing terminator. The user must check the returned value
   * and call read() as necessary.
   * 
   */
  public int read(ByteBuffer bb) throws IOException {
    // Each call delivers at most one piece: the string first, then the terminator, then 0 for
    // every later call.
    switch (state) {
    case READ_STRING:
      bb.put(stringByteBuffer);
      state = State.READ_TERMINATOR;
      return stringBytesLength;

    case READ_TERMINATOR:
      bb.put(terminatorBytes);
      state = State.READ_END;
      return terminatorBytesLength;

    default:
      return 0;
    }
  }

  public boolean isOpen() {
    return true;
  }

  public void close() throws IOException {
  }

  /**
   * Sets the internal string and resets the read state.
   * 
   * @param s
   *          the string to set
   */
  public void setString(String s) {
    stringByteBuffer = charset.encode(s);
    stringBytesLength = stringByteBuffer.limit();
    // An empty string skips straight to the terminator so read never returns 0 before the end.
    state = stringBytesLength == 0 ? State.READ_TERMINATOR : State.READ_STRING;
  }

  /**
   * Sets the internal char buffer and resets the read state.
   * 
   * @param buf
   *          the CharBuffer that will be written to a byte buffer when
   *          <code>this</code> is read
   */
  public void setCharBuffer(CharBuffer buf) {
    stringByteBuffer = charset.encode(buf);
    stringBytesLength = stringByteBuffer.limit();
    // As in setString, empty input skips straight to the terminator.
    state = stringBytesLength == 0 ? State.READ_TERMINATOR : State.READ_STRING;
  }

  public byte[] getTerminatorBytes() {
    return terminatorBytes;
  }

  public int getTerminatorLength() {
    return terminatorBytesLength;
  }

  private byte[] terminatorBytes() {
    ByteBuffer buf = charset.encode("\0");
    byte[] b = new byte[buf.limit()];
    buf.get(b);
    return b;
  }

  public void setCharset(Charset charset) {
    this.charset = charset;
    this.terminatorBytes = terminatorBytes();
    this.terminatorBytesLength = terminatorBytes.length;
  }

  public ByteBuffer encode(ByteBuffer buf, String string) throws CharacterCodingException {
    // A null string encodes to the terminator alone, as in the other converters.
    return charset.encode(CharBuffer.wrap((string == null ? "" : string) + (char) 0));
  }

  public CharBuffer decode(ByteBuffer buf) {
    return charset.decode(buf);
  }

  enum State {
    READ_STRING, READ_TERMINATOR, READ_END
  }
}
