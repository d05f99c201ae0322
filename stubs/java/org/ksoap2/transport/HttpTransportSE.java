package org.ksoap2.transport;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Stand-in for ksoap2's HttpTransportSE: posts the envelope to the URL over HTTP and parses the
 * reply into the envelope's bodyIn.
 */
public class HttpTransportSE {

    private final String url;
    /** Kept for callers; no request or response dumps are kept. */
    public boolean debug;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        XmlSerializer xs = Xml.newSerializer();
        try (OutputStream out = connection.getOutputStream()) {
            xs.setOutput(out, "UTF-8");
            envelope.write(xs);
        }
        // SOAP 1.1 sends a Fault with status 500; any other error status throws here.
        InputStream in = connection.getResponseCode() == 500 ? connection.getErrorStream() : connection.getInputStream();
        XmlPullParser xp = Xml.newPullParser();
        xp.setInput(in, null);
        envelope.parse(xp);
        connection.disconnect();
    }
}
