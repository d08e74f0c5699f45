/*
 * Singleton fixed list of jobs keyed by id, with lookups by id or by name and two filters for the
 * jobs a player may change to. Both filters walk every job and keep those whose canJobChange
 * accepts the player's stats, alignment and sex; one returns the jobs themselves as commands, the
 * other only their names.
 */
package com.pelmeren.job;

import com.pelmeren.character.Player;
import com.pelmeren.command.ICommand;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

public class JobList extends FixedList {
	public static final int ID_FIGHER = 1;
	public static final int ID_WIZARD = 2;
	public static final int ID_PRIEST = 3;
	public static final int ID_THIEF = 4;
	public static final int ID_SAGE = 5;
	public static final int ID_SAMURAI = 6;
	public static final int ID_LORD = 7;
	public static final int ID_NINJA = 8;
	public static final int ID_VALKYRIE = 9;
	public static final int ID_BARD = 10;
	public static final int ID_KUNGFU = 11;
	public static final int ID_RANGER = 12;
	public static final int ID_ALCMYST = 13;
	private static JobList _List = new JobList();

	private JobList() {
		this.className = "com.pelmeren.job.Job";
	}

	public static JobList getInstance() {
		return _List;
	}

	public static Job getNewInstance(int id) {
		return ((Job) _List.get(id));
	}

	/**
	 * Compares names with String.equals, so the match is exact and case-sensitive; returns the
	 * first hit in the list's iteration order, or null when none matches.
	 */
	public static Job getNewInstance(String newName) {
		for (IFixData i : _List.values()) {
			Job j = (Job) i;
			if (j.getName().equals(newName)) {
				return j;
			}
		}
		return null;
	}

	/**
	 * Jobs are added in the list's iteration order, and an empty list means no job accepts the
	 * player.
	 */
	public ArrayList<ICommand> getClassChangeList(Player p) {
		ArrayList<ICommand> newJobList = new ArrayList<ICommand>();
		for (IFixData i : _List.values()) {
			Job j = (Job) i;
			if (j.canJobChange(p.getParameterList(), p.getAlignment(), p.getSex())) {
				newJobList.add(j);
			}
		}
		return newJobList;
	}

	/**
	 * Same filter as getClassChangeList, but static and collecting only job names, in the same
	 * iteration order.
	 */
	public static ArrayList<String> getChangeClassArray(Player p) {
		ArrayList<String> newList = new ArrayList<String>();
		for (IFixData i : _List.values()) {
			Job j = (Job) i;
			if (j.canJobChange(p.getParameterList(), p.getAlignment(), p.getSex())) {
				newList.add(j.getName());
			}
		}
		return newList;
	}
}
