package com.pelmeren.event;

import com.pelmeren.Locate;
import com.pelmeren.party.PlayerParty;

/**
 * Contract for one event's behaviour. Its fields come from a parsed event row, and execute acts on
 * the party and returns the next index in EventList's matched list. EventAction reads the result
 * flags right after each execute.
 */
public interface IEventContent {

	/**
	 * イベントを実行
	 * @param nowParty
	 * @return 実行後次に動くIDを返す
	 */
	int execute(PlayerParty nowParty);

	void setEventContent(String[] data);
	
	/**
	 * 判断子文字列の設定
	 */
	String getJudgeString();
	void setJudgeString(String judgeString);
	
	void setId(int id);
	int getId();

	String getKey();
	void setKey(String key);
	
	TARGET_TYPE getTarget();
	void setTarget(TARGET_TYPE target);
	
	void setState(int state);
	int getState();
	
	int getDataId();
	void setDataId(int dataId);
	

	void setDa(int da);
	int getDa();
	void setDb(int Db);
	int getDb();
	void setDc(int Dc);
	int getDc();
	
	/**
	 * YesNo returns TrueID or FalseID as its next index instead of Id + 1.
	 */
	void setTrueID(int id);
	int getTrueID();
	
	void setFalseID(int id);
	int getFalseID();
	
	void setMessage(String message);
	String getMessage();
	
	
	/**
	 * EventAction treats 0 as no encounter; RoomGuarder and Tresure report -1, which EventAction
	 * keeps as nonzero.
	 */
	void setEncountMonsterID(int encountMonsterID);
	int getEncountMonsterID();

	boolean isRunaway();

	boolean isTresureDrop();
	
	/**
	 * EventAction ORs this across the chain.
	 */
	void setCancelMove(boolean cancelMove);
	boolean isCancelMove();
	
	void setReturnCastl(boolean returnCastl);
	boolean isReturnCastl();
	
	void setLocate(Locate locate);
	Locate getLocate();
	

}
