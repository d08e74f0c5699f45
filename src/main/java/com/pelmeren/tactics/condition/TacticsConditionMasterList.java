/*
 * Holds the one shared tactics condition list, created when the class loads, whose constructor
 * sets the inherited className to TacticsCondition's fully qualified name.
 */
package com.pelmeren.tactics.condition;

import com.pelmeren.fixdata.FixedList;

public class TacticsConditionMasterList extends FixedList{
    private static TacticsConditionMasterList _lst = new TacticsConditionMasterList();
    
    /**
     * コンストラクタ
     */
    private TacticsConditionMasterList(){
        className = "com.pelmeren.tactics.condition.TacticsCondition";
    }
    
    /**
     * インスタンスを取得
     */
    public static TacticsConditionMasterList getInstance(){
        return _lst;
    }
}
