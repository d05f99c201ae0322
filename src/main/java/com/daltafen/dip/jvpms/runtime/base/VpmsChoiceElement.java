/*
 * One row of a VPMS choice list, held as an array of string columns: column 0 is the value and
 * column 1 the description. Equality and hash code compare the column arrays element by element,
 * so two elements holding equal strings are equal. The no-argument constructor leaves columns
 * null, so every accessor on such an element throws NullPointerException.
 */
package com.daltafen.dip.jvpms.runtime.base;

import java.io.Serializable;
import java.util.Arrays;

public class VpmsChoiceElement
    implements Serializable
{
    public static final int DESCRIPTION_COLUMN_INDEX = 1;
    public static final int VALUE_COLUMN_INDEX = 0;
    private static final long serialVersionUID = 6779572393031818722L;
    /**
     * The String[] constructor keeps the caller's array, and getColumns returns that same array,
     * so changes through either are visible in the element.
     */
    private String[] columns;
    
    public VpmsChoiceElement()
    {
        // default constructor
    }
    
    public VpmsChoiceElement(String[] columns)
    {
        this.columns = columns;
    }
    
    public VpmsChoiceElement(int numberOfColumns)
    {
        // All columns start null. With fewer than two columns, getDescription and setDescription
        // throw ArrayIndexOutOfBoundsException.
        columns = new String[numberOfColumns];
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With a single field this is 31 + Arrays.hashCode(columns); a null array hashes to 0,
        // which gives 31.
        result = prime * result + Arrays.hashCode(columns);
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VpmsChoiceElement other = (VpmsChoiceElement) obj;
        if (!Arrays.equals(columns, other.columns))
            return false;
        return true;
    }

    public String[] getColumns()
    {
        return columns;
    }

    public VpmsChoiceElement(String sValue, String sDescription)
    {
        columns = new String[2];
        columns[VALUE_COLUMN_INDEX] = sValue;
        columns[DESCRIPTION_COLUMN_INDEX] = sDescription;
    }

    public String getDescription()
    {
        return columns[DESCRIPTION_COLUMN_INDEX];
    }

    public String getValue()
    {
        return columns[VALUE_COLUMN_INDEX];
    }
    
    /**
     * internalIndex is a raw array index, so a value outside the column count throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getColumn(int internalIndex)
    {
        return columns[internalIndex];
    }

    public void setDescription(String sDescription)
    {
        columns[DESCRIPTION_COLUMN_INDEX] = sDescription;
    }

    public void setValue(String sValue)
    {
        columns[VALUE_COLUMN_INDEX] = sValue;
    }

    @Override
    public String toString()
    {
        // For example, value "M" and description "Male" give "M->Male". A null value or
        // description throws NullPointerException.
        return getValue().toString() + "->" + getDescription().toString();
    }
}
