/*
 * Concrete family record; row parsing and name accessors are inherited from AbsFamily and
 * AbsObject.
 */
package com.pelmeren.family;

public class Family extends AbsFamily {

}
