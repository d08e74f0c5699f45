/*
 * Fixed singleton list of the Good, Evil and Neutral alignments. Helpers list their names, look
 * one up by id or by name, and let the player pick a new one from a selection box.
 */
package com.pelmeren.alignment;

import com.pelmeren.character.Player;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class AlignmentList extends ArrayList<IAlignment>{
	private static AlignmentList singleton = new AlignmentList();

	public static AlignmentList getInstance() {
		return singleton;
	}
	private AlignmentList(){
		add(Good.getInstance());
		add(Evil.getInstance());
		add(Neutral.getInstance());
	}
	public static ArrayList<String> getListString(){
		ArrayList<String> lst=new ArrayList<String>();
		for(IAlignment r:singleton){

			lst.add(r.getName());
		}
		return lst;
	}
	public static boolean changeAlignment(Player p){

		boolean result=false;
		ArrayList<String> lst=getListString();
		int indexAtri=SelectBox.show(lst);

		// An index of -1 from the box leaves the player unchanged and returns false. Picking the
		// current alignment shows a message box and also returns false.
		if(indexAtri!=-1&&p.getAlignment().getName().equals(lst.get(indexAtri))){

			MessageBox.ShowRes("oh");
		}else if(indexAtri!=-1){

			// Index plus one works as an id because list order matches the ids: index 0 is Good id
			// 1, index 1 is Evil id 2, index 2 is Neutral id 3.
			p.setAtri(getNewAtri(indexAtri+1));
			result=true;
		}
		return result;
	}

	public static IAlignment getNewAtri(int id){
		for(IAlignment a:singleton){
			if(a.getID()==id){
				return a;
			}
		}
		return null;
	}


	/**
	 * Matches on nameJp or markEn. If several entries match, the last in list order wins; no match
	 * returns null.
	 */
	public static IAlignment getNewAtri(String name){
		IAlignment aa=null;
		for(IAlignment a:singleton){
			if(a.getNameJp().equals(name) || a.getMarkEn().equals(name)){
				aa=a;
			}
		}
		return aa;
	}
}
