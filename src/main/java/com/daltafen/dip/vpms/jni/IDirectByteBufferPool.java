/*
 * Contract for borrowing a ByteBuffer by capacity and handing it back.
 */
package com.daltafen.dip.vpms.jni;

import java.nio.ByteBuffer;

interface IDirectByteBufferPool {
  ByteBuffer take(int capacity);
  void put(ByteBuffer buffer);
}
