/*
 * Pools direct ByteBuffers in power-of-two size buckets that start at 256 bytes. take rounds the
 * request up to a bucket and reuses a pooled buffer if one is still alive, otherwise it allocates
 * one. put files a buffer under the largest bucket its capacity fully covers. Entries are soft
 * references, so the garbage collector may reclaim idle buffers. All access to the map locks this
 * instance.
 */
package com.daltafen.dip.vpms.jni;

import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class DirectByteBufferPool implements IDirectByteBufferPool {
  private static final int MIN_BUFFER_CAPACITY = 256;
  
  /**
   * Keys are bucket sizes and values are the soft references to idle buffers of that bucket.
   */
  private Map<Integer, List<SoftReference<ByteBuffer>>> pool = new HashMap<Integer, List<SoftReference<ByteBuffer>>>();
  
  synchronized public ByteBuffer take(int capacity) {
    int size = getSize(capacity);
    ByteBuffer buf = getFromPool(size);
    if(buf == null) {
      buf = allocateDirect(size);
    }
    return buf;
  }

  synchronized public void put(ByteBuffer buffer) {
    int capacity = buffer.capacity();
    int size = getSize(capacity);
    // A capacity that is not a bucket size goes one bucket lower, so take never hands out less
    // than the rounded size; for example, 300 rounds to 512 and is filed under 256.
    size = (size == capacity)? size : size >> 1;
    putBuffer(buffer, size);
  }
  
  private ByteBuffer allocateDirect(int size) {
    return ByteBuffer.allocateDirect(size);
  }

private void putBuffer(ByteBuffer buffer, int size) {
  synchronized(this) {
    Integer sizeNum = new Integer(size);
    List l = pool.get(sizeNum);
    if(l == null) {
      l = new LinkedList();
      pool.put(sizeNum, l);
    }
    // Matching is by identity, so a buffer put twice is only listed once.
    if(!contains(l, buffer)) {
      l.add(new SoftReference(buffer));
    }
  }
}

private boolean contains(List<SoftReference<ByteBuffer>> l, ByteBuffer buffer) {
  for (SoftReference<ByteBuffer> ref : l) {
    ByteBuffer buf = ref.get();
    if(buf != null && buf == buffer) {
      return true;
    }
  }
  return false;
}

private ByteBuffer getFromPool(int size) {
  synchronized(this) {
    List<SoftReference<ByteBuffer>> l = pool.get(new Integer(size));
    ByteBuffer buf = null;
    // Drops cleared references from the head until a live buffer turns up or the list is empty.
    // clear() resets the position and limit but not the contents.
    while(buf == null && l != null && l.size() > 0) {
      buf = l.remove(0).get();
      if(buf != null) {
        buf.clear();
      }
    }
    return buf;
  }
}

private int getSize(int capacity) {
  int i = MIN_BUFFER_CAPACITY;
  // Doubles from 256 until the capacity is reached; for example, 1000 goes 256, 512, 1024, and
  // anything up to 256 stays 256.
  while(i < capacity) {
    i = i << 1;
  }
  return i;
}
}
