/*
 * Concrete element type; data loading comes entirely from AbsElement.
 */
package com.pelmeren.element;

public class Element extends AbsElement {
	
}
