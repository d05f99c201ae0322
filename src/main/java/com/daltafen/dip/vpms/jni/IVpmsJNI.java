/*
 * Operations on a single native session identified by an int ID. NativeBuffer accessors expose the
 * message, field, result and parameter buffers. Most commands (compute, load, reset, commit,
 * clone, store, restore, unload) return int codes. Overloads that take strings cover computing an
 * expression, setting a variable, loading by name and unloading a runtime file.
 */
package com.daltafen.dip.vpms.jni;

public interface IVpmsJNI {
public NativeBuffer getMessage();
public void dispose() ;
public NativeBuffer getField() ;
public NativeBuffer getResult() ;
public NativeBuffer getParameter1() ;
public NativeBuffer getParameter2() ;
public void associate(int vpmsSessionID);
public int choice() ;
public int available() ;
public int close();
public int setVar();
public int moremessage();
public boolean setVar(String name, String value);
public int getVpmsSessionID();
public int compute();
public int computeUsingDefaults();
public int precompute();
public int unloadruntime(String vpmFileName);
public int reset();
public int resetVar() ;
public int loadsession(String vpmName);
public int loadsession();
public int commitsession(int commitLevel);
public int clonesession();
public String getRuntimeName();
public int unloadruntime();
public int unloadall();
public int storesessionSize();
public int storesessionxSize(int mode);
public String compute(String expression);
public int storesession(byte[] data);
public int storesessionx(int mode, byte[] data);
public int restoresession(byte[] data);
public String getVpmName() ;
public String computeUsingDefaults(String expressionOrName);
}
