/*
 * Frames requests and responses over one TCP socket and serves both sides. A client queues
 * requests with writeRequest. The queue goes out in one write when readResponse runs, when it
 * passes maxSize, or on close. A server reads requests with readRequest and sends each batch of
 * responses in a single write. Every message is a fixed header of big-endian ints, giving the
 * block sizes, followed by those blocks. Responses with sequence 0 are heartbeats and the reader
 * skips them. The header buffers are shared by every read on the instance.
 */
package com.daltafen.dip.jvpms.remote;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TcpIpChannel implements ChannelServerSide {

	// Maximum number of buffered request bytes before the store is flushed to the socket
	
	private static final int maxSize = Integer.getInteger(
			"vpms.server.request.store.max.bytes", 100 * 1024);

	/**
	 * Set only when trace is on: the nanoTime after the last request's header and after its
	 * parameters.
	 */
	public long readParameterBegin, readParameterEnd;
	/**
	 * When positive, this timeout covers only the parameter reads. The header read keeps the
	 * socket's own timeout, so waiting for the next request is not bounded by it.
	 */
	public static final int REQUEST_TIMEOUT = Integer
			.getInteger("vpms.server.tcp.request.timeout", 0); // in milliseconds
																// (0 means no
																// timeout)
	private int bytesRead;
	private int bytesWrite;

	private final Socket socket;
	private final byte[] requestHeaderBytes;
	private final java.nio.ByteBuffer requestHeader;
	private final byte[] responseHeaderBytes;
	private final java.nio.ByteBuffer responseHeader;

	private RequestStore store = new RequestStore();
	final boolean trace;

	public TcpIpChannel(Socket socket, boolean trace) {
		this.socket = socket;
		requestHeaderBytes = new byte[Request.REQUEST_HEADER_SIZE];
		requestHeader = ByteBuffer.wrap(requestHeaderBytes);
		requestHeader.order(ByteOrder.BIG_ENDIAN);
		responseHeaderBytes = new byte[Response.RESPONSE_HEADER_SIZE];
		responseHeader = ByteBuffer.wrap(responseHeaderBytes);
		responseHeader.order(ByteOrder.BIG_ENDIAN);
		this.trace = trace;
	}

	@Override
	public final void readRequest(Request req) throws IOException {
		// rewind sets the position back to 0 so the getInt calls start at the first byte that read
		// has just put into the wrapped array.
		requestHeader.rewind();
		read(requestHeaderBytes, Request.REQUEST_HEADER_SIZE);
		if (trace) {
			readParameterBegin = System.nanoTime();
		}
		req.sequence = requestHeader.getInt();
		req.session = requestHeader.getInt();
		req.parameter1Size = requestHeader.getInt();
		req.parameter2Size = requestHeader.getInt();
		req.kind = requestHeader.get();

		int timeout = 0;
		if (REQUEST_TIMEOUT > 0) {
			// Saves the current timeout so it can be restored once the parameters have arrived.
			timeout = socket.getSoTimeout();
			socket.setSoTimeout(REQUEST_TIMEOUT);
		}
		if (req.parameter1Size == 0) {
			req.parameter1 = null;
		} else {
			req.parameter1 = readBlock(req.parameter1Size);
		}
		if (req.parameter2Size == 0) {
			req.parameter2 = null;
		} else {
			req.parameter2 = readBlock(req.parameter2Size);
		}
		if (REQUEST_TIMEOUT > 0) {
			socket.setSoTimeout(timeout);
		}

		if (trace) {
			readParameterEnd = System.nanoTime();
			// Updated only when tracing. For example, parameters of 6 and 4 bytes give 17 + 6 + 4
			// = 27.
			bytesRead = Request.REQUEST_HEADER_SIZE + req.parameter1Size
					+ req.parameter2Size;
		}
	}

	/**
	 * One Response object is reused across skipped heartbeats, and every field is overwritten on
	 * each pass.
	 */
	private final Response readResponse(boolean utf8) throws IOException {
		Response res = new Response(utf8);
		// skips over responses starting with sequence #0 as these
		// would be heartbeat entries
		while (true) {
			responseHeader.rewind();
			read(responseHeaderBytes, Response.RESPONSE_HEADER_SIZE);
			res.sequence = responseHeader.getInt();
			res.returnCode = responseHeader.getInt();
			int resultSize = responseHeader.getInt();
			int messageSize = responseHeader.getInt();
			int fieldSize = responseHeader.getInt();		
			if (resultSize == 0) {
				res.result = null;
			} else {
				res.result = readBlock(resultSize);
			}
			if (messageSize == 0) {
				res.message = null;
			} else {
				res.message = readBlock(messageSize);
			}
			if (fieldSize == 0) {
				res.field = null;
			} else {
				res.field = readBlock(fieldSize);
			}
			if (res.sequence != 0) {
				return res;
			}
		} 
	}

	@Override
	public int bytesRead() {
		return bytesRead;
	}

	@Override
	public int bytesWrite() {
		return bytesWrite;
	}

	private byte[] readBlock(int size) throws IOException {
		if (size < 0) {
			throw new IOException("Invalid block size: " + size);
		}
		// Starts with at most 64 KiB and doubles only as bytes arrive, so a huge header size is
		// not allocated up front. For size 200000 the array grows from 65536 to 131072 to 200000.
		byte[] data = new byte[Math.min(size, 64 * 1024)];
		int countRead = 0;
		while (countRead < size) {
			if (countRead == data.length) {
				// The 2L keeps the doubling in long arithmetic, so it cannot overflow before min
				// caps it at size.
				data = Arrays.copyOf(data, (int) Math.min(size, 2L * data.length));
			}
			int rOP = socket.getInputStream().read(data, countRead, data.length - countRead);
			if (rOP < 0) {
				throw new SocketReadInterruptedException(countRead, size);
			}
			countRead += rOP;
		}
		return data;
	}

	/**
	 * Fills a caller-supplied array, such as the one behind a header buffer. It loops until size
	 * bytes arrive; end of stream throws with the count so far.
	 */
	void read(byte[] buffer, int size) throws IOException {
		int countRead = 0;
		int remaining = size;
		int rOP = 0;
		do {
			rOP = socket.getInputStream().read(buffer, countRead, remaining);
			if (rOP > 0) {
				countRead += rOP;
				remaining -= rOP;
			}
		} while (countRead != size && rOP > 0);
		if (rOP < 0) {
			throw new SocketReadInterruptedException(countRead, size);
		}
	}
	
	@Override
	public final void writeResponse(List<Response> respList) throws IOException {
		// An empty list writes nothing and leaves bytesWrite at its previous value.
		if (respList.isEmpty()) {
			return;
		}
		// Sums the exact sizes first so that all responses go out as one array in one write.
		bytesWrite = 0;
		for (Response r : respList) {
			bytesWrite += r.size();
		}
		byte[] data = new byte[bytesWrite];
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.BIG_ENDIAN);
		for (Response r : respList) {
			r.writeOn(buffer);
		}
		socket.getOutputStream().write(data);
	}

	@Override
	public void close() throws IOException {
		// try to write requests before closing if client ignored them; the socket is closed even
		// when that fails
		try {
			writeStore();
		} finally {
			socket.close();
			store.clear();
		}
	}

	@Override
	public final String getAddressString() {
		return socket.getRemoteSocketAddress().toString();
	}

	// The readResponse is the blocking call
	public List<Response> readResponse(int sequence, boolean utf8Flag)
			throws IOException {
		// push the request to server
		writeStore();
		List<Response> list = new ArrayList<Response>();
		Response resp = readResponse(utf8Flag);
		list.add(resp);
		// The first response is always read, so the list is never empty. Reading continues until a
		// sequence is at least the one asked for. If the server answers in order, queued requests
		// 5, 6 and 7 followed by readResponse(7) return responses 5, 6 and 7.
		while (resp.sequence < sequence) {
			resp = readResponse(utf8Flag);
			list.add(resp);
		}
		return list;
	}

	// instead of pushing the request immediately put items into the store
	// until a response is read or the store grows beyond maxSize
	public void writeRequest(Request req) throws IOException {
		store.add(req);
	}

	public void writeStore() throws IOException {
		// The size counts bytes, so nothing is written when the queue is empty.
		if (store.size() < 1) {
			return;
		}
		store.writeOn(socket.getOutputStream());
		// Runs only after the write succeeds, so the queue is kept if the write throws.
		store.clear();
	}

	@Override
	public void writeHeartbeat() throws IOException {
		// A heartbeat is a bare 20-byte header with sequence 0, return code 0 and all sizes 0, and
		// the reading side discards it.
		Response heartbeatResponse = new Response(true);
		heartbeatResponse.sequence = 0;
		heartbeatResponse.returnCode = 0;
		byte[] heartbeat = new byte[heartbeatResponse.size()];
		ByteBuffer buffer = ByteBuffer.wrap(heartbeat);
		buffer.order(ByteOrder.BIG_ENDIAN);
		heartbeatResponse.writeOn(buffer);
		socket.getOutputStream().write(heartbeat);
	}

	class RequestStore {
		private List<byte[]> store = new ArrayList<byte[]>();
		private int size = 0;

		void add(Request req) throws IOException {
			// Serializes at once, so later changes to req do not alter what is sent.
			final byte[] data = req.bytes();
			store.add(data);
			size += req.size();
			// Flushes only once the total exceeds maxSize, so a single write can go over the limit
			// by up to the size of the last request.
			if (size > maxSize) {
				writeStore();
			}
		}

		void clear() {
			store.clear();
			size = 0;
		}

		int size() {
			return size;
		}

		void writeOn(OutputStream out) throws IOException {
			// The array is sized to the byte total, so the whole queue goes out in one write call.
			final byte[] data = new byte[size];
			final ByteBuffer buffer = ByteBuffer.wrap(data);
			for (byte[] b : store) {
				buffer.put(b);
			}
			out.write(data);
		}
	}

}
