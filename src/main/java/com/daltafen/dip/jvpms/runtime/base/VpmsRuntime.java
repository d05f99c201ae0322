package com.daltafen.dip.jvpms.runtime.base;

import com.daltafen.dip.vpms.jni.VpmsJNI;

/**
 * VpmsRuntime creates instances of VPMS {@link IVpmsSession sessions}.
 */
public class VpmsRuntime {
	/**
	 * This is the key for setting the DEBUG value
	 */
	public static final String SET_DEBUG_KEY = "$DEBUG"; //$NON-NLS-1$

	/**
	 * This is the key for setting the TRACE value
	 */
	public static final String SET_TRACE_KEY = "$TRACE"; //$NON-NLS-1$

	/**
	 * Default concrete VPMS session factory.
	 */
	public static IVpmsBaseSessionFactory sessionFactory = new VpmsJniSessionFactory();

	/**
	 * VpmsRuntime entry point should not be instantiated.
	 */
	private VpmsRuntime() {
		super();
	}

	/**
	 * Creates a {@link IVpmsSession VPMS session} from filename.
	 * 
	 * @param vmpFilePath - the VMP <b>filename</b> or <b>IP/port/filename</b> (TBD)
	 * @return {@link IVpmsSession VPMS session}
	 * @throws VpmsLoadFailedException if the vmp could not be loaded.
	 */
	public static IVpmsSession createSession(final String vmpFilePath) throws VpmsLoadFailedException {
		return (IVpmsSession)sessionFactory.create(vmpFilePath);
	}

	/**
	 * Creates a {@link IVpmsBaseSession VPMS Basic session} from filename.
	 * 
	 * @param vmpFilePath - the VMP <b>filename</b> or <b>IP/port/filename</b> (TBD)
	 * @return {@link IVpmsBaseSession VPMS BasicSession} session
	 * @throws VpmsLoadFailedException if the vmp could not be loaded.
	 */
	public static IVpmsBaseSession createBaseSession(final String vmpFilePath) throws VpmsLoadFailedException {
		return sessionFactory.create(vmpFilePath);
	}

	/**
	 * Clears the caches of the given model.
	 */
	public static boolean clearCache(final String model) {
		return sessionFactory.unload(model);
	}

	/**
	 * Clears the caches of the common runtime library.
	 */
	public static boolean clearCache() {
		return sessionFactory.unloadAll();
	}

	/**
	 * Sets the environment setting for INI file name
	 * 
	 * @param iniFileName
	 * @return <code>true</code> if was set
	 */
	public static boolean setIniFile(final String iniFileName) {
		return setOption("$ININAME", iniFileName); //$NON-NLS-1$
	}

	/**
	 * Sets the VP/MS global option
	 * 
	 * @param option a name of option
	 * @param value the option value
	 * @return <code>true</code> if was successfully set
	 */
	public static synchronized boolean setOption(final String option, final String value) {
		// Nothing is sent when either argument is null, and false is returned.
		final boolean set = (option != null && value != null);
		if (set) {
			sessionFactory.setAttribute(getOptionString(option), value);
		}
		return set;
	}

	/**
	 * Sets the environment setting that controls the generation of debug trace information from the VP/MS run-time engine.
	 * 
	 * @param value String consisting of a list of letters
	 * @return <code>true</code> if was set
	 */
	public static boolean setDebug(final String value) {
		return setOption(SET_DEBUG_KEY, value);
	}

	/**
	 * Sets the environment setting that controls the generation of trace information from the VP/MS run-time engine.
	 * 
	 * @param value consisting of a list of letters.
	 * @return <code>true</code> if was set
	 * @see #setOption(String, String)
	 */
	public static boolean setTrace(final String value) {
		return setOption(SET_TRACE_KEY, value);
	}

	/**
	 * Sets environment variable $SMALLNAMES to "0" or "1"<br>
	 * Causes dbase filenames to be created in lower case<br>
	 * 
	 * @param value set environment variable $SMALLNAMES to "1" or "0"
	 */
	public static boolean setConvertDbaseFileNames(final boolean value) {
		return setOption("$SMALLNAMES", value ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$ 
	}

	/**
	 * Adds a leading "$" when it is missing, e.g. "DEBUG" becomes "$DEBUG".
	 */
	private static String getOptionString(final String option) {
		return !option.startsWith("$") ? "$" + option : option;  //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Returns the value of the VP/MS global option.
	 * 
	 * @param envString identification of option
	 * @return option
	 */
	public static String getOption(final String envString) {
		return sessionFactory.compute(getOptionString(envString)).getResult();
	}

	/**
	 * Returns the VersionID of the common run-time library
	 * 
	 * @return version
	 */
	public static String getVersion() {
		// Returns the toString form of the result, including the return code, not just the version
		// value.
		return sessionFactory.compute("$VERSION").toString(); //$NON-NLS-1$
	}

	/**
	 * Returns JNI VersionID.
	 * 
	 * @return version
	 */
	public static String getJniVersion() {
		return VpmsJNI.getJniVersionString();
	}

	public static IVpmsBaseSession getGlobalSession() {
		// Each call creates a new session with the default runtime; it is not the factory's shared
		// session.
		return new VpmsJniSession();
	}
}
