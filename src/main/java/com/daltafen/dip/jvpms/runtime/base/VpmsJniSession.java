/*
 * Wraps one native VP/MS engine handle, the jni field, as a session. Each operation writes its
 * string arguments into the handle's parameter buffers, invokes the native call, and reads the
 * result, message and field buffers back, so concurrent calls on one instance would overwrite each
 * other's buffers. getState and setState move the native session state as bytes in the format
 * chosen by storeSessionMode, and close releases the handle and leaves jni null. Java
 * serialization writes a tagged record with the runtime path, model file and native state, and
 * readObject rebuilds a fresh handle, reloads the model and then restores that state.
 */
package com.daltafen.dip.jvpms.runtime.base;

import com.daltafen.dip.vpms.jni.IVpmsJNI;
import com.daltafen.dip.vpms.jni.NativeBuffer;
import com.daltafen.dip.vpms.jni.VpmsJNI;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

class VpmsJniSession extends VpmsAbstractBaseSession
	implements IVpmsSession, Serializable
{
	private static final long serialVersionUID = -8182302035628471156L;
	/**
	 * Null when the default runtime library was loaded; it is written out on serialization so
	 * readObject can load the same library again.
	 */
	private transient String runtime;
	/**
	 * Native handle used by every method; it is null after close, and load then recreates it.
	 */
	transient IVpmsJNI jni;
	/**
	 * Mode values passed to the native store call: getState uses storesessionx with the mode for
	 * any value above zero, and plain storesession for zero.
	 */
	static final int STORE_SESSION_MODE_BINARY           = 0;
	static final int STORE_SESSION_MODE_BINARY_WITH_NAMES = 1;
	static final int STORE_SESSION_DEFAULT_MODE          = STORE_SESSION_MODE_BINARY_WITH_NAMES;
	static final int STORE_SESSION_MODE_PROPERTY         = 100;
	/**
	 * Transient, but writeObject and readObject carry it explicitly; the factory sets it right
	 * after construction.
	 */
	private transient int storeSessionMode               = STORE_SESSION_DEFAULT_MODE;

	/**
	 * Format tag written first by writeObject; readObject rejects any stream that does not start
	 * with it.
	 */
	private final static String JNI_1_0_0 = "JNI 1.0.0";

	public VpmsJniSession(final IVpmsJNI jni)
	{
		this.jni = jni;
	}

	/**
	 * identifies required VP/MS version
	 * @param runtime - a string that contains the full path name to vpms library that should be loaded.
	 */
	public VpmsJniSession(final String runtime)
	{
		// A null runtime selects the library's default, whose name is looked up only for the error
		// message.
		if (runtime == null) {
			jni = VpmsJNI.create();
		} else {
			jni = VpmsJNI.create(runtime);	// Load VP/MS Library
			this.runtime = runtime;
		}

		// Creation returns null rather than throwing, so a failed load becomes an
		// IllegalArgumentException naming the library and the last dynamic-loading error.
		if (jni == null) {
			String displayedRuntime = runtime == null ? VpmsJNI.getDefaultRuntimeName() : runtime;
			throw new IllegalArgumentException(MessageFormat.format(Messages
				.getString("VpmsJniSession.cannot_load_runtime_0name"), displayedRuntime, //$NON-NLS-1$
				VpmsJNI.getLastDlError()));
		}
	} // end create VpmsJni


	/**
	 * creates VP/MS Runtime instance utilizing default VP/MS version
	 */
	public VpmsJniSession()
	{
		this((String) null);
	}

	/*
	 * (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#available(java .lang.String, java.lang.String)
	 */
	@Override
	public boolean available(final String model, final String field)
	{
		jni.getParameter1().setString(model);	// model
		jni.getParameter2().setString(field);	// field
		// The native call reports availability as 1; any other code means false.
		return (jni.available() == 1);
	}

	/* (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#clearAllRuntimeCaches()
	 */
	@Override
	public boolean clearAllRuntimeCaches()
	{
		// Both cache calls count only a native return of exactly 1 as success.
		return jni.unloadall() == 1;
	}

	/* (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#clearRuntimeCache(java.lang.String)
	 */
	@Override
	public boolean clearRuntimeCache(final String vpmFileName)
	{
		return jni.unloadruntime(vpmFileName) == 1;
	}

	/* (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#cloneSession()
	 */
	@Override
	public IVpmsBaseSession cloneSession() {
		// The clone loads the same runtime library as this session and is then bound to the native
		// copy whose id clonesession returns.
		final VpmsJniSession cloned = new VpmsJniSession(jni.getRuntimeName());
		cloned.associate(jni.clonesession());
		return cloned;
	}

	@Override
	public void close() {
		// A second close does nothing, and the null jni makes getVpmsSessionID report "0".
		if (jni != null) {
			jni.close();
			jni.dispose();
			jni = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#compute(java. lang.String)
	 */
	@Override
	public VpmsComputeResult compute(final String field)
	{
		final VpmsComputeResult computeResult = new VpmsComputeResult();
		jni.getParameter1().setString(field);				// Field To compute
		computeResult.setReturnCode(jni.compute());
		// getString maps a null buffer string to "", so the result, message and reference field
		// are never null.
		computeResult.setResult(getString(jni.getResult()));		// Returns a new String
		computeResult.setMessage(getString(jni.getMessage()));		// Returns a new String
		computeResult.setRefField(getString(jni.getField()));		// Returns a new String
		return computeResult;
	}

	/**
	 * Performs one step of the native choice enumeration and returns its code, leaving repetition
	 * to the caller: 1 adds one value/description pair, 0 records the final message, and -1
	 * records the message and the missing field's name.
	 */
	@Override
	public int choice(final String attribute, final VpmsChoiceResult choice)
	{
		jni.getParameter1().setString(attribute);	// Attribute whose Choices we want
		jni.getParameter2().setString(attribute);	// Attribute whose messages we want
		final int rc = jni.choice();
		choice.setReturnCode(rc);
		switch (rc) {
		case -1:
			String messages = jni.getMessage().getString();
			// Null checks keep setMessage, which trims its argument, from being handed null.
			if (messages != null) {
				choice.setMessage(messages);
			}
			final String missingField = jni.getField().getString();
			if (missingField != null) {
				choice.setRefField(missingField);
			}
			break;
		case 0:
			messages = jni.getMessage().getString();
			if (messages != null) {
				choice.setMessage(messages);
			}
			break;
		case 1 :
			final String value = jni.getResult().getString();
			final String description = jni.getMessage().getString();
			choice.add(new VpmsChoiceElement(value, description));
			break;
		default:
			break;
	}
		return rc;
	}

	/**
	 * Collects the whole choice list by repeating the native call until it returns 0, with each 1
	 * contributing one element; for example, codes 1, 1, 0 yield two elements and return code 0.
	 */
	@Override
	public VpmsChoiceResult getChoice(final String attribute)
	{
		VpmsChoiceResult choice = new VpmsChoiceResult();
		int rc = 1;
		while (rc != 0)
		{
			jni.getParameter1().setString(attribute);	// Attribute whose Choices we want
			jni.getParameter2().setString(attribute);	// Attribute whose messages we want
			rc = jni.choice();
			switch (rc) {
			case 1:									// Positive number = choice element returned
				final String value = jni.getResult().getString();	// Returns a new String
				final String description = jni.getMessage().getString();	// Returns a new String
				choice.add(new VpmsChoiceElement(value, description));
				break;

			case 0:									// Return code = Completed normally
				choice.setReturnCode(rc);
				final String messages = jni.getMessage().getString();		// Note: this message is only valid when rc == 0		
				if (messages != null) {
					choice.setMessage(messages);
				}
				rc = 0;
				break;

			// A missing field is filled through computeUsingDefaults; if that succeeds the loop
			// asks again, otherwise its error code, message and field end the loop.
			case -1:
				final String missingField = jni.getField().getString();
				final VpmsComputeResult computeResult = computeUsingDefaults(missingField); 
				if (computeResult.isError()) {
					choice.setReturnCode(computeResult.getReturnCode());
					choice.setMessage(computeResult.getMessage());
					choice.setRefField(computeResult.getRefField());
					rc = 0;
				}
				break;

			case -42:
				/*
				 * VP/MS may return the special value -42: reset the choice enumeration
				 * with empty parameters and start collecting the choices again.
				 */
				jni.getParameter1().setString("");
				jni.getParameter2().setString("");
				jni.choice();
				// Elements gathered before the reset are discarded, and the loop repeats with the
				// attribute restored in both parameters.
				choice = new VpmsChoiceResult();
				jni.getParameter1().setString(attribute);
				jni.getParameter2().setString(attribute);

			} // End of switch
		} // end while rc != 0

		return choice;
	} // End getChoice

	/*
	 * (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#precompute( java.lang.String)
	 */
	@Override
	public int precompute(final String field)
	{
		jni.getParameter1().setString(field);
		return jni.precompute();
	}

	/*
	 * (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#getMoreMessages()
	 */
	@Override
	public String[] getMoreMessages()
	{
		// Each moremessage return of 1 leaves one more message in the message buffer; the first
		// other code ends the loop, which gives an empty array when there are none.
		final List<String> moreMessage = new ArrayList<String>();
		while (1 == jni.moremessage()) {
			final String msg = jni.getMessage().getString();
			moreMessage.add(msg);
		}
		return moreMessage.toArray(new String[moreMessage.size()]);
	}

	/*
	 * (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#getState()
	 */
	@Override
	public byte[] getState()
	{
		
		// The default mode 1 takes this branch; the size is queried first so the array matches
		// what the native call fills.
		if (storeSessionMode > 0) {
			byte[] serializeStream = new byte[jni.storesessionxSize(storeSessionMode)];
			jni.storesessionx(storeSessionMode, serializeStream);
			return serializeStream;
		}
		byte[] serializeStream = new byte[jni.storesessionSize()];
		jni.storesession(serializeStream);
		return serializeStream;
	}

	/*
	 * (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#getVpmsSessionID()
	 */
	@Override
	public String getVpmsSessionID() {
		// "0" marks a closed session, and writeObject likewise treats id 0 as having no state to
		// save.
		return jni == null ? "0" : "" + jni.getVpmsSessionID(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/*
	 * (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#load(java.lang .String)
	 */
	@Override
	public void load(final String modelFilename) throws VpmsLoadFailedException
	{
		super.load(modelFilename);

		// After close, jni is null, and load then creates a handle for the default library, not
		// for the runtime path this session was built with.
		if (jni == null) {
			jni = VpmsJNI.create();
			if (jni == null) {
				throw new VpmsLoadFailedException("" + VpmsJNI.getLastDlError()); //$NON-NLS-1$
			}
		}

		jni.getParameter1().setString(modelFilename); // File Name

		final int rc = jni.loadsession();
		// A native code of 0 means the model was not loaded; the rest only picks the error
		// message, and every path through it throws.
		if (rc == 0)
		{
			final File vmp = new File(modelFilename);

			if (!vmp.exists()) {
				throw new VpmsLoadFailedException(MessageFormat.format(
					Messages
						.getString("VpmsJniSession.file_does_not_exist_0name"), modelFilename)); //$NON-NLS-1$
			}
			
			byte[] vmpHeader = readHeader(vmp);
			// The runtime counts as XE when its "$version" result contains "XE", and the file
			// counts as XE when its first two bytes are 'X' and 'E'; an XE runtime with a file
			// starting otherwise gets the xe_rt_classic_vmp message.
			boolean isRtXE = this.compute("$version").getResult().contains("XE");//$NON-NLS-1$
			boolean isVmpXE = vmpHeader[0] == 'X' && vmpHeader[1] == 'E';
			
			// Equivalent to isVmpXE != isRtXE: only a mismatch gets its own message, and a match
			// falls through to the generic failure with the absolute path.
			if ((isVmpXE && !isRtXE) || (!isVmpXE && isRtXE)) {	
					String msg = isRtXE ?
						Messages.getString("VpmsJniSession.xe_rt_classic_vmp") :  //$NON-NLS-1$
						Messages.getString("VpmsJniSession.classic_rt_xe_vmp");		 //$NON-NLS-1$			
					throw new VpmsLoadFailedException(msg);
			}
			throw new VpmsLoadFailedException(MessageFormat.format(Messages
				.getString("VpmsJniSession.load_with_existing_product_model_file_0filepath_failed"), //$NON-NLS-1$
				vmp.getAbsolutePath()));
		}
	}

	/**
	 * Returns only the first two bytes of the file; an I/O error fails the load.
	 */
	private byte[] readHeader(final File vmp) throws VpmsLoadFailedException {
		try {
			// A file shorter than two bytes leaves the unread positions zero, which counts as not
			// XE.
			byte[] header = new byte[2];
			FileInputStream is = new FileInputStream(vmp);
			is.read(header);
			is.close();
			return header;
		} catch (IOException e) {
			throw new VpmsLoadFailedException(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#reset()
	 */
	@Override
	public void reset()
	{
		jni.reset();
	}

	/*
	 * (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#setAttribute( java.lang.String, java.lang.String)
	 */
	@Override
	public boolean setAttribute(final String attributeName,
		final String attributeValue)
	{
		return jni.setVar(attributeName, attributeValue);
	}

	/*
	 * (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#setState(byte[])
	 */
	@Override
	public int setState(final byte[] serializeStream)
	{
		return jni.restoresession(serializeStream);
	}

	/**
	 *
	 * @return current store session mode setting
	 */
	public int getStoreSessionMode()
	{
		return storeSessionMode;
	}

	/**
	 *
	 * @param storeSessionMode
	 *           new combination of values
	 */
	public void setStoreSessionMode(final int storeSessionMode)
	{
		this.storeSessionMode = storeSessionMode;
	}
	
	private void associate(int sessionId)
	{
		jni.associate(sessionId);
	}

	private String getString(final NativeBuffer buffer) {
		final String ret = buffer.getString();
		if (ret == null) {
			return ""; //$NON-NLS-1$
		} else {
			return ret;
		}
	}

	@SuppressWarnings("unused")
	private void writeObject(final ObjectOutputStream out) throws IOException {
		// Record layout, which readObject must read in the same order: tag, runtime, file name,
		// store mode, session id, state length, state bytes.
		writeString(JNI_1_0_0, out);
		writeString(runtime, out);

		writeString(getFilename(), out);
		out.writeInt(storeSessionMode);

		// A closed session writes id 0 and length 0, so deserializing it restores no model.
		final int sessionId = jni == null ? 0 : jni.getVpmsSessionID();
		out.writeInt(sessionId);

		if (sessionId != 0) {
			// The state is produced in the current storeSessionMode, which is written just above,
			// so readObject sets the same mode before calling setState.
			final byte[] serializeStream = getState();
			out.writeInt(serializeStream.length);
			out.write(serializeStream);
		} else {
			out.writeInt(0);
		}
	}

	@SuppressWarnings("unused")
	private void readObject(final ObjectInputStream in)
		throws IOException, ClassNotFoundException {

		String streamType = readString(in);
		if (!streamType.equals(JNI_1_0_0)) {
			throw new IOException("VpmsJniSession>>#readObject"); //$NON-NLS-1$
		}

		runtime = readString(in);
		// The handle is created from the saved runtime path before the rest of the record is read.
		jni = VpmsJNI.create(runtime);

		final String filename = readString(in);
		storeSessionMode = in.readInt();

		final int sessionId = in.readInt();
		final int streamLen = in.readInt();

		// State is restored only when a model name, a live session id and non-empty state were
		// written; the model is loaded first so that setState has a model to apply the bytes to.
		if (filename != null && sessionId != 0 && streamLen != 0) {
			try {
				load(filename);
				final byte[] serializeStream = new byte[streamLen];
				read(in, serializeStream, streamLen);
				setState(serializeStream);
			} catch (final VpmsLoadFailedException e) {
				// Load failures surface as IOException, the checked type readObject may throw.
				throw new IOException(e);
			}
		}
	}

	/**
	 * Fills buf with len bytes, looping because InputStream.read may return fewer than requested;
	 * for example, len 10 read as 6 then 4 ends after two calls. Only an end-of-stream result of
	 * -1 throws, while a zero read stops silently.
	 */
	void read(final InputStream in, final byte[] buf, final int len)
		throws IOException {

		int totalRead = 0, remaining = len, rlen;
		do {
			rlen = in.read(buf, totalRead, remaining);
			if (rlen <= 0) {
				break;
			}
			totalRead += rlen;
			remaining -= rlen;
	}
		while (totalRead != len);

		if (rlen < 0) {
			throw new IOException();
		}
	}

	/**
	 * writeUTF cannot take null, so null goes out as "" and readString maps "" back to null; the
	 * pair therefore cannot tell null from an empty string.
	 */
	private void writeString(final String str, final ObjectOutputStream out)
		throws IOException {

		if (str == null) {
			out.writeUTF(""); //$NON-NLS-1$
		} else {
			out.writeUTF(str);
		}
	}

	private String readString(final ObjectInputStream in) throws IOException {
		final String result = in.readUTF();
		return result.isEmpty() ? null : result;
	}

	@Override
	public String getFilename() {
		return super.getFilename();
	}

	public void resetSessionBenchmark() {
		// do nothing
	}
}
