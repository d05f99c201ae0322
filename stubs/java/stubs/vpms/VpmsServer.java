package stubs.vpms;

import com.daltafen.dip.jvpms.remote.Kind;
import com.daltafen.dip.jvpms.remote.Request;
import com.daltafen.dip.jvpms.remote.Response;
import com.daltafen.dip.jvpms.remote.TcpIpChannel;
import com.daltafen.dip.jvpms.runtime.base.IVpmsBaseSession;
import com.daltafen.dip.jvpms.runtime.base.VpmsChoiceElement;
import com.daltafen.dip.jvpms.runtime.base.VpmsChoiceResult;
import com.daltafen.dip.jvpms.runtime.base.VpmsComputeResult;
import com.daltafen.dip.jvpms.runtime.base.VpmsJniSessionFactory;
import com.daltafen.dip.jvpms.runtime.base.VpmsLoadFailedException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the VP/MS TCP server that VpmsTcpSessionFactory and VpmsServerInfo talk to: listens on
 * 127.0.0.1 and runs each request on a JNI session of the native runtime. Session 0 is a session with
 * no model, for the session-less calls.
 */
public class VpmsServer {
	private final VpmsJniSessionFactory factory = new VpmsJniSessionFactory();
	private final Map<Integer, IVpmsBaseSession> sessions = new ConcurrentHashMap<>();
	private final AtomicInteger lastId = new AtomicInteger();

	public static void main(String[] args) throws IOException {
		System.out.println("VP/MS stand-in server on 127.0.0.1:" + start(Integer.parseInt(args[0])));
	}

	/**
	 * Listens on 127.0.0.1:port (0 picks a free port) in a thread of its own; returns the bound port.
	 */
	public static int start(int port) throws IOException {
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		VpmsServer vpms = new VpmsServer();
		vpms.sessions.put(0, vpms.factory.create());
		new Thread(() -> vpms.accept(server)).start();
		return server.getLocalPort();
	}

	private void accept(ServerSocket server) {
		try {
			while (true) {
				Socket socket = server.accept();
				new Thread(() -> serve(socket)).start();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			TcpIpChannel channel = new TcpIpChannel(s, false);
			while (true) {
				Request q = new Request();
				channel.readRequest(q);
				channel.writeResponse(answer(q));
			}
		} catch (IOException e) {
			// the client has closed the connection
		}
	}

	/**
	 * Setoption, setvar and close get no reply, as the client reads none.
	 */
	private List<Response> answer(Request q) {
		List<Response> out = new ArrayList<>();
		IVpmsBaseSession s = sessions.get(q.session);
		String p1 = q.getParameter1(true);
		switch (q.kind) {
		case Kind.LOADSESSION:
			try {
				out.add(reply(q, add(factory.create(p1)), null, null, null));
			} catch (VpmsLoadFailedException e) {
				out.add(reply(q, 0, null, e.getMessage(), null));
			}
			break;
		case Kind.PRECOMPUTE: // computed ahead: the reply answers the client's later compute
		case Kind.COMPUTE:
		case Kind.COMPUTE_USING_DEFAULTS:
			VpmsComputeResult c = q.kind == Kind.COMPUTE_USING_DEFAULTS ? s.computeUsingDefaults(p1) : s.compute(p1);
			out.add(reply(q, c.getReturnCode(), c.getResult(), c.getMessage(), c.getRefField()));
			break;
		case Kind.SETVAR_RAW:
			if (p1 == null)
				s.reset();
			else
				s.setAttribute(p1, q.getParameter2(true));
			break;
		case Kind.CHOICELIST:
			VpmsChoiceResult choice = s.getChoice(p1);
			for (VpmsChoiceElement e : choice.getListUnfiltered())
				out.add(reply(q, 1, e.getValue(), e.getDescription(), null));
			// an error ends the list with -1 and the field, whose compute then brings the error back
			if (choice.isError())
				out.add(reply(q, -1, null, null, p1));
			else
				out.add(reply(q, 0, null, choice.getMessage(), null));
			break;
		case Kind.STORESESSION:
			Response state = reply(q, 0, null, null, null);
			state.result = s.getState();
			out.add(state);
			break;
		case Kind.RESTORESESSION:
			out.add(reply(q, s.setState(q.parameter1), null, null, null));
			break;
		case Kind.CLONESESSION:
			out.add(reply(q, add(s.cloneSession()), null, null, null));
			break;
		case Kind.ASSOCIATE:
			out.add(reply(q, q.session, null, null, null));
			break;
		case Kind.CLOSESESSION:
			if (q.session != 0)
				sessions.remove(q.session).close();
			break;
		case Kind.UNLOADRUNTIME:
			out.add(reply(q, s.clearRuntimeCache(p1) ? 1 : 0, null, null, null));
			break;
		case Kind.UNLOADALL:
			out.add(reply(q, s.clearAllRuntimeCaches() ? 1 : 0, null, null, null));
			break;
		case Kind.PING:
			// a sized ping gets the asked number of bytes, a probe its echo, a bare ping the info
			Response pong = reply(q, 0, p1 != null ? p1 : "VP/MS stand-in server, runtime "
					+ sessions.get(0).compute("$version").getResult() + ", JNI " + VpmsJniSessionFactory.getJniVersion()
					+ ", " + (sessions.size() - 1) + " open sessions", null, null);
			if (q.parameter2Size == 4)
				pong.result = new byte[ByteBuffer.wrap(q.parameter2).getInt()];
			out.add(pong);
			break;
		}
		return out;
	}

	private int add(IVpmsBaseSession session) {
		int id = lastId.incrementAndGet();
		sessions.put(id, session);
		return id;
	}

	private static Response reply(Request q, int rc, String result, String message, String field) {
		Response r = new Response(true);
		r.sequence = q.sequence;
		r.returnCode = rc;
		if (result != null)
			r.setResult(result);
		if (message != null)
			r.setMessage(message);
		if (field != null)
			r.setField(field);
		return r;
	}
}
