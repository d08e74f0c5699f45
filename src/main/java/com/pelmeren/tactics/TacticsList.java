package com.pelmeren.tactics;

import com.pelmeren.GameSwitch;
import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.tactics.action.ITacticsAction;

import java.util.ArrayList;

/**
 * Ordered tactics for one character. Earlier entries get the first chance in initTarget.
 */
public class TacticsList extends ArrayList<ITactics> {
	/**
	 * Reused across calls. initTarget clears it and refills it with one character.
	 */
	private AbsParty<ICharacter> target;
	private ITacticsAction tacticsAction;
	private ITactics currTactics;


	// コンストラクタ
	public TacticsList() {
		this.target = new AbsParty<ICharacter>();
	}
	public AbsParty<ICharacter> getTarget() {
		return this.target;
	}
	public ITacticsAction getAction() {
		return this.tacticsAction;
	}
	public ITactics getCurrTactics() {
		return this.currTactics;
	}

	/**
	 * Tries each tactic in order: roll against its probability, gather its target party, then
	 * filter by its condition. The first tactic left with anyone sets the action and the current
	 * tactic. Returns the one-member target. When nothing matches it returns null and clears the
	 * action, while currTactics and target keep their earlier values.
	 */
	public AbsParty<ICharacter> initTarget(ICharacter me) {
		AbsParty<ICharacter> result = null;
		AbsParty<ICharacter> graph = new AbsParty<ICharacter>();
		// ターゲットがあるまでループ
		for( ITactics i : this ) {
			if( Dice.get100() <= i.getProbability() ) {
				graph = getTargetParty(i, me);
				graph = filterTargetPartyCondition(i, graph);
				if( 0 < graph.size() ) {
					this.tacticsAction = i.getTacticsAction();
					this.currTactics = i;
					break;
				}
			}
		}
		// Every tactic tried without matching left graph empty, so here graph is either the
		// winning set or empty.
		int iTotal = graph.size();
		if( iTotal == 0 ) {
			this.tacticsAction = null; // 取っていた場合は未定にしておく
		}
		else {
			// The Dice value is used as the index of the one member taken from the filtered set.
			ICharacter c = graph.get(Dice.getValue(1, iTotal, -1));
			this.target.clear();
			this.target.add(c);
			result = this.target;
		}
		return result;
	}

	// 取得範囲からさらに絞り込み
	// 範囲全体から1人を選ぶ条件は、1人追加した時点で終了する
	private AbsParty<ICharacter> filterTargetPartyCondition(ITactics i, AbsParty<ICharacter> graph) {
		// Per-character cases keep each character that passes. Aggregate cases (19, 20, 45-47,
		// 51-54) scan the whole graph on the first character and return a single pick. Cases 56-66
		// test the party or game state, so all or none are kept. An empty graph returns empty, and
		// unknown IDs keep everyone.
		AbsParty<ICharacter> result = new AbsParty<ICharacter>();
		for( ICharacter c : graph ) {
			switch(i.getTacticsCondition().getID()) {
			case 1:	if( c.getHP().getPercent() <= 10 ) result.add(c); break;
			case 2:	if( c.getHP().getPercent() <= 20 ) result.add(c); break;
			case 3:	if( c.getHP().getPercent() <= 30 ) result.add(c); break;
			case 4:	if( c.getHP().getPercent() <= 40 ) result.add(c); break;
			case 5:	if( c.getHP().getPercent() <= 50 ) result.add(c); break;
			case 6:	if( c.getHP().getPercent() <= 60 ) result.add(c); break;
			case 7:	if( c.getHP().getPercent() <= 70 ) result.add(c); break;
			case 8:	if( c.getHP().getPercent() <= 80 ) result.add(c); break;
			case 9:	if( c.getHP().getPercent() <= 90 ) result.add(c); break;
			case 10:	if( c.getHP().isFull() ) result.add(c); break;
			case 11:	if( c.getStateList().existState(1)) result.add(c); break;
			case 12:	if( c.getStateList().existState(7)) result.add(c); break;
			case 13:	if( c.getStateList().existState(3)) result.add(c); break;
			case 14:	if( c.getStateList().existState(2)) result.add(c); break;
			case 15:	if( c.getStateList().existState(5)) result.add(c); break;
			case 16:	if( c.getStateList().existState(4)) result.add(c); break;
			case 17:	if( c.getStateList().existState(8)) result.add(c); break;
			case 18:	if( c.getStateList().existState(9)) result.add(c); break;
			case 19:	{
				// Strict < keeps the first of equal lowest AC. If no one is below 100, the first
				// character stays.
				int lowAC = 100;
				ICharacter lowc = c;
				for( ICharacter cc : graph ) {
					if( cc.getAC() < lowAC) {
						lowAC = cc.getAC();
						lowc = cc;
					}
				}
				result.add(lowc);
			}return result;
			case 20:	{
				// <= lets a later equal value replace an earlier one, so ties go to the last.
				// Cases 45-47 and 51-54 use the same tie rule.
				int highAC = -1000;
				ICharacter highc = c;
				for( ICharacter cc : graph ) {
					if( highAC <= cc.getAC()) {
						highAC = cc.getAC();
						highc = cc;
					}
				}
				result.add(highc);
			}return result;
			// Cases 21-32 cast each character to Player, so they need a target set made of Player
			// objects.
			case 21:	if( ((Player)c).getJob().getID() == 1 ) result.add(c); break;
			case 22:	if( ((Player)c).getJob().getID() == 2 ) result.add(c); break;
			case 23:	if( ((Player)c).getJob().getID() == 3 ) result.add(c); break;
			case 24:	if( ((Player)c).getJob().getID() == 4 ) result.add(c); break;
			case 25:	if( ((Player)c).getJob().getID() == 5 ) result.add(c); break;
			case 26:	if( ((Player)c).getJob().getID() == 9 ) result.add(c); break;
			case 27:	if( ((Player)c).getJob().getID() == 6 ) result.add(c); break;
			case 28:	if( ((Player)c).getJob().getID() == 7 ) result.add(c); break;
			case 29:	if( ((Player)c).getJob().getID() == 8 ) result.add(c); break;
			case 30:	if( ((Player)c).getJob().getID() == 10 ) result.add(c); break;
			case 31:	if( ((Player)c).getJob().getID() == 11 ) result.add(c); break;
			case 32:	if( ((Player)c).getJob().getID() == 12 ) result.add(c); break;
			case 33:	if( c.getResist().isZeroOfElementID(1)) result.add(c); break;
			case 34:	if( c.getResist().isZeroOfElementID(2)) result.add(c); break;
			case 35:	if( c.getResist().isZeroOfElementID(3)) result.add(c); break;
			case 36:	if( c.getResist().isZeroOfElementID(7)) result.add(c); break;
			case 37:	if( c.getResist().isZeroOfElementID(13)) result.add(c); break;
			case 38:	if( c.getResist().isZeroOfElementID(8)) result.add(c); break;
			case 39:	if( c.getResist().isZeroOfElementID(9)) result.add(c); break;
			case 40:	if( c.getResist().isZeroOfElementID(12)) result.add(c); break;
			case 41:	if( c.getResist().isZeroOfElementID(15)) result.add(c); break;
			case 42:	if( c.getResist().isZeroOfElementID(16)) result.add(c); break;
			case 43:	if( c.getResist().isZeroOfElementID(14)) result.add(c); break;
			case 44:	if( c.getResist().isZeroOfElementID(17)) result.add(c); break;
			case 45:{
				int highd = 0;
				ICharacter highc = c;
				for( ICharacter cc : graph ) {
					int d = 0;
					// Score example: WC 2, Da 3, Db 4, Dc 5 gives 2*3*4+5 = 29.
					d = cc.getWC() * cc.getDa() * cc.getDb() + cc.getDc();
					if( highd <= d ) {
						highd = d;
						highc = cc;
					}
				}
				result.add(highc);
			}return result;
			case 46:{
				int highLV = 0;
				ICharacter highc = c;
				for( ICharacter cc : graph ) {
					if( highLV <= cc.getLV() ) {
						highLV = cc.getLV();
						highc = cc;
					}
				}
				result.add(highc);
			}return result;
			case 47:{
				int lowLV = 999999;
				ICharacter lowc = c;
				for( ICharacter cc : graph ) {
					if( cc.getLV() <= lowLV ) {
						lowLV = cc.getLV();
						lowc = cc;
					}
				}
				result.add(lowc);
			}return result;
			case 48:	if( c.getBattleAction().getCommand().equals("\u546a\u6587\u3092\u5531\u3048\u308b") ) result.add(c); break;
			case 49:	if( c.getBattleAction().getCommand().equals("\u6226\u3046") ) result.add(c); break;
			case 50:	if( c.getBattleAction().getCommand().equals("\u546a\u3044\u3092\u89e3\u304f") ) result.add(c); break;
			case 51:{
				int highHP = 0;
				ICharacter highc = c;
				for( ICharacter cc : graph ) {
					if( highHP <= cc.getHP().getValue() ) {
						highHP = cc.getHP().getValue();
						highc = cc;
					}
				}
				result.add(highc);
			}return result;
			case 52:{
				int highHPMax = 0;
				ICharacter highc = c;
				for( ICharacter cc : graph ) {
					if( highHPMax <= cc.getHP().getMax() ) {
						highHPMax = cc.getHP().getMax();
						highc = cc;
					}
				}
				result.add(highc);
			}return result;
			case 53:{
				int lowHPMax = 999999;
				ICharacter highc = c;
				for( ICharacter cc : graph ) {
					if( cc.getHP().getMax() <= lowHPMax ) {
						lowHPMax = cc.getHP().getMax();
						highc = cc;
					}
				}
				result.add(highc);
			}return result;
			case 54:{
				int lowHP = 999999;
				ICharacter highc = c;
				for( ICharacter cc : graph ) {
					if( cc.getHP().getValue() <= lowHP ) {
						lowHP = cc.getHP().getValue();
						highc = cc;
					}
				}
				result.add(highc);
			}return result;
			case 55:	result.add(c); break;
			// Keeps everyone when the set has at most four members. Three monsters pass; five drop
			// them all.
			case 56:	if( graph.size() <= 4 ) result.add(c); break;
			case 57:	if( graph.size() == 1 ) result.add(c); break;
			// Value1 holds a turn number. Case 59 means turn count at least Value1, and case 60
			// means at most.
			case 58:	if( i.getValue1() == Battle.getTurnCount() ) result.add(c); break;
			case 59:	if( i.getValue1() <= Battle.getTurnCount() ) result.add(c); break;
			case 60:	if( Battle.getTurnCount() <= i.getValue1() ) result.add(c); break;
			case 61:	if( MParty.getNowParty().existHaveItem(i.getValue1()) ) result.add(c); break;
			case 62:	if( !MParty.getNowParty().existHaveItem(i.getValue1()) ) result.add(c); break;
			case 63:	if( EventItemList.getInstance().hasEventItem(i.getValue1()) ) result.add(c); break;
			case 64:	if( !EventItemList.getInstance().hasEventItem(i.getValue1()) ) result.add(c); break;
			case 65:	if( GameSwitch.isOn(i.getValue1()) ) result.add(c); break;
			case 66:	if( !GameSwitch.isOn(i.getValue1()) ) result.add(c); break;
			case 67:	break;
			case 68:	break;
			case 69:	break;
			case 70:	break;
			case 71:	break;
			case 72:	break;
			default:	result.add(c); break;
			}
		}
		return result;
	}
	
	// ターゲットパーティを取得
	private AbsParty<ICharacter> getTargetParty(ITactics i, ICharacter me) {
		AbsParty<ICharacter> result = new AbsParty<ICharacter>();
		// Unknown target IDs return empty, so initTarget passes over that tactic.
		switch(i.getTacticsTarget().getID()) {
		case 1:
			for( MonsterParty mp : Battle.getInstance().getMonsterParty().getParty() ) {
				for( ICharacter c : mp.getParty() ) {
					result.add(c);
				}
			}
			break;
		case 2:
			PlayerParty p = MParty.getNowParty().getLiveMember();
			// Only members whose PartyPos is at most total are kept. With five live members and
			// range 1, total is capped at 3.
			int total = p.getParty().size();
			// 射程1の場合、先頭3人まで
			if( me.getRange() == 1 && 3 < total ) {
				total = 3;
			}
			for( Player c : p.getParty() ) {
				if( c.PartyPos <= total ) {
					result.add(c);
				}
			}
			break;
		case 3:
			for( MonsterParty mp : Battle.getInstance().getMonsterParty().getParty() ) {
				for( ICharacter c : mp.getParty() ) {
					if( c.isLeader() ) {
						// This break leaves only the member loop, so each monster group adds at
						// most its first leader.
						result.add(c); break;
					}
				}
				// 複数集団の場合は、次グループのリーダーを引く
			}
			break;
		case 4:
			result.add(me);
			break;
		}
		
		return result;
	}
}
