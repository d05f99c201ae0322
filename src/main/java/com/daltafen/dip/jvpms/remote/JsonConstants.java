/*
 * Interface holding one string constant shared by its users.
 */
package com.daltafen.dip.jvpms.remote;

public interface JsonConstants {
	
	String PRECOMPUTE_SEND = "precompute-send";
	
}
