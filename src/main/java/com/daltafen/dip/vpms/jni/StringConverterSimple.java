/*
 * Same terminator bookkeeping as StringConverterImpl, but encode ignores the passed buffer. It
 * always returns a newly encoded buffer of the string with a NUL character appended, so
 * NativeBuffer.setString has to copy the result into its own buffer. Decoding also rethrows coding
 * errors unchecked.
 */
package com.daltafen.dip.vpms.jni;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

public class StringConverterSimple implements StringConverter {
  private CharsetEncoder encoder;
  private CharsetDecoder decoder;
  private final byte[] terminatorBytes;
  final int terminatorLength;

  public StringConverterSimple(Charset charset) {
    this.setCharset(charset);
    // setCharset must run first, because terminatorBytes() needs the encoder.
    this.terminatorBytes = terminatorBytes();
    this.terminatorLength = terminatorBytes.length;
  }
  
  public void setCharset(Charset charset) {
    this.encoder = charset.newEncoder();
    this.decoder = charset.newDecoder();
  }

  /**
   * The result is ready to read, with position 0 and limit at the end; for example, "ab" in UTF-8
   * gives 3 bytes. A null string encodes to the terminator alone.
   */
  public ByteBuffer encode(ByteBuffer unused, String string) throws CharacterCodingException {
    return encoder.encode(CharBuffer.wrap(string == null ? String.valueOf((char) 0) : string + (char) 0));
  }

  private byte[] terminatorBytes() {
    ByteBuffer bb;
    try {
      bb = encoder.encode(CharBuffer.wrap(String.valueOf((char) 0)));
    } catch (CharacterCodingException e) {
      // Can't happen
      throw new RuntimeException(e);
    }
    byte[] b = new byte[bb.limit()];
    bb.get(b);
    return b;
  }

  public byte[] getTerminatorBytes() {
    return terminatorBytes;
  }

  public int getTerminatorLength() {
    return terminatorLength;
  }

  /**
   * Malformed bytes surface as RuntimeException rather than the checked CharacterCodingException.
   */
  public CharBuffer decode(ByteBuffer buf) {
    try {
      return decoder.decode(buf);
    } catch (CharacterCodingException e) {
      throw new RuntimeException(e);
    }
  }
}
