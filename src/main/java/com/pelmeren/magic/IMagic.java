/*
 * Defines the contract for every spell: loading from a data line, casting against a party, and
 * reading back its fields and message. The MSG constants are localized text fragments that spells
 * join into battle text.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.command.ICommand;
import com.pelmeren.element.Element;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.state.State;

/**
 * 呪文用インターフェース
 *
 */
public interface IMagic extends ICommand{

	/**
	 * These are looked up once when the interface is initialized, so the string lookup in Main
	 * must already work then, and a later locale change is not reflected.
	 */
	String MSG_CAST = Main.getStringByName("spell_message_1");
	String MSG_CAST_RERUTN = Main.getStringByName("spell_message_2");
	String MSG_HA = Main.getStringByName("spell_message_3");
	String MSG_VOID = Main.getStringByName("spell_message_4");
	String MSG_RESIST = Main.getStringByName("spell_message_5");
	String MSG_REFREX = Main.getStringByName("spell_message_6");
	String MSG_DRIN = Main.getStringByName("spell_message_7");
	
	public void setData(String[] MagicData) ;
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget) ;
	public Element getElement() ;
	public State getState() ;

	public String getMagicClassLV();
	public StringBuilder getMessage() ;

	public int getID() ;
	public String getName() ;
	public int getClassID() ;
	public int getLV() ;
	public int getType() ;
	public int getRange() ;
	public int getAtri() ;
	public int getTarget() ;
	public Boolean IsBattle() ;
	public Boolean isCamp();
	public String getComment();
}
