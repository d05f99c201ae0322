/*
 * Wraps one native VP/MS runtime handle behind the IVpmsJNI calls, choosing the wide (W) or narrow
 * (A) native entry point per call from the isUnicode flag fixed at construction. Strings travel
 * through five NativeBuffer objects: callers write an expression, name or value into the parameter
 * buffers, invoke a native operation, then read the result, field or message buffer. Each buffer's
 * update callback hands a replacement ByteBuffer to the native side, and compute-style calls
 * repeat while any output buffer reports grown capacity. Session id and model name follow
 * loadsession and close, and dispose returns the buffers to a shared pool and zeroes the handle.
 */
package com.daltafen.dip.vpms.jni;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VpmsJNIImpl implements IVpmsJNI {

	/**
	 * Passed to every NativeBuffer constructor; since it is public and not final, a change affects
	 * only instances built afterwards.
	 */
	public static int DEFAULT_CHAR_NUMBER = 256;
  private static final String UTF_16BE = "UTF-16BE";
  private static final String UTF_16LE = "UTF-16LE";
  private static final String UTF_32BE = "UTF-32BE";
  private static final String UTF_32LE = "UTF-32LE";
  
	/**
	 * One pool shared by all instances; dispose puts each instance's buffers back into it.
	 */
	static IDirectByteBufferPool byteBufferPool = new DirectByteBufferPool();

  /**
   * Set to 0 by dispose, after which close skips the native call.
   */
  private long handle;
	private final boolean isUnicode;
  private final Charset runtimeCharset;

    private final NativeBuffer parameter1;
    private final NativeBuffer parameter2;
    private final NativeBuffer result;
    private final NativeBuffer message;
    private final NativeBuffer field;
	private String vpmName;
	/**
	 * Zero means no open session; set by loadsession and associate, cleared by close.
	 */
	private int sessionID;

	private String runtimeName;

  /**
   * The jvpms.charset system property overrides everything; otherwise a size of 1 gives IBM1047 on
   * z/OS or the platform default, 2 or 4 give UTF-16 or UTF-32 in native byte order, and 0 or any
   * other size gives null. For example, size 2 on a little-endian machine yields UTF-16LE.
   */
  public static Charset runtimeCharset(int charSize){
    String charsetName = System.getProperty("jvpms.charset");
    if(charsetName!=null) return Charset.forName(charsetName);
    switch (charSize) {
    case 0:
      return null;
    case 1:{
      if(System.getProperty("os.name").equals("z/OS")) return Charset.forName("IBM1047");
      return Charset.defaultCharset();
    }
    default:{
      boolean bigEndian = ByteOrder.nativeOrder().equals(ByteOrder.BIG_ENDIAN);
      switch (charSize) {
        case 2:
          return Charset.forName(bigEndian ?UTF_16BE:UTF_16LE);
        case 4:
          return Charset.forName(bigEndian ?UTF_32BE:UTF_32LE);
        default:
          break;
      }
    }
      break;
    }
    return null;
  }

  private static Charset getUnicodeEncoding(int charSize) {
    return Charset.forName(getUnicodeEncodingName(charSize));
  }

  /**
   * Returns null for any size other than 2 or 4.
   */
  private static String getUnicodeEncodingName(int charSize) {
    boolean bigEndian = ByteOrder.nativeOrder().equals(ByteOrder.BIG_ENDIAN);
    switch (charSize) {
      case 2:
        return bigEndian?UTF_16BE:UTF_16LE;
      case 4:
        return bigEndian?UTF_32BE:UTF_32LE;
      default:
        break;
    }
    return null;
	  
  }
  VpmsJNIImpl(VpmsLibrary libraryHandle) {
    // getHandle is evaluated first, so a null or disposed library raises IllegalArgumentException
    // before its fields are read.
    this(getHandle(libraryHandle), libraryHandle.isUnicodeRuntime(), libraryHandle.charSize, libraryHandle.runtimeCharset, null);
	}

	VpmsJNIImpl(VpmsLibrary libraryHandle, boolean isUnicodeRuntime) {
		// Replaces the library's detected settings: true takes the character size from
		// getSizeOfWChar with the matching UTF charset, false uses one byte per character and the
		// platform default charset.
		this(   libraryHandle,
		        isUnicodeRuntime,
		        isUnicodeRuntime ? VpmsJNI.getSizeOfWChar() : 1,
				isUnicodeRuntime ? getUnicodeEncoding(VpmsJNI.getSizeOfWChar()) : Charset.defaultCharset(),
						null);
	}

  private VpmsJNIImpl(VpmsLibrary libraryHandle,
                      boolean isUnicodeRuntime,
                      int numberBytesPerChar, Charset runtimeCharset,
                      List<File> bundleLibraryDirectories) {
    this(getHandle(libraryHandle), isUnicodeRuntime, numberBytesPerChar, runtimeCharset, bundleLibraryDirectories);
    }

  private static long getHandle(VpmsLibrary libraryHandle) {
    if ((libraryHandle == null) || (libraryHandle.handle == 0)) {
      throw new IllegalArgumentException("LibraryHandle can't be null");
    }
    return VpmsJNI.getHandleForRuntimeLibrary(libraryHandle.handle);
  }

  private VpmsJNIImpl(long                    handle,
                      boolean                 isUnicodeRuntime,
                      int                     numberBytesPerChar,
                      Charset                 runtimeCharset,
                      List<File>              bundleLibraryDirectories) {
		this.handle = handle;
		this.isUnicode = isUnicodeRuntime;

		this.runtimeCharset = runtimeCharset;
		// The parameter callbacks hand over only the new ByteBuffer; the three output callbacks
		// below also pass a character count, capacity divided by bytes per character, so a
		// 512-byte buffer with 2-byte characters gives 256.
		this.parameter1 = new NativeBuffer(byteBufferPool, DEFAULT_CHAR_NUMBER, runtimeCharset, numberBytesPerChar,
				new NativeBuffer.INativeBufferUpdate() {
					@Override
					public void update(ByteBuffer byteBuffer) {
						VpmsJNI.setParameter1(handle, byteBuffer);
					}
				});
		this.parameter2 = new NativeBuffer(byteBufferPool, DEFAULT_CHAR_NUMBER, runtimeCharset, numberBytesPerChar,
				new NativeBuffer.INativeBufferUpdate() {
					@Override
					public void update(ByteBuffer byteBuffer) {
						VpmsJNI.setParameter2(handle, byteBuffer);
					}
				});
		this.result = new NativeBuffer(byteBufferPool, DEFAULT_CHAR_NUMBER, runtimeCharset, numberBytesPerChar,
				new NativeBuffer.INativeBufferUpdate() {
					@Override
					public void update(ByteBuffer byteBuffer) {
            VpmsJNI.setResult(handle, byteBuffer, byteBuffer.capacity() / numberBytesPerChar);
					}
				});
		this.message = new NativeBuffer(byteBufferPool, DEFAULT_CHAR_NUMBER, runtimeCharset, numberBytesPerChar,
				new NativeBuffer.INativeBufferUpdate() {
					@Override
					public void update(ByteBuffer byteBuffer) {
						VpmsJNI.setMessage(handle, byteBuffer, byteBuffer.capacity() / numberBytesPerChar);
					}
				});
		this.field = new NativeBuffer(byteBufferPool, DEFAULT_CHAR_NUMBER, runtimeCharset, numberBytesPerChar,
				new NativeBuffer.INativeBufferUpdate() {
					@Override
					public void update(ByteBuffer byteBuffer) {
						VpmsJNI.setField(handle, byteBuffer, byteBuffer.capacity() / numberBytesPerChar);
					}
				});
	}
	
    public long getHandle() {
		return handle;
	}

  @Override
	public void associate(int sessionId) {
		VpmsJNI.associate(handle, sessionId);
		sessionID = sessionId;
	}

  @Override
	public int available() {
		return isUnicode ? VpmsJNI.availableW(handle) : VpmsJNI.availableA(handle);
	}

  @Override
	public int choice() {
		int rc = isUnicode ? VpmsJNI.choiceW(handle) : VpmsJNI.choiceA(handle);
		// Unlike compute there is no retry: if an output buffer grew during the call, the native
		// code is replaced by -42.
		return isBufferCapacityIncreased() ? -42 : rc;
	}

  @Override
	public int clonesession() {
		return VpmsJNI.cloneSession(handle);
	}

  @Override
	public int close() {
	    synchronized (this) {
          int rc = 0;
	      // Keeps a disposed instance, or one with no loaded session, from reaching the native
	      // close.
	      if(handle != 0  && sessionID != 0){
	          rc = VpmsJNI.closesession(handle);
              sessionID  = 0;
	          vpmName = null;
	      }
	      return rc;
	    }
	}

  @Override
	public int commitsession(int session) {
		return VpmsJNI.commitsession(handle, session);
	}

  @Override
	public int precompute() {
	    int rc;
	      // The call is repeated as long as any output buffer reports grown capacity, so its last
	      // run is made with the current buffers.
	      do {
	        rc = isUnicode ? VpmsJNI.precomputeW(handle) : VpmsJNI.precomputeA(handle);
	      } while (isBufferCapacityIncreased());
	    return rc;
	}

  @Override
	public int compute() {
    int rc;
      do {
        rc = isUnicode ? VpmsJNI.computeW(handle) : VpmsJNI.computeA(handle);
      } while (isBufferCapacityIncreased());
    return rc;
	}

  @Override
  public int computeUsingDefaults() {
    // Upper-cased names of fields already defaulted; meeting one again ends the search with -1,
    // which stops cycles between defaults.
    Set<String> set = new HashSet<String>();
    // Read once up front because computeRC overwrites parameter1 with each default name.
    String expression = getParameter1().getString();
    int rc;
    do {
      // Only -1 triggers defaulting: the field buffer is read as the name to default, and on
      // success (0) the original expression is computed again. E.g. computing PREMIUM returns -1
      // with field AGE; AGE.default computes to 30, AGE is set to 30 and PREMIUM is retried.
      rc = computeRC(expression);
      if(rc != -1) return rc;
      String fieldName = getField().getString();
      rc = setUnknownDefault(fieldName, set);
    } while (rc == 0);
    return rc;
  }

  @Override
  public String computeUsingDefaults(String expressionOrName) {
    getParameter1().setString(expressionOrName);
    computeUsingDefaults();
    return getResult().getString();
  }

  private int setUnknownDefault(String fieldName, Set<String> set) {
    // Names are compared case-insensitively against those already tried.
    String fieldNameUC = fieldName.toUpperCase();
    if(set.contains(fieldNameUC)){
      return -1;
    }
    set.add(fieldNameUC);
    int rc;
    do {
      // If the default expression itself returns -1, the field it names is defaulted recursively
      // and, on success, this default is computed again; any code other than 0 or -1 gives -1.
      String defName = fieldName+".default";
      rc = computeRC(defName);
      if(rc != -1){
        if(rc==0) {
          String def = getResult().getString();
          setVar(fieldName, def);
          return 0;
        }
        return -1;
      }
    } while  (setUnknownDefault(getField().getString(), set)==0);
    return -1;
  }

  @Override
	public String compute(String expression) {
    getParameter1().setString(expression);
	    compute();
	    return getResult().getString();
	}

  private int computeRC(String expression) {
    getParameter1().setString(expression);
    return compute();
  }

  @Override
	public int loadsession() {
	    sessionID = isUnicode ? VpmsJNI.loadsessionW(handle) : VpmsJNI.loadsessionA(handle);
	    // Records the model name just loaded from parameter1, only when the session id is
	    // non-zero.
	    if(sessionID != 0) vpmName = getParameter1().getString();
	    return sessionID;
	}

  @Override
	public int loadsession(String vpmName) {
		getParameter1().setString(vpmName);
		return loadsession();
	}

  @Override
	public int moremessage() {
		return isUnicode ? VpmsJNI.moremessageW(handle) : VpmsJNI.moremessageA(handle);
	}

  @Override
	public int reset() {
		return isUnicode ? VpmsJNI.resetW(handle) : VpmsJNI.resetA(handle);
	}

  @Override
	public int resetVar() {
		return isUnicode ? VpmsJNI.resetvarW(handle) : VpmsJNI.resetvarA(handle);
	}

  @Override
	public int restoresession(byte[] buffer) {
		return VpmsJNI.restoresession(handle, buffer);
	}

  @Override
	public int setVar() {
		return isUnicode ? VpmsJNI.setvarW(handle) : VpmsJNI.setvarA(handle);
	}

  @Override
	public boolean setVar(String name, String value) {
        int rc;
        // A null value with a null name calls reset, a null value with a name calls resetVar for
        // that name, and otherwise name and value go to the two parameter buffers; only native
        // code 1 counts as success.
        if(value==null){
            if(name==null) {
                rc = reset();
            } else {
                getParameter1().setString(name);
                rc = resetVar();
    }
        } else {
            getParameter1().setString(name);
            getParameter2().setString(value);
            rc = setVar();
        }
		return rc == 1;
	}

  @Override
	public int storesession(byte[] buffer) {
		return VpmsJNI.storesession(handle, buffer);
	}

  @Override
	public int storesessionx(int mode, byte[] buffer) {
		return VpmsJNI.storesessionx(handle, mode, buffer);
	}

  @Override
  public int storesessionSize() {
    // A null buffer is passed and the native return is handed back as the size.
    return VpmsJNI.storesession(handle, null);
  }

  @Override
  public int storesessionxSize(int mode) {
    return VpmsJNI.storesessionx(handle, mode, null);
  }

  @Override
	public int unloadruntime() {
		return isUnicode ? VpmsJNI.unloadruntimeW(handle) : VpmsJNI.unloadruntimeA(handle);
	}

  @Override
	public int unloadruntime(String vpmFileName) {
		getParameter1().setString(vpmFileName);
		return unloadruntime();
	}

  @Override
	public int unloadall() {
		return VpmsJNI.unloadall(handle);
	}

  @Override
  public String getRuntimeName() {
    return runtimeName;
  }

  void setRuntimeName(String runtimeName) {
    this.runtimeName  = runtimeName;
  }

  @Override
    public NativeBuffer getParameter1() {
        return parameter1;
    }

  @Override
    public NativeBuffer getParameter2() {
        return parameter2;
    }

  @Override
    public NativeBuffer getResult() {
        return result;
    }

  @Override
    public NativeBuffer getField() {
        return field;
    }

  @Override
    public NativeBuffer getMessage() {
        return message;
    }

	@Override
	public synchronized void dispose() {
    // Each buffer is nulled after being pooled, so a repeated dispose does not put it back twice.
    if (parameter1.buffer != null) {
      byteBufferPool.put(parameter1.buffer);
      parameter1.buffer = null;
    }
    if (parameter2.buffer != null) {
    byteBufferPool.put(parameter2.buffer);
      parameter2.buffer = null;
    }
    if (result.buffer != null) {
      byteBufferPool.put(result.buffer);
      result.buffer = null;
    }
    if (message.buffer != null) {
      byteBufferPool.put(message.buffer);
      message.buffer = null;
    }
    if (field.buffer != null) {
      byteBufferPool.put(field.buffer);
      field.buffer = null;
    }
    if(handle != 0){
        VpmsJNI.dispose(handle);
		handle = 0;
    }
	}

	/**
	 * for internal use only
	 */
	@Override
	public int getVpmsSessionID() {
        return sessionID;
    }

  public Charset getRuntimeCharset() {
    return runtimeCharset;
  }

  public String getRuntimeVersion() {
    return compute("$version");
  }

  /**
   * for internal use only
   */
  @Override
  public String getVpmName() {
    return vpmName;
  }

  public boolean isUnicode(){
    return isUnicode;
  }

  @Override
  protected void finalize() throws Throwable {
    // close runs first because it needs the handle that dispose sets to 0.
    this.close();
    this.dispose();
  }

  private boolean isBufferCapacityIncreased() {
    boolean isIncreased = isBufferCapacityIncreased(result);
    // The call sits left of || so every buffer is queried on each pass, even after an earlier one
    // reported growth.
    isIncreased = isBufferCapacityIncreased(message) || isIncreased;
    isIncreased = isBufferCapacityIncreased(field) || isIncreased;
    return isIncreased;
  }

  private boolean isBufferCapacityIncreased(NativeBuffer nativeBuffer) {
    if(nativeBuffer.isBufferCapacityIncreased())
    return true;
  return false;
  }
}
