/*
 * Holds the one shared tactics target list, created when the class loads, whose constructor sets
 * the inherited className to TacticsTarget's fully qualified name.
 */
package com.pelmeren.tactics.target;

import com.pelmeren.fixdata.FixedList;

public class TacticsTargetMasterList extends FixedList{
    private static TacticsTargetMasterList _lst = new TacticsTargetMasterList();
    
    /**
     * コンストラクタ
     */
    private TacticsTargetMasterList(){
        className = "com.pelmeren.tactics.target.TacticsTarget";
    }
    
    /**
     * インスタンスを取得
     */
    public static TacticsTargetMasterList getInstance(){
        return _lst;
    }
}
