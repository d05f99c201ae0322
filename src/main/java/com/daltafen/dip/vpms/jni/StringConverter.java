package com.daltafen.dip.vpms.jni;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

/**
 * Implementations differ in whether they write into the buffer they are given.
 */
public interface StringConverter {

  /**
   * Encodes the string to a ByteBuffer.
   * 
   * @param buf
   *          the ByteBuffer to encode to. Not used by all implementations
   * 
   * @param string
   *          the string to encode
   * 
   * @return the ByteBuffer (which may or may not be the same as buf) encoded.
   */
  ByteBuffer encode(ByteBuffer buf, String string) throws CharacterCodingException;

  CharBuffer decode(ByteBuffer buf);

  void setCharset(Charset charset);

  /**
   * These are the encoded form of a NUL character in the converter's charset.
   */
  byte[] getTerminatorBytes();

  int getTerminatorLength();
}
