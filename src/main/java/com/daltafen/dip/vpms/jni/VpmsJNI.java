package com.daltafen.dip.vpms.jni;

import java.io.PrintStream;
import java.nio.ByteBuffer;

/**
 * This class provides the access methods for the Java Native Interface. It is
 * only used internally for implementation of the IVpmsJNI API interface and
 * should never be used directly
 */
public class VpmsJNI { // NO_UCD

  private static boolean isLibraryLoaded;
  static {

    // The library named by the jvpms.jni.library property is tried first and skips the version
    // check; the bundled jvpmsnio library is loaded only if that property is unset or its load
    // fails.
    isLibraryLoaded = loadDefinedNamed() || load();
    if (isLibraryLoaded) {
      // Native methods can be called only after a library is loaded, so the version string is read
      // only inside this branch.
      String version = getJniVersionString();
      // getJniVersionString returns a string starting with "ERROR" when the loaded library has no
      // getVersionString entry point.
      if (version.startsWith("ERROR")) {
        System.err.println("ERROR: J-VP/MS JNI Release 2012.2 needed.");
      }
    }
  }
  static String runtimeName;

  /**
   * Returns the default runtime name, which can be used as key to the
   * {@link #create(String)} method.
   *
   * @return default runtime name
   */
  public static String getDefaultRuntimeName() {
    // The name is computed once and cached; concurrent first calls may each compute it, but they
    // all store the same value.
    if (runtimeName == null) {
      if (isWindows()) {
        if (isWin64()) {
          runtimeName = "vpmsdl64.dll";
        } else {
          runtimeName = "vpmsdl32.dll";
        }
      } else if (isAIX()) {
        runtimeName = "libvpms.a";
      } else {
        runtimeName = "libvpms.so";
      }
    }
    return runtimeName;
  }

  private static Interceptor interceptor;

  /**
   * Returns the currently set interceptor
   *
   * @return the interceptor or null
   */
  public static synchronized Interceptor getInterceptor() {
    return interceptor;
  }

  /**
   * Sets the interceptor.
   *
   * @param interceptor
   *          the interceptor or null to remove interceptor
   */
  public static synchronized void setInterceptor(Interceptor interceptor) {
    VpmsJNI.interceptor = interceptor;
  }

  /**
   * for internal use only
   */
  public static boolean isWindows() {
    return System.getProperty("os.name").toLowerCase().startsWith("win");
  }

  /**
   * for internal use only
   */
  public static boolean isAIX() {
    return System.getProperty("os.name").toLowerCase().startsWith("aix");
  }

  /**
   * for internal use only
   */
  public static boolean isWin64() {
    // Requires Windows and an os.arch ending in "64", such as "amd64"; "x86" gives the 32-bit
    // library name.
    return isWindows() && System.getProperty("os.arch").endsWith("64");
  }

  /**
   * This method disposes all loaded runtime library handles.
   * <P>
   * ATTENTION: After this call, existing IVpmsJNI instances cant be used
   * anymore.
   */
  public static void dispose() {
    VpmsLibrary.dispose();
  }

  /**
   * This method is used to create a new IVpmsJNI instance.
   * <p>
   * <i>Note: It is not necessary to use any of the IVpmsJNI internal buffer.
   * String objects may be used if preferable.</i>
   *
   * @return a new IVpmsJNI instance, based on default runtime library, or null
   *         if the library can't be loaded
   *
   * @see #dispose()
   */
  public synchronized static IVpmsJNI create() {
    VpmsLibrary libraryHandle = VpmsLibrary.get();
    // The no-argument create passes a null runtime name, so getRuntimeName on the resulting
    // instance returns null, not the default name.
    return libraryHandle != null ? create(libraryHandle, null) : null;
  }

  /**
   * This method is used to create a new IVpmsJNI instance.
   * <p>
   * <i>Note: It is not necessary to use any of the IVpmsJNI internal buffer.
   * String objects may be used if preferable.</i>
   *
   * @param wideChar
   *          create unicode instance if true
   * @return a new IVpmsJNI instance, based on default runtime library, or null
   *         if the library can't be loaded
   *
   * @see #dispose()
   */
  public synchronized static IVpmsJNI create(boolean wideChar) {
    VpmsLibrary libraryHandle = VpmsLibrary.get();
    return libraryHandle != null ? create(libraryHandle, null, wideChar) : null;
  }

  /**
   * This method is used to create a new IVpmsJNI instance.
   * <p>
   * <i>Note: It is not necessary to use any of the IVpmsJNI internal buffer.
   * String objects may be used if preferable.</i>
   *
   * @param runtimeName
   *          runtime library name; if null, {@link #getDefaultRuntimeName()}
   *          is used instead
   * @return a new IVpmsJNI instance, based on the specified runtime library,
   *         or null if the library can't be loaded
   *
   * @see #dispose()
   */
  public synchronized static IVpmsJNI create(String runtimeName) {
    // A null name resolves to the default runtime in VpmsLibrary.get, but the null itself is what
    // is stored as the instance's runtime name.
    VpmsLibrary libraryHandle = VpmsLibrary.get(runtimeName);
    return libraryHandle == null
        ? null
        : create(libraryHandle, runtimeName);
  }

  /**
   * This method is used to create a new IVpmsJNI instance.
   * <p>
   * <i>Note: It is not necessary to use any of the IVpmsJNI internal buffer.
   * String objects may be used if preferable.</i>
   *
   * @param wideChar
   *          create unicode instance if true
   * @param runtimeName
   *          runtime library name; if null, {@link #getDefaultRuntimeName()}
   *          is used instead
   * @return a new IVpmsJNI instance, based on the specified runtime library,
   *         or null if the library can't be loaded
   *
   * @see #dispose()
   */
  public synchronized static IVpmsJNI create(String runtimeName, boolean wideChar) {
    VpmsLibrary libraryHandle = VpmsLibrary.get(runtimeName);
    return libraryHandle == null
        ? null
        : create(libraryHandle, runtimeName, wideChar);
  }

  private static IVpmsJNI create(VpmsLibrary libraryHandle, String runtimeName) {
    VpmsJNIImpl vpms = new VpmsJNIImpl(libraryHandle);
    vpms.setRuntimeName(runtimeName);
    // The interceptor is read without holding the class lock; the public create methods hold it
    // because they are static synchronized.
    return interceptor == null ? vpms : interceptor.create(vpms);
  }

  private static IVpmsJNI create(VpmsLibrary libraryHandle, String runtimeName, boolean wideChar) {
    VpmsJNIImpl vpms = new VpmsJNIImpl(libraryHandle, wideChar);
    vpms.setRuntimeName(runtimeName);
    return interceptor == null ? vpms : interceptor.create(vpms);
  }

  private static boolean loadDefinedNamed() {
    String libraryName = System.getProperty("jvpms.jni.library");
    if (libraryName == null) {
      return false;
    }
    try {
      System.loadLibrary(libraryName);
      // The flag is also set here because the static initializer's assignment runs only after this
      // method returns.
      isLibraryLoaded = true;
      return true;
    } catch (Throwable e) {
    }
    return false;
  }

  private static boolean load() {
    try {
      System.loadLibrary("jvpmsnio");
      // A library that loads but reports a major version below 3 counts as not loaded.
      isLibraryLoaded = checkVersion();
      return isLibraryLoaded;
    } catch (Throwable e) {
      System.err.println("Error loading VP/MS JNI library.");
      System.err.println(e);
      System.err.println("Library path is:");
      System.err.println(System.getProperty("java.library.path"));
      String libraryName = System.mapLibraryName("jvpmsnio");
      System.err.println("System library name: " + libraryName);
    }
    return false;
  }

  private static boolean checkVersion() {
    if (getJniVersionMajor() < 3) {
      System.err.println("Invalid JNI Version: "
          + getJniVersionMajor()
          + "."
          + getJniVersionMinor()
          + " (3.00 needed)");
      printPathOn(System.err);
      return false;
    }
    return true;
  }

  private static void printPathOn(PrintStream out) {
    String pathEnv = System.getenv("PATH"); // NON-NLS
    out.println("PATH: " + pathEnv);
  }

  /**
   * @return major jni version
   */
  public static int getJniVersionMajor() {
    // The native version is encoded as major*100+minor; for example, 305 gives major 3 and minor
    // 5.
    return getJniVersion() / 100;
  }

  /**
   * @return minor jni version
   */
  public static int getJniVersionMinor() {
    return getJniVersion() % 100;
  }

  /**
   * @return full jni version string
   */
  public static String getJniVersionString() {
    try {
      return getVersionString();
    } catch (UnsatisfiedLinkError e) {
      // An old native library lacks getVersionString, so the string is rebuilt from the numeric
      // version instead.
      return "ERROR -Old JNI version:" + getJniVersionMajor() + '.' + getJniVersionMinor();
    }
  }

  private VpmsJNI() {
  }

  private static long getHandle(VpmsLibrary libraryHandle) {
    // A handle of 0 means the library was disposed or never opened; both that case and a null
    // argument are rejected.
    if ((libraryHandle == null) || (libraryHandle.handle == 0)) {
      throw new IllegalArgumentException("LibraryHandle can't be null");
    }
    return getHandleForRuntimeLibrary(libraryHandle.handle);
  }

  static native void associate(long handle, int sessionID);

  static native int availableA(long handle);

  static native int availableW(long handle);

  static native int choiceA(long handle);

  static native int choiceW(long handle);

  static native int cloneSession(long handle);

  static native int closesession(long handle);

  static native int commitsession(long handle, int sessionID);

  static native int computeA(long handle);

  static native int computeW(long handle);

  static native void dispose(long handle);

  static native void disposeLibraryHandle(long handle);

  static native long getHandle();

  static native long getHandleForRuntimeLibrary(long runtimeHandle);

  static native int getJniVersion();

  public static native String getLastDlError();

  static native int getSizeOfWChar();

  static native long getLibraryHandle(String runtimeName);

  static native int getcharacterbytes(long handle);

  static native String getVersionString();

  static native int loadsessionA(long handle);

  static native int loadsessionW(long handle);

  static native int moremessageA(long handle);

  static native int moremessageW(long handle);

  static native int precomputeA(long handle);

  static native int precomputeW(long handle);

  static native int resetA(long handle);

  static native int resetW(long handle);

  static native int resetvarA(long handle);

  static native int resetvarW(long handle);

  static native int restoresession(long handle, byte[] buffer);

  static native int restoresessionBB(long handle, ByteBuffer buffer);

  static native void setField(long handle, ByteBuffer buffer, int numberChars);

  static native void setMessage(long handle, ByteBuffer buffer, int numberChars);

  static native void setParameter1(long handle, ByteBuffer buffer);

  static native void setParameter2(long handle, ByteBuffer buffer);

  static native void setResult(long handle, ByteBuffer buffer, int numberChars);

  static native int setvarA(long handle);

  static native int setvarW(long handle);

  static native int storesession(long handle, byte[] buffer);

  static native int storesessionx(long handle, int mode, byte[] buffer);

  static native int unloadall(long handle);

  static native int unloadruntimeA(long handle);

  static native int unloadruntimeW(long handle);

}
