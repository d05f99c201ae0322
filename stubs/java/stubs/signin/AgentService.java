package stubs.signin;

import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Stand-in for the agent sign-in SOAP service that LoginApi calls (GetAgentDetail): answers sign in
 * ("L"), reset password ("R") and change password ("C") on 127.0.0.1 from an agents file, whose
 * lines are id=password,email,status,agentcommrate,agentgstindicator,agtsubtype,agenttype,agentcode.
 * Changed passwords are kept in memory only.
 */
public class AgentService {

    private static final String[] DETAILS = {"agentcommrate", "agentgstindicator", "agtsubtype", "agenttype", "agentcode"};

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/signin/agents.properties");
        System.out.println("Sign-in stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Serves on 127.0.0.1:port (0 picks a free port; read it from getAddress()). */
    public static HttpServer start(int port, String agentsFile) throws IOException {
        Properties agents = new Properties();
        try (Reader reader = new FileReader(agentsFile)) {
            agents.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] reply;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
                factory.setNamespaceAware(true);
                reply = answer(agents, factory.newDocumentBuilder().parse(exchange.getRequestBody())).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        return server;
    }

    private static String answer(Properties agents, Document request) {
        String id = field(request, "login");
        String agent = agents.getProperty(id);
        String[] a = agent == null ? null : agent.split(",", -1);
        String code;
        switch (field(request, "requesttype")) {
            case "L":
                code = a == null || !a[0].equals(field(request, "password")) ? "01"
                        : a[2].equals("inactive") ? "17" : a[2].equals("suspended") ? "18" : a[2].equals("mustchange") ? "02" : "00";
                break;
            case "R":
                code = a != null && a[1].equals(field(request, "email")) ? "03" : "14";
                break;
            case "C":
                code = a != null && a[0].equals(field(request, "oldpassword")) ? "04" : "01";
                if (code.equals("04")) {
                    a[0] = field(request, "password");
                    a[2] = a[2].equals("mustchange") ? "active" : a[2];
                    agents.setProperty(id, String.join(",", a));
                }
                break;
            default:
                code = "99";
        }
        StringBuilder details = new StringBuilder(element("responsecode", code));
        if (code.equals("00")) {
            details.append(element("requesttype", "L")).append(element("timestamp", field(request, "timestamp")))
                    .append(element("securekey", field(request, "securekey"))).append(element("entity", field(request, "entity")));
            for (int i = 0; i < DETAILS.length; i++) {
                details.append(element(DETAILS[i], a[3 + i]));
            }
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>"
                + "<ns2:GetAgentDetailResponse xmlns:ns2=\"http://dfma.galrolin.fl.com\"><GetAgentResponse><agentDetails>" + details
                + "</agentDetails></GetAgentResponse></ns2:GetAgentDetailResponse></S:Body></S:Envelope>";
    }

    /** Text of the request's first element with this local name, in any namespace. */
    private static String field(Document request, String name) {
        return request.getElementsByTagNameNS("*", name).item(0).getTextContent();
    }

    private static String element(String name, String value) {
        return "<" + name + ">" + value.replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">";
    }
}
