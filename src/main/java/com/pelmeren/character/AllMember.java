/*
 * Keeps every player character in one singleton PlayerParty and answers roster queries over it.
 * The static helpers walk the current instance's list and build new PlayerParty objects filtered
 * by PartyNo, PartyPos, maze presence or state; the Player objects in them are shared with the
 * roster. CreateNew swaps in an empty instance, and any reference fetched earlier from getInctance
 * keeps the old roster.
 */
package com.pelmeren.character;

import android.util.Log;

import com.pelmeren.Locate;
import com.pelmeren.party.PlayerParty;

import java.util.Iterator;

public class AllMember extends PlayerParty {
	private static AllMember allMenber = new AllMember();

	public static AllMember getInctance() {
		return allMenber;
	}

	private AllMember() {
	}

	public static void CreateNew() {
		allMenber = new AllMember();

	}

	/**
	 * Collects players standing at the same position as l but belonging to a party other than no.
	 */
	public static PlayerParty findMazeParty(Locate l,
			int no) {
		PlayerParty result = new PlayerParty();
		for (Player p : allMenber.getParty()) {
			if (p.getLocate().IsSamePosition(l)) {

				if (p.PartyNo == no) {
				} else {
					result.getParty().add(p);
				}
			}
		}
		return result;
	}

	public void deleteLostCharacter() {
		// Removes through the iterator so the list can be changed while it is walked; lost
		// characters disappear from the roster.
		Iterator<Player> iteP = this.getParty().iterator();
		while (iteP.hasNext()) {
			Player p = iteP.next();
			if (p.getStateList().isLost()) {
				iteP.remove();
			}
		}
	}

	public static void deleteCharacter(int id) {

		for (ICharacter c : allMenber.getParty()) {
			if (c.getID() == id) {
				break;
			}
		}
	}

	public static boolean isPartyAllDead(int No) {
		// True only when the party has at least one member and every member is a game-over target.
		// An empty party gives false, and the first member still fit ends the scan with false.
		boolean blnResult = false;
		for (Player p : allMenber.getParty()) {
			if (No != p.PartyNo) {
				continue;
			}
			if (p.getStateList().isGameOverTarget()) {
				blnResult = true;
			} else {
				blnResult = false;
				break;
			}
		}

		return blnResult;
	}

	public static PlayerParty getParty(int No) {
		PlayerParty newParty = new PlayerParty();

		newParty.setPartyNo(No);
		for (Player p : allMenber.getParty()) {
			if (No == p.PartyNo) {
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}

	public static PlayerParty getStanbyParty() {
		PlayerParty newParty = new PlayerParty();
		for (Player p : allMenber.getParty()) {
			if ((p != null) && (p.PartyPos == 0) && (p.PartyNo == -1)) {
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}

	public static PlayerParty getIndependentTrainingParty() {
		PlayerParty newParty = new PlayerParty();
		for (Player p : allMenber.getParty()) {
			if (p != null && p.PartyPos == -2 && p.PartyNo == -2) {
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}

	public static PlayerParty getTempleParty() {

		PlayerParty newParty = new PlayerParty();
		for (Player p : allMenber.getParty()) {
			if (p != null && (p.PartyNo == 0 || p.PartyNo == -1)
					&& p.getStateList().isCureTemple()) {
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}

	public static PlayerParty getInMazeParty() {
		PlayerParty newParty = new PlayerParty();
		for (Player p : allMenber.getParty()) {
			if (p.getInMaze() == 1) {
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}

	public static PlayerParty getInMazeDeadParty() {
		PlayerParty newParty = new PlayerParty();
		for (Player p : allMenber.getParty()) {
			if ((p.getInMaze() == 1)
					&& p.getStateList().isDead()) {
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}

	public static int GetNewID() {
		// The next free ID is the highest existing ID plus one; IDs 3 and 7 give 8, and an empty
		// roster gives 1.
		int intMax = 0;
		for (ICharacter c : allMenber.getParty()) {
			if (intMax < (c.getID())) {
				intMax = c.getID();
			}
		}
		return intMax + 1;
	}

	public static int getNewPartyNo() {
		// Because the maximum starts at 0, the negative party numbers used for standby and
		// training are ignored, so the result is at least 1.
		int intMax = 0;
		for (Player c : allMenber.getParty()) {
			if (intMax < c.PartyNo) {
				intMax = c.PartyNo;
			}
		}
		return intMax + 1;
	}

	public ICharacter getLastChara() {
		return allMenber.getParty().get(allMenber.getParty().size() - 1);
	}

	public void Add(AbsCharacter newChara) {
		// Only Player objects can be added; any other AbsCharacter fails the cast with
		// ClassCastException.
		allMenber.getParty().add((Player) newChara);
	}

	public static void debugLog() {
		for (Player pp : allMenber.getParty()) {
			if (pp.PartyNo >= 0) {

				Log.e("debug", pp.getID() + ":" + pp.PartyNo);
			}
		}
	}
}
