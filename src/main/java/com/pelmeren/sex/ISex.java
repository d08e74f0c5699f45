package com.pelmeren.sex;

import com.pelmeren.fixdata.IObject;

/**
 * 性別インターフェース
 */
public interface ISex extends IObject {

}
