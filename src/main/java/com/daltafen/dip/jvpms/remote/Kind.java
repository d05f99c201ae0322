/*
 * Byte codes for a request's kind field. The values are not contiguous and all fit a signed byte.
 * Request.print dumps RESTORESESSION as hex, and Response.print does the same for STORESESSION.
 */
package com.daltafen.dip.jvpms.remote;

public interface Kind {
	
	byte UNDEFINED = 0;
	byte SETOPTION = 1;
	byte LOADSESSION = 2;
	byte CLOSESESSION = 4;
	byte AVAILABLE = 5;
	byte COMPUTE = 6;
	byte CHOICE = 7;
	byte SETVAR = 8;
	byte CLONESESSION = 9;
	byte COMMITSESSION = 10;
	byte STORESESSION = 13;
	byte RESTORESESSION = 14;
	byte UNLOADRUNTIME = 16;
	byte UNLOADALL = 17;
	byte MOREMESSAGE = 18;
	byte PING = 114;
	byte STORESESSION_SIZE = 113;
	byte FINISHSESSION = 104;
	byte CHOICELIST = 107;
	byte SETVAR_RAW = 108;
	byte ASSOCIATE = 109;
	byte GETSESSION = 110;
	byte GETVAR = 28;
	byte PRECOMPUTE = 106;
	byte COMPUTE_USING_DEFAULTS = 29;
	byte JSON_CMDS = 116;
	byte JSON_OBJ = 117;
	
}
