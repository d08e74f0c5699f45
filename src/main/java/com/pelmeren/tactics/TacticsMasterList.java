/*
 * Keeps every loaded tactics row in one eagerly created singleton and groups rows by their no
 * value into TacticsList objects that pick targets.
 */
package com.pelmeren.tactics;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

public class TacticsMasterList extends FixedList {
	/**
	 * Created once when the class loads and shared by every caller of getInstance.
	 */
	private static TacticsMasterList _lst = new TacticsMasterList();

	// コンストラクタ
	private TacticsMasterList() {
		this.className = "com.pelmeren.tactics.Tactics";
	}

	public static TacticsMasterList getInstance() {
		return TacticsMasterList._lst;
	}

	// ======================================================================
	// 戦術リスト取得	
	// ======================================================================
	public TacticsList getTacticsList(int idx) {
		// Scans every loaded row, keeping the iteration order of values(), which becomes the order
		// initTarget tries them in. An idx with no rows yields an empty list, for which initTarget
		// returns null.
		TacticsList result = new TacticsList();

		for( IFixData i : this.values() ) {
			ITactics t = (ITactics)i;
			if( t.getNo() == idx ) {
				result.add(t);
			}
		}
		
		return result;
	}
	
	public static final int	 RUN_AWAY = 2;
	public static final int	 CALL_HELP = 3;
	public static final int	 BREATH_FIRE = 4;
	public static final int	 ENJOY = 5;
	public static final int	 ATTACK_CUT = 1;
	public static final int	 ATTACK_BLOW = 20;
	public static final int	 ATTACK_PIACE = 38;
	public static final int	 BREATH_ICE = 39;
	public static final int	 BREATH_THUNDER = 40;
	public static final int	 BREATH_POISON = 41;
	public static final int	 BREATH_SLEEP = 42;
	public static final int	 BREATH_NAUSEA = 43;
	public static final int	 STEAL_ITEM = 62;
	public static final int	 STEAL_GOLD = 61;
	public static final int	 SUMMON = 63;
}
