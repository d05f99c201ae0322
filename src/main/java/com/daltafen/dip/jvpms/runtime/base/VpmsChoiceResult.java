package com.daltafen.dip.jvpms.runtime.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class is used to hold choices (available selection) fetched from the Runtime.
 * 
 */
public class VpmsChoiceResult extends VpmsResult implements Serializable {
	private static final int DEFAULT_NUMBER_OF_ROWS = 10;
	private static final int DEFAULT_NUMBER_OF_COLUMNS = 2;
	private static final long serialVersionUID = -903912046228743397L;

	/**
	 * Constant to return in case errors or no data, so you can save null
	 * checking.
	 */
	public static final VpmsChoiceResult EMPTY = new VpmsChoiceResult();

	/**
	 * Sized by init to the requested column count; entries stay null until a caller fills them.
	 */
	public String[] columnNames;

	/**
	 * Holds each value once, in first-seen order; a later element with a value already present is
	 * kept only in unfilteredElements.
	 */
	private List<VpmsChoiceElement> elements;

	/**
	 * Holds every added element in call order, duplicates included.
	 */
	private List<VpmsChoiceElement> unfilteredElements;

	// map is needed to quickly select elements where only simple values are given
	private Map<String, VpmsChoiceElement> elementMap = new HashMap<String, VpmsChoiceElement>();

	/**
	 * Creates list of java classes to hold choice field information. We reserve
	 * place for typical 10 elements. Two columns are assumed.
	 */
	public VpmsChoiceResult() {
		// Reserves capacity only; with defaults both lists start empty with room for 10 rows, and
		// there are 2 column slots.
		init(DEFAULT_NUMBER_OF_COLUMNS, DEFAULT_NUMBER_OF_ROWS);
	}

	/**
	 * Creates list of java classes to hold choice field information.
	 * 
	 * @param columns
	 *          number of columns
	 * @param rows
	 *          number of rows
	 */
	public VpmsChoiceResult(int columns, int rows) {
		init(columns, rows);
	}

	/**
	 * Creates the element lists and the column name array.
	 * 
	 * @param columns
	 *          number of columns
	 * @param rows
	 *          number of rows
	 */
	private void init(int columns, int rows) {
		// Rows is an initial capacity, not a limit; a negative value makes ArrayList throw
		// IllegalArgumentException.
		elements = new ArrayList<VpmsChoiceElement>(rows);
		unfilteredElements = new ArrayList<VpmsChoiceElement>(rows);
		// A negative column count throws NegativeArraySizeException.
		columnNames = new String[columns];
	}

	/**
	 * Adds choice element element to the list.
	 * 
	 * @param value
	 *          value to include in the list
	 * @param text
	 *          text for the value
	 */
	public void add(String value, String text) {
		add(new VpmsChoiceElement(value, text));
	}

	/**
	 * Adds choice element element to the list.
	 * 
	 * @param element
	 *          element to include
	 */
	public void add(VpmsChoiceElement element) {
		// Deduplicates by value: adding ("A","x") then ("A","y") keeps only ("A","x") in the
		// filtered list, while both go to the unfiltered list.
		if (!elementMap.containsKey(element.getValue())) {
			elements.add(element);
			elementMap.put(element.getValue(), element);
		}
		unfilteredElements.add(element); // add all elements
	}

	/**
	 * Get choice elements.
	 * 
	 * @return List containing elements of objects VpmsChoiceElement.
	 */
	public List<VpmsChoiceElement> getElements() {
		// Returns the live list, so changes by the caller bypass elementMap and the duplicate
		// check.
		return elements;
	}

	/**
	 * This method is used exclusively to set environment and should not be used
	 * publicly!
	 * 
	 * @param list
	 *          List of elements
	 */
	public void setElements(List<VpmsChoiceElement> list) {
		// intentionally does nothing
	}

	/**
	 * Get list of elements. Same as getElements().
	 * 
	 * @return Return list of elemens.
	 */
	public List<VpmsChoiceElement> getList() {
		return getElements();
	}

	/**
	 * Get list of available elements (unfiltered) if nothing to be displayed list
	 * will be empty. This list doesn't filter out duplications so better use
	 * filtered list.
	 * 
	 * @return Returns unfiltered list of available elements.
	 */
	public List<VpmsChoiceElement> getListUnfiltered() {
		return unfilteredElements;
	}

	/**
	 * Get iterator.
	 * 
	 * @return Returns iterator.
	 */
	Iterator<VpmsChoiceElement> iterator() {
		return elements.iterator();
	}

	/**
	 * Get selected element.
	 * 
	 * @param res
	 *          VPMS compute result.
	 * @return Returns choice element.
	 */
	public VpmsChoiceElement getSelectedElement(VpmsComputeResult res) {
		// An error result is treated as no selection, so null comes back instead of a match on its
		// result text.
		return getSelectedElement(res.isError() ? null : res.getResult());
	}

	/**
	 * Get selected element.
	 * 
	 * @param value
	 *          String value
	 * @return Returns choise element
	 */
	public VpmsChoiceElement getSelectedElement(String value) {
		if (value != null) {
			// Scans the filtered list in order, so the first element added with a given value
			// wins.
			for (VpmsChoiceElement e : elements) {
				// Throws NullPointerException if an element was stored with a null value.
				if (e.getValue().equals(value))
					return e;
			}
		}
		return null;
	}

	/**
	 * Overriding the method for returned String.
	 * 
	 * @return List containing elements of objects VpmsChoiceElement.
	 */
	@Override
	public String toString() {
		return this.getElements().toString();

	}
}
