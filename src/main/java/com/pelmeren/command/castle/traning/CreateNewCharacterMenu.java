/*
 * Drives one shared character-creation screen as a sequence of steps held in intType: sex,
 * alignment, race, bonus points, then job. show resets the steps and rolls a bonus total. Each
 * Enter stores the current choice and refills the command list for the next step. In the bonus
 * step the list holds parameter rows that right and left raise or lower, and setJob recomputes the
 * allowed jobs after each change. The job step confirms a summary, then either adds the character
 * to AllMember or discards it, and returns to the training window.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.alignment.AlignmentList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;
import com.pelmeren.function.Dice;
import com.pelmeren.job.JobList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.race.IRace;
import com.pelmeren.race.Race;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.roa.f.R;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;
import java.util.Iterator;

public class CreateNewCharacterMenu extends CommandList{
	final int MAX_PARAMETER = 18;	// 能力値数値
	/**
	 * These are positions in base layout units; setOrientationLocation scales them into the _job
	 * and _BPoint pixel fields.
	 */
	final int JOB_LEFT = 220;
	final int JOB_TOP = 20;
	private int _job_left;
	private int _job_top;
	final int BPOINT_LEFT = 50;
	final int BPOINT_TOP = 240;
	private int _BPoint_Left;
	private int _BPoint_Top;
	
	private IRace newRace;
	private Player newCharacter;
	private String newAtri;
	private String newSex;
	/**
	 * Current step; show sets it to TYPE_SEX, and only keyEnter moves it forward.
	 */
	private int intType =1;
	final private int TYPE_SEX = 1;
	final private int TYPE_ALLI =2;
	final private int TYPE_RACE =3;
	final private int TYPE_BOUNS =4;
	final private int TYPE_JOB =5;
	
	/**
	 * keyRight and keyLeft keep intNowPoint between 0 and intDefPoint.
	 */
	private int intNowPoint = 0;		// 残りボーナスポイント
	private int intDefPoint = 0;		// 合計ボーナスポイント
	
	private ArrayList<ICommand> newJobList;
	private String _NewName;
	
	/**
	 * Built once, eagerly; its fields carry over between uses, so show resets the steps and
	 * points.
	 */
	private static CreateNewCharacterMenu createNewCharacterMenu = new CreateNewCharacterMenu();
	
	public static CreateNewCharacterMenu getInstance(){
		return createNewCharacterMenu;
	}
	
	private CreateNewCharacterMenu(){
		newJobList = new ArrayList<ICommand>();
		commandKey =COMMAND_KEY.CreateNewCharacter;
	}
	
	@Override
	public void init() {
		super.init();
	}

	@Override
	protected void setOrientationLocation(){
		super.setOrientationLocation();
		_job_top = frame.top + (int)(raitoHeight *JOB_TOP);
		_BPoint_Top= frame.top+ (int)(raitoHeight *BPOINT_TOP);
		_job_left = leftOrigin + (int)(raitoWidth * JOB_LEFT);
		_BPoint_Left= leftOrigin + (int)(raitoWidth * BPOINT_LEFT);
	}
	
	@Override
	public void keyEnter() {
		switch (intType) {
		case TYPE_SEX:
			intType =TYPE_ALLI;
			// The chosen row text is stored, so the later man/woman test compares it with the same
			// resource string.
			newSex = _List.get(_ListIndex).getCommandText();
			
			_ListIndex=0;
			_List = new ArrayList<ICommand>();
			setAtri();
			break;
			
		case TYPE_ALLI:
			intType =TYPE_RACE;
			newAtri = _List.get(_ListIndex).getCommandText();
			_ListIndex=0;
			setRace();
			break;

		case TYPE_RACE:
			intType =TYPE_BOUNS;
			// The race is looked up by list position plus 1, so the third row gives race 3; the ID
			// stored in the row is not used.
			newRace = RaceMasterList.getNewRace(_ListIndex+1);
			newCharacter = Player.createNewPlayer(_NewName, _ListIndex+1,newAtri);
			
			// Any text other than the man string gets Women.
			if( newSex.equals(Main.getStringByName("ii_man")))
				newCharacter.setSex(Men.getInstance());
			else
				newCharacter.setSex(Women.getInstance());
			
			//種族代入
			newCharacter.setRace(newRace);
			
			//属性代入
			newCharacter.setAtri(AlignmentList.getNewAtri(newAtri));		

			//種族の値代入
			newCharacter.getParameterList().setAll(newRace.getParameter());

			_ListIndex=0;
			// setPoint turns the list into parameter rows; setJob computes the jobs allowed with
			// the starting values.
			setPoint();
			setJob();
			break;
		
		case TYPE_BOUNS:
			// Moving on needs every bonus point spent and at least one allowed job; otherwise
			// Enter does nothing.
			if( intNowPoint== 0 && 0<newJobList.size()){
				intType =TYPE_JOB;
				setPoint();
				setJob();
				_ListIndex=0;
				// _List now refers to newJobList itself, and the job step reads the chosen row's
				// text as the job name.
				_List = newJobList;
				}
			break;
			
		case TYPE_JOB:{
			newCharacter.setJob(JobList.getNewInstance(_List.get(_ListIndex).getCommandText()));
			
			if( YesNoBox.Show(
					Main.getStringByName("name")  + newCharacter.getName() +
					"|" +
					Main.getStringByName("sex")  + newSex+
					"|" +
					Main.getStringByName("alignment")  + newCharacter.getAlignment().getName() + 
					"|" +
					Main.getStringByName("race")  + newCharacter.getRace().getName() +
					"|" +
					Main.getStringByName("job")  + newCharacter.getJob().getName() +
					"|" +
					Main.getStringByName("keep_character"))){
						// The rolled total intDefPoint is passed, not the remaining points, which
						// are 0 by this step.
						newCharacter.createPotential(intDefPoint);
						newCharacter.settingNewCharacter();
					
						AllMember allMember = AllMember.getInctance();
						allMember.Add(newCharacter);
						MessageBox.Show(newCharacter.getName()+Main.getStringByName("created"));
				}
			else{
				// Declining drops the built character and race; either way the screen closes and
				// the training window opens.
				newCharacter =null;
				newRace  =null;
			}
			
			setVisible(false);
			MainWindow.hideWindow();
			MainWindow.showWindow(COMMAND_KEY.TRANING);
			
		}
		
		}
	}
	
	@Override
	public void show(){
		super.show();

		// A new bonus total is rolled on every show, before the sex list is built.
		initBonusPoint();
		intType=TYPE_SEX;
		newAtri = "";
		newSex = "";
		setSex();
		
		draw();
	}
	
	@Override
	public void keyCancel() {
		switch (intType) {
		
		// Cancel acts only in the bonus step. It rerolls the total, resets parameters to the race
		// values and rebuilds rows and jobs, so spent points are lost.
		case TYPE_BOUNS: 
			initBonusPoint();
			newCharacter.getParameterList().setAll(newRace.getParameter());
			setPoint();
			setJob();
			_ListIndex=0;
			draw();
			break;
		}
		
	}

	/** ボーナスポイントの初期化 */
	private void initBonusPoint() {
		// ボーナスポイントの初期化 
		intDefPoint =(int) (5 * Math.random());
		intDefPoint =intDefPoint +5;
		if( Dice.getValue( 1,5,0) ==1) intDefPoint =intDefPoint +10;
		if( Dice.getValue( 1,20,0) ==1) intDefPoint =intDefPoint +5;
		intNowPoint = intDefPoint; 
	}

	@Override
	public void keyRight() {
		if (intType != TYPE_BOUNS)return;
			if (0 < intNowPoint) {
				// 現在のパラメータが種族の初期値+10を超えない事のチェック
				if( newCharacter.getParameterList().get(_ListIndex).getValue() < newCharacter.getRace().getParameter().get(_ListIndex).getValue()+10){
				newCharacter.getParameterList().get(_ListIndex).inc();
				intNowPoint--;
			}
			// Rows and jobs are rebuilt even when the cap blocks the increase.
			setPoint();
			setJob();
			draw();
			}
		}
	
	@Override
	public void keyLeft() {
		if (intType != TYPE_BOUNS)return;
			// Points come back only while some are spent, and a parameter never drops below its
			// race value.
			if (intNowPoint < intDefPoint) {
				// 現在のパラメータが種族の初期値を下回らない事のチェック
				if( newCharacter.getRace().getParameter().get(_ListIndex).getValue() < newCharacter.getParameterList().get(_ListIndex).getValue() ){
					newCharacter.getParameterList().get(_ListIndex).dec();
					intNowPoint++;
				}		
			
			setPoint();
			setJob();
			draw();
			}
		}
		
	
	@Override
	public void draw() {
		super.draw();
		if(isVisible)
			switch(intType){
				case TYPE_BOUNS:
					// In the bonus step, the allowed jobs and the remaining points are drawn over
					// the parameter list.
					super.draw();
					drawJobList();
					drawPoint();
					
					break;
			}
	}

	private void drawPoint(){
		canvas.drawText(Main.getStringByName("bouns_point") +" " + intNowPoint,_BPoint_Left,_BPoint_Top,paintDraw);
	}
	
		
	private void drawJobList(){
		int intCount=0;
		// Draws the page picked by _PageIndex, at most MAX_COUNT jobs, starting two rows below the
		// job top.
		int StartIndex = _PageIndex * MAX_COUNT;		
		for(int i= StartIndex ;i< newJobList.size();i++){
			canvas.drawText(
					newJobList.get( i).getCommandText(),
					_job_left,
					_job_top  + _command.bottom * (intCount+2),
					paintDraw); 
			intCount++;
			if( MAX_COUNT <=intCount)break;				
		}
		
	}
	
	private void setPoint(){
		// The cursor is restored after rebuilding, so the same parameter row stays selected.
		int intIndex = _ListIndex;
		ArrayList<String> newList;
		newList = newCharacter.getParameterList().getString();
		clear();
		for(String s: newList)
				add(new Empty(s,0));
		_ListIndex = intIndex;
	}
	
	private void setAtri(){
		text = Main.getStringByName("choose_alignment");
		clear();
			add(new Empty(Main.getStringRes(R.string.good),0));
			add(new Empty(Main.getStringRes(R.string.neutral),1));
			add(new Empty(Main.getStringRes(R.string.evil),2));
		setCurrListindex();
	}
	
	private void setSex(){
		text = Main.getStringByName("choose_sex");
		clear();
		add(new Empty(Main.getStringByName("ii_man"),0));
		add(new Empty(Main.getStringByName("ii_woman"),1));
		setCurrListindex();
	}

	private void setRace(){
		text = Main.getStringByName("choose_race");
		clear();
		RaceMasterList rl = RaceMasterList.getInstance();
		Iterator<Integer> keyIterator = rl.keySet().iterator();
		while (keyIterator.hasNext()) {
			Race r= (Race) rl.get(keyIterator.next());
			add(new Empty( r.getName(), r.getID()));
		}
		setCurrListindex();
	}
	
	/** 就ける職業の一覧を更新 */
	private void setJob(){
		newJobList = JobList.getInstance().getClassChangeList(newCharacter);		
	}

	/**
	 * @param newName the _NewName to set
	 */
	public void setName(String newName) {
		_NewName = newName;
	}
}
