/*
 * Runs a monster battle through one shared instance. EncountMonster builds the monster group,
 * shows the encounter text and sets up the parties, then startBattle plays one full turn per call
 * and returns true once the battle has ended. allMember holds the turn order and is rebuilt from
 * both parties after each turn, and turnCount counts turns. A win pays out items, experience, gold
 * and materials, then either opens a treasure window or returns to the maze depending on the event
 * flag. A loss sends the party to the castle.
 */
package com.pelmeren.battle;

import com.pelmeren.GameSwitch;
import com.pelmeren.alignment.Evil;
import com.pelmeren.alignment.Good;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.alignment.Neutral;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.EffectBattleEnd;
import com.pelmeren.character.playerexecute.EffectTurnEnd;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.event.EVENT_CASE;
import com.pelmeren.event.EventList;
import com.pelmeren.function.Dice;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.material.Material;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.resist.ResistList;
import com.pelmeren.resist.ResistType;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MiniMessageBox;
import com.pelmeren.window.SelectMonster;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;
import java.util.Collections;

public class Battle {

	private static Battle battle = new Battle();

	private PlayerParty party;
	private MonsterAllParty monParty;
	/**
	 * A monster can appear here more than once, once per action it takes in a turn.
	 */
	private ArrayList<ICharacter> allMember; //こいつで行動順を管理
	/**
	 * Static counter, reset to 1 at each encounter and incremented after each turn.
	 */
	private static int turnCount = 0;
	private boolean isEventBattle = false;
	
    private Battle()
    {
    }
    
    public static Battle getInstance()
    {
        return battle;
    }    
    
    public void setEventBattle(boolean value)
    {
    	isEventBattle = value;
    }
    
    public boolean isEventBattle()
    {
    	return isEventBattle;
    }
    
    public MonsterAllParty getMonsterParty()
    {
    	return this.monParty;
    }

    /**
     * Must run before startBattle, which sorts allMember and uses both parties.
     */
    public void setParty(PlayerParty newParty, MonsterAllParty newMonParty)
    {
    	this.party = null;
    	this.monParty = null;
    	this.allMember = null;
    	this.party = newParty;
        this.monParty = newMonParty;


        AddToAllMember();

    }   
    
    /**
     * Members are added whatever their health; startBattle skips those whose state list says they
     * cannot battle. Each monster is added getActionCount() times, so a count of 2 makes it act
     * twice per turn and a count of 0 keeps it out of the turn order.
     */
    public void AddToAllMember()
    {
        this.allMember = new ArrayList<ICharacter>();
        for (ICharacter c :party.getParty())
        {
            allMember.add(c);
        }
        for (MonsterParty mp :monParty.getParty())
        {
            for (Monster c :mp.getParty())
            {
            	for (int i = 0;i < c.getActionCount();i++)
            		allMember.add(c);
            }
        }

    }

    /**
     * Returns true when no battle follows: either no monsters were created or the party refused a
     * friendly group. Returns false when a battle has started, including when a surprise turn
     * already ended it. intMonsterID 0 means a random group for the party's current location; any
     * other value is a fixed group id and marks an event battle.
     */
    public boolean EncountMonster(int intMonsterID)
    {
        PlayerParty nowParty = MParty.getNowParty();

        MonsterAllParty newMonsterParty = getNewEncountMonsterGroup(intMonsterID);
        
        // A missing or empty group ends the encounter before any battle state is touched.
        if (newMonsterParty == null || newMonsterParty.getParty().size() == 0) return true;
        
        MessageBox.setBattling();
        
        // The same encounter type drives both switches. Types 1 to 3 show the generic encounter
        // line, while any other value shows a line chosen by alignment and leads to a normal
        // battle.
        int intEncountTypeValue = Dice.getEncountType();
        switch (intEncountTypeValue)
        {

            case 1: //Encount
            case 2: //Surprised
            case 3: //Friendly
                MiniMessageBox.ShowRes("encount_monster");
                break;
                
            default: //通常
                //パーティーのアライメントにより表示をかえる
                IAlignment alignment = nowParty.getPartyAlignment();
                // An alignment of any other class shows no encounter line.
                if (alignment == null)
                    MiniMessageBox.ShowRes("encount_monster");
                else if (alignment instanceof Evil)
                	MiniMessageBox.ShowRes("encount_evil");
                else if (alignment instanceof Good)
                	MiniMessageBox.ShowRes("encount_good");
                else if (alignment instanceof Neutral)
                	MiniMessageBox.ShowRes("encount_neutral");
                break;


        }

        // ターンカウント初期化
        turnCount = 1;

        // The event flag decides in win between rolling random treasure and running the
        // after-battle event.
        if (intMonsterID == 0)
            setEventBattle(false);
        else
            setEventBattle(true);

        // 必要なオブジェクトをBattleにパス
        setParty(nowParty, newMonsterParty);


        SelectMonster.setMonster(newMonsterParty);

        // SelectMonster画面表示（選択はせず、参照のみ）
        MainWindow.showWindow(COMMAND_KEY.SelectMonster);


        
        // ドロップリストをクリア
        Booty.clear();
        // バトルキルカウントをリセット
        Chronicles.setCount(ChronicleEnum.BATTALE_KILL_COUNT, 0);
        
        // EncountType
        switch (intEncountTypeValue)
        {

            // Type 1: the monster order is reset and setAllNoAction is applied to the party, then
            // one turn is played at once. The method returns false either way; the monster window
            // is redrawn only if that turn did not end the battle.
            case 1: //Encount
                MessageBox.ShowRes("monster_surprised");

                // 出現モンスターグループの行動順リセット
                newMonsterParty.setMonsterOder();
                nowParty.setAllNoAction();
                if (battle.startBattle())
                    return false;
                else
                    SelectMonster.getInstance().draw();

                break;

            case 2: //Surprised
                MessageBox.ShowRes("you_surprised");

                // Type 2: the flag makes startBattle keep the monsters' stored actions on the
                // first turn, since it resets them to null only when the flag is false.
                nowParty.setIsSurprised(true);


                break;


            case 3: //Friendly
                // The friendly offer is only made for random encounters; in an event battle type 3
                // falls through to a normal battle. Accepting turns the party evil and sets the
                // same flag as type 2, while refusing turns it good and ends the encounter with
                // true.
                if (intMonsterID == 0) // イベントではない場合
                {
                	String s =Main.getFormattedText("friendly", newMonsterParty.getMonsterName());
                    if (YesNoBox.Show(s))
                    {
                        //パーティーを善から悪に変更
                        nowParty.changeAtriEvil();
                        nowParty.setIsSurprised(true); // 自動的に1回目は攻撃

                    }
                    else //拒否処理 善に変更
                    {
                        nowParty.changeAtriGood();
                        return true;

                    }
                }




                break;


        }


        return false;
    	
    }
    
    private MonsterAllParty getNewEncountMonsterGroup(int intMonsterID)
    {
        
        int id = 0;
        
        if (intMonsterID == 0)
            id = AllMonsterGroup.getInstance().getRandomEncountID(MParty.getNowParty().locate);
        else
        	id = intMonsterID;
        
        MonsterAllParty newMonsterParty = AllMonsterGroup.getInstance().createMonsterParty(id);


        return newMonsterParty;
        
    }
    
    /**
     * Plays one turn. Members act in descending attack number, single actions come before both
     * parties' area attacks, and all messages are shown together. Returns true when the battle is
     * over and false when it continues.
     */
    public boolean startBattle()
    {
    	boolean result = true;
    	
        BattleOrderSortDesc battleOrderSort = new BattleOrderSortDesc();
        Collections.sort(allMember, battleOrderSort);

        StringBuilder strMessage = new StringBuilder();

        for (ICharacter c : allMember)
        {
            if (c.getStateList().canBattle())
            {
                if (c instanceof Monster)
                {
                    // Unless the party's flag is set, each monster's action is reset to null just
                    // before it executes.
                    if (MParty.getNowParty().getIsSurprised() == false)
                        c.setBattleAction(null);
                }

                c.executeBattleAction();
                strMessage.append(c.getBattleMessage());

            }

        }

        // Clearing the flag after the loop limits its effect to a single turn.
        MParty.getNowParty().setIsSurprised(false);

        //全体攻撃
        strMessage.append(party.areaAttack());
        strMessage.append(monParty.areaAttack());


        if (strMessage != null && strMessage.length() > 0)
        {
            MessageBox.Show(strMessage); // まとめて出す

        }

        turnCount++;
        
        // Rebuilding here builds the next turn's order afresh from both parties and their current
        // action counts.
        AddToAllMember();

        // Win or Lose
        if (party.isAllDead())
        {
            lose();

        }
        else if (monParty.IsAllDead())
        {
        	win();

        }
        else //battle continue
        {

            //ターン終了時処理
            party.ExecuteAll(new  EffectTurnEnd());
            monParty.effectTurnEnd();
            
            //行動順を再度ソート
            party.orderSort();
            result = false;

        }

        return result;
    	
    }
    
    public static int getTurnCount()
    {
    	return turnCount;
    }

    
    /**
     * Ends the battle, moves the party out of the maze, stops the maze view and switches to the
     * castle window.
     */
    private void lose()
    {
        MessageBox.setBattleEnd();
        MessageBox.ShowRes("wiped_out_party");
        party.outMaze();

        MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
        MainView.setStop();
        MainWindow.showWindow(COMMAND_KEY.CASTLE);

    }
    
    private void win()
    {

        MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
        MainWindow.hideWindow(COMMAND_KEY.BattleCommand);

        party.ExecuteAll(new EffectBattleEnd());

        //行動順を再度ソート
        party.orderSort();

        
        // The kill count was reset to 0 at the encounter and is set here to the booty count.
        Chronicles.setCount(ChronicleEnum.BATTALE_KILL_COUNT, Booty.getCount());
        
        //ステアルドロップ判定
        for (Player p : party.getParty())
        {
            // Each player who can act gets a separate chance, succeeding when Dice.get100() is
            // below that player's ItemSteal augment total. The stolen item goes to whichever
            // player has room, which may not be the thief; if nobody has room, nothing is given.
            if (p.getStateList().canAction() && Dice.get100() < p.getAllAugmentData().getItemSteal())
            {
                ArrayList<Item> dropItems = AllItem.getDropItems(Booty.getShareLv());
                int intIndex = Dice.getValue(1, dropItems.size(), -1);

                if (intIndex >= 0)
                {
                    Item itm = dropItems.get(intIndex);
                    Player pp = MParty.getNowParty().getItemSpacePlayer();
                    
                    
                    if (pp != null)
                    {
                        pp.getHaveItemList().addHaveItem(itm.getID(), false, false, false, itm.getCanEquip(pp));
                        MessageBox.Show(p.getName() + Main.getStringByName("item_steal") + "|" + pp.getName() + Main.getFormattedText("tresure_get", itm.getUnName()));
                        itm.addGetCount(1);
                        
                        Chronicles.addCount(ChronicleEnum.STEAL_COUNT, 1);
                        Chronicles.addCount(ChronicleEnum.GET_ITEM_COUNT, 1);
                        GameSwitch.addItemCount(1);
                        
                    }
                }
            }

        }

        int intMemberCount = party.getLiveMember().getParty().size();
        // Experience is split among living members by integer division, so 100 experience and 3
        // survivors give 33 each. The bonus percentages are summed over every party member, alive
        // or not; a total of 30 turns 33 into 33 + (int)(33 * 0.3) = 42.
        int intExp = Booty.getExp() / intMemberCount;
        int expUp = 0;
        
        for(Player p : party.getParty())
        	expUp += p.getAllAugmentData().getExp();
        
        if (expUp > 0)
        	intExp += (int) (intExp * (expUp / 100f));
        
        
        // Gold is not split; a 25 percent bonus total raises 200 gold to 250.
        int intGold = Booty.getGold();

        int goldUp = 0;
        for(Player p : party.getParty())
        	goldUp += p.getAllAugmentData().getGoldUp();
        
        if (goldUp > 0)
        	intGold += (int) (intGold * (goldUp / 100f));
        
        
        MessageBox.Show(Main.getFormattedText("survivor_gets", intExp, intGold));
        party.addBootyExp(intExp);
        Gold.addGold(intGold);
        
        //Win Count Up
        Chronicles.addCount(ChronicleEnum.WIN_COUNT, 1);


        // 素材の入手
        String strMaterial = "";
        PartyMaterialStockList pm = PartyMaterialStockList.getInstance();

        boolean full = false;
        // Each non-null material is stocked only while the party's stock can take it. One that
        // cannot is dropped and just sets the full flag. Two stocked materials A and B give "A|B|"
        // followed by the material_get text.
        for (Material m : Booty.getMaterial())
        {
            if (m != null)
            {
                if (pm.canAdd(party.getPartyNo()))
                {
                    strMaterial = strMaterial + m.getName() + "|";
                    pm.addMaterialStock(m, party.getPartyNo());
                }
                else
                {
                    full = true;
                }
            }
        }

        if (strMaterial.length() > 0)
            strMaterial = strMaterial + Main.getStringByName("material_get");
        if (full)
            strMaterial = strMaterial + Main.getStringByName("material_no_have");

        if (strMaterial.length() > 0)
            MessageBox.Show(strMaterial);
        
        
        // イベントにより固有のアイテムを確定ドロップ
        if (EventList.getInstance().isTresureDrop())
        {
            // Event treasure takes priority, and the room's guarding event is switched off before
            // the treasure window opens.
            EventList.getInstance().setRoomGuarderEventOff(MParty.getNowParty());
            MessageBox.ShowRes("found_treasure");
            MainWindow.showWindow(COMMAND_KEY.Treasure);
        }
        else if (!isEventBattle && isTresureDrop())
        {
            // Random treasure is only rolled for non-event battles, so an event battle without
            // event treasure never opens the window.
            MessageBox.ShowRes("found_treasure");
            MainWindow.showWindow(COMMAND_KEY.Treasure);
        }
        else
        {

            // With no treasure the battle ends here; an event battle first runs its after-battle
            // event, then play returns to the maze.
            MessageBox.setBattleEnd();
            if (isEventBattle)
                EventList.getInstance().EventAction(MParty.getNowParty(), EVENT_CASE.戦闘後, false, true);

            MainView.setMaze();
        }

    }
    
    /**
     * Sums every player's TresureDrop augment and rolls with value + 5 as the second argument; a
     * result of 2 or less means no treasure. A share level of 0 or below never gives treasure.
     */
    private boolean isTresureDrop()
    {
        // TRESURE DROP
        boolean result = true;

        int value = 0;
        for (Player p : this.party.getParty())
        	value += p.getAllAugmentData().getTresureDrop();

        
        if (Booty.getShareLv() > 0)
        {
            if (2 >= Dice.getValue(1, value + 5, 0))
                result = false;
        } 
        else
        {
            result = false;

        }

        return result;
   
    }
    
    
    /**
     * Turns a resistance into a percentage multiplier. For Resist, damage 80 with 25 points gives
     * 100 - 25 = 75 percent, so 80 * 0.75 = 60. Void gives 0. Drin and Refrex use half of how far
     * the points exceed their ResistList threshold, with integer division. Any other type keeps
     * 100. A negative multiplier, such as Resist above 100, ends up as 0 damage.
     */
    public static int getDamage(int damage, int resistPoint, ResistType resistType)
    {

        int resistDamage = 100;
        switch (resistType)
        {
            case Resist:
                resistDamage = 100 - resistPoint;
                break;
            case Void:
                resistDamage = 0;
                break;
            case Drin:
                resistDamage = (resistPoint - ResistList.DRIN) / 2;
                break;
            case Refrex:
                resistDamage = (resistPoint - ResistList.REFREX) / 2;
                break;
        }

        float resistRatio = (resistDamage / 100f);

        int finalDamage = (int) (damage * resistRatio);
        

        if (finalDamage < 0) finalDamage = 0;
        
        return finalDamage;

    }
}
