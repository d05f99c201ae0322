package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Stand-in for ksoap2's SoapSerializationEnvelope: writes a SOAP 1.1 envelope around the output
 * SoapObject and reads the first element of a reply's Body back as SoapObjects and text.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public boolean implicitTypes;
    /** The reply's first Body element as a SoapObject, or an IOException when it is a Fault. */
    public Object bodyIn;
    private SoapObject bodyOut;

    /** Only VER11 (SOAP 1.1) is written. */
    public SoapSerializationEnvelope(int version) {
    }

    /** No type attributes or adornments are ever written, as implicitTypes and false here ask. */
    public void setAddAdornments(boolean addAdornments) {
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = (SoapObject) soapObject;
    }

    public Object getResponse() throws IOException {
        if (bodyIn instanceof IOException) {
            throw (IOException) bodyIn;
        }
        // Hands back the whole Body element, where ksoap2 returns its single child or a Vector of
        // its children.
        return bodyIn;
    }

    public void write(XmlSerializer xs) throws IOException {
        xs.startDocument("UTF-8", null);
        xs.setPrefix("v", ENV);
        xs.startTag(ENV, "Envelope").startTag(ENV, "Body").startTag(bodyOut.namespace, bodyOut.name);
        writeProperties(xs, bodyOut);
        xs.endTag(bodyOut.namespace, bodyOut.name).endTag(ENV, "Body").endTag(ENV, "Envelope");
        xs.endDocument();
    }

    private static void writeProperties(XmlSerializer xs, SoapObject soapObject) throws IOException {
        for (Object[] property : soapObject.properties) {
            xs.startTag((String) property[0], (String) property[1]);
            if (property[2] instanceof SoapObject) {
                writeProperties(xs, (SoapObject) property[2]);
            } else {
                xs.text(String.valueOf(property[2]));
            }
            xs.endTag((String) property[0], (String) property[1]);
        }
    }

    public void parse(XmlPullParser xp) throws IOException, XmlPullParserException {
        int event;
        do {
            event = xp.next();
        } while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.START_TAG && xp.getName().equals("Body")));
        xp.nextTag();
        Object body = read(xp);
        // A Fault gives a plain IOException, not ksoap2's SoapFault.
        bodyIn = xp.getName().equals("Fault") ? new IOException(((SoapObject) body).getPrimitivePropertyAsString("faultstring")) : body;
    }

    /** Reads the element the parser is on: a SoapObject if it has child elements, else its text. */
    private static Object read(XmlPullParser xp) throws IOException, XmlPullParserException {
        SoapObject soapObject = new SoapObject(xp.getNamespace(), xp.getName());
        StringBuilder text = new StringBuilder();
        while (xp.next() != XmlPullParser.END_TAG) {
            if (xp.getEventType() == XmlPullParser.START_TAG) {
                soapObject.addProperty(xp.getNamespace(), xp.getName(), read(xp));
            } else {
                text.append(xp.getText());
            }
        }
        return soapObject.properties.isEmpty() ? text.toString() : soapObject;
    }
}
