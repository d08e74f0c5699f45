/*
 * Loads every master data list into its singleton from the given Context, one call after another
 * inside the constructor. The calls are sequential and blocking; an exception from any Load
 * propagates out of the constructor, and the lists after it stay unloaded.
 */
package com.pelmeren.mainview;

import android.content.Context;

import com.pelmeren.addattack.AddAttackMasterList;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.DeadCharacters;
import com.pelmeren.character.MonsterAugmentList;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.compose.ComposeMasterList;
import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.event.EventList;
import com.pelmeren.family.FamilyMasterList;
import com.pelmeren.food.FoodAugmentList;
import com.pelmeren.food.FoodMasterList;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.ItemAugmentList;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.job.JobList;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.tactics.TacticsMasterList;
import com.pelmeren.tactics.action.TacticsActionMasterList;
import com.pelmeren.tactics.condition.TacticsConditionMasterList;
import com.pelmeren.tactics.target.TacticsTargetMasterList;

public class LoadAllData {
	/**
	 * Order matters wherever a list reads another list's data while loading, as the note on
	 * RaceMasterList shows, so place a new call after anything it reads.
	 */
	public LoadAllData(Context c) {

		MaterialMasterList.getInstance().Load(c);
		FamilyMasterList.getInstance().Load(c);
		EffectMasterList.getInstance().Load(c);
		StateMasterList.getInstance().Load(c);
		ElementmasterList.getInstance().Load(c);
		SignetMasters.getInstance().Load(c);
		ItemAugmentList.getInstance().Load(c);
		FoodAugmentList.getInstance().Load(c);
		MonsterAugmentList.getInstance().Load(c);
		
		// Tactics conditions, actions and targets load before TacticsMasterList itself.
		TacticsConditionMasterList.getInstance().Load(c);
		TacticsActionMasterList.getInstance().Load(c);
		TacticsTargetMasterList.getInstance().Load(c);
		TacticsMasterList.getInstance().Load(c);
		
		AddAttackMasterList.getInstance().Load(c);
		RaceMasterList.getInstance().Load(c);	//AddAttack読み込み後
		JobList.getInstance().Load(c);
		
		ItemTypeList.getInstance().Load(c);
		FoodMasterList.getInstance().Load(c);
		
		MagicMasterList.getInstance().Load(c);
		EventItemList.getInstance().Load(c);
		AllItem.getInstance().Load(c);
		
		// Monsters load after races, jobs and all item lists; AllMonsterGroup follows AllMonster.
		AllMonster.getInstance().Load(c);
		AllMonsterGroup.getInstance().Load(c);
		
		EventList.getInstance().loadData(c);
		
		DeadCharacters.getInstance().Load(c);
		
		ComposeMasterList.getInstance().Load(c);

	}
}
