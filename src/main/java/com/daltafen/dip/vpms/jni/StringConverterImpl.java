/*
 * Encodes strings into a caller's ByteBuffer with a charset, moves to larger heap buffers when
 * space runs out, and appends the charset's encoding of the NUL character as a terminator.
 * Decoding turns coding errors into unchecked exceptions. The terminator bytes are computed once
 * in the constructor, so a later setCharset replaces the encoder and decoder but keeps the old
 * terminator.
 */
package com.daltafen.dip.vpms.jni;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

public class StringConverterImpl implements StringConverter {
  private CharsetEncoder encoder;
  private CharsetDecoder decoder;
  private final byte[] terminatorBytes;
  final int terminatorLength;

  public StringConverterImpl(Charset charset) {
    // setCharset must come first, because terminatorBytes() uses the encoder.
    this.setCharset(charset);
    this.terminatorBytes = terminatorBytes();
    this.terminatorLength = terminatorBytes.length;
  }
  
  public void setCharset(Charset charset) {
    this.encoder = charset.newEncoder();
    this.decoder = charset.newDecoder();
  }

  public ByteBuffer encode(ByteBuffer buf, String string) {
    // A null buffer or string yields a new buffer that holds only the terminator, with its
    // position just past it.
    if (buf == null || string == null) {
      ByteBuffer bb = ByteBuffer.wrap(new byte[terminatorBytes.length]);
      bb.put(terminatorBytes);
      return bb;
    }
    
    CharBuffer cb = CharBuffer.wrap(string);

    encoder.reset();
    boolean overflowOccurred = false;
    // Writing starts at position 0 and the limit is kept.
    buf.rewind();
    
    do {
      CoderResult result = encoder.encode(cb, buf, true);
      overflowOccurred = result.isOverflow();
      // On overflow, the bytes written so far are copied into a heap array twice the old limit,
      // and the loop resumes with the chars left in cb. For example, a full 8-byte buffer becomes
      // a 16-byte one positioned at 8. The returned buffer can therefore differ from buf, which
      // NativeBuffer.setString checks by identity.
      if (result.isOverflow()) {
        byte[] array = new byte[buf.limit() * 2];
        ByteBuffer temp = ByteBuffer.wrap(array);
        buf.flip();
        temp.put(buf);
        buf = temp;
      }
    } while (overflowOccurred);
    encoder.flush(buf);
    
    // Allow room for terminator char
    if(buf.remaining() < terminatorLength) {
      byte[] array = new byte[buf.limit() + terminatorLength];
      ByteBuffer temp = ByteBuffer.wrap(array);
      buf.flip();
      temp.put(buf);
      buf = temp;
    }
    buf.put(terminatorBytes);
    // The position is left just past the terminator and the buffer is not flipped.
    return buf;
  }

  /**
   * Encodes a single char 0; this gives 1 byte in UTF-8 and 2 bytes in UTF-16LE.
   */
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
   * Decodes from position to limit; a fresh decoder reports malformed input, which is rethrown as
   * RuntimeException.
   */
  public CharBuffer decode(ByteBuffer buf) {
    try {
      return decoder.decode(buf);
    } catch (CharacterCodingException e) {
      throw new RuntimeException(e);
    }
  }
}
