/*
 * Marker type for alignments; declares nothing beyond IObject.
 */
package com.pelmeren.alignment;

import com.pelmeren.fixdata.IObject;

public interface IAlignment extends IObject{
}
