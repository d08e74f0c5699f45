/*
 * Holds every event row read from the event.dat asset and runs the rows that match the party's
 * location and trigger case. loadData must run first, because EventAction and the RoomGuarder and
 * treasure helpers all scan allEventList. EventAction first filters the rows into nowEventList. It
 * then runs them as a chain in which each content's execute returns the index of the next one.
 * After each step it copies the content's result flags into its own fields, which callers read
 * through the getters once EventAction returns.
 */
package com.pelmeren.event;

import android.content.Context;

import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class EventList {

	//特殊出現の魔物
	public static final int SPECIAL_MONSTER_ENCOUNT_ID_1 = 383;
	/**
	 * Special picks one of these two encounter IDs with even odds.
	 */
	public static final int SPECIAL_MONSTER_ENCOUNT_ID_2 = 384;
	
	public static final int SPECIAL_MONSTER_ID_1 = 436;
	public static final int SPECIAL_MONSTER_ID_2 = 437;

	
	/**
	 * Created once when the class loads; the private constructor leaves getInstance as the only
	 * way to reach it.
	 */
	private static EventList _Event = new EventList();
	
	/**
	 * Rows in file order; loadData appends without clearing, so loading twice lists each row
	 * twice.
	 */
	private ArrayList<EventData> allEventList = new ArrayList<EventData>();

	/**
	 * Rows matched by the last EventAction; the value returned by execute is an index into this
	 * list.
	 */
	private ArrayList<EventData> nowEventList = null;

	/**
	 * isRunaway and isTresureDrop are not reset by EventAction, so a call that runs no content
	 * keeps their earlier values.
	 */
	private boolean cancelMove = false;
	private int encountMonsterID = 0;
	private boolean isRunaway = false;
	private boolean isTresureDrop = false;
	private boolean isReturnCastl = false;
	
	
	public static EventList getInstance(){
		return(EventList._Event);
	}
	
	
	private EventList(){
		
	}
	
	/**
	 * イベントを実行
	 * @param EventCase
	 * @param blnEvent
	 * @param blnTurn
	 */
	public void EventAction(
			PlayerParty nowParty, EVENT_CASE EventCase, boolean blnEvent, boolean blnTurn)
	{
		//本拠地に帰還
		isReturnCastl = false;
		
		// Reset first so that a call with no matching row reports no cancel and encounter 0,
		// unless Special sets an encounter.
		cancelMove = false;
		encountMonsterID = 0;

		if(allEventList != null){
			nowEventList = new ArrayList<EventData>();
			for(EventData e : allEventList){
				// isAction decides by trigger case, location and blnTurn; matching rows keep their
				// file order.
				if(e.isAction(EventCase, nowParty.locate, blnTurn)){
					nowEventList.add(e);
				}
			}
			
			if(nowEventList.size() == 0){
				
				// When nothing matches, only the after-move case gets the rare Special roll.
				if(EventCase == EVENT_CASE.移動後){
					Special(nowParty);
				}
				
				return;
			}
			// The chain starts at index 0 and ends once execute returns an index at or past the
			// list size; with three matches, a YesNo at index 0 returning FalseID 2 skips index 1,
			// and a return of 3 from index 2 stops the chain.
			int intNumber = 0;
			do{
								
				IEventContent cnt = nowEventList.get(intNumber).getContent();
				intNumber = cnt.execute(nowParty);
				
				//本拠地に帰還
				isReturnCastl = cnt.isReturnCastl();
				
				// Nonzero IDs, including -1, are kept, so a later content that reports 0 does not
				// erase an earlier encounter.
				if (cnt.getEncountMonsterID() != 0){
					encountMonsterID = cnt.getEncountMonsterID();
				}
				// These two flags are overwritten at every step, so the last executed content
				// decides them.
				isRunaway = cnt.isRunaway();
				isTresureDrop = cnt.isTresureDrop();
				
				// Sticky OR: one content asking to cancel the move cancels it for the whole chain.
				cancelMove = cancelMove || cnt.isCancelMove();
			}
			while (intNumber < nowEventList.size());

		}
	}
	
	public boolean isRunaway(){
		return isRunaway;
	}

	public boolean getCancelMove(){
		return cancelMove;
	}

	public boolean isTresureDrop(){
		return(isTresureDrop);
	}

	
	public int getEncountMonsterID(){
		return(encountMonsterID);
	}
	
	public boolean getReturnCastl(){
		return(isReturnCastl);
	}
	
	/**
	 * Only on floors 8 to 10, and only when the clock's second is exactly 0; for example, 125
	 * seconds gives 125 % 60 = 5, so nothing happens. It then needs Dice.getValue(1, 256, 0) to
	 * equal 1 and a yes answer before it sets an encounter. The return value is always 0 and is
	 * ignored.
	 */
	private int Special(PlayerParty nowParty) {
		
		if (nowParty.locate.floor == 10
				||nowParty.locate.floor == 9
				||nowParty.locate.floor == 8)
		{
			//現在の時間を取得
			int intmin;
			// Seconds since the epoch, cut to int before taking the remainder.
			int intTime=(int) (System.currentTimeMillis()/1000);
            //秒を取得
			intmin=intTime%60;
			if (intmin==0)
			{
				intmin = Dice.getValue(1, 256, 0);
				if (1 == intmin)
				{
					MessageBox.ShowRes("powerful_force_1");
					if(YesNoBox.Show(Main.getStringByName("powerful_force_2"))){
						MessageBox.ShowRes("powerful_force_3");
						if (1 == Dice.getValue(1, 2, 0)) {
							encountMonsterID = EventList.SPECIAL_MONSTER_ENCOUNT_ID_1;
						} else {
							encountMonsterID = EventList.SPECIAL_MONSTER_ENCOUNT_ID_2;
						}
					}
				}
			}
		}
		
		return 0;

	}
	/////////////////////////////////////////////////////////////////////
	//ルームガーディアン操作系
	/////////////////////////////////////////////////////////////////////

	/**
	 * ルームガーディアンが残っていればTrue
	 */
	public boolean existRoomGuarderEvent(PlayerParty nowParty) {

		EventData e = getRoomGuarderEvent(nowParty);
		
		return(e != null);
	}
	/**
	 * ルームガーディアンをオフにする。
	 * @param nowParty 
	 */
	public void setRoomGuarderEventOff(PlayerParty nowParty) {

		// Setting DataId to 0 hides the row from getRoomGuarderEvent and makes RoomGuarder.execute
		// report encounter -1.
		EventData e = getRoomGuarderEvent(nowParty);
		
		if(e != null){
			//イベントデータをオフにする。
			e.getContent().setDataId(0);
		}		
	}
	/**
	 * ルームガーディアンイベントオンのルームをオンにする。
	 */
	public void setRoomGuarderEventRandomOn() {
		// For each RoomGuarder row, Da is the threshold that the roll must stay below for the
		// guard to be present (DataId 1); otherwise DataId is set to 0.
		for(EventData e : allEventList){
			if(e.getContent() instanceof RoomGuarder){
				
				//確率によるオン
				//確率 / 255
				//イベントデータをオンにする。
				if(Dice.getValue(1, 255, 0) < e.getContent().getDa()){
					e.getContent().setDataId(1);
				}else{
					e.getContent().setDataId(0);
				}
			}
		}
	}
	/**
	 * Returns the first RoomGuarder row that would fire after moving at the party's location, with
	 * blnTurn taken as true, and whose DataId is 1; returns null if none.
	 */
	private EventData getRoomGuarderEvent(PlayerParty nowParty) {
		for(EventData e : allEventList){
			if(e.isAction(EVENT_CASE.移動後, nowParty.locate, true)){
				if(e.getContent() instanceof RoomGuarder){
					
					//データIDの状態が1ならば、いるとみなす。
					if(e.getContent().getDataId() == 1){
						return(e);
					}
				}
			}
		}
		return(null);
	}
	
	
	/**
	 * 隠し宝の場所と次回出現歩数を初期化する。
	 */
	public void initEventTresure() {

		// The shared list is filled only while it is empty, so later calls keep the running
		// countdowns. Each Tresure row gives its State as the place ID, a first countdown rolled
		// from Da, Db and Dc, and its DataId as the first item value.
		ArrayList<EventTresure> eventTresure = Tresure.getEventTresure();
		
		if(eventTresure.size() == 0){
			for(EventData e : allEventList){
				if(e.getContent() instanceof Tresure){
					EventTresure t = new EventTresure();
					
					t.id = e.getContent().getState();
					t.nextPopWalk = Dice.getValue(e.getContent().getDa(), e.getContent().getDb(), e.getContent().getDc());
					t.nextItemId = e.getContent().getDataId();
					eventTresure.add(t);
				}
			}
		}
	}

	/////////////////////////////////////////////////////////////////////
	//データ読み込み関係
	/////////////////////////////////////////////////////////////////////
	public void loadData(Context c) {
	    // 読み込むファイル
	    String FileName = "event.dat";
	    // The stream is closed by try-with-resources. An IOException leaves the rows read so far
	    // and skips the guard roll.
	    try (InputStream fileInputStream = c.getAssets().open(FileName)) {
			BufferedReader in =
			    new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));

            //文字列を読み込む。最後まで読み、読めない場合nullが返される
            String readString;
            while ((readString = in.readLine()) != null)
            {
            	// \Q and \E make the comma a literal separator, not a regex.
            	String[] data = readString.split("\\Q,\\E");
            	
            	EventData newEvent = new EventData(data);

            	allEventList.add(newEvent);
      		}

			//ルーム式ガーディアン
			setRoomGuarderEventRandomOn();
			
	    }
	    catch (IOException e) {
	    }
		
	}
	

}
