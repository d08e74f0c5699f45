/*
 * Picks one target for a character from an ordered list of tactics rows. initTarget walks the rows
 * in list order and rolls each row's probability. For a row that passes, it builds the candidate
 * group named by the row's target and narrows it by the row's condition. It stops at the first row
 * that leaves anyone, picks one candidate at random and stores it in the shared target party along
 * with that row and its action, which the getters expose until the next call.
 */
package com.pelmeren.tactics;

import com.pelmeren.GameSwitch;
import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.function.Dice;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.job.JobList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.tactics.action.ITacticsAction;
import com.pelmeren.tactics.condition.ITacticsCondition;
import com.pelmeren.tactics.target.ITacticsTarget;

import java.util.ArrayList;

public class TacticsList extends ArrayList<ITactics> {
	/**
	 * The same object is cleared, refilled with one character and returned on every successful
	 * call, so a caller holding it sees it change on the next call.
	 */
	private AbsParty<ICharacter> target;
	/**
	 * Both come from the matching row, but a failed call clears only tacticsAction, so currTactics
	 * keeps the row from an earlier call.
	 */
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
	 * Returns the one-member target party, or null when no row produced a candidate; in that case
	 * target and currTactics are left unchanged.
	 */
	public AbsParty<ICharacter> initTarget(ICharacter me) {
		AbsParty<ICharacter> result = null;
		AbsParty<ICharacter> graph = new AbsParty<ICharacter>();
		// ターゲットがあるまでループ
		for( ITactics i : this ) {
			// Each row gets its own roll, so a row with probability 30 is tried only when
			// Dice.get100() returns 30 or less; a failed roll skips the row without touching
			// graph.
			if( Dice.get100() <= i.getProbability() ) {
				graph = getTargetParty(i, me);
				graph = filterTargetPartyCondition(i, graph);
				// A row whose filtered group is empty falls through to the next row, so the first
				// row that both passes its roll and finds a candidate wins.
				if( 0 < graph.size() ) {
					this.tacticsAction = i.getTacticsAction();
					this.currTactics = i;
					break;
				}
			}
		}
		// graph is non-empty here only if the loop broke; otherwise it is the starting empty party
		// or the last empty filtered group.
		int iTotal = graph.size();
		if( iTotal == 0 ) {
			this.tacticsAction = null; // 取っていた場合は未定にしておく
		}
		else {
			// The Dice.getValue result is used directly as an index, so it must fall in 0 to
			// iTotal-1; with three candidates it must be 0, 1 or 2.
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
		// An empty graph gives an empty result for every condition, because the switch runs only
		// inside the loop over graph.
		AbsParty<ICharacter> result = new AbsParty<ICharacter>();
		for( ICharacter c : graph ) {
			switch(i.getTacticsCondition().getID()) {
			// HP thresholds are inclusive: IS_HP_50PER keeps a character at 50 percent and drops
			// one at 51.
			case ITacticsCondition.IS_HP_10PER:	if( c.getHP().getPercent() <= 10 ) result.add(c); break;
			case ITacticsCondition.IS_HP_20PER:	if( c.getHP().getPercent() <= 20 ) result.add(c); break;
			case ITacticsCondition.IS_HP_30PER:	if( c.getHP().getPercent() <= 30 ) result.add(c); break;
			case ITacticsCondition.IS_HP_40PER:	if( c.getHP().getPercent() <= 40 ) result.add(c); break;
			case ITacticsCondition.IS_HP_50PER:	if( c.getHP().getPercent() <= 50 ) result.add(c); break;
			case ITacticsCondition.IS_HP_60PER:	if( c.getHP().getPercent() <= 60 ) result.add(c); break;
			case ITacticsCondition.IS_HP_70PER:	if( c.getHP().getPercent() <= 70 ) result.add(c); break;
			case ITacticsCondition.IS_HP_80PER:	if( c.getHP().getPercent() <= 80 ) result.add(c); break;
			case ITacticsCondition.IS_HP_90PER:	if( c.getHP().getPercent() <= 90 ) result.add(c); break;
			case ITacticsCondition.IS_HP_FULL:	if( c.getHP().isFull() ) result.add(c); break;
			// State conditions keep characters whose state list currently contains the named
			// state.
			case ITacticsCondition.IS_SLEEP:	if( c.getStateList().existState(StateMasterList.SLEEP)) result.add(c); break;
			case ITacticsCondition.IS_PARALYS:	if( c.getStateList().existState(StateMasterList.PARALYS)) result.add(c); break;
			case ITacticsCondition.IS_POISON:	if( c.getStateList().existState(StateMasterList.POISON)) result.add(c); break;
			case ITacticsCondition.IS_SILENCE:	if( c.getStateList().existState(StateMasterList.SILENCE)) result.add(c); break;
			case ITacticsCondition.IS_BLIN:	if( c.getStateList().existState(StateMasterList.BLIN)) result.add(c); break;
			case ITacticsCondition.IS_BIND:	if( c.getStateList().existState(StateMasterList.BIND)) result.add(c); break;
			case ITacticsCondition.IS_STONE:	if( c.getStateList().existState(StateMasterList.STONE)) result.add(c); break;
			case ITacticsCondition.IS_DEAD:	if( c.getStateList().existState(StateMasterList.DEAD)) result.add(c); break;
			// Pick-one cases run on the first character only: they scan the whole graph, add one
			// winner and return at once. The strict < keeps the first of tied lowest ACs, so ACs
			// 5, 2, 2 pick the second character; if every AC is 100 or more, c stays the pick.
			case ITacticsCondition.IS_AC_LOWER:	{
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
			// With <= the last of tied highest ACs wins, so ACs 5, 5, 1 pick the second character.
			case ITacticsCondition.IS_AC_UPPER:	{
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
			// Job conditions cast each character to Player, so the graph must hold only Player
			// instances or a ClassCastException is thrown.
			case ITacticsCondition.IS_JOB_FIGHTER:	if( ((Player)c).getJob().getID() == JobList.ID_FIGHER ) result.add(c); break;
			case ITacticsCondition.IS_JOB_WIZARD:	if( ((Player)c).getJob().getID() == JobList.ID_WIZARD ) result.add(c); break;
			case ITacticsCondition.IS_JOB_PRIEST:	if( ((Player)c).getJob().getID() == JobList.ID_PRIEST ) result.add(c); break;
			case ITacticsCondition.IS_JOB_THIEF:	if( ((Player)c).getJob().getID() == JobList.ID_THIEF ) result.add(c); break;
			case ITacticsCondition.IS_JOB_SAGE:	if( ((Player)c).getJob().getID() == JobList.ID_SAGE ) result.add(c); break;
			case ITacticsCondition.IS_JOB_VALKYLE:	if( ((Player)c).getJob().getID() == JobList.ID_VALKYRIE ) result.add(c); break;
			case ITacticsCondition.IS_JOB_SAMURAI:	if( ((Player)c).getJob().getID() == JobList.ID_SAMURAI ) result.add(c); break;
			case ITacticsCondition.IS_JOB_LORD:	if( ((Player)c).getJob().getID() == JobList.ID_LORD ) result.add(c); break;
			case ITacticsCondition.IS_JOB_NINJA:	if( ((Player)c).getJob().getID() == JobList.ID_NINJA ) result.add(c); break;
			case ITacticsCondition.IS_JOB_BARD:	if( ((Player)c).getJob().getID() == JobList.ID_BARD ) result.add(c); break;
			case ITacticsCondition.IS_JOB_KUNGFU:	if( ((Player)c).getJob().getID() == JobList.ID_KUNGFU ) result.add(c); break;
			case ITacticsCondition.IS_JOB_RANGER:	if( ((Player)c).getJob().getID() == JobList.ID_RANGER ) result.add(c); break;
			// Resistance conditions keep characters whose resistance to the given element reports
			// zero.
			case ITacticsCondition.IS_FIRE_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.FIRE)) result.add(c); break;
			case ITacticsCondition.IS_ICE_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.ICE)) result.add(c); break;
			case ITacticsCondition.IS_THUNDER_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.THUNDER)) result.add(c); break;
			case ITacticsCondition.IS_SLEEP_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.SLEEP)) result.add(c); break;
			case ITacticsCondition.IS_PARALYS_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.PARALYS)) result.add(c); break;
			case ITacticsCondition.IS_SILENCE_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.SILENCE)) result.add(c); break;
			case ITacticsCondition.IS_POISON_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.POISON)) result.add(c); break;
			case ITacticsCondition.IS_FEAR_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.FEAR)) result.add(c); break;
			case ITacticsCondition.IS_CRITICAL_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.CRITICAL)) result.add(c); break;
			case ITacticsCondition.IS_DRIN_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.DRAIN)) result.add(c); break;
			case ITacticsCondition.IS_STONE_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.STONE)) result.add(c); break;
			case ITacticsCondition.IS_DEAD_0:	if( c.getResist().isZeroOfElementID(ElementmasterList.DEAD)) result.add(c); break;
			// The score is WC * Da * Db + Dc, so WC 2, Da 3, Db 1, Dc 4 scores 10. The last of the
			// tied highest scores wins, and if every score is negative c stays the pick.
			case ITacticsCondition.IS_ATTACK_DAMAGE_MAX:{
				int highd = 0;
				ICharacter highc = c;
				for( ICharacter cc : graph ) {
					int d = 0;
					d = cc.getWC() * cc.getDa() * cc.getDb() + cc.getDc();
					if( highd <= d ) {
						highd = d;
						highc = cc;
					}
				}
				result.add(highc);
			}return result;
			// The last of the tied highest levels wins.
			case ITacticsCondition.IS_LV_MAX:{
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
			// Starting at 999999 lets any realistic level replace it; the last of the tied lowest
			// levels wins.
			case ITacticsCondition.IS_LV_MIN:{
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
			// Action conditions need getCommand to return exactly these command strings; any other
			// text never matches.
			case ITacticsCondition.IS_ACTION_MAGIC:	if( c.getBattleAction().getCommand().equals("呪文を唱える") ) result.add(c); break;
			case ITacticsCondition.IS_ACTION_ATTACK:	if( c.getBattleAction().getCommand().equals("戦う") ) result.add(c); break;
			case ITacticsCondition.IS_ACTION_DISPELL:	if( c.getBattleAction().getCommand().equals("呪いを解く") ) result.add(c); break;
			// Uses current HP, and the maximum-HP cases below use getMax; in all four the later of
			// tied characters wins.
			case ITacticsCondition.IS_HP_MAX:{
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
			case ITacticsCondition.IS_MAX_HP_MAX:{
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
			// Keeps the character with the lowest maximum HP.
			case ITacticsCondition.IS_MAX_HP_MIN:{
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
			case ITacticsCondition.IS_HP_MIN:{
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
			// IS_NOTHING and any condition ID not listed, which falls to default, keep every
			// character.
			case ITacticsCondition.IS_NOTHING:	result.add(c); break;
			// Keeps the whole graph when it has at most four members and nobody otherwise, so a
			// graph of five yields nothing.
			case ITacticsCondition.IS_GROUP_3:	if( graph.size() <= 4 ) result.add(c); break;
			case ITacticsCondition.IS_GROUP_1:	if( graph.size() == 1 ) result.add(c); break;
			// Turn, item, event item and switch conditions ignore the character and test value1,
			// so they keep all or none; with value1 3 on turn 3, IS_TURN_SAME keeps everyone.
			case ITacticsCondition.IS_TURN_SAME:	if( i.getValue1() == Battle.getTurnCount() ) result.add(c); break;
			case ITacticsCondition.IS_TURN_UPPER:	if( i.getValue1() <= Battle.getTurnCount() ) result.add(c); break;
			case ITacticsCondition.IS_TURN_LOWER:	if( Battle.getTurnCount() <= i.getValue1() ) result.add(c); break;
			case ITacticsCondition.IS_HAVE_ITEM:	if( MParty.getNowParty().existHaveItem(i.getValue1()) ) result.add(c); break;
			case ITacticsCondition.IS_NO_HAVE_ITEM:	if( !MParty.getNowParty().existHaveItem(i.getValue1()) ) result.add(c); break;
			case ITacticsCondition.IS_EVENT_ITEM:	if( EventItemList.getInstance().hasEventItem(i.getValue1()) ) result.add(c); break;
			case ITacticsCondition.IS_NO_EVENT_ITEM:	if( !EventItemList.getInstance().hasEventItem(i.getValue1()) ) result.add(c); break;
			case ITacticsCondition.IS_SWICTH_ON:	if( GameSwitch.isOn(i.getValue1()) ) result.add(c); break;
			case ITacticsCondition.IS_SWICTH_OFF:	if( !GameSwitch.isOn(i.getValue1()) ) result.add(c); break;
			// These conditions add nobody, so a row using one never yields a target and initTarget
			// moves on.
			case ITacticsCondition.IS_STORM:	break;
			case ITacticsCondition.IS_STOME_SHIELD:	break;
			case ITacticsCondition.IS_ANTI_FIRE:	break;
			case ITacticsCondition.IS_ANTI_THUNDER:	break;
			case ITacticsCondition.IS_ANTI_ICE:	break;
			case ITacticsCondition.IS_POWER_UP:	break;
			default:	result.add(c); break;
			}
		}
		return result;
	}
	
	// ターゲットパーティを取得
	private AbsParty<ICharacter> getTargetParty(ITactics i, ICharacter me) {
		// An unrecognised target ID leaves the party empty, which makes initTarget skip the row.
		AbsParty<ICharacter> result = new AbsParty<ICharacter>();
		switch(i.getTacticsTarget().getID()) {
		// Every member of every monster group, in group order.
		case ITacticsTarget.MONSTER:
			for( MonsterParty mp : Battle.getInstance().getMonsterParty().getParty() ) {
				for( ICharacter c : mp.getParty() ) {
					result.add(c);
				}
			}
			break;
		case ITacticsTarget.PLAYER:
			// Only live members count. A range-1 character with five live members keeps those
			// whose PartyPos is at most 3; otherwise the cap is the live member count.
			PlayerParty p = MParty.getNowParty().getLiveMember();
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
		case ITacticsTarget.LEADER:
			for( MonsterParty mp : Battle.getInstance().getMonsterParty().getParty() ) {
				for( ICharacter c : mp.getParty() ) {
					// This break leaves only the inner loop, so at most one leader, the first
					// found, is taken from each group.
					if( c.isLeader() ) {
						result.add(c); break;
					}
				}
				// 複数集団の場合は、次グループのリーダーを引く
			}
			break;
		case ITacticsTarget.ME:
			// The character itself still goes through the condition filter afterward.
			result.add(me);
			break;
		}
		
		return result;
	}
}
