/*
 * One augment entry that links an effect and an element to an integer value and a target id. It is
 * built either from a data row through setData or through the three-argument constructor. Both
 * paths look up the effect and element in their master lists and build the display comment up
 * front, so getComment does no work.
 */
package com.pelmeren.augment;

import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.effect.IEffect;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.element.IElement;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public class Augment extends AbsObject implements IAugment,IFixData {

	int value=0;
	int effectId=0;
	int elementId=0;
	int targetId=0;
	String comment=new String();
	IEffect effect;
	IElement element;
	public Augment(){

	}
	/**
	 * On this path targetId stays 0 and id is not set here.
	 */
	public Augment(int effectId,int elementId,int value){
		this.effectId=effectId;
		this.elementId=elementId;
		this.value=value;
		this.effect=(IEffect)EffectMasterList.getInstance().get(effectId);
		this.element=(IElement)ElementmasterList.getInstance().get(elementId);
		// The element name is prefixed only when elementId is above 0. For example, elementId 0
		// gives just the effect's data string, though the element lookup still runs.
		if(elementId>0){
			comment=element.getName()+EffectMasterList.getDataString(effectId,value);
		}else{
			comment=EffectMasterList.getDataString(effectId,value);
		}
	}
	@Override
	public void setData(String[] data) {
		this.id=Integer.parseInt(data[0]);
		this.targetId=Integer.parseInt(data[1]);
		this.effectId=Integer.parseInt(data[2]);
		this.elementId=Integer.parseInt(data[3]);
		this.value=Integer.parseInt(data[4]);
		this.effect=(IEffect)EffectMasterList.getInstance().get(effectId);
		this.element=(IElement)ElementmasterList.getInstance().get(elementId);
		if(elementId>0){
			comment=element.getName()+EffectMasterList.getDataString(effectId,value);
		}else{
			comment=EffectMasterList.getDataString(effectId,value);
		}
	}
	public int getValue(){
		return value;
	}
	public int getEffectId(){
		return effectId;
	}
	public int getElementId(){
		return elementId;
	}
	public String getComment(){
		return comment;
	}
	public int getTargetId(){
		return targetId;
	}
}
