/*
 * Keeps one shared master list of State entries, created when the class loads and reached through
 * getInstance, along with fixed ids for the conditions that StateList looks up directly.
 */
package com.pelmeren.state;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.Map;

public class StateMasterList extends FixedList {
	public StateMasterList(){
		className = "com.pelmeren.state.State";
	}

	private static StateMasterList _List= new StateMasterList(); 
  	
	public static final int SLEEP=1;
    public static final int SILENCE=2;
    public static final int POISON=3;
    public static final int BIND=4;
    public static final int BLIN=5;
    public static final int FEAR=6;
    public static final int PARALYS=7;
    public static final int STONE=8;
    public static final int DEAD=9;
    public static final int ASH=10;
    public static final int LOST=11;
    public static final int NAUSEA=12;
    public static final int INSANITY=13;
    public static final int CONFUSION=14;
    public static final int GRUDGE=15;


    public static StateMasterList getInstance() {
        return _List;
    }
    
    
    /**
     * Scans the singleton's entries in its iteration order and returns the first whose element id
     * matches, or null when none does; each entry is cast to State.
     */
    public static State getElementToState(int elementId) {
    	
		for (Map.Entry<Integer, IFixData> s : _List.entrySet()) {
			State ss=(State)s.getValue();
    		if(ss.getElementID()==elementId)return ss;
    	}
    	return null;
    }

    
    public State getDead() {
    	return (State) get(DEAD);
    }
    
    

}
