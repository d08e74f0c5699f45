/*
 * Shows a modal singleton window that marks, for one item, which alignments, races, sexes and
 * classes may equip it, using the mark_maru or mark_batsu string. At higher levels it also shows
 * the item's stats and augments. The static show stores the item and level in static fields and
 * brings the window up through MainWindow. It then blocks the calling thread in a sleep loop until
 * MainView.key leaves KEY_NONE. Once a key arrives it hides the box, drops its focus, gives focus
 * back to the window that held it before and redraws. draw reads the stored item and level, so
 * show sets them before calling showWindow.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Point;

import com.pelmeren.alignment.Evil;
import com.pelmeren.alignment.Good;
import com.pelmeren.alignment.Neutral;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.item.Item;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.job.JobList;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.race.Race;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.sex.Men;
import com.pelmeren.sex.Women;

import java.util.ArrayList;

public class InspectItemBox extends WindowBase{
	/**
	 * Counts the non-null augment lines drawn so far in the current draw, and sets each line's
	 * vertical offset.
	 */
	private int intCount = 0;
	/**
	 * Layout points are in design units relative to the frame origin; draw scales x by raitoWidth
	 * and y by raitoHeight. Column x 10 holds alignments, races and sexes, x 70 holds classes and
	 * x 200 holds the stats.
	 */
	private final Point ITEM_NAME		= new Point(1, 25);
	private final Point ITEM_UNNAME		= new Point(200, 25);
	private final Point ALI_GOOD		= new Point(10, 50);
	private final Point ALI_NU			= new Point(10, 75);
	private final Point ALI_EVIL		= new Point(10, 100);
	private final Point RACE_HUM		= new Point(10, 125);
	private final Point RACE_ELF		= new Point(10, 150);
	private final Point RACE_DWF		= new Point(10, 175);
	private final Point RACE_GNO		= new Point(10, 200);
	private final Point RACE_HOB		= new Point(10, 225);
	private final Point RACE_RAT		= new Point(10, 250);
	private final Point RACE_FAI		= new Point(10, 275);
	private final Point RACE_LIZ		= new Point(10, 300);
	private final Point SEX_MEN			= new Point(10, 325);
	private final Point SEX_WOMEN		= new Point(10, 350);
	private final Point CLASS_FIG		= new Point(70, 50);
	private final Point CLASS_WIZ		= new Point(70, 75);
	private final Point CLASS_PRI		= new Point(70, 100);
	private final Point CLASS_THF		= new Point(70, 125);
	private final Point CLASS_SAG		= new Point(70, 150);
	private final Point CLASS_SAM		= new Point(70, 175);
	private final Point CLASS_LOR		= new Point(70, 200);
	private final Point CLASS_NIN		= new Point(70, 225);
	private final Point CLASS_VAL		= new Point(70, 250);
	private final Point CLASS_BAR		= new Point(70, 275);
	private final Point CLASS_KUN		= new Point(70, 300);
	private final Point CLASS_RAN		= new Point(70, 325);
	private final Point CLASS_ALC		= new Point(70, 350);
	private final Point DATA_AC			= new Point(200, 50);
	private final Point DATA_WC			= new Point(200, 75);
	private final Point DATA_DAMAGE		= new Point(200, 100);
	private final Point DATA_RANGE		= new Point(200, 125);
	private final Point DATA_ELEMENT	= new Point(200, 150);
	/**
	 * This is the heading of the augment list. Each entry sits HEIGHT_INTERVAL_2 lower than the
	 * previous one, so with raitoHeight 1.0 the entries fall at y 220, 240 and so on.
	 */
	private final Point AUGMENT			= new Point(200, 200);
	
	private final int HEIGHT_INTERVAL		= 25;
	private final int HEIGHT_INTERVAL_2		= 20;
	
	/**
	 * These fields are static because the static show fills them for the one shared instance. They
	 * keep the last item and level until the next call.
	 */
	private static Item _item;
	private static int _lv;
	/**
	 * Created when the class loads; the private constructor leaves this as the only instance,
	 * returned by getInstance.
	 */
	private static InspectItemBox _box = new InspectItemBox();
	
	private InspectItemBox() {
		// Identifies this window by the same key that show passes to MainWindow.showWindow.
		commandKey = COMMAND_KEY.InspectItem;
	}
	
	public static InspectItemBox getInstance() {
		return _box;
	}
	
	/**
	 * Blocks until any key is pressed, so it must not run on a thread that has to return before
	 * MainView.key can change, or the loop never ends. A level above 9 adds the AC, WC and damage
	 * lines; a level above 14 also adds the augments.
	 */
	public static void show(Item value, int lv) {
		_item	= value;
		_lv		= lv;
		
		// Captured before showWindow so that the earlier focus holder can be restored after the
		// key press.
		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.InspectItem);
		// Clears any earlier key so that only a press made while the box is up ends the wait.
		MainView.key = IMainView.KEY_NONE;
		while (IMainView.KEY_NONE == MainView.key) {
			ThreadSleep.sleepNormal();
		}
		// Resets the key so the press that closed the box is not left in MainView.key.
		MainView.key = IMainView.KEY_NONE;
		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(focusWindow);
		// Redraws through MainWindow now that the box is hidden and the earlier focus is restored.
		MainWindow.getInstance().draw();
	}
	
	/**
	 * Runs the base initialisation, then places the frame for the current orientation.
	 */
	public void init() {
		super.init();
		
		this.setOrientationLocation();
	}
	
	/**
	 * Portrait puts the frame 5 design units from the left and landscape puts it 150; both use an
	 * unscaled top of 80. The frame is 470 by 475 design units. For example, in landscape with
	 * raitoWidth 1.5 and raitoHeight 1.0, it spans x 225 to 930 and y 80 to 555.
	 */
	protected void setOrientationLocation() {
		if (Configuration.ORIENTATION_PORTRAIT == orientation) {
			leftOrigin = (int)(5 * raitoWidth);
			topOrigin = TOP_PORTRAIT;
		} else {
			leftOrigin = (int)(150 * raitoWidth);
			topOrigin = TOP_LANDSCAPE;
		}
		frame.set(leftOrigin, topOrigin, (int)(leftOrigin + 470 * raitoWidth), (int)(topOrigin + 475 * raitoHeight));		
	}

	@Override
	public void draw() {
		// The base draw runs first, so anything it paints lies under the text below; nothing is
		// drawn while the box is hidden.
		super.draw();
		if(isVisible) {
			// Each line is drawn at leftOrigin plus x times raitoWidth, and topOrigin plus y times
			// raitoHeight. For ITEM_NAME in the landscape example above, that is (226, 105), since
			// 225 + 1.5 is truncated to 226.
			this.drawString(_item.getName(), 
					(int)(leftOrigin + ITEM_NAME.x * raitoWidth), 
					(int)(topOrigin + ITEM_NAME.y * raitoHeight));
			this.drawString(Main.getStringByName("item_unname") + _item.getUnName(), 
					(int)(leftOrigin + ITEM_UNNAME.x * raitoWidth), 
					(int)(topOrigin + ITEM_UNNAME.y * raitoHeight));
			
			// Each alignment's mark is looked up as a key in the item's alignment map. getEquip
			// turns the resulting boolean into the matching mark string.
			this.drawString(Main.getStringByName("ii_good") + ":" + 
					this.getEquip(_item.getAlignmentList().containsKey(Good.getInstance().getMark())), 
					(int)(leftOrigin + ALI_GOOD.x * raitoWidth), 
					(int)(topOrigin + ALI_GOOD.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_Neutral") + ":" + 
					this.getEquip(_item.getAlignmentList().containsKey(Neutral.getInstance().getMark())), 
					(int)(leftOrigin + ALI_NU.x * raitoWidth), 
					(int)(topOrigin + ALI_NU.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_evil") + ":" + 
					this.getEquip(_item.getAlignmentList().containsKey(Evil.getInstance().getMark())), 
					(int)(leftOrigin + ALI_EVIL.x * raitoWidth), 
					(int)(topOrigin + ALI_EVIL.y * raitoHeight));
			
			// Races are fetched by fixed indexes 1 to 8, so each label below relies on the master
			// list keeping that order.
			RaceMasterList raceMasterList = RaceMasterList.getInstance();
			
			this.drawString(Main.getStringByName("ii_human") + ":" + 
					this.getEquip(_item.getRaceList().containsKey(((Race) raceMasterList.get(1)).getMark())), 
					(int)(leftOrigin + RACE_HUM.x * raitoWidth), 
					(int)(topOrigin + RACE_HUM.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_elf") + ":" + 
					this.getEquip(_item.getRaceList().containsKey(((Race) raceMasterList.get(2)).getMark())), 
					(int)(leftOrigin + RACE_ELF.x * raitoWidth), 
					(int)(topOrigin + RACE_ELF.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_dwarf") + ":" +
					this.getEquip(_item.getRaceList().containsKey(((Race) raceMasterList.get(3)).getMark())),
					(int)(leftOrigin + RACE_DWF.x * raitoWidth), 
					(int)(topOrigin + RACE_DWF.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_gnome") + ":" + 
					this.getEquip(_item.getRaceList().containsKey(((Race) raceMasterList.get(4)).getMark())), 
					(int)(leftOrigin + RACE_GNO.x * raitoWidth), 
					(int)(topOrigin + RACE_GNO.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_hobbit") + ":" + 
					this.getEquip(_item.getRaceList().containsKey(((Race) raceMasterList.get(5)).getMark())), 
					(int)(leftOrigin + RACE_HOB.x * raitoWidth), 
					(int)(topOrigin + RACE_HOB.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_rattkin") + ":" + 
					this.getEquip(_item.getRaceList().containsKey(((Race) raceMasterList.get(6)).getMark())), 
					(int)(leftOrigin + RACE_RAT.x * raitoWidth), 
					(int)(topOrigin + RACE_RAT.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_fairy") + ":" + 
					this.getEquip(_item.getRaceList().containsKey(((Race) raceMasterList.get(7)).getMark())), 
					(int)(leftOrigin + RACE_FAI.x * raitoWidth), 
					(int)(topOrigin + RACE_FAI.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_lizardman") + ":" + 
					this.getEquip(_item.getRaceList().containsKey(((Race) raceMasterList.get(8)).getMark())), 
					(int)(leftOrigin + RACE_LIZ.x * raitoWidth), 
					(int)(topOrigin + RACE_LIZ.y * raitoHeight));
			
			// The Men and Women singletons' marks are checked against the item's sex map.
			this.drawString(Main.getStringByName("ii_man") + ":" + 
					this.getEquip(_item.getSex().containsKey(Men.getInstance().getMark())), 
					(int)(leftOrigin + SEX_MEN.x * raitoWidth), 
					(int)(topOrigin + SEX_MEN.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_woman") + ":" + 
					this.getEquip(_item.getSex().containsKey(Women.getInstance().getMark())), 
					(int)(leftOrigin + SEX_WOMEN.x * raitoWidth), 
					(int)(topOrigin + SEX_WOMEN.y * raitoHeight));
			
			// Each of the thirteen class rows asks JobList.getNewInstance for the job with that ID
			// and reads its mark, on every draw.
			this.drawString(Main.getStringByName("ii_fig") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_FIGHER).getMark())), 
					(int)(leftOrigin + CLASS_FIG.x * raitoWidth), 
					(int)(topOrigin + CLASS_FIG.y * raitoHeight));			
			this.drawString(Main.getStringByName("ii_wiz") + ":" +
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_WIZARD).getMark())),
					(int)(leftOrigin + CLASS_WIZ.x * raitoWidth), 
					(int)(topOrigin + CLASS_WIZ.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_pri") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_PRIEST).getMark())), 
					(int)(leftOrigin + CLASS_PRI.x * raitoWidth), 
					(int)(topOrigin + CLASS_PRI.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_thf") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_THIEF).getMark())), 
					(int)(leftOrigin + CLASS_THF.x * raitoWidth), 
					(int)(topOrigin + CLASS_THF.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_sag") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_SAGE).getMark())), 
					(int)(leftOrigin + CLASS_SAG.x * raitoWidth), 
					(int)(topOrigin + CLASS_SAG.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_sam") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_SAMURAI).getMark())), 
					(int)(leftOrigin + CLASS_SAM.x * raitoWidth), 
					(int)(topOrigin + CLASS_SAM.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_lor") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_LORD).getMark())), 
					(int)(leftOrigin + CLASS_LOR.x * raitoWidth), 
					(int)(topOrigin + CLASS_LOR.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_nin") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_NINJA).getMark())), 
					(int)(leftOrigin + CLASS_NIN.x * raitoWidth), 
					(int)(topOrigin + CLASS_NIN.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_val") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_VALKYRIE).getMark())), 
					(int)(leftOrigin + CLASS_VAL.x * raitoWidth), 
					(int)(topOrigin + CLASS_VAL.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_bar") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_BARD).getMark())), 
					(int)(leftOrigin + CLASS_BAR.x * raitoWidth), 
					(int)(topOrigin + CLASS_BAR.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_kun") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_KUNGFU).getMark())), 
					(int)(leftOrigin + CLASS_KUN.x * raitoWidth), 
					(int)(topOrigin + CLASS_KUN.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_ran") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_RANGER).getMark())), 
					(int)(leftOrigin + CLASS_RAN.x * raitoWidth), 
					(int)(topOrigin + CLASS_RAN.y * raitoHeight));
			this.drawString(Main.getStringByName("ii_alc") + ":" + 
					this.getEquip(_item.getJobList().containsKey(JobList.getNewInstance(JobList.ID_ALCMYST).getMark())), 
					(int)(leftOrigin + CLASS_ALC.x * raitoWidth), 
					(int)(topOrigin + CLASS_ALC.y * raitoHeight));
			
			// Stats need a level of 10 or more. The AC value is shown after a minus sign, so getAC
			// returning 5 reads "A.C -5".
			if(9 < _lv) {
				this.drawString("A.C -" + _item.getAC(), 
						(int)(leftOrigin + DATA_AC.x * raitoWidth), 
						(int)(topOrigin + DATA_AC.y * raitoHeight));
				this.drawString(Main.getStringByName("item_wc") + " " + _item.getWC(), 
						(int)(leftOrigin + DATA_WC.x * raitoWidth), 
						(int)(topOrigin + DATA_WC.y * raitoHeight));
				// Damage is shown as dice text; Da 2, Db 6 and Dc 1 give "2d6+1".
				this.drawString(Main.getStringByName("item_damage") + " " + _item.getDa() + "d" + _item.getDb() + "+" + _item.getDc(), 
						(int)(leftOrigin + DATA_DAMAGE.x * raitoWidth), 
						(int)(topOrigin + DATA_DAMAGE.y * raitoHeight));
			}
			
			// Range and attribute are shown only for weapon-type items, whatever the level.
			if(_item.getItemType().getID() == ItemTypeList.WEAPON) {
				String rng = "";
				// Range codes 0, 1 and 2 become S, M and L. Any other value leaves rng empty, so
				// the line reads just "Range:".
				switch(_item.getRange()) {
					case 0:
						rng = "S";
						break;
					case 1:
						rng = "M";
						break;
					case 2:
						rng = "L";
						break;
					default:
						break;
				}
				this.drawString("Range:" + rng, 
						(int)(leftOrigin + DATA_RANGE.x * raitoWidth), 
						(int)(topOrigin + DATA_RANGE.y * raitoHeight));
				this.drawString("Attribute:" + _item.getElement().getName(), 
						(int)(leftOrigin + DATA_ELEMENT.x * raitoWidth), 
						(int)(topOrigin + DATA_ELEMENT.y * raitoHeight));
			}
			
			//	Augment
			if(14 < _lv) {
				// Augments appear only above level 14, which implies the stats block above is
				// shown too.
				// The field is reset on every draw, so lines from an earlier draw do not push the
				// list down.
				intCount = 0;
				// The heading sits at AUGMENT itself. Entries start one interval below it because
				// intCount is incremented before it is used.
				this.drawString(Main.getStringByName("item_augment") + " ", 
						(int)(leftOrigin + AUGMENT.x * raitoWidth), 
						(int)(topOrigin + AUGMENT.y * raitoHeight));
				ArrayList<String>list = _item.getAugmentData().getAugmentListString();
				
				for(String strCell : list) {
					// Null entries take no row, so the list stays packed; entries A, null, B land
					// at offsets 20 and 40.
					if(null != strCell) {
						intCount ++;
						this.drawString(strCell, 
								(int)(leftOrigin + AUGMENT.x * raitoWidth), 
								(int)(topOrigin + (AUGMENT.y + intCount * HEIGHT_INTERVAL_2) * raitoHeight));
					}
				}				
			}
		}
	}
	
	/**
	 * Returns the mark_maru string for true and the mark_batsu string for false.
	 */
	private String getEquip(boolean equip) {
		return equip ? Main.getStringByName("mark_maru") : Main.getStringByName("mark_batsu");
	} 
	
}
