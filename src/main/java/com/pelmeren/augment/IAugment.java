package com.pelmeren.augment;

import com.pelmeren.fixdata.IObject;

/**
 * Read access to an augment's effect, element, target and value ids.
 */
public interface IAugment extends IObject{
    /**
     * @return the effectId
     */
    int getEffectId();

    /**
     * @return the elementId
     */
    int getElementId();

    /**
     * @return the targetId
     */
    int getTargetId();

    /**
     * @return the value
     */
    int getValue();

    public String getComment();

}
