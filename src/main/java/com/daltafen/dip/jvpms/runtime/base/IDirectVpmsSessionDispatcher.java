/*
 * Low-level VPMS runtime calls that pass names, values and result storage as ByteBuffer. Sessions
 * are identified by the int handle that loadSession or cloneSession returns, and that handle is
 * passed to the other session calls until closeSession. Saving and restoring session state still
 * uses byte arrays, and sizeOfStoreSessionBuffer is the call that gives a buffer size for a
 * session handle.
 */
package com.daltafen.dip.jvpms.runtime.base;

import java.nio.ByteBuffer;

interface IDirectVpmsSessionDispatcher
{
    int getWideCharSize();
    
    int loadSession(ByteBuffer vpmsLibraryName);

    void closeSession(int hVpmSession);

    int clearRuntimeCache(ByteBuffer sFilename);

    int clearRuntimeCaches();

    int cloneSession(int hVpmSession);

    int reset(int hVpmSession);

    int setVar(int hVpmSession, ByteBuffer sAttrToSet,
            ByteBuffer sValueToSet);

    int moreMessage(int hVpmSession, ByteBuffer sMessageLog,
            ByteBuffer lngSizeOfLog);

    int choice(int hVpmSession, ByteBuffer sFieldToChoice,
            ByteBuffer sPropertyRight, ByteBuffer cChoiceValue,
            ByteBuffer ChoiceValueLength, ByteBuffer errorMessage);

    int available(int hVpmSession, ByteBuffer sVPM,
            ByteBuffer sField, ByteBuffer cMessage, ByteBuffer lngSizeOfMessage);

    int compute(int hVpmSession, ByteBuffer sVPM,
            ByteBuffer sFieldToCompute, ByteBuffer sComputedResult,
            ByteBuffer ComputedResultLength);

    int setLibraryName(ByteBuffer vpmsLibraryName);

    int storeSession(int hVpmSession, byte[] bSession);

    int restoreSession(int hVpmSession, byte[] bSession);

    int sizeOfStoreSessionBuffer(int hVpmSession);

    int getJniVersion();
}
