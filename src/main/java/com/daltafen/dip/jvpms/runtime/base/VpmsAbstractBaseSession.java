/*
 * Base session that builds name lists and default-filling computation on top of getChoice, compute
 * and setAttribute, which it leaves to subclasses. Attribute and property names are the value
 * column of each choice element returned for the pseudo-attributes $ATTRIBUTES and $PROPERTIES.
 * computeUsingDefaults computes a field, and whenever the result reports a missing referenced
 * field, it computes that field's .DEFAULT, sets it and tries again.
 */
package com.daltafen.dip.jvpms.runtime.base;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public abstract class VpmsAbstractBaseSession
    implements IVpmsBaseSession
{
    private static final String ATTRIBUTES_PSEUDO_ATTRIBUTE = "$ATTRIBUTES";
    private static final String PROPERTIES_PSEUDO_ATTRIBUTE = "$PROPERTIES";
    private static final String VPMS_DEFAULT = ".DEFAULT";
    /**
     * Because the filename is transient, Java serialization skips it, and a deserialized session
     * returns null from getFilename until load runs again.
     */
    protected transient String filename;

    /*
     * (non-Javadoc)
     * 
     * @see com.daltafen.dip.jvpms.runtime.base.IVpmsBaseSession#getFilename()
     */
    public String getFilename()
    {
        // the filename is protected and therefore has to be accessed via a
        // method.
        return filename;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.daltafen.dip.jvpms.runtime.base.IVpmsBaseSession#getAttributeNames()
     */
    public String[] getAttributeNames()
    {
        List<String> list = computeAttributeNames();
        return list.toArray(new String[list.size()]);
    }

    public String[] getPropertyNames()
    {
        List<String> list = computePropertyNames();
        return list.toArray(new String[list.size()]);
    }

    public List<String> computeAttributeNames()
    {
        // Names keep the order of the choice result's iterator.
        List<String> result = new LinkedList<String>();
        VpmsChoiceResult choice = getChoice(ATTRIBUTES_PSEUDO_ATTRIBUTE);
        Iterator<VpmsChoiceElement> it = choice.iterator();
        while (it.hasNext()) {
            VpmsChoiceElement e = it.next();
            result.add(e.getValue());
        }
        return result;
    }

    private List<String> computePropertyNames()
    {
        List<String> result = new LinkedList<String>();
        VpmsChoiceResult choice = getChoice(PROPERTIES_PSEUDO_ATTRIBUTE);
        Iterator<VpmsChoiceElement> it = choice.iterator();
        while (it.hasNext()) {
            VpmsChoiceElement e = it.next();
            result.add(e.getValue());
        }
        return result;
    }

    public void load(String filename)
            throws VpmsLoadFailedException
    {
        // Here load only records the name.
        this.filename = filename;
    }

    /**
     * Computes a field. Each time a field has a MISSING value, the field is set to its .DEFAULT value.
     * @param sFieldToCompute the field to compute
     * @return the result of the VPM computation.
     */
    public VpmsComputeResult computeUsingDefaults(String sFieldToCompute)
    {
        Set<String> visitedFields = new HashSet<String>();
        for (;;) {
            // Each pass recomputes the whole field, because setting one default can expose another
            // missing field further along.
            VpmsComputeResult result = compute(sFieldToCompute);
            // The loop stops on a result with no missing field, or when no default could be set.
            // In the second case the caller gets the missing-field result and can still see which
            // field was missing.
            if (!result.isFieldMissing() || !setUnknownDefault(result.getRefField(), visitedFields)) {
                return result;
            }
            // repeat
        }
    }

    private boolean setUnknownDefault(String unknownFieldName, Set<String> visitedFields)
    {
        // Visited fields are compared in upper case, so "Age" and "AGE" count as one. A field
        // tried before ends the attempt, which stops the recursion when defaults refer to each
        // other. For example, if A.DEFAULT needs B and B.DEFAULT needs A, the visited set becomes
        // {A, B}, A is met again, and false is returned up the chain.
        String key = unknownFieldName.toUpperCase();
        if (visitedFields.contains(key)) {
            return false;
        }
        visitedFields.add(key);
        // If the default itself references a missing field, that field is defaulted first by
        // recursion, and then the default is recomputed.
        for (;;) {
            VpmsComputeResult result = compute(unknownFieldName + VPMS_DEFAULT);
            if (!result.isFieldMissing()) {
                // A default that evaluates to an error is not set, and false is returned.
                if (!result.isError()) {
                    setAttribute(unknownFieldName, result.getResult());
                    return true;
                } else {
                    return false;
                }
            } else if (!setUnknownDefault(result.getRefField(), visitedFields)) {
                return false;
            }
        }
    }
}
