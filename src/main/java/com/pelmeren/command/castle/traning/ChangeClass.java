/*
 * Changes the job of a character from the standby party. A character with both PartyPos and
 * PartyNo at -2 is refused, per the code's comment because it is away on expedition. Otherwise
 * JobList supplies the job names the character may take. Picking the current job, or answering no,
 * leaves the character unchanged.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.function.StringFunc;
import com.pelmeren.job.JobList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class ChangeClass  extends CommandBase {

	public ChangeClass() {
		text = Main.getStringByName("change_class");
		id = 0;
	}
	
	/** [修練所]職業転職	Command「転職」 */	
	@Override
	public void execute() {
		PlayerParty pt =AllMember.getStanbyParty();
		if( pt.getParty().size()==0)
			MessageBox.ShowRes("no_one");
		else 
		{
			ArrayList<String> newList = new ArrayList<String>();
			for (Player p : pt.getParty())
				newList.add(StringFunc.padSpaceRight(p.getName(), 9, "　")
						+ p.getJobAtriName() + " " + p.GetLVString());
			//キャラ選択
			int intIndex = SelectBox.show(newList);
			if (-1 < intIndex) {
				Player p = pt.getParty().get(intIndex);

				// 遠征中で出払っている場合、職業変更はできない
				if( p.PartyPos==-2 && p.PartyNo==-2){
					MessageBox.ShowRes("expeditionary_not_change_class");
					return; 
				}
				
				//　転職リスト選択　→　転職
				newList = JobList.getChangeClassArray(p);
			if( newList.size()==0){
				MessageBox.ShowRes("change_class_not_found");
			}
			else{
				int intJobIndex = SelectBox.show(newList);

				if( -1 != intJobIndex)
				{
				String strNewJob = newList.get(intJobIndex);
				if(strNewJob.equals(p.getJob().getName())){
					MessageBox.ShowRes("change_class_same");
				}else{
					// Only a yes answer applies the change, using the same name shown in the
					// prompt.
					if( -1 < intJobIndex  && YesNoBox.Show(strNewJob + Main.getStringByName("change_class_ok"))){
						p.changeClass(newList.get(intJobIndex));
						MessageBox.Show(strNewJob + Main.getStringByName("changed"));
					}
				}
				}
			}
			}
		}
	}
}
