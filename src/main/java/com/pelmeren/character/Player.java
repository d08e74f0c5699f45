/*
 * Models one adventurer through its whole life cycle: loading from a database row or a save-string
 * array, writing back as a quoted SQL value tuple, combat and trap rolls, temple cures, aging,
 * class change and level-up growth. Learned spells live in the Magic flags, indexed as school*21 +
 * spell level*3 + slot. Spell points live in _mp as 21 pools indexed school*7 + spell level, where
 * wizard is 0, priest 1 and alchemist 2. Equipment, meal and awakened potential augments are
 * merged into allAugmentList by resetAllAugment, and the hit, damage, trap and escape rolls read
 * that merged list. So setEquipEffect, eatLunch or TakeOffAllEquip must run after items, meal or
 * potential change.
 */
package com.pelmeren.character;

import android.database.Cursor;

import com.pelmeren.GameSwitch;
import com.pelmeren.Locate;
import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.augment.Augment;
import com.pelmeren.augment.FactoryPotentialAugment;
import com.pelmeren.augment.IAugment;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.family.FamilyList;
import com.pelmeren.food.Food;
import com.pelmeren.food.FoodMasterList;
import com.pelmeren.function.Dice;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.job.IJob;
import com.pelmeren.job.JobList;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.point.MagicPointList;
import com.pelmeren.race.IRace;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.resist.ResistList;
import com.pelmeren.sex.ISex;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;

import java.util.Locale;

/**
 * Also acts as a menu command: getCommandText gives the party-list row for this character.
 */
public class Player extends AbsCharacter implements IPlayer, ICommand {

	protected int castSpellID; //戦闘中に選んだ魔法
	protected int useItemID; //戦闘中に選んだアイテム
	/**
	 * Pools 0-6 are wizard spell levels 1-7, pools 7-13 priest and pools 14-20 alchemist, matching
	 * the mpw_, mpp_ and mpa_ column groups.
	 */
	protected MagicPointList _mp = new MagicPointList();
	/**
	 * Three spells per spell level and seven levels per school, so wizard uses 0-20, priest 21-41
	 * and alchemist 42-62; getMagicLearnString stores one '0' or '1' per entry.
	 */
	public boolean[] Magic = new boolean[MagicMasterList.MAGIC_COUNT]; //呪文の習得状態
	private IJob job; //職業
	private IRace race; //種族
	private IAlignment alignment; //属性
	private ISex sex;
	private Locate locate = new Locate();
	/**
	 * Raised only through addMarks or setMarks; addMarks also feeds the same amount into the
	 * global monster count.
	 */
	private int marks;
	private int rips;
	private int age;
	/**
	 * Day of the current year; aging adds 7 per week and isAddAge rolls it back to 0 once it
	 * passes 350.
	 */
	private int days;
	private Signet signet = new Signet();
	private Trap inspectTrap; //罠の調査に成功したとき
	private Treasure inspectTreasureType; //宝箱中身の調査に成功したとき
	private int walkCount; //歩いた歩数
	private int beforBattleSpellID = 0; //戦闘前のスペル
	private int beforCampSpellID = 0; //キャンプ前のスペル
	/**
	 * FoodMasterList id of the current meal; resetAllAugment re-reads the meal's augments from
	 * this id on every rebuild, so it must stay in step with foodAugmentList.
	 */
	private int eatLunchId = 0;

	/**
	 * Sets no job, sex or HP here; createNewPlayer fills the rest, and a job must be given with
	 * setJob before settingNewCharacter, which reads job and creates hp.
	 */
	public Player() {
	}

	/**
	 * Reads every field by column name and ends by recomputing AC and augments from the loaded
	 * items and potential, so the row's stored AC is replaced.
	 */
	public Player(Cursor cursor) {

		// The null test is on the first column rather than the named member_id column; a null
		// there yields id 0.
		if (cursor.isNull(0)) {
			id = 0;
		} else {
			id = cursor.getInt(cursor.getColumnIndex("member_id"));
		}
		name = cursor.getString(cursor.getColumnIndex("member_name"));
		//HP
		hp = new HitPoint();
		hp.setMaxOrign(cursor.getInt(cursor.getColumnIndex("max_hp")));
		hp.setValue(cursor.getInt(cursor.getColumnIndex("hp")));
		String msg = cursor.getString(cursor.getColumnIndex("magic"));
		// The magic column must hold at least one character per spell entry, or setMagicLearn
		// throws.
		this.setMagicLearn(msg);
		//MP
		for (int k = 0; k < 7; k++) {
			this._mp.get(k).setMaxOrign(cursor.getInt(cursor.getColumnIndex("max_mpw_" + k)));
			this._mp.get(k).setValue(cursor.getInt(cursor.getColumnIndex("mpw_" + k)));
		}
		for (int k = 0; k < 7; k++) {
			this._mp.get(k + 7).setMaxOrign(cursor.getInt(cursor.getColumnIndex("max_mpp_" + k)));
			this._mp.get(k + 7).setValue(cursor.getInt(cursor.getColumnIndex("mpp_" + k)));
		}
		for (int k = 0; k < 7; k++) {
			this._mp.get(k + 14).setMaxOrign(cursor.getInt(cursor.getColumnIndex("max_mpa_" + k)));
			this._mp.get(k + 14).setValue(cursor.getInt(cursor.getColumnIndex("mpa_" + k)));
		}
		// The argument order is STR, INT, PIE, VIT, AGI, DEX, LUK; parameter.setAll relies on this
		// order.
		parameter.setAll(
				cursor.getInt(cursor.getColumnIndex("p_str")),
				cursor.getInt(cursor.getColumnIndex("p_int")),
				cursor.getInt(cursor.getColumnIndex("p_pie")),
				cursor.getInt(cursor.getColumnIndex("p_vit")),
				cursor.getInt(cursor.getColumnIndex("p_agi")),
				cursor.getInt(cursor.getColumnIndex("p_dex")),
				cursor.getInt(cursor.getColumnIndex("p_luk"))
				);
		this.lv = cursor.getInt(cursor.getColumnIndex("lv"));
		this.exp = cursor.getInt(cursor.getColumnIndex("exp"));
		job = JobList.getNewInstance(cursor.getInt(cursor.getColumnIndex("class_id")));

		race = RaceMasterList.getNewRace(cursor.getInt(cursor.getColumnIndex("race_id")));
		alignment = AlignmentList.getNewAtri(cursor.getInt(cursor.getColumnIndex("atri_id")));
		int sexId = cursor.getInt(cursor.getColumnIndex("sex_id"));

		// Only sex_id 1 gives Men; every other value, 0 included, gives Women.
		if (sexId == 1) {
			sex = Men.getInstance();
		} else {
			sex = Women.getInstance();
		}
		this.ac = cursor.getInt(cursor.getColumnIndex("ac"));
		this.wc = cursor.getInt(cursor.getColumnIndex("wc"));
		this.PartyPos = cursor.getInt(cursor.getColumnIndex("partypos"));
		this.PartyNo = cursor.getInt(cursor.getColumnIndex("partyno"));
		// A stored party number of 0 means no party; it is turned into -1 with position 0, the
		// same state createNewPlayer sets.
		if (PartyNo == 0) {
			PartyPos = 0;
			PartyNo = -1;
		}

		_StateList.setNewState(cursor.getString(cursor.getColumnIndex("state")));
		this.marks = cursor.getInt(cursor.getColumnIndex("marks"));
		this.rips = cursor.getInt(cursor.getColumnIndex("rips"));
		this.age = cursor.getInt(cursor.getColumnIndex("age"));
		this.days = cursor.getInt(cursor.getColumnIndex("days"));

		haveItemList = new HaveItemList();
		// An id below 0 or above AllItem.LastID skips that slot and its item_state_ column, so the
		// list holds only valid ids.
		for (int j = 0; j < HaveItemList.MaxHaveCount; j++) {
			int newID = cursor.getInt(cursor.getColumnIndex("item_" + j));
			if (newID <= AllItem.LastID && -1 < newID) {
				haveItemList.AddHaveItem(newID, cursor.getString(cursor.getColumnIndex("item_state_" + j)));
			}
		}

		//パーソナルアイテム
		signet.setValue(cursor.getInt(cursor.getColumnIndex("signet")));
		//位置情報
		this.locate.position = cursor.getInt(cursor.getColumnIndex("maze_position"));
		this.locate.floor = cursor.getInt(cursor.getColumnIndex("floor"));
		this.locate.X = cursor.getInt(cursor.getColumnIndex("x"));
		this.locate.Y = cursor.getInt(cursor.getColumnIndex("y"));

		//潜在能力
		potentialLv = cursor.getInt(cursor.getColumnIndex("potential_lv"));
		// The augment is built even when the potential is still dormant; resetAllAugment only
		// applies it once potentialLv is 0.
		potentialAugment = new Augment(
				cursor.getInt(cursor.getColumnIndex("potential_effect")),
				cursor.getInt(cursor.getColumnIndex("potential_element")),
				cursor.getInt(cursor.getColumnIndex("potential_value"))
				);

		//装備補正設定
		setEquipEffect();
	}

	//SAVEデータから作成する場合のコンストラクタ
	public Player(String[] values) {

		// Fields are consumed strictly in sequence, one string each, so any added or removed field
		// shifts every later read. A short array throws ArrayIndexOutOfBoundsException, and a
		// non-numeric field throws NumberFormatException.
		int index = 0;
		id = Integer.parseInt(values[index++]);
		name = values[index++];
		//HP
		hp = new HitPoint();
		// The row holds HP before max HP; the maximum is set first so the value is not clamped.
		int hpValue = Integer.parseInt(values[index++]);
		hp.setMaxOrign(Integer.parseInt(values[index++]));
		hp.setValue(hpValue);
		//MP
		String msg = values[index++];
		this.setMagicLearn(msg);

		// Each MP pool appears as current value followed by maximum, fourteen strings per school.
		for (int k = 0; k < 7; k++) {
			this._mp.get(k).setValue(Integer.parseInt(values[index++]));
			this._mp.get(k).setMaxOrign(Integer.parseInt(values[index++]));
		}
		for (int k = 0; k < 7; k++) {
			this._mp.get(k + 7).setValue(Integer.parseInt(values[index++]));
			this._mp.get(k + 7).setMaxOrign(Integer.parseInt(values[index++]));
		}
		for (int k = 0; k < 7; k++) {
			this._mp.get(k + 14).setValue(Integer.parseInt(values[index++]));
			this._mp.get(k + 14).setMaxOrign(Integer.parseInt(values[index++]));
		}
		parameter.setAll(
				Integer.parseInt(values[index++]),
				Integer.parseInt(values[index++]),
				Integer.parseInt(values[index++]),
				Integer.parseInt(values[index++]),
				Integer.parseInt(values[index++]),
				Integer.parseInt(values[index++]),
				Integer.parseInt(values[index++])
				);
		this.lv = Integer.parseInt(values[index++]);
		this.exp = Integer.parseInt(values[index++]);
		//使われていない列を読み飛ばす
		index++;

		job = JobList.getNewInstance(Integer.parseInt(values[index++]));
		race = RaceMasterList.getNewRace(Integer.parseInt(values[index++]));
		alignment = AlignmentList.getNewAtri(Integer.parseInt(values[index++]));

		// Same rule as the cursor path: only 1 selects Men.
		if (Integer.parseInt((values[index++])) == 1) {
			sex = Men.getInstance();
		} else {
			sex = Women.getInstance();
		}

		this.ac = Integer.parseInt(values[index++]);
		this.wc = Integer.parseInt(values[index++]);
		this.PartyPos = Integer.parseInt(values[index++]);
		this.PartyNo = Integer.parseInt(values[index++]);
		// Normalized the same way as the cursor constructor, so 0 never survives a load.
		if (PartyNo == 0) {
			PartyPos = 0;
			PartyNo = -1;
		}

		this._StateList.setNewState(values[index++]);
		this.marks = Integer.parseInt(values[index++]);
		this.rips = Integer.parseInt(values[index++]);
		this.age = Integer.parseInt(values[index++]);
		this.days = Integer.parseInt(values[index++]);

		haveItemList = new HaveItemList();
		//迷宮内フラグを読み飛ばす
		index++;
		for (int j = 0; j < HaveItemList.MaxHaveCount; j++) {
			int newID = Integer.parseInt(values[index++]);
			if (newID <= AllItem.LastID && -1 < newID) {
				// The state for slot j is read nine past the already advanced index, which is ten
				// positions after its id; the id block is followed by a block of states.
				haveItemList.AddHaveItem(newID, values[index + 9]);
				// Runs after job, race, alignment and sex are assigned above, once per accepted
				// item.
				haveItemList.setCanEquip(this);
			}
		}
		// Skips past the state block read by offset above, so the signet read lands on the next
		// field.
		index = index + HaveItemList.MaxHaveCount;

		//パーソナルアイテム
		signet.setValue(Integer.parseInt(values[index++]));
		//位置情報
		this.locate.position = Integer.parseInt(values[index++]);
		this.locate.floor = Integer.parseInt(values[index++]);
		this.locate.X = Integer.parseInt(values[index++]);
		this.locate.Y = Integer.parseInt(values[index++]);

		//潜在能力
		potentialLv = Integer.parseInt(values[index++]);
		potentialAugment = new Augment(
				Integer.parseInt(values[index++]),
				Integer.parseInt(values[index++]),
				Integer.parseInt(values[index++])
				);

		//装備補正設定
		setEquipEffect();
	}

	/**
	 * Returns the job formula for the current level and VIT with no floor; LVUp uses getNewMaxHp
	 * instead, which always raises the maximum by at least one.
	 */
	public int getNewMaxHP() {
		return job.getNewMaxHP(lv, parameter.getVit().getValue());
	}

	@Override
	public int getNomalDamage(Item weapon) {
		int value;
		//装備している武器種に応じてダメージをセットする
		if (weapon != null) {
			da = weapon.getDa();
			db = weapon.getDb();
			dc = weapon.getDc();
			value = Dice.getValue(da, db, dc);

		} else {
			//素手ダメージ
			value = job.getUnarmedDamege(parameter.getStr().getValue() + allAugmentList.getParameter().getStr().getValue());
		}
		return value;
	}

	//命中判定
	@Override
	public boolean isHit(int TargetAC, Item weapon) {
		// The threshold is 50 - lv/3 - getBounas(DEX total + ST) - TargetAC, and the hit roll must
		// exceed it. Example: lv 9 against AC 5 gives 42 - b, and against AC -5 gives 52 - b, so a
		// lower target AC is harder to hit.
		boolean result = true;
		final int intST = haveItemList.getST(weapon);
		final int intTHACO = 50 - lv / 3 - this.getBounas(parameter.getDex().getValue() + this.getAllAugmentData().getParameter().getDex().getValue() + intST) - TargetAC;
		//1〜100乱数
		final int intHit = Dice.getValue(1, 100, 0);
		// A roll of 100 hits before the threshold is checked, and rolls of 1 or 2 always miss.
		if (100 == intHit) {
			return true;
		}
		//3未満はミス
		if (intHit < 3) {
			return false;
		}
		if (intTHACO >= intHit) {
			return false;
		}
		return result;
	}

	//WCをキャラクターの職から取得

	@Override
	public int getWC() {
		return job.getWC(lv);
	}

	//1Rの攻撃回数を決定
	@Override
	public int getHitCount(Item weapon) {
		// The roll's upper bound is the job WC plus any attack-count augment, and an equipped
		// weapon's WC acts as a floor. Example: job WC 2 and augment 1 roll 1-3; a weapon with WC
		// 2 turns a roll of 1 into 2.
		final int intHit = Dice.getValue(1, getWC() + allAugmentList.getAttackCount(), 0);
		if (weapon != null) {
			if (intHit < weapon.getWC()) {
				return weapon.getWC();
			}
		}
		return intHit;
	}

	/**
	 * With any item equipped, AC is 10 minus total item AC minus race AC, for example 10 - 6 - 1 =
	 * 3. With nothing equipped it is the job's bare AC for the level minus race AC.
	 */
	public void setAC() {
		//ACをあらためて設定し直す
		if (this.haveItemList.getEquipCount() > 0) {
			//ACはマイナスが防御力UP
			this.ac = 10 - this.haveItemList.getTotalAC() - race.getAC();
		} else {
			//装備品がひとつもない場合は職業ごとの値
			this.ac = job.getEquipEmptyAC(lv) - race.getAC();
		}
	}

	//装備品の補正を再設定
	public void setEquipEffect() {
		// AC is recomputed first, then equipAugmentList is refilled from the items.
		// resetAllAugment rebuilds the merged list by reading haveItemList again, not
		// equipAugmentList.
		setAC();
		equipAugmentList.clear();
		for (final IAugment ea : haveItemList.getAugmentList()) {
			equipAugmentList.add(ea);
		}
		resetAllAugment();
	}

	/**
	 * Keeps every learned spell but restarts at level 1 with 0 exp, adds five years, and resets
	 * parameters to the race base. Each MP pool maximum and value becomes the number of spells
	 * known at that level, from 0 to 3. All equipment is then removed.
	 */
	public void changeClass(String newJobName) {
		//転職
		lv = 1;
		exp = 0;
		age = age + 5;
		job = JobList.getNewInstance(newJobName);
		parameter.setAll(race.getParameter());
		for (int i = 0; i < 7; i++) {
			int wmp = 0;
			int pmp = 0;
			int amp = 0;
			for (int j = 0; j < 3; j++) {
				// For spell level i and slot j the three schools sit 21 apart; for example i=2,
				// j=1 gives 7, 28 and 49.
				int intIndexW = i * 3 + j;
				int intIndexP = i * 3 + 21 + j;
				int intIndexA = i * 3 + 42 + j;
				if (Magic[intIndexW] == true) {
					wmp++;
				}
				if (Magic[intIndexP] == true) {
					pmp++;
				}
				if (Magic[intIndexA] == true) {
					amp++;
				}
			}
			_mp.get(i).setMaxOrign(wmp);
			_mp.get(i + 7).setMaxOrign(pmp);
			_mp.get(i + 14).setMaxOrign(amp);
			_mp.get(i).setValue(wmp);
			_mp.get(i + 7).setValue(pmp);
			_mp.get(i + 14).setValue(amp);
		}
		//MP回復
		_mp.healFull();
		//装備品を外す
		TakeOffAllEquip();
	}

	/**
	 * After unequipping, eligibility is re-evaluated and setEquipEffect runs, so AC falls back to
	 * the job's bare value and item augments drop out.
	 */
	public void TakeOffAllEquip() {
		//全装備アイテムを外す
		haveItemList.takeOffAllEquip();
		haveItemList.setCanEquip(this);
		setEquipEffect();
	}

	public IJob getJob() {
		return job;
	}

	public void setJob(IJob newJob) {
		job = newJob;
	}

	public ISex getSex() {
		return sex;
	}

	public void setSex(ISex newSex) {
		sex = newSex;
	}

	public IRace getRace() {
		return race;
	}

	public void setRace(IRace newRace) {
		race = newRace;
	}

	public IAlignment getAlignment() {
		return alignment;
	}

	public void setAtri(IAlignment newAtri) {
		alignment = newAtri;
	}

	/**
	 * True as soon as any spell flag is set.
	 */
	public boolean isLeardSpell() {
		for (int i = 0; i < Magic.length; i++) {
			if (Magic[i]) {
				return true;
			}
		}
		return false;
	}

	public boolean isLeardBattleSpell() {
		final MagicMasterList m = MagicMasterList.getInstance();
		for (int i = 0; i < MagicMasterList.MAGIC_COUNT; i++) {
			if (Magic[i] && m.get(i).IsBattle()) {
				return true;
			}
		}
		return false;
	}

	//訓練所の訓練値アップ
	public void paraUpRandom() {
		parameter.upRandom(name);
	}

	//寺院での治療
	public void cureTemple() {

		if (_StateList.existState(StateMasterList.ASH)) {
			//灰
			if (Dice.getValue(1, parameter.getVit().getValue(), 0) <= Dice.getValue(1, 3, 0)) {
				MessageBox.Show(name + Main.getStringByName("temple_lost"));
				_StateList.addState(StateMasterList.LOST); //ロスト状態にする
				Chronicles.addCount(ChronicleEnum.LOST_COUNT, 1);
			} else {
				//復活成功
				MessageBox.Show(name + Main.getStringByName("was_revived"));
				resarectDead();
			}
		} else if (_StateList.existState(StateMasterList.DEAD)) {
			//死亡
			if (Dice.getValue(1, parameter.getVit().getValue(), 0) <= Dice.getValue(1, 3, 0)) {
				MessageBox.Show(name + Main.getStringByName("is") + Main.getStringByName("was_ash"));
				_StateList.addState(StateMasterList.ASH); //灰にする
			} else {
				//復活成功
				MessageBox.Show(name + Main.getStringByName("was_revived"));
				resarectDead();
			}
		} else {
			//死亡・灰以外は全快
			MessageBox.Show(name + Main.getStringByName("is_healthy"));
			// Any other character, including one with no bad state, is cleared of all states and
			// healed to full.
			_StateList.clear();
			hp.healFull();
		}
	}

	public void raiseDead() {
		//HP1で復活
		raise();
		hp.setValue(1);
	}

	public void resarectDead() {
		//HP全快で復活
		raise();
		hp.healFull();
	}

	/**
	 * Shared by both revival paths: each revival clears states, counts one rip and costs a point
	 * of VIT.
	 */
	private void raise() {
		//ステートを全快し、RIP度数+1 体力-1
		_StateList.clear();
		rips++;
		parameter.getVit().dec();
	}

	@Override
	public void LVUp() {
		while (IsLvUp()) {
			//アップ可能な限りレベルアップさせる

			StringBuilder s = new StringBuilder(name + Main.getStringByName("lv_up"));
			this.incLV();
			int NewMacHp = getNewMaxHp();

			// Current HP rises by the same amount as the maximum, so damage taken before the
			// level-up is kept.
			int upHp = (NewMacHp - hp.getMaxOrign());
			s.append(Main.getFormattedText("max_hp_up", upHp));
			hp.setMaxOrign(NewMacHp);
			hp.heal(upHp);

			int intLearnCount = this.learnNewMagic(false);
			//呪文修得文は最後に表示
			if (intLearnCount > 0) {
				s.append(Main.getFormattedText("learn_spell", intLearnCount));
			}
			MessageBox.Show(s);
			UpMaxMp();

			UpAllParameter();
			Chronicles.setCount(ChronicleEnum.MAX_LV, this.lv);
			// Job ids not listed record only the overall MAX_LV entry.
			switch (job.getID()) {
				case JobList.ID_FIGHER:
					Chronicles.setCount(ChronicleEnum.FIGHTER_LV, lv);
					break;
				case JobList.ID_WIZARD:
					Chronicles.setCount(ChronicleEnum.WIZARD_LV, lv);
					break;
				case JobList.ID_PRIEST:
					Chronicles.setCount(ChronicleEnum.PRIEST_LV, lv);
					break;
				case JobList.ID_THIEF:
					Chronicles.setCount(ChronicleEnum.THIF_LV, lv);
					break;
				case JobList.ID_SAGE:
					Chronicles.setCount(ChronicleEnum.SAGE_LV, lv);
					break;
				case JobList.ID_SAMURAI:
					Chronicles.setCount(ChronicleEnum.SAMURAI_LV, lv);
					break;
				case JobList.ID_LORD:
					Chronicles.setCount(ChronicleEnum.LOAR_LV, lv);
					break;
				case JobList.ID_NINJA:
					Chronicles.setCount(ChronicleEnum.NINJA_LV, lv);
					break;
				case JobList.ID_VALKYRIE:
					Chronicles.setCount(ChronicleEnum.VALKYRIE_LV, lv);
					break;
				case JobList.ID_BARD:
					Chronicles.setCount(ChronicleEnum.BARD_LV, lv);
					break;
				case JobList.ID_KUNGFU:
					Chronicles.setCount(ChronicleEnum.KUNGFU_LV, lv);
					break;
				case JobList.ID_RANGER:
					Chronicles.setCount(ChronicleEnum.RANGER_LV, lv);
					break;
				case JobList.ID_ALCMYST:
					Chronicles.setCount(ChronicleEnum.ALCMYST_LV, lv);
					break;
			}
			//潜在能力の覚醒
			if (potentialLv > 0 && potentialLv < lv) {
				MessageBox.ShowRes("potential_awayken");
				Chronicles.addCount(ChronicleEnum.POTENTIAL_COUNT, 1);
				potentialLv = 0;
			}
		}
		// Once the loop ends the gap is zero or positive, so the shown figure is the exp still
		// needed.
		final long nextExp = getNextLvNeedExp(lv);
		String s = Main.getFormattedText("next_lv_exp", nextExp);
		setEquipEffect();
		MessageBox.Show(s);
	}

	/**
	 * Forced learning guarantees at least one spell in each school whose learn level is above 0.
	 * HP is created last from getNewMaxHP, replacing any earlier hp object.
	 */
	public void settingNewCharacter() {
		//キャラ作成に必要な初期値
		setAC();
		learnNewMagic(true);
		UpMaxMp();
		_mp.healFull();

		hp = new HitPoint(getNewMaxHP());
	}

	//潜在能力設定
	public void setPotential(int value) {
		potentialLv = value;
	}

	//潜在能力をもたせるかの判定
	public void createPotential(int bounsPoint) {
		// The chance threshold is 40 minus the bonus, so a bonus of 10 leaves 30. A win stores a
		// rolled wake-up level, and a loss stores -1, which never wakes. The augment is created in
		// both cases.
		if (Dice.get100() <= 40 - bounsPoint) {
			potentialLv = Dice.getValue(1, 20, 5);
		} else {
			potentialLv = -1;
		}
		potentialAugment = new FactoryPotentialAugment().create();
	}

	private void UpMaxMp() {
		// Each school the job can cast grows over its own 21-entry range of Magic and its own pool
		// block, selected by intType.
		if (job.getMagicWiz()) {
			UpMaxMpSub(0, 21, 0);
		}
		if (job.getMagicPri()) {
			UpMaxMpSub(21, 42, 1);
		}
		if (job.getMagicAlc()) {
			UpMaxMpSub(42, 21 * 3, 2);
		}
	}

	/**
	 * Each learned spell gives its level pool one chance to grow, so a level with three known
	 * spells gets up to three chances per level-up.
	 */
	private void UpMaxMpSub(int intStart, int intEnd, int intType) {
		//取得済みの呪文ごとに、INTまたはPIEの判定に成功すれば最大回数を増やす
		int intLV;
		for (int i = intStart; i < intEnd; i++) {
			if (Magic[i] == true) {
				// Spell level within the school; for example priest index 25 gives (25-21)/3 = 1,
				// so the pool is 1*7+1 = 8.
				intLV = (i - intStart) / 3;
				// A pool whose current value is 0 gains one maximum point with no roll; otherwise
				// the stat roll must exceed level+6 and the spell level must not exceed the job's
				// learn level.
				if (_mp.get(intType * 7 + intLV).getValue() == 0) {
					//修得ガード--------------------------------------
					//これがあるから、+1ずつ。
					_mp.get(intType * 7 + intLV).addMaxOrign(1);
				} else {
					//修得ガードを超えたら
					if (intType == 0) {
						//メイジ判定
						if (intLV + 6 < Dice.getValue(1, parameter.getInt().getValue(), 0) && intLV <= job.getWizMagicLearnLV(lv)) {
							_mp.get(intType * 7 + intLV).addMaxOrign(1);
						}
					} else if (intType == 1) {
						//プリースト判定
						if (intLV + 6 < Dice.getValue(1, parameter.getPie().getValue(), 0) && intLV <= job.getPriMagicLearnLV(lv)) {
							_mp.get(intType * 7 + intLV).addMaxOrign(1);
						}

					} else if (intType == 2) {
						//アルケミスト判定
						if (intLV + 6 < Dice.getValue(1, parameter.getInt().getValue(), 0) && intLV <= job.getAlcMagicLearnLV(lv)) {
							_mp.get(intType * 7 + intLV).addMaxOrign(1);
						}
					}

				}
			}
		}
	}

	/**
	 * Returns the total number of newly learned spells across all three schools; LVUp only reports
	 * the count when it is above zero.
	 */
	private int learnNewMagic(boolean blnForceLearn) {
		//キャラがLVupした場合にMagic[]へ取得された呪文を記録する
		int intLV;
		int intLearnCount = 0;

		//メイジ
		intLV = job.getWizMagicLearnLV(lv);
		intLearnCount += learnNewMagicSub(intLV, 0, parameter.getInt().getValue(), blnForceLearn);
		//プリースト
		intLV = job.getPriMagicLearnLV(lv);
		intLearnCount += learnNewMagicSub(intLV, 1, parameter.getPie().getValue(), blnForceLearn);
		//アルケミスト
		intLV = job.getAlcMagicLearnLV(lv);
		intLearnCount += learnNewMagicSub(intLV, 2, parameter.getInt().getValue(), blnForceLearn);
		return intLearnCount;
	}

	/**
	 * A learn level of 0 learns nothing. Spell levels 0 to intLV-1 are tried, capped at 7, and
	 * each slot needs a d15 roll below a stat-based roll. Spells already known are not counted
	 * again.
	 */
	private int  learnNewMagicSub(int intLV, int intType, int intPara, boolean blnForceLearn) {
		if (intLV == 0) {
			return 0;
		}
		int intLearnCount = 0;
		for (int i = 0; i < 7; i++) {
			//習得可能な呪文LVまで
			if (i < intLV) {
				do {
					//各LVの3つの呪文
					for (int j = 0; j < 3; j++) {
						final int intValue = Dice.getValue(1, intPara, 1);
						final int intDice = Dice.getValue(1, 15, 0);
						if (intDice < intValue) {
							final int intIndex = intType * 21 + i * 3 + j;
							if (Magic[intIndex] == false) {
								Magic[intIndex] = true;
								intLearnCount++;
							}
						}
					}
				} while (blnForceLearn && intLearnCount == 0);
			}
		}
		return intLearnCount;
	}

	//レベルアップ時のパラメータ上昇
	private void UpAllParameter() {
		parameter.lvUp(race, age);
	}

	/**
	 * Example: current maximum 40 and a job formula of 38 give 41.
	 */
	private int getNewMaxHp() {
		int intNewHP = job.getNewMaxHP(lv, parameter.getVit().getValue());
		if (intNewHP <= hp.getMaxOrign()) {
			intNewHP = hp.getMaxOrign() + 1;
		}
		return intNewHP;
	}

	//LVUPを表す文字列を取得する
	public String getIsLvUp() {
		if (IsLvUp()) {
			return Main.getStringByName("next_lv_up");
		}
		return "";
	}

	//次のレベルに必要な経験値がマイナスになればLVアップ可能
	private boolean IsLvUp() {
		// A gap of exactly 0 is not enough; with a threshold of 1000, exp 1000 waits and exp 1001
		// levels up.
		final long gap = getNextLvNeedExp(lv);
		if (gap < 0) {
			return true;
		}
		return false;
	}

	public void RestInn() {
		//宿屋で休む
		_mp.healFull();
		_StateList.cureOfReturnCastle();
	}

	//新しいキャラクターを作る
	public static Player createNewPlayer(String strName, int intRace, String strAtri) {
		final Player newPlayer = new Player();
		newPlayer.setName(strName);
		//指定された属性・種族・基本パラメータで入力
		final IRace newRace = RaceMasterList.getNewRace(intRace);
		newPlayer.setRace(newRace);
		newPlayer.setAtri(AlignmentList.getNewAtri(strAtri));

		newPlayer.getParameterList().setAll(newRace.getParameter());

		//キャラクター生成
		//レベル
		newPlayer.setLV(1);
		//年齢
		newPlayer.age = Dice.getValue(1, 10, 12);
		//日にち
		newPlayer.days = Dice.getValue(1, 300, 0);
		//パーティーNO
		newPlayer.PartyNo = -1;
		newPlayer.PartyPos = 0;

		newPlayer.setID(AllMember.GetNewID());
		newPlayer.setAC(10);
		newPlayer.setWC(1);
		return newPlayer;
	}

	@Override
	public void addMarks(int addValue) {
		marks += addValue;
		GameSwitch.addMonsterCount(addValue);
	}

	@Override
	public void addRips(int addValue) {
		rips += addValue;
	}

	@Override
	public Locate getLocate() {
		return locate;
	}

	@Override
	public int getMarks() {
		return this.marks;
	}

	@Override
	public int getRips() {
		return this.rips;
	}

	@Override
	public void setHaveItemList(HaveItemList newHaveItemList) {
		haveItemList = newHaveItemList;
	}

	@Override
	public void setLocate(Locate newLocate) {
		locate = newLocate;
	}

	@Override
	public void setMarks(int newValue) {
		marks = newValue;
	}

	@Override
	public void setRips(int newValue) {
		rips = newValue;
	}

	//迷宮内のパーティに加わっているか
	public int getInMaze() {
		if (this.PartyNo > 0) {
			return 1;
		} else {
			return 0;
		}
	}

	public void addAge() {
		this.age++;
	}

	public int getAge() {
		return this.age;
	}

	public void setAge(int newValue) {
		this.age = newValue;
	}

	public int getDays() {
		return this.days;
	}

	public void setDays(int newValue) {
		this.days = newValue;
	}

	//一週間の流れで加齢処理
	public void aging() {
		this.addDays(7);
		if (isAddAge()) {
			MessageBox.ShowRes("happy_birthday");
			Chronicles.addCount(ChronicleEnum.HAPPY_BIRTHDAY, 1);
			if (isDieOfOldAge()) {
				MessageBox.Show(getName() + Main.getStringByName("senility"));
				_StateList.addState(StateMasterList.LOST);
				Chronicles.addCount(ChronicleEnum.SENILITY_DEATH, 1);
				Chronicles.addCount(ChronicleEnum.LOST_COUNT, 1);
			}
		}
	}

	public void addDays(int newValue) {
		days += newValue;
	}

	/**
	 * Has side effects, so each call can age the character. Surplus days are dropped rather than
	 * carried over: 348 + 7 = 355 gives one more year and day 0.
	 */
	public boolean isAddAge() {
		boolean result = false;
		if (350 < days) {
			age++;
			days = 0;
			result = true;
		}
		return result;
	}

	//老衰で死ぬか
	public boolean isDieOfOldAge() {
		// Never true at 50 or below; above that the age must beat a 1..150-based roll, so the risk
		// grows with each year.
		return 50 < age && Dice.getValue(1, 150, 1) < age;
	}

	//罠調査が成功したかチェック
	@Override
	public boolean isInspectedTrap() {
		// Uses the same job formula as isInspectedTreasureType but without the inspect-trap
		// augment, and caps the chance at 95, so rolls of 95 to 100 always fail.
		boolean result = true;
		int intValue = job.getInspectTresureValue(parameter.getDex().getValue() + allAugmentList.getParameter().getDex().getValue());
		if (95 < intValue) {
			intValue = 95;
		}
		if (Dice.getValue(1, 100, 0) >= intValue) {
			result = false;
		}
		return result;
	}

	@Override
	public Trap getInspectTrap() {
		return this.inspectTrap;
	}

	@Override
	public void setInspectTrap(Trap trap) {
		inspectTrap = trap;
	}

	@Override
	public Treasure getInspectTreasureType() {
		return this.inspectTreasureType;
	}

	//宝箱の中身を調査する処理
	@Override
	public boolean isInspectedTreasureType() {
		boolean result = true;
		// Capped at 100, yet a roll of 100 still fails because the test is greater-or-equal.
		int intValue = job.getInspectTresureValue(parameter.getDex().getValue() + allAugmentList.getParameter().getDex().getValue() + allAugmentList.getInspectTrap());
		if (100 < intValue) {
			intValue = 100;
		}
		if (Dice.getValue(1, 100, 0) >= intValue) {
			result = false;
		}
		return result;
	}

	@Override
	public void setInspectTreasureType(Treasure type) {
		inspectTreasureType = type;
	}

	//罠解除判定
	@Override
	public int getRemoveTrapValue() {
		// Reads the floor of the current party, so a current party must exist. Example: lv 5, DEX
		// 15, no augments, floor 3 and job origin 2 give 5+15-7-3+2 = 12.
		final int intFloor = MParty.getNowParty().locate.floor;
		final int intValue = lv + parameter.getDex().getValue() + allAugmentList.getParameter().getDex().getValue() + allAugmentList.getRemoveTrap() - 7 - intFloor + job.getTrapRemoveOrigin();
		return intValue;
	}

	//冒険者の罠が発動したか
	@Override
	public boolean isExeTrap() {
		// Dead or worse characters never set off traps; otherwise a d20 below total LUK triggers,
		// so LUK 12 triggers on rolls 1-11.
		if (_StateList.isDeadOver()) {
			return false;
		}
		if (Dice.getValue(1, 20, 0) < parameter.getLuk().getValue() + this.getAllAugmentData().getParameter().getLuk().getValue()) {
			return true;
		}
		return false;
	}

	/**
	 * Needs a state that allows casting, the spell learned and an MP point left at that spell's
	 * school and level; the spell is looked up by its name.
	 */
	public boolean isCastRemoveTrap() {
		boolean result = false;
		if (_StateList.canCastMagic()) {
			final IMagic m = MagicMasterList.findMagic("REMOVE TRAP");
			if (Magic[m.getID()] && _mp.existMp(m.getClassID(), m.getLV())) {
				result = true;
			}
		}
		return result;
	}

	public boolean isCastInspectEye() {
		boolean result = false;
		if (_StateList.canCastMagic()) {
			final IMagic m = MagicMasterList.findMagic("INSPECT TRAP");
			if (Magic[m.getID()] && _mp.existMp(m.getClassID(), m.getLV())) {
				result = true;
			}
		}
		return result;
	}

	public Signet getSignet() {
		return signet;
	}

	/**
	 * AC of -20 or lower shows VL, -19 to -10 shows LO, and anything higher is padded to two
	 * characters.
	 */
	public String getACString() {
		String result;
		if (ac < -19) {
			result = "VL";
		} else if (ac < -9) {
			result = "LO";
		} else {
			result = StringFunc.padSpaceLeft(String.valueOf(ac), 2, " ");
		}
		return result;
	}

	public String getJobAtriName() {
		final StringBuffer s = new StringBuffer();
		s.append(alignment.getMarkEn());
		s.append("-");
		s.append(job.getMarkEn());
		return s.toString();
	}

	public String getTraningMenuString() {
		StringBuilder s = new StringBuilder(StringFunc.padSpaceRight(name, 12, "　"));
		s.append(StringFunc.padSpaceRight(getJobAtriName(), 7, " "));
		s.append(this.GetLVString());
		return s.toString();
	}

	public long getNextLvExp(int intNowLV) {
		return job.getNextLvExp(intNowLV);
	}

	//次のレベルに必要な経験値（マイナスになれば次のLVアップ）
	protected long getNextLvNeedExp(int intLV) {
		return getNextLvExp(intLV) - exp;
	}

	/**
	 * Column order must match what both constructors read. The literal '0' after exp and the
	 * getInMaze value are the two fields the save-array constructor skips.
	 */
	public StringBuffer getSaveSQL() {
		StringBuffer s = new StringBuffer("");
		//INSERT文にいれるので、テキストは「'」で囲む
		s.append(
				"('" + this.id + "',"
				+ "'" + escapeSql(this.name) + "',"
				+ "'" + hp.getValue() + "',"
				+ "'" + hp.getMaxOrign() + "',"
				+ "'" + this.getMagicLearnString() + "',"
				+ this._mp.getSaveText()
				+ parameter.getSaveText()
				+ "'" + lv + "',"
				+ "'" + exp + "',"
				+ "'0',"
				+ "'" + job.getID() + "',"
				+ "'" + race.getID() + "',"
				+ "'" + alignment.getID() + "',"
				+ "'" + sex.getID() + "',"
				+ "'" + this.getWC() + "',"
				+ "'" + ac + "',"
				+ "'" + PartyPos + "',"
				+ "'" + PartyNo + "',"
				+ "'" + this._StateList.getStateIdList() + "',"
				+ "'" + marks + "',"
				+ "'" + rips + "',"
				+ "'" + age + "',"
				+ "'" + days + "',"
				+ "'" + this.getInMaze() + "',"
				+ this.haveItemList.getIDListString()
				+ "'" + signet.getValue() + "',"
				+ "'" + locate.position + "',"
				+ "'" + locate.floor + "',"
				+ "'" + locate.X + "',"
				+ "'" + locate.Y + "',"
				+ "'" + potentialLv + "',"
				+ "'" + potentialAugment.getEffectId() + "',"
				+ "'" + potentialAugment.getElementId() + "',"
				+ "'" + potentialAugment.getValue() + "')"
				);
		return s;
	}

	//SQLの文字列リテラル用に「'」をエスケープする
	private static String escapeSql(String text) {
		return text == null ? null : text.replace("'", "''");
	}

	public StringBuffer getInMazeDeadListString() {
		StringBuffer newStr = new StringBuffer("");
		newStr.append(StringFunc.padSpaceRight(name, 10, "　"));
		newStr.append(StringFunc.padSpaceRight(getStateString(), 3, "　"));
		newStr.append(StringFunc.padSpaceRight(String.valueOf(locate.floor * 1000), 10, "　"));
		return newStr;
	}

	@Override
	public int getCastSpellID() {
		return this.castSpellID;
	}

	@Override
	public void setCastSpellID(int newValue) {
		this.castSpellID = newValue;
	}

	@Override
	public int getUseItemID() {
		return this.useItemID;
	}

	@Override
	public void setUseItemID(int newValue) {
		this.useItemID = newValue;
	}

	/**
	 * Shows the chosen battle command once one is set, otherwise the HP line.
	 */
	public String getBattleStateString() {
		StringBuilder s = new StringBuilder();
		if (battleAction == null) {
			s.append(getHpStateString());
		} else {
			s.append(battleAction.getCommand());
		}
		return s.toString();
	}

	/**
	 * A non-empty state message replaces the maximum HP column; with no state, 12 of 30 HP gives "
	 * 12/   30".
	 */
	public String getHpStateString() {
		final String st = _StateList.getMessage();
		StringBuilder s = new StringBuilder();
		s.append(StringFunc.padSpaceLeft(String.valueOf(hp.getValue()), 5, " "));
		s.append("/");
		if (st.length() == 0) {
			s.append(StringFunc.padSpaceLeft(String.valueOf(hp.getMax()), 5, " "));
		} else {
			s.append(StringFunc.padSpaceLeft(st, 5, " "));
		}
		return s.toString();
	}

	public String getStateString() {
		return _StateList.getMessage();
	}

	public String GetLVString() {
		return "LV-" + String.valueOf(lv);
	}

	public String getHPString() {
		return StringFunc.padSpaceLeft(String.valueOf(hp.getValue()), 5, " ") + "/" + StringFunc.padSpaceLeft(String.valueOf(hp.getMax()), 5, " ");
	}

	public String GetWizardMPString() {
		return _mp.getWizardMPString();
	}

	public String GetPristMPString() {
		return _mp.getPristMPString();
	}

	public String getAlchemyistMPString() {
		return _mp.getAlchemyistMPString();
	}

	//レベルドレイン
	@Override
	public void DrinLV(int intLV) {
		lv -= intLV;
		if (lv < 2) {
			lv = 1;
			exp = 0;
		} else {
			exp = getNextLvExp(lv - 1);
		}
		parameter.drinParameter();
	}

	//キャンプで使える習得済み呪文の数
	public int getCampSpellCount() {
		int count = 0;
		final MagicMasterList m = MagicMasterList.getInstance();
		final int intCount = m.size();
		for (int i = 0; i < intCount; i++) {
			if (Magic[i]) {
				if (m.get(i).isCamp()) {
					count = count + 1;
				}
			}
		}
		return count;
	}

	public MagicPointList getMP() {
		return _mp;
	}

	//習得済み呪文を文字列から設定する
	public void setMagicLearn(String s) {
		for (int i = 0; i < Magic.length; i++) {
			if (s.substring(i, i + 1).equals("1")) {
				Magic[i] = true;
			} else {
				Magic[i] = false;
			}
		}
	}

	public String getMagicLearnString() {
		//呪文の習得状態を「0」「1」の文字列にする
		final StringBuffer s = new StringBuffer("");
		for (int i = 0; i < Magic.length; i++) {
			if (Magic[i]) {
				s.append("1");
			} else {
				s.append("0");
			}
		}
		return s.toString();
	}

	@Override
	public StringBuffer getTempleListString() {
		StringBuffer newStr = new StringBuffer("");
		newStr.append(StringFunc.padSpaceRight(name, 10, Main.getStringByName("wide_space")));
		int space_count;
		// The state column is 3 wide under the Japan default locale and 10 wide otherwise; the
		// cost column is the state's cure cost times level.
		if (Locale.JAPAN.equals(Locale.getDefault()) == true) {
			space_count = 3;
		} else {
			space_count = 10;
		}
		newStr.append(StringFunc.padSpaceRight(getStateString(), space_count, Main.getStringByName("custom_space")));
		newStr.append(StringFunc.padSpaceRight(String.valueOf(_StateList.getCureCost() * lv), 10, Main.getStringByName("normal_space")));
		return newStr;
	}

	@Override
	public FamilyList getEnchant() {
		return allAugmentList.getEnchant();
	}

	@Override
	public FamilyList getProtection() {
		return allAugmentList.getProtection();
	}

	@Override
	public boolean existMp(int intClass, int intLV) {
		return this._mp.existMp(intClass, intLV);
	}

	@Override
	public void decMp(int intClass, int intLV) {
		// The MP point is spent only when the roll reaches the MpNo augment, so higher MpNo values
		// skip the cost more often.
		final int intRate = Dice.get100();
		if (allAugmentList.getMpNo() <= intRate) {
			_mp.decMp(intClass, intLV);
		}
	}

	@Override
	public int getTresureLV() {
		return 0;
	}

	@Override
	public boolean isRunAway() {
		// The AGI-based roll plus the job bonus must reach 5 to escape.
		final int intRunValue = Dice.getValue(1, parameter.getAgi().getValue() + this.getAllAugmentData().getParameter().getAgi().getValue(), 1);
		if (intRunValue + this.getJob().getRunAwayBonus() >= 5) {
			return true;
		}
		return false;
	}

	//ICommand実装
	@Override
	public String getCommandText() {
		return new StringBuilder(StringFunc.padSpaceRight(getName(), 9, "　")).append(getJobAtriName()).append(getHpStateString()).toString();
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public String getHealMessage(int healPoint) {
		return new StringBuilder(getName()).append(Main.getFormattedText("heal_hp", healPoint))
				.append("|").append(hp.getValue()).append("/").append(hp.getMax())
				.append("@@").toString();
	}

	public int getBeforBattleSpellID() {
		return beforBattleSpellID;
	}

	public void setBeforBattleSpellID(int beforBattleSpellID) {
		this.beforBattleSpellID = beforBattleSpellID;
	}

	public int getBeforCampSpellID() {
		return beforCampSpellID;
	}

	public void setBeforCampSpellID(int beforCampSpellID) {
		this.beforCampSpellID = beforCampSpellID;
	}

	@Override
	public String getDeadMessage() {
		return new StringBuilder(getName()).append(Main.getStringByName("was_daid")).toString();
	}

	@Override
	public Element getAttackElement(Item weapon) {
		// Unarmed attacks use the physical element from the master list.
		return weapon == null ? (Element) ElementmasterList.getInstance().get(ElementmasterList.PHYSICAL) : weapon.getElement();
	}

	//斥候となった場合
	public int getScout() {
		return job.getScout() + this.allAugmentList.getMaterialDrop();
	}

	@Override
	public int getActionCount() {
		int AttackCount;
		// Combo jobs make lv/6+2 AGI checks, each above 7 adding one attack. Example: lv 18 allows
		// 5 checks, so up to 6 attacks, which the cap below cuts to 5.
		if (job.getComboAttack() == 1) {
			//連続攻撃可能な職はAGI判定で攻撃回数を増やす
			final int MaxAttackCount = (this.lv / 6) + 2;
			AttackCount = 1;
			for (int i = 0; i < MaxAttackCount; i++) {
				if (7 < Dice.getValue(1, parameter.getAgi().getValue(), 0)) {
					AttackCount = AttackCount + 1;
				}
			}
		} else {
			AttackCount = 1;
		}
		if (5 < AttackCount) {
			AttackCount = 5;
		}
		return AttackCount;
	}

	/**
	 * An id with no food leaves the food list empty; clearLunchAugment uses -1 for that. The
	 * merged list is rebuilt either way.
	 */
	public void eatLunch(int lunchId) {
		this.eatLunchId = lunchId;
		final Food f = (Food) FoodMasterList.getInstance().get(lunchId);
		foodAugmentList.clear();
		if (f != null) {
			for (final IAugment fe : f.getFoodAugment()) {
				foodAugmentList.add(fe);
			}
		}
		resetAllAugment();
	}

	public void clearLunchAugment() {
		this.eatLunch(-1);
	}

	/**
	 * The potential augment is added only when potentialLv is 0, meaning awakened; -1 means none
	 * and a positive value means still dormant. Food comes from eatLunchId and equipment from the
	 * items.
	 */
	public void resetAllAugment() {
		this.allAugmentList.clear();
		//潜在補正
		if (potentialLv == 0) {
			allAugmentList.add(potentialAugment);
		}
		//食事補正
		final Food f = (Food) FoodMasterList.getInstance().get(eatLunchId);
		if (f != null) {
			for (final IAugment fe : f.getFoodAugment()) {
				allAugmentList.add(fe);
			}
		}
		//装備補正
		for (final IAugment ea : haveItemList.getAugmentList()) {
			allAugmentList.add(ea);
		}
		regeneration = this.allAugmentList.getRegenerationHp();
		hp.setMaxAugment(allAugmentList.getMaxHpUp());
		// A lower maximum HP augment would leave current HP above the new maximum; healFull brings
		// it back in line.
		if (hp.getMax() < hp.getValue()) {
			hp.healFull();
		}
		//素手の場合のクリティカル補正
		if (this.getJob().getCritical() > 0) {
			if (this.haveItemList.getEquipCount() == 0) {
				// Uses base stats only, not augments; STR, DEX and AGI of 15 each at lv 10 give
				// 45/6 + 10/5 = 9. The result is clamped to 5-80.
				int point = (parameter.getAgi().getValue() + parameter.getDex().getValue() + parameter.getStr().getValue()) / 6 + lv / 5;
				if (point < 5) {
					point = 5;
				}
				if (80 < point) {
					point = 80;
				}
				final IAugment e = new Augment(EffectMasterList.BadStateAttack, ElementmasterList.CRITICAL, point);
				allAugmentList.add(e);
			}
		}
	}

	@Override
	public ResistList getResist() {
		return allAugmentList.getResist();
	}

	public int getWalkCount() {
		return walkCount;
	}

	public void clearWalkCount() {
		this.walkCount = 0;
	}

	public void incWalkCount() {
		try {
			walkCount++;
		} catch (Exception e) {
			walkCount = 0;
		}

	}

	public int getLunchId() {
		return eatLunchId;
	}

	/**
	 * Sets PartyNo to 0, which getInMaze reports as outside the maze and the loaders turn into -1.
	 * It also resets the meal to id 0 and rebuilds augments.
	 */
	public void setCastle() {
		this.locate.SetCastle();
		this.PartyNo = 0;
		this._StateList.cureOfReturnCastle();
		eatLunch(0);
	}
}
