package com.daltafen.dip.jvpms.runtime.base;

/**
 * A low level dispatcher for performing simple
 * vpms runtime calls.
 */
interface IVpmsSessionDispatcher
{
    /**
     * Tests that the native libraries are available.
     * @return an environment specific error code
     */
    int testJNI();

    /**
     * Gets the width in number of bytes of the 'wide char'
     * for the native runtime. 
     * @return the platform/runtime specific wide char width.
     */
    int getWideCharSize();
    
    /**
     * Load a VPM session. Use the Java API <code>IVpmsSessionFactory</code>.
     *   
     * @param bFileName array containing the filename of the VPM session.
     * @return a session handle
     */
    int loadSession(byte[] bFileName);

    /**
     * Clears the runtime cache for the given VPM file.
     */
    int clearRuntimeCache(byte[] vpmFile);

    /**
     * Clears all runtime caches.
     */
    int clearRuntimeCaches();

    /**
     * Closes an open session and release all associates resources.
     * Use the API <code>IVpmsSession.close()</code>.
     * @param hVpmSession a session handle
     */
    void closeSession(int hVpmSession);

    /**
     * Clones a session handle. Use the API <code>IVpmsSession.cloneSession()</code>.
     * @param hVpmSession a session handle
     * @return a new session handle
     */
    int cloneSession(int hVpmSession);

    /**
     * Resets the state of a session to an empty state. Use the API <code>IVpmsSession.reset()</code>.
     * @param hVpmSession a session handle
     * @return 0 if successful
     */
    int reset(int hVpmSession);

    /**
     * Sets the value of the attribute.Use the API
     * <code>IVpmsSession.setAttribute(String, String)</code>.
     * @param hVpmSession a session handle
     * @param bSymbolName an attribute name
     * @param bSymbolValue a value for the attribute
     * @return 0 if successful
     */
    int setVar(int hVpmSession, byte[] bSymbolName,
            byte[] bSymbolValue);

    /**
     * Gets the warning or error messages associated with this session.
     * Use the API <code>IVpmsSession.getMoreMessages()</code>
     * @param hVpmSession a session handle
     * @param bBuffer an array buffer to receive the messages
     * @param bufferSize the size of the buffer
     * @param result an array where the method will store the actual size of the messages
     * @param resultSize the storage available for the result.
     * @return 0 if successful
     */
    int moreMessage(int hVpmSession, byte[] bBuffer, int bufferSize,
            byte[] result, int resultSize);

    /**
     * Gets the choices available for an attribute within an open session.
     * Use the API <code>IVpmsSession.getChoice(String)</code>.
     * @param hVpmSession a session handle
     * @param bInputAttr the name of the attribute for which you need the choices (include VPM prefix)
     * @param bInputProperty the property right
     * @param bOutputChoices an a array where we can return the choices
     * @param bOutputChoicesSize the size of the choice storage
     * @param bOutputProperty a storage where to return the property of this attribute
     * @param bOutputPropertySize the size of the property storage
     * @param buf a storage where to return the type of this attribute
     * @param bufSize the size of the type storage
     * @return 0 if successful
     */
    int choice(int hVpmSession, byte[] bInputAttr, byte[] bInputProperty,
            byte[] bOutputChoices, int bOutputChoicesSize,
            byte[] bOutputProperty, int bOutputPropertySize, byte[] buf,
            int bufSize);

    /**
     * Gets value if field is available for computation Use the API
     * <code>IVpmsSession.available(String, String)</code>.
     * @param hVpmSession a session handle
     * @param bVpm the VPM to which the attribute belongs
     * @param bAttrName the attribute name
     * @param bOutputAvailable the array storage for the return value
     * @param bOutputAvailableSize the size of the storage
     * @param bError the storage for any error message
     * @param bErrorSize the size of the storage
     * @return 0 if successful
     */
    int available(int hVpmSession, byte[] bVpm, byte[] bAttrName,
            byte[] bOutputAvailable, int bOutputAvailableSize, byte[] bError,
            int bErrorSize);

    /**
     * Computes the value for the given VPM attribute.
     * Use the API <code>IVpmsSession.compute(String)</code>.
     * @param hVpmSession a session handle
     * @param bVpm the VPM to which the attribute belongs
     * @param bFieldName the attribute name
     * @param bFieldNameSize the size of the attribute name
     * @param bOutputToCompute the storage for the return value
     * @param bOutputToComputeSize the size of the storage
     * @param bError the storage for any error message
     * @param bErrorSize the size of the storage
     * @return 0 if successful
     */
    int compute(int hVpmSession, byte[] bVpm, byte[] bFieldName,
            int bFieldNameSize, byte[] bOutputToCompute,
            int bOutputToComputeSize, byte[] bError, int bErrorSize);

    /**
     * Sets the name of the VPMS runtime library. Use only if you intend to override the
     * name provided by the VPMS Runtime.
     * @param vpmsLibraryName the name of the VPMS runtime library
     * @return 0 if successful
     */
    int setLibraryName(byte[] vpmsLibraryName);

    /**
     * Stores the state of a session in a buffer.
     * @param hVpmSession a session handle
     * @param bTmpBuffer the storage for the session state.
     * @return 0 if successful
     */
    int storeSession(int hVpmSession, byte[] bTmpBuffer);

    /**
     * Restores a session based on the session state.
     * @param hVpmSession a session handle
     * @param bTmpBuffer a buffer containing the state of the session
     * @return 0 if successful
     */
    int restoreSession(int hVpmSession, byte[] bTmpBuffer);

    /**
     * Gets the size of the buffer needed to store a session stat.
     * @param hVpmSession a session handle
     * @return the size of the buffer in bytes
     */
    int sizeOfStoreSessionBuffer(int hVpmSession);
}
