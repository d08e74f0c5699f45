/*
 * Common base for the alignment singletons; adds nothing beyond AbsObject and IAlignment.
 */
package com.pelmeren.alignment;

import com.pelmeren.fixdata.AbsObject;

public abstract class AbsAlignment extends AbsObject implements IAlignment {
}
