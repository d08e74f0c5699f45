/*
 * Base for character jobs whose numbers all come from one fixed data row. setData parses each
 * column by IJob's indexes into the fields. The getters then combine those fields with a level or
 * stat to derive values such as magic learn levels, weapon counts, bare-hand armor class and
 * experience totals. canJobChange checks a candidate's stats, alignment and sex against the row's
 * requirements and flags, and as a command a job supplies only its name.
 */
package com.pelmeren.job;

import com.pelmeren.alignment.IAlignment;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.sex.ISex;

abstract public class AbsJob extends AbsObject implements IJob, ICommand, IFixData {
	/**
	 * Stat requirements of the job, filled by setData and checked by canJobChange through isOver.
	 */
	protected ParameterList _parameter = new ParameterList();
	// 男・女
	protected boolean _man = true;
	protected boolean _woman = true;
	// 善・中立・悪
	protected boolean _good = false;
	protected boolean _evil = false;
	protected boolean _Neutral = false;
	/**
	 * Multiplier of each level term in getNextLvExp; the default of 100 holds only until setData
	 * runs.
	 */
	protected int _NextExpValue = 100;
	protected int _HpOrign = 0;
	protected boolean _MagicWiz = false;
	protected boolean _MagicPri = false;
	protected boolean _MagicAlc = false;
	protected int _MagicType = 0;
	protected boolean _isDispell = false;
	protected boolean _isIdent = false;
	protected boolean _isMusic = false;
	/**
	 * Upper bound on what getWC returns.
	 */
	protected final int MAX_WC_COUNT = 10;
	protected int _TrapRemoveValue = 0;
	protected int _TrapRemoveOrign = 0;
	protected int _RunAwayBonus = 0;
	protected int _ComboAttack = 0;
	protected int _Scout = 0;
	protected int _IndDead = 0;
	protected float _IndExp = 1.0f;
	protected float _IndGold = 1.0f;
	protected int _IndItem = 0;
	protected int _IndMaterial = 0;
	/**
	 * Base value and levels-per-increment step for getWC.
	 */
	protected int _wc_orign = 0;
	protected int _wc_value = 0;
	protected int _unarmed_damage = 0;
	/**
	 * Base value and levels-per-step for getEquipEmptyAC; both stay 0 until setData runs.
	 */
	protected int _ac_orign;
	protected int _ac_value;

	/**
	 * Each magic school has an offset (orign) and a per-level divisor (value) for its learn-level
	 * getter; a divisor of 0 makes that getter return 0.
	 */
	protected int _wiz_learn_lv_orign = 0;
	protected double _wiz_learn_lv_value = 0;
	protected int _pri_learn_lv_orign = 0;
	protected double _pri_learn_lv_value = 0;
	protected int _alc_learn_lv_orign = 0;
	protected double _alc_learn_lv_value = 0;

	protected int _critical = 0;

	public boolean isIdent() {
		return _isIdent;
	}

	public boolean isDispell() {
		return _isDispell;
	}

	public boolean isMusic() {
		return _isMusic;
	}

	public int getIndDead() {
		return _IndDead;
	}

	public float getIndExp() {
		return _IndExp;
	}

	public float getIndGold() {
		return _IndGold;
	}

	public int getIndItem() {
		return _IndItem;
	}

	public int getIndMaterial() {
		return _IndMaterial;
	}

	@Override
	public void setData(String[] data) {
		// Every column is parsed without checks, so a short row throws
		// ArrayIndexOutOfBoundsException and a malformed number throws NumberFormatException;
		// Boolean.parseBoolean yields false for any text except "true" in any case.
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
		markJp = data[IDX_MARK_JP];
		markEn = data[IDX_MARK_EN];
		// setAll takes AGI before DEX while the row stores DEX first, so the named indexes are
		// what keep each value in its right slot.
		_parameter.setAll(Integer.parseInt(data[IDX_STR]), Integer.parseInt(data[IDX_INT]), Integer.parseInt(data[IDX_PIE]),
				Integer.parseInt(data[IDX_VIT]),
				Integer.parseInt(data[IDX_AGI]), Integer.parseInt(data[IDX_DEX]), Integer.parseInt(data[IDX_LUK]));
		_HpOrign = Integer.parseInt(data[IDX_HP_ORIGN]);
		_MagicType = Integer.parseInt(data[IDX_SPELL_TYPE]);
		_man = Boolean.parseBoolean(data[IDX_MAN]);
		_woman = Boolean.parseBoolean(data[IDX_WOMAN]);
		_good = Boolean.parseBoolean(data[IDX_GOOD]);
		_Neutral = Boolean.parseBoolean(data[IDX_NEUTRAL]);
		_evil = Boolean.parseBoolean(data[IDX_EVIL]);
		_NextExpValue = Integer.parseInt(data[IDX_NEXT_EXP_LV]);
		_MagicWiz = Boolean.parseBoolean(data[IDX_MAGIC_WIZ]);
		_MagicPri = Boolean.parseBoolean(data[IDX_MAGIC_PRI]);
		_MagicAlc = Boolean.parseBoolean(data[IDX_MAGIC_ALC]);
		_isDispell = Boolean.parseBoolean(data[IDX_IS_DISPELL]);
		_isIdent = Boolean.parseBoolean(data[IDX_IS_IDENT]);
		_isMusic = Boolean.parseBoolean(data[IDX_MUSIC]);

		_TrapRemoveOrign = Integer.parseInt(data[IDX_TRAP_REMOVE_ORIGN]);
		_TrapRemoveValue = Integer.parseInt(data[IDX_TRAP_REMOVE_VALUE]);
		_RunAwayBonus = Integer.parseInt(data[IDX_RUN_AWAY_BONUS]);
		_ComboAttack = Integer.parseInt(data[IDX_COMBO_ATTACK]);
		_Scout = Integer.parseInt(data[IDX_SCOUT]);
		_IndDead = Integer.parseInt(data[IDX_IND_DEAD]);
		_IndExp = Float.parseFloat(data[IDX_IND_EXP]);
		_IndGold = Float.parseFloat(data[IDX_IND_GOLD]);
		_IndItem = Integer.parseInt(data[IDX_IND_ITEM]);
		_wc_orign = Integer.parseInt(data[IDX_WC_ORIGN]);
		_wc_value = Integer.parseInt(data[IDX_WC_VALUE]);
		_unarmed_damage = Integer.parseInt(data[IDX_UNARMED_DAMAGE]);
		_ac_orign = Integer.parseInt(data[IDX_AC_ORIGN]);
		_ac_value = Integer.parseInt(data[IDX_AC_VALUE]);

		_wiz_learn_lv_orign = Integer.parseInt(data[IDX_WIZ_LEARN_LV_ORIGN]);
		_wiz_learn_lv_value = Double.parseDouble(data[IDX_WIZ_LEARN_LV_VALUE]);
		_pri_learn_lv_orign = Integer.parseInt(data[IDX_PRI_LEARN_LV_ORIGN]);
		_pri_learn_lv_value = Double.parseDouble(data[IDX_PRI_LEARN_LV_VALUE]);
		_alc_learn_lv_orign = Integer.parseInt(data[IDX_ALC_LEARN_LV_ORIGN]);
		_alc_learn_lv_value = Double.parseDouble(data[IDX_ALC_LEARN_LV_VALUE]);

		_critical = Integer.parseInt(data[IDX_CRITICAL]);
		_IndMaterial = Integer.parseInt(data[IDX_IND_MATERIAL]);
	}

	/**
	 * Allowed only when isOver(newParameter) holds, the alignment (1 good, 2 evil, 3 neutral) is
	 * enabled, and the sex (1 man, 2 woman) is enabled.
	 */
	public boolean canJobChange(ParameterList newParameter, IAlignment newAtri, ISex newSex) {
		if (!_parameter.isOver(newParameter)) {
			return false;
		} else {
			if (!(newAtri.getID() == 3 && _Neutral || newAtri.getID() == 1 && _good || newAtri.getID() == 2 && _evil)) {
				return false;
			} else {
				if (!(newSex.getID() == 2 && _woman || newSex.getID() == 1 && _man)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public int getRunAwayBonus() {
		return _RunAwayBonus;
	}

	@Override
	public int getNewMaxHP(int lv, int vit) {
		return Dice.getValue(lv, _HpOrign, vit);
	}

	@Override
	public boolean getMagicWiz() {
		return _MagicWiz;
	}

	@Override
	public boolean getMagicPri() {
		return _MagicPri;
	}

	@Override
	public boolean getMagicAlc() {
		return _MagicAlc;
	}

	@Override
	public int getWizMagicLearnLV(int lv) {
		// Level is divided by the divisor in double arithmetic, rounded up, and the offset
		// subtracted; e.g. divisor 2.0, offset 1, lv 5 gives ceil(2.5) = 3, minus 1 = 2. A divisor
		// of 0 returns 0 instead of dividing.
		return (_wiz_learn_lv_value == 0) ? 0 : ((int) (Math.ceil(lv / _wiz_learn_lv_value))) - _wiz_learn_lv_orign;
	}

	@Override
	public int getPriMagicLearnLV(int lv) {
		// Same formula as getWizMagicLearnLV, using the priest divisor and offset.
		return (_pri_learn_lv_value == 0) ? 0 : ((int) (Math.ceil(lv / _pri_learn_lv_value))) - _pri_learn_lv_orign;
	}

	@Override
	public int getAlcMagicLearnLV(int lv) {
		// Same formula as getWizMagicLearnLV, using the alchemy divisor and offset.
		return (_alc_learn_lv_value == 0) ? 0 : ((int) (Math.ceil(lv / _alc_learn_lv_value))) - _alc_learn_lv_orign;
	}

	@Override
	public int getWC(int lv) {
		// Adds one per _wc_value levels by integer division, then caps at MAX_WC_COUNT; e.g. base
		// 1, step 5, lv 23 gives 1 + 4 = 5. A step of 0 or less adds nothing.
		int intWC = _wc_orign;
		if (0 < _wc_value)
			intWC = intWC + lv / _wc_value;
		if (MAX_WC_COUNT < intWC)
			intWC = MAX_WC_COUNT;
		return intWC;
	}

	@Override
	public long getNextLvExp(int NowLv) {
		// Sums lv * lv * _NextExpValue for every i from 0 through NowLv, counting any i above 50
		// as 50; e.g. NowLv 2 with 100 gives 0 + 100 + 400 = 500. Each term is multiplied in int
		// before being added to the long total.
		long intTotal = 0;
		for (int i = 0; i < NowLv + 1; i++) {
			int lv;
			if (50 < i)
				lv = 50;
			else
				lv = i;
			intTotal = (intTotal + (lv * lv) * _NextExpValue);
		}
		return intTotal;
	}

	@Override
	public int getNextExpValue() {
		return _NextExpValue;
	}

	@Override
	public int getMagicType(int lv) {
		// The level argument is not used; the result is always the row's spell-type column.
		return _MagicType;
	}

	@Override
	public int getUnarmedDamege(int str) {
		return Dice.getValue(1, _unarmed_damage, 0);
	}

	@Override
	public int getEquipEmptyAC(int lv) {
		// Drops one point per _ac_value levels from the base; e.g. base 10, step 4, lv 9 gives 10
		// - 2 = 8. A step of 0 returns the base and avoids dividing by zero.
		return (_ac_value == 0) ? _ac_orign : _ac_orign - lv / _ac_value;
	}

	@Override
	public int getInspectTresureValue(int dex) {
		// Scales the trap-remove value column linearly by dexterity, e.g. value 3 with dex 15
		// gives 45.
		return _TrapRemoveValue * dex;
	}

	@Override
	public int getTrapRemoveOrigin() {
		return _TrapRemoveOrign;
	}

	@Override
	public ParameterList getParameter() {
		return _parameter;
	}

	@Override
	public String getCommandText() {
		return getName();
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public int getComboAttack() {
		return _ComboAttack;
	}

	@Override
	public int getScout() {
		return _Scout;
	}

	@Override
	public int getCritical() {
		return _critical;
	}

}
