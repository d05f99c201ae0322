/*
 * Runs a rules-runtime session on a remote server over a ChannelClientSide: each operation fills
 * the shared Request with a kind, the next sequence number and the session id, sends it, and
 * checks that the matching Response came back. Responses that arrive for other sequence numbers,
 * such as those of precompute requests, are kept in responseList and used later by compute. load
 * must succeed first, since the session id it stores goes into every later request. Serialization
 * writes the connection data and the remote session state, and readObject reconnects and restores
 * it through load and setState.
 */
package com.daltafen.dip.jvpms.runtime.base;

import com.daltafen.dip.jvpms.remote.ChannelClientSide;
import com.daltafen.dip.jvpms.remote.Kind;
import com.daltafen.dip.jvpms.remote.Request;
import com.daltafen.dip.jvpms.remote.Response;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class VpmsIpSession extends VpmsAbstractBaseSession {

	/**
	 * Version tag written first by writeObject; readObject stops reading when the tag differs.
	 */
	private static final String TCP_1_0_0 = "TCP 1.0.0";
	protected transient ChannelClientSide channel;
	/**
	 * 0 means no remote session; close resets it to 0, and writeObject then writes no state.
	 */
	protected transient int sessionId = 0;
	/**
	 * Raised before every send by both sendRequest and sendRequestBin; receiveResponse matches
	 * against its current value, so it always refers to the newest request.
	 */
	private transient int seq = 0;
	protected transient boolean useUtf8 = false;
	/**
	 * Responses received for other sequence numbers, kept until getResponse removes them.
	 */
	private transient List<Response> responseList = new ArrayList<>();
	/**
	 * Maps a lowercased compute name to the sequence number of its PRECOMPUTE request.
	 */
	private transient Map<String, Integer> precomputeMap = new HashMap<>();
	protected transient String ip_addr;
	protected transient int ip_port;
	/**
	 * A single request object is reused and overwritten on every send.
	 */
	private transient Request request;

	public VpmsIpSession(String addr, int port, boolean utf8) {
		super();
		this.ip_addr = addr;
		this.ip_port = port;
		useUtf8 = utf8;
		this.request = new Request();
	}

	@Override
	public void load(String file) throws VpmsLoadFailedException {
		// Cached precompute responses belong to the earlier session and must not be picked up
		// after reloading.
		clearCache();
		if (!channel.isConnected()) {
			try {
				channel.openConnection();
			} catch (IOException e) {
				throw new VpmsLoadFailedException(e);
			}
		}
		if (useUtf8) {
			sendRequest(Kind.SETOPTION, "encoding", "utf-8");
		}
		super.load(file);

		int seq = sendRequest(Kind.LOADSESSION, file, null);
		Response response = receiveResponse();
		checkSequenceNumber(seq, response);
		// On success the return code carries the session id, which must be at least 1.
		sessionId = response.returnCode;
		// a negative session id together with address and port redirects to another server
		if (sessionId < 0 && response.result != null && response.message != null) {
			String addr = response.getResult();
			// For example, a response with return code -1, result "host" and message "9000" closes
			// this connection, opens one to host:9000 and repeats the load there; a non-numeric
			// message makes parseInt throw.
			int port = Integer.parseInt(response.getMessage());
			close();
			channel = createChannel(addr, port, useUtf8);
			load(file);
		} else if (sessionId < 1) {
			throw new VpmsLoadFailedException("Loading remote session failed.");
		}
	}

	@Override
	public VpmsComputeResult compute(String compute_name) {
		return compute(compute_name, false);
	}

	@Override
	public VpmsComputeResult computeUsingDefaults(String compute_name) {
		return compute(compute_name, true);
	}

	private VpmsComputeResult compute(String compute_name, boolean defaults) {
		byte command = defaults ? Kind.COMPUTE_USING_DEFAULTS : Kind.COMPUTE;
		// A response already received for an earlier precompute of this name is used, and no new
		// request is sent.
		Response response = getCompute(compute_name);
		if (response == null) {
			int seq = sendRequest(command, compute_name, null);
			response = receiveResponse();
			checkSequenceNumber(seq, response);
		}

		VpmsComputeResult result = new VpmsComputeResult();
		result.setName(compute_name);
		result.setReturnCode(response.returnCode);
		if (response.result != null) {
			result.setResult(response.getResult());
		}
		if (response.message != null) {
			result.setMessage(response.getMessage());
		}
		if (response.field != null) {
			result.setRefField(response.getField());
		}

		return result;
	}

	private Response getCompute(String compute_name) {
		// Lowercasing makes the lookup match precompute regardless of case.
		Integer seq = precomputeMap.get(compute_name.toLowerCase());
		return seq == null ? null : getResponse(seq);
	}

	/**
	 * Removes the match from the list, so each stored response is handed out once; returns null
	 * when none has this sequence number.
	 */
	private Response getResponse(Integer seq) {
		Iterator<Response> iterator = responseList.iterator();
		int index = 0;
		Response selected = null;
		while (iterator.hasNext()) {
			Response r = iterator.next();
			if (r.sequence == seq.intValue()) {
				selected = r;
				break;
			}
			index++;
		}
		if (selected != null) {
			responseList.remove(index);
			return selected;
		}
		return null;
	}

	@Override
	public boolean setAttribute(String name, String value) {
		clearCache();
		// No response is read here; the result is false only when the send failed.
		return sendRequest(Kind.SETVAR_RAW, name, value) != -1;
	}

	@Override
	public int choice(String field, VpmsChoiceResult result) {
		int seq = sendRequest(Kind.CHOICE, field, field);
		Response response = receiveResponse();
		checkSequenceNumber(seq, response);
		int returnCode = response.returnCode;
		result.setReturnCode(returnCode);
		// -1 reports an error with an optional referenced field, 1 adds one element from result
		// and message, 0 gives only a message; any other code just sets the return code.
		switch (returnCode) {
		case -1:
			String refField = response.getField();
			if (refField != null)
				result.setRefField(refField);
			String msg = response.getMessage();
			if (msg != null)
				result.setMessage(msg);
			break;
		case 1:
			result.add(response.getResult(), response.getMessage());
			break;
		case 0:
			msg = response.getMessage();
			if (msg != null)
				result.setMessage(msg);
			break;
		}

		return returnCode;
	}

	@Override
	public VpmsChoiceResult getChoice(String field) {
		VpmsChoiceResult choice = new VpmsChoiceResult();
		int seq = sendRequest(Kind.CHOICELIST, field, field);
		boolean next = true;
		// The server answers with one response per element (code 1) and ends the list with code 0.
		while (next) {
			Response response = receiveResponse();
			checkSequenceNumber(seq, response);
			int returnCode = response.returnCode;
			switch (returnCode) {
			case -1:
				// referenced field must be computed first, then the choice is requested again
				VpmsComputeResult ret = computeUsingDefaults(response.getField());
				if (ret.isError()) {
					choice.setReturnCode(ret.getReturnCode());
					choice.setMessage(ret.getMessage());
					choice.setRefField(ret.getRefField());
					next = false;
				} else {
					// The retry gets a new sequence number; for example a list sent as 5 that
					// answers -1 leads to a compute sent as 6 and a new list request as 7, which
					// the following receives are checked against.
					seq = sendRequest(Kind.CHOICELIST, field, field);
				}
				break;
			case 1:
				choice.add(response.getResult(), response.getMessage());
				break;
			case 0:
				choice.setReturnCode(returnCode);
				String msg = response.getMessage();
				if (msg != null)
					choice.setMessage(msg);
				next = false;
				break;
			}
		}

		return choice;
	}

	@Override
	public boolean available(String model, String field) {
		int seq = sendRequest(Kind.AVAILABLE, model, field);
		Response response = receiveResponse();
		checkSequenceNumber(seq, response);
		return response.returnCode == 1;
	}

	@Override
	public String[] getMoreMessages() {
		List<String> lst = new ArrayList<>();
		boolean next = true;
		// A new request is sent each round; results are collected until a response with code 0
		// ends the loop, and that last result is dropped.
		while (next) {
			int seq = sendRequest(Kind.MOREMESSAGE, null, null);
			Response rsp = receiveResponse();
			checkSequenceNumber(seq, rsp);
			int returnCode = rsp.returnCode;
			String result = rsp.getResult();
			if (result != null && returnCode != 0) {
				lst.add(result);
			}
			if (returnCode == 0)
				next = false;
		}
		return lst.toArray(new String[lst.size()]);
	}

	@Override
	public boolean clearAllRuntimeCaches() {
		int seq = sendRequest(Kind.UNLOADALL, null, null);
		Response response = receiveResponse();
		checkSequenceNumber(seq, response);
		return response.returnCode == 1;
	}

	@Override
	public boolean clearRuntimeCache(String vpms_file_name) {
		int seq = sendRequest(Kind.UNLOADRUNTIME, vpms_file_name, null);
		Response response = receiveResponse();
		checkSequenceNumber(seq, response);
		return response.returnCode == 1;
	}

	@Override
	public int setState(byte[] state) {
		clearCache();
		try {
			// The result is stored in the shared seq field; a failed send is rethrown unchecked, as
			// receiveResponse does, since no response will come.
			seq = sendRequestBin(Kind.RESTORESESSION, sessionId, state, state.length, null, 0);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		Response response = receiveResponse();
		checkSequenceNumber(seq, response);
		return response.returnCode;
	}

	@Override
	public byte[] getState() {
		int seq = sendRequest(Kind.STORESESSION, null, null);
		Response response = receiveResponse();
		// The state is the raw result bytes, taken before the sequence check.
		byte[] state = response.result;
		checkSequenceNumber(seq, response);
		return state;
	}

	public void openConnection() throws IOException {
		channel.openConnection();
	}

	@Override
	public int precompute(String name) {
		// sendRequest raises seq before sending, so seq + 1 is the number this request will carry;
		// for seq 4 the name maps to 5, and compute later takes response 5 from responseList.
		precomputeMap.put(name.toLowerCase(), seq + 1);
		return sendRequest(Kind.PRECOMPUTE, name, null);
	}

	@Override
	public void reset() {
		try {
			// Sends SETVAR_RAW with no parameters and reads no response.
			sendRequestBin(Kind.SETVAR_RAW, sessionId, null, 0, null, 0);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String getVpmsSessionID() {
		return "" + sessionId;
	}

	@Override
	public synchronized void close() {

		// Only a connected channel gets CLOSESESSION; afterwards channel is null, so a new one
		// must be created before further use.
		if (channel != null && channel.isConnected()) {
			sendRequest(Kind.CLOSESESSION, null, null);
			channel.close();
			sessionId = 0;
			channel = null;
		}
	}

	protected int sendRequest(byte com_type, String param1, String param2) {
		seq++;
		request.kind = com_type;
		request.sequence = seq;
		request.session = sessionId;
		// The UTF-8 flag decides how the strings are encoded into the request.
		request.setParameter1(param1, useUtf8);
		request.setParameter2(param2, useUtf8);
		try {
			channel.sendRequest(request);
			return seq;
		} catch (IOException e) {
			e.printStackTrace();
		}

		// -1 never matches a response sequence, so the following checkSequenceNumber throws
		// IllegalStateException; setAttribute reports it as false.
		return -1;
	}

	/**
	 * Like sendRequest but passes raw byte arrays with explicit sizes and lets IOException through
	 * to the caller.
	 */
	protected int sendRequestBin(byte com_type, int session, byte[] param1, int param1Size, byte[] param2, int param2Size) throws IOException {
		seq++;
		request.kind = com_type;
		request.sequence = seq;
		request.session = sessionId;
		request.parameter1 = param1;
		request.parameter1Size = param1Size;
		request.parameter2 = param2;
		request.parameter2Size = param2Size;
		channel.sendRequest(request);
		return seq;
	}

	protected void checkSequenceNumber(int send_seq, Response response) {
		if (send_seq != (response.sequence)) {
			throw new IllegalStateException("Communication sequence error. Exp.Seq: " + send_seq + " ;Rec.Seq: " + response.sequence);
		}
	}

	/**
	 * Looks in stored responses first, then asks the channel for what is pending up to seq; a
	 * single received response is returned unchecked, and the caller's checkSequenceNumber catches
	 * a mismatch.
	 */
	protected Response receiveResponse() {
		try {
			Response response = getResponse(seq);
			if (response != null) {
				return response;
			}
			List<Response> responseList = channel.receiveRespond(seq);
			if (responseList.size() == 1) {
				response = responseList.get(0);
			} else {
				// keep responses of other requests (e.g. precomputes) for later use
				for (Iterator<Response> iterator = responseList.iterator(); iterator.hasNext();) {
					Response r = iterator.next();
					if (response == null && r.sequence == seq) {
						response = r;
					} else {
						this.responseList.add(r);
					}
				}
			}
			return response;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean isUseUtf8() {
		return useUtf8;
	}

	public void setUseUtf8(boolean useUtf8) {
		this.useUtf8 = useUtf8;
	}

	private void clearCache() {
		precomputeMap.clear();
		responseList.clear();
	}

	// ==================================================
	// Serialization
	// ==================================================
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Field order here must match readObject exactly.
		writeString(TCP_1_0_0, out);
		writeString(getFilename(), out);
		writeString(ip_addr, out);
		out.writeInt(ip_port);
		out.writeBoolean(useUtf8);
		out.writeInt(sessionId);
		if (sessionId != 0) {
			// A live session costs a STORESESSION round trip to fetch its state; length 0 marks
			// that no state follows.
			byte[] state = getState();
			out.writeInt(state.length);
			out.write(state);
		} else {
			out.writeInt(0);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		String ver = readString(in);
		if (!ver.equals(TCP_1_0_0)) {
			// An unknown version leaves the rest of the stream unread and the connection fields
			// unset.
			return;
		}
		String file = readString(in);
		ip_addr = readString(in);
		ip_port = in.readInt();
		useUtf8 = in.readBoolean();
		int savedSessionId = in.readInt();
		int length = in.readInt();
		if (length < 0) {
			throw new InvalidObjectException("Invalid state length: " + length);
		}
		// The transient parts are not restored by deserialization; loading needs them.
		responseList = new ArrayList<>();
		precomputeMap = new HashMap<>();
		request = new Request();
		channel = createChannel(ip_addr, ip_port, useUtf8);
		// The remote session is loaded before the state bytes are read and restored; without a
		// file, a session id or state, only a channel is created.
		if (file != null && savedSessionId != 0 && length != 0) {
			try {
				load(file);
				byte[] state = readBytes(in, length);
				setState(state);
			} catch (VpmsLoadFailedException e) {
				throw new IOException(e);
			}
		}
	}

	private byte[] readBytes(ObjectInputStream in, int length) throws IOException {
		// The buffer grows only as bytes arrive rather than allocating the declared length at
		// once; for a length of 20000, reads of up to 8192, 8192 and 3616 bytes fill it.
		byte[] chunk = new byte[Math.min(length, 8192)];
		ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunk.length);
		int remaining = length;
		while (remaining > 0) {
			int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
			// A stream that ends before the declared length is reached raises EOFException.
			if (n < 0) {
				throw new EOFException();
			}
			buffer.write(chunk, 0, n);
			remaining -= n;
		}
		return buffer.toByteArray();
	}

	private void writeString(String string, ObjectOutputStream out) throws IOException {
		if (string == null) {
			// writeUTF cannot take null, so null is written as an empty string; readString turns
			// it back into null, which also turns a real empty string into null.
			out.writeUTF("");
		} else {
			out.writeUTF(string);
		}
	}

	private String readString(ObjectInputStream in) throws IOException {
		String string = in.readUTF();
		if (string.isEmpty()) {
			return null;
		} else {
			return string;
		}
	}

	boolean ping() {
		// The server is expected to echo the parameter back as the result.
		sendRequest(Kind.PING, "X", null);
		Response response = receiveResponse();
		return response.getResult().equals("X");
	}

	public String info() {
		sendRequest(Kind.PING, null, null);
		Response response = receiveResponse();
		return response.getResult();
	}

	public boolean ping(int size, int expected_response_size) {
		// The payload of size zero bytes goes in parameter 1; parameter 2 carries the expected
		// response size as a 4-byte big-endian integer, for example 100 as 00 00 00 64.
		byte[] data = new byte[size];
		byte[] resp_size_array = new byte[4];
		ByteBuffer bb = ByteBuffer.wrap(resp_size_array);
		bb.order(ByteOrder.BIG_ENDIAN);
		bb.putInt(expected_response_size);
		try {
			sendRequestBin(Kind.PING, sessionId, data, size, resp_size_array, 4);
		} catch (IOException e) {
			return false;
		}
		Response response = receiveResponse();
		// With an expected size of 0 the response content is not checked.
		if (expected_response_size == 0) {
			return true;
		} else {
			return response.result != null && response.result.length == expected_response_size;
		}
	}

	/**
	 * Supplies the concrete channel; used by load when redirected and by readObject.
	 */
	abstract ChannelClientSide createChannel(String addr, int port, boolean utf8);

}
