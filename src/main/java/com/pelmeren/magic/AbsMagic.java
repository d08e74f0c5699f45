/*
 * Holds the data fields shared by every spell and leaves the effect to the two-argument execute
 * that each subclass implements. setData fills the fields from one split line of spell data. It
 * also resolves the element and state objects from their master lists, so those lists must be
 * loaded first. Subclasses write their battle text into the shared _Message builder, which
 * getMessage hands to the caller after a cast.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.magic.magicpower.MagicPowerClass;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

import java.util.Locale;

public abstract class AbsMagic implements IMagic , IFixData{

	protected int _ID ;
	protected String _Name ;
	protected int _ClassID ;
	protected int _LV ;
	protected int _No ;
	protected int _Da ;
	protected int _Db ;
	protected int _Dc ;
	protected int _Type ;
	protected int _Range ;
	protected int _Atri ;
	protected int stateId ;
	protected Boolean _IsBattle ;
	protected Boolean _IsCamp ;
	protected int _Target;
	protected String _Comment ;
	/**
	 * There is one builder per spell instance, reused across casts, and most execute
	 * implementations clear it before writing.
	 */
	protected StringBuilder _Message = new StringBuilder() ;

	protected Element element ;
	protected State state ;

	@Override
	public void setData(String[] MagicData) {
		_ID = Integer.parseInt(MagicData[0]) ;
		_Name = MagicData[1] ;
		_ClassID = Integer.parseInt(MagicData[2]) ;
		_LV = Integer.parseInt(MagicData[3]) ;
		_No = Integer.parseInt(MagicData[4]) ;
		_Da = Integer.parseInt(MagicData[5]) ;
		_Db = Integer.parseInt(MagicData[6]) ;
		_Dc = Integer.parseInt(MagicData[7]) ;
		_Range = Integer.parseInt(MagicData[9]) ;
		_Atri = Integer.parseInt(MagicData[10]) ;
		stateId = Integer.parseInt(MagicData[11]) ;
		_IsBattle = Boolean.parseBoolean(MagicData[12]) ;
		_IsCamp = Boolean.parseBoolean(MagicData[13]) ;
		_Target = Integer.parseInt(MagicData[14]) ;
		_Comment = MagicData[15] ;

		// Looks up by _Atri and stateId, and the casts require those master lists to hold Element
		// and State objects at these keys.
		element = (Element) ElementmasterList.getInstance().get(_Atri) ;
		state = (State) StateMasterList.getInstance().get(stateId) ;
	}

	@Override
	public abstract void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) ;
	/**
	 * An empty no-argument form, since spells act only through the two-argument execute.
	 */
	public final void execute(){} ;

	@Override
	public State getState(){
		return state ;
	}

	@Override
	public ICommandResult getCommandResult(){
		return null ;
	}

	@Override
	public Element getElement(){
		return element ;
	}

	@Override
	public String getMagicClassLV(){
		// _LV is zero-based, so a wizard spell with _LV 2 yields "Wiz-3"; a class ID matching none
		// of the three cases returns null.
		String str = null ;
		switch(_ClassID){
			case MagicPowerClass.MAGIC_WIZARD : str = "Wiz-"+(_LV +1); break ;
			case MagicPowerClass.MAGIC_PRIEST : str = "Pri-"+(_LV +1); break ;
			case MagicPowerClass.MAGIC_ALCHEMYST : str = "Alc-"+(_LV +1); break ;
		}
		return str ;
	}

	@Override
	public String getCommandText(){
		return _Name ;
	}

	@Override
	public StringBuilder getMessage(){
		return _Message ;
	}

	@Override
	public int getID(){
		return _ID ;
	}

	@Override
	public Boolean isCamp(){
		return _IsCamp ;
	}

	@Override
	public String getName(){
		return _Name ;
	}

	@Override
	public int getClassID(){
		return _ClassID ;
	}

	@Override
	public int getLV(){
		return _LV ;
	}

	@Override
	public int getType(){
		return _Type ;
	}

	@Override
	public int getRange(){
		return _Range ;
	}

	@Override
	public Boolean IsBattle(){
		return _IsBattle ;
	}

	@Override
	public int getAtri(){
		return _Atri ;
	}

	@Override
	public int getTarget(){
		return _Target ;
	}

	@Override
	public String getComment(){
		// The comment text is shown only when the default locale equals Locale.JAPAN, and any
		// other locale gets an empty string.
		return Locale.JAPAN.equals(Locale.getDefault())?_Comment:"" ;
	}

}
