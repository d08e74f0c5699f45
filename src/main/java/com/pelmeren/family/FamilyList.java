package com.pelmeren.family;

import java.util.ArrayList;

/**ファミリーリスト
 */
public class FamilyList extends ArrayList<Family> {

}
