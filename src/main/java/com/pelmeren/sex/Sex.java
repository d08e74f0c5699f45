package com.pelmeren.sex;

import com.pelmeren.fixdata.AbsObject;

/**
 * 性別
 */
public class Sex extends AbsObject implements ISex {

}
