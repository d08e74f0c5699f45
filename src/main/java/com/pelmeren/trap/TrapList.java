/*
 * Holds the single list of all fourteen traps, built once when the class loads. It draws traps
 * from that list at random, either from all of them or only from those below a given level.
 */
package com.pelmeren.trap;

import com.pelmeren.function.Dice;

import java.util.ArrayList;

/**
 * トラップのﾘｽﾄ
 */
public class TrapList extends ArrayList<Trap>{
    private static final long serialVersionUID = 1L;
    private static TrapList _TrapList = new TrapList();

    /**
     * コンストラクタ
     * 
     */
    private TrapList(){
        super();
        add(new PoisonNeedle());
        add(new GusBomb());
        add(new CrossbowBolt());
        add(new ExplodingBox());
        add(new Stunner());
        add(new Teleportar());
        add(new WizardBlaster());
        add(new PriestBlaster());
        add(new DeathWord());
        add(new EnegyDrain());
        add(new ItemEater());
        add(new AgingMist());
        add(new AdMob());
        add(new Empty());
    }

    /**
     * トラップリストを取得
     */
    public static TrapList getInstance() {
    	return _TrapList;
    }

    /**
     * 指定Lvより低いlvのトラップを取得
     * @param lv
     */
    public static Trap getRandomTrap(int lv) {
        // A new candidate list is built on each call; only traps below lv qualify, so lv 1 keeps
        // the five level-0 traps, lv 3 keeps ten and lv 5 keeps all fourteen.
        ArrayList<Trap> trapList = new ArrayList<Trap>();
		for(Trap t : _TrapList){
			if(t.getTrapLv() < lv)trapList.add(t);
		}
		
    	// The roll is used directly as an index, so it must fall in 0 to size minus 1; lv must
    	// exceed 0, or no trap qualifies.
    	int intIndex = Dice.getValue(1, trapList.size(),-1);
        return trapList.get(intIndex);        
    }

    /**
     * 任意のトラップを取得
     */
    public static Trap getRandomTrap() {
        
        int intIndex = Dice.getValue(1, _TrapList.size(),-1);
        return _TrapList.get(intIndex);
    }
    
    /**
     * 罠(トラップ)のリストを取得
     */
    public static ArrayList<String> getJpNameList(){
    	ArrayList<String> newList = new ArrayList<String>();
    	for(Trap t : _TrapList){
    		// Empty is left out, so the list holds thirteen names in TrapList order.
    		if(!(t instanceof Empty))newList.add(t.getJpName());
    	}
    	return newList;
    }
}
