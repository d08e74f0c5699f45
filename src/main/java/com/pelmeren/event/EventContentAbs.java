/*
 * Base for event steps: it parses the shared event data row into protected fields that each
 * subclass's execute reads. After execute, callers read the returned Id and flags such as
 * encountMonsterID, isRunaway, cancelMove and returnCastl to decide what follows.
 */
package com.pelmeren.event;

import com.pelmeren.Locate;
import com.pelmeren.party.PlayerParty;

import java.util.Locale;

/**
 * Base for event steps. execute returns the Id of the next event, and most subclasses return
 * Id+1.
 */
public abstract class EventContentAbs implements IEventContent {
	
	/**
	 * Required because EventData builds subclasses by reflection with no arguments and then calls
	 * setEventContent.
	 */
	public EventContentAbs(){}
	public EventContentAbs(String[] data){setEventContent(data);}
	
	/**
	 * Not filled from the row; only setKey assigns it.
	 */
	protected String Key;
	protected int Id;
	protected int DataId;
	protected TARGET_TYPE Target;
	protected String Message;
	protected String MessageEn;
	protected int State;
	protected int FalseID;
	protected int TrueID;
	protected String JudgeString;
	protected Locate locate;
	/**
	 * Da, Db and Dc are general integers; each subclass gives them its own meaning, such as a
	 * switch number or a monster ID.
	 */
	protected int Da;
	protected int Db;
	protected int Dc;
	/**
	 * Only a getter exists here, so it stays false unless a subclass assigns it.
	 */
	protected boolean isTresureDrop = false;
	/**移動ができないイベント*/
	protected boolean cancelMove = false;
	/**実行後、モンスター戦闘になる場合はそのIDが設定される。設定されていない場合は0 */
	protected int encountMonsterID = 0;
	/**街に帰る機能が付いているかどうか*/
	protected boolean returnCastl = false;
	/**逃げることができるかどうか*/
	protected boolean isRunaway = true;
	
	@Override
	public void setEventContent(String[] data) {
		// Reads column 10 and columns 12 to 27 by fixed position. Column 11 holds the class name
		// used by EventData, and column 13 is not read. Any non-numeric number column throws
		// NumberFormatException and stops parsing partway.
		Id = Integer.parseInt(data[10]);
		try {
			// If column 12 names no TARGET_TYPE constant, the step falls back to 全キャラクター instead
			// of failing.
			Target = TARGET_TYPE.valueOf(data[12]);
		} catch (Exception err) {
			Target = TARGET_TYPE.全キャラクター;
		}
		DataId = Integer.parseInt(data[14]);
		Message = data[15];
		State = Integer.parseInt(data[16]);
		JudgeString = data[17];
		TrueID = Integer.parseInt(data[18]);
		FalseID = Integer.parseInt(data[19]);
		locate = new Locate(
				Integer.parseInt(data[20]),
				Integer.parseInt(data[21]),
				Integer.parseInt(data[22]),
				Integer.parseInt(data[23])
		);
		Da = Integer.parseInt(data[24]);
		Db = Integer.parseInt(data[25]);
		Dc = Integer.parseInt(data[26]);
		MessageEn = data[27];
	}
	
	
	@Override
	public String getKey() {
		return Key;
	}

	@Override
	public void setKey(String key) {
		Key = key;
	}

	@Override
	public int getId() {
		return Id;
	}

	@Override
	public void setId(int id) {
		Id = id;
	}

	@Override
	public TARGET_TYPE getTarget() {
		return Target;
	}

	@Override
	public void setTarget(TARGET_TYPE target) {
		Target = target;
	}

	@Override
	public int getDataId() {
		return DataId;
	}

	@Override
	public void setDataId(int dataId) {
		DataId = dataId;
	}

	@Override
	public String getMessage() {
		// Message is returned only when the default locale equals Locale.JAPAN exactly; every
		// other locale, including plain Japanese without a country, gets MessageEn, which
		// setMessage does not change.
		return Locale.JAPAN.equals(Locale.getDefault()) ? Message:MessageEn;
	}

	@Override
	public void setMessage(String message) {
		Message = message;
	}

	@Override
	public int getState() {
		return State;
	}

	@Override
	public void setState(int state) {
		State = state;
	}

	@Override
	public String getJudgeString() {
		return JudgeString;
	}

	@Override
	public void setJudgeString(String judgeString) {
		JudgeString = judgeString;
	}

	@Override
	public int getTrueID() {
		return TrueID;
	}

	@Override
	public void setTrueID(int trueID) {
		TrueID = trueID;
	}

	@Override
	public int getFalseID() {
		return FalseID;
	}

	@Override
	public void setFalseID(int falseID) {
		FalseID = falseID;
	}

	@Override
	public Locate getLocate() {
		return locate;
	}

	@Override
	public void setLocate(Locate locate) {
		this.locate = locate;
	}
	
	@Override
	public int getDa() {
		return Da;
	}
	@Override
	public void setDa(int da) {
		Da = da;
	}
	
	@Override
	public int getDb() {
		return Db;
	}
	@Override
	public void setDc(int dc) {
		Dc = dc;
	}
	
	@Override
	public int getDc() {
		return Dc;
	}
	@Override
	public void setDb(int db) {
		Db = db;
	}

	@Override
	public boolean isCancelMove() {
		return cancelMove;
	}
	@Override
	public void setCancelMove(boolean cancelMove) {
		this.cancelMove = cancelMove;
	}
	@Override
	public int getEncountMonsterID() {
		return encountMonsterID;
	}
	@Override
	public void setEncountMonsterID(int encountMonsterID) {
		this.encountMonsterID = encountMonsterID;
	}
	@Override
	public boolean isReturnCastl() {
		return returnCastl;
	}
	@Override
	public void setReturnCastl(boolean blnReturnCastl) {
		returnCastl = blnReturnCastl;
	}
	@Override
	public boolean isTresureDrop() {
		return isTresureDrop;
	}
	@Override
	public boolean isRunaway(){
		return isRunaway;
	}
	

	@Override
	public abstract int execute(PlayerParty nowParty);

}
