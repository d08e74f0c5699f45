/*
 * Represents one placed event: where and when it fires, plus the step that runs. The constructor
 * parses columns 0 to 9 and column 28 of a data row, loads the step class named in column 11 by
 * reflection and hands it the same row. isAction then decides from the event case, location, Turn
 * flag and locale whether the event fires.
 */
package com.pelmeren.event;

import com.pelmeren.Locate;
import com.pelmeren.window.MessageBox;

import java.util.Locale;

public class EventData implements IEventData {
	
	private String Key;
	private int Id;
	private int No;
	private Locate locate;
	private EVENT_CASE EventCase;
	private boolean Turn;
	private boolean isEn;

	public boolean isEn() {
		return isEn;
	}
	
	private IEventContent Content;
	
	public EventData(){}
	public EventData(String[] data){
		Id = Integer.parseInt(data[0]);
		No = Integer.parseInt(data[1]);
		locate = new Locate(
			Integer.parseInt(data[2]),
			Integer.parseInt(data[3]), 
			Integer.parseInt(data[4]), 
			Integer.parseInt(data[5])
		);
		// Codes 0 to 4 map to north, east, south, west and all directions; any other code keeps
		// the direction Locate was built with.
		switch(Integer.parseInt(data[6])){
		case 0:locate.Dir = Locate.DIRECTION.北;break;
		case 1:locate.Dir = Locate.DIRECTION.東;break;
		case 2:locate.Dir = Locate.DIRECTION.南;break;
		case 3:locate.Dir = Locate.DIRECTION.西;break;
		case 4:locate.Dir = Locate.DIRECTION.全方向;break;
		default:break;
		}
		// An unknown name throws IllegalArgumentException, which is not caught here.
		EventCase = EVENT_CASE.valueOf(data[7]);
		// Only 1 sets Turn; any other number leaves it false.
		Turn = Integer.parseInt(data[8]) == 1;
		Key = data[9];
		// parseBoolean gives true only for "true" in any letter case.
		isEn = Boolean.parseBoolean(data[28]);
		try {
			Class<?> cls;
			// Class names containing Junction load from the junction subpackage; all others load
			// from com.pelmeren.event.
			if(data[11].matches(".*Junction.*")){//イベント連係のイベントクラスは、別ディレクトリなので
				cls = Class.forName("com.pelmeren.event.junction." + data[11]);
			}else{
				cls = Class.forName("com.pelmeren.event." + data[11]);
			}
			
			// Uses the no-argument constructor, then parses the row through setEventContent.
			Content = (IEventContent) cls.newInstance();
			Content.setEventContent(data);
		} catch (IllegalAccessException e) {
			// When reflection fails, an error message is shown and Content stays null.
			MessageBox.ShowRes("error_lord_event_data");
			e.printStackTrace();
		} catch (InstantiationException e) {
			MessageBox.ShowRes("error_lord_event_data");
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			MessageBox.ShowRes("error_lord_event_data");
			e.printStackTrace();
		}
	}
	
	/**対象のイベントが実行可能かどうか*/
	@Override
	public boolean isAction(EVENT_CASE eventCase,Locate currentLocate ,boolean blnTurn){
		boolean isAction = false;
		if(
			EventCase == eventCase &&
			locate.IsSameLocate(currentLocate)
		){
			// Under the Japan default locale, any event that matches the case and location
			// qualifies; under other locales it also needs isEn. It then fires if its own Turn or
			// the caller's blnTurn is true, so both false gives false.
			if(Locale.JAPAN.equals(Locale.getDefault())){
				if(Turn==true || blnTurn==true)isAction = true;
			}else{
				if(isEn() && (Turn==true || blnTurn==true))isAction = true;
			}
		}
		return isAction;
	}

	@Override
	public int getId() {
		return Id;
	}

	@Override
	public int getNo() {
		return No;
	}

	@Override
	public boolean getTurn() {
		return Turn;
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
	public EVENT_CASE getEventCase() {
		return EventCase;
	}

	@Override
	public void setEventCase(EVENT_CASE eventCase) {
		EventCase = eventCase;
	}

	@Override
	public IEventContent getContent() {
		return Content;
	}

	@Override
	public void setContent(IEventContent content) {
		this.Content = content;
	}



	
}
