package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ksoap2's SoapObject: an element in a namespace holding its named properties in
 * order; a property value is either text or a nested SoapObject.
 */
public class SoapObject {

    final String namespace;
    final String name;
    /** Each entry is {namespace, name, value}. */
    final List<Object[]> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public void addProperty(String namespace, String name, Object value) {
        properties.add(new Object[]{namespace, name, value});
    }

    public void addProperty(String name, Object value) {
        addProperty(null, name, value);
    }

    public Object getProperty(String name) {
        for (Object[] property : properties) {
            if (property[1].equals(name)) {
                return property[2];
            }
        }
        throw new RuntimeException("the reply holds no property " + name);
    }

    public String getPrimitivePropertyAsString(String name) {
        // A nested object throws here; ksoap2 gives an empty string.
        return (String) getProperty(name);
    }
}
