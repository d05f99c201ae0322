/*
 * Wraps an IVpmsJNI: create receives an instance and returns one to use in its place.
 */
package com.daltafen.dip.vpms.jni;

public interface Interceptor {
  IVpmsJNI create(IVpmsJNI original);
}
