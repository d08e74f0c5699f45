/*
 * Holds the one shared tactics action list, created when the class loads, whose constructor sets
 * the inherited className to TacticsAction's fully qualified name.
 */
package com.pelmeren.tactics.action;

import com.pelmeren.fixdata.FixedList;

public class TacticsActionMasterList extends FixedList{
    private static TacticsActionMasterList _lst = new TacticsActionMasterList();
    
    /**
     * コンストラクタ
     */
    private TacticsActionMasterList(){
        className = "com.pelmeren.tactics.action.TacticsAction";
    }
    
    /**
     * インスタンスを取得
     */
    public static TacticsActionMasterList getInstance(){
        return _lst;
    }
}
