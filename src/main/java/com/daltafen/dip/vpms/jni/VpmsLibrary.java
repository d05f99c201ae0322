/*
 * Caches one native runtime library handle per file name, resolving null to the platform default,
 * and records its character size and charset for new sessions. dispose frees every cached handle
 * and empties the cache.
 */
package com.daltafen.dip.vpms.jni;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class VpmsLibrary {
  /**
   * Keyed by runtime file name; a failed load (handle 0) is not cached, so the next call tries
   * again.
   */
  static private Map<String, VpmsLibrary> handleMap = new ConcurrentHashMap<String, VpmsLibrary>();

  private VpmsLibrary(long libraryHandleIn) {
    handle = libraryHandleIn;
    this.charSize = VpmsJNI.getcharacterbytes(libraryHandleIn);
    this.runtimeCharset = VpmsJNIImpl.runtimeCharset(this.charSize);
  }

  static synchronized VpmsLibrary get() {
    return getHandle(VpmsJNI.getDefaultRuntimeName());
  }

  static synchronized VpmsLibrary get(String runtimeFileName) {
    return getHandle(runtimeFileName == null ? VpmsJNI.getDefaultRuntimeName() : runtimeFileName);
  }

  private static VpmsLibrary getHandle(String runtimeFileName) {
    VpmsLibrary libraryHandle = handleMap.get(runtimeFileName);
    if (libraryHandle == null) {
      long nativeHandle = VpmsJNI.getLibraryHandle(runtimeFileName);
      if (nativeHandle != 0) {
        libraryHandle = new VpmsLibrary(nativeHandle);
        handleMap.put(runtimeFileName, libraryHandle);
      }
    }
    return libraryHandle;
  }

  long handle = 0;
  int charSize;
  Charset runtimeCharset;

  boolean isUnicodeRuntime(){
      // The jvpms.jni.unicode property forces wide calls even for a one-byte runtime.
      return charSize > 1 || Boolean.getBoolean("jvpms.jni.unicode");
  }

  public static synchronized void dispose() {
    for (VpmsLibrary libraryHandle : handleMap.values()) {
      // With the handle at 0, VpmsJNIImpl rejects this object with IllegalArgumentException.
      if (libraryHandle.handle != 0) {
        VpmsJNI.disposeLibraryHandle(libraryHandle.handle);
        libraryHandle.handle = 0;
      }
    }
    handleMap.clear();
  }
}
