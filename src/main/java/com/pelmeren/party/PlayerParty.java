/*
 * Holds the adventurers grouped into one party as an AbsParty<Player> list, along with party-wide
 * flags for levitation, identify, facing and surprise, and a location that movement methods copy
 * onto every member. Leaving the dungeon goes through outMaze, which setAllDead also uses on a
 * wipe-out, or through ReturnCastle. Both clear the flags, put the location at the castle, reset
 * the party number to 0 and empty or thin the member list. ReturnCastle also hands this party's
 * material stock back to the global stock and checks for the ending. The other methods scan the
 * members for item space, alignment, living members and the highest killing-walk value.
 */
package com.pelmeren.party;

import com.pelmeren.GameSwitch;
import com.pelmeren.Locate;
import com.pelmeren.alignment.Evil;
import com.pelmeren.alignment.Good;
import com.pelmeren.alignment.IAlignment;
import com.pelmeren.alignment.Neutral;
import com.pelmeren.battle.NoAction;
import com.pelmeren.blackbox.PartyMaterialStock;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.PartyIDSort;
import com.pelmeren.character.PartyOrderSort;
import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.ClearLunchAugment;
import com.pelmeren.character.playerexecute.IPlayerExecute;
import com.pelmeren.character.playerexecute.PoisonHP;
import com.pelmeren.character.playerexecute.RegenerationHp;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.function.Dice;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.map.MapData;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MiniMessageBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class PlayerParty implements IParty
{

	/** パーティーの最大数 */
	private final int MAX_PARTY_COUNT = 6;

	/** パーティーの番号 */
	private int PartyNo = 0;

	/** このパーティーの所在地 */
	public Locate locate;

	/** 浮遊しているかどうか */
	private boolean _Levitate = false;

	/** 見ている方向を保存する */
	private boolean _Direction = false;

	/** 鑑定の魔法がかかっているかどうか */
	private boolean _Identify = false;

	/**
	 * Only stored and read here; clearState leaves it untouched.
	 */
	private boolean _IsSurprised = false;

	/**
	 * Event item whose possession triggers Ending; the same number is also added to each member's
	 * signet.
	 */
	private final int ENDING_ITEM_ID = 16;

	private AbsParty<Player> party;

	public AbsParty<Player> getParty()
	{
		return party;
	}

	public void setParty(AbsParty<Player> p)
	{
		party = p;
	}

	public PlayerParty()
	{
		locate = new Locate();

		party = new AbsParty<Player>();
	}

	/** 鑑定の魔法をかけます */
	@Override
	public void setIdentfy(boolean newValue)
	{
		_Identify = newValue;
	}

	/** 鑑定の魔法がかかっているか調べます */
	@Override
	public boolean isIdentfy()
	{
		return _Identify;
	}

	/**
	 * Gives the party a fresh castle location and sets number 0 on the party and its members, but
	 * keeps the member list.
	 */
	public void initParty()
	{
		this.locate = new Locate();
		this.locate.SetCastle();
		this.setPartyNo(0);
	}

	public int getPartyNo()
	{
		return PartyNo;
	}

	@Override
	public String getName()
	{
		return Main.getStringByName("party");
	}

	public void orderSortID()
	{
		Collections.sort(party,
				new PartyIDSort());
	}

	public void orderSort()
	{
		Collections.sort(party,
				new PartyOrderSort());
	}

	public void teleport(Locate newLocate)
	{
		this.locate.Teleport(newLocate);
		for (Player p : party)
		{
			p.getLocate().Teleport(newLocate);
		}
	}

	/**
	 * Copies the party's current location onto each member without changing the party's own
	 * location.
	 */
	public void copyLocateToPlayer()
	{
		for (Player p : party)
		{
			p.getLocate().Teleport(locate);
		}
	}

	/**
	 * Levitate, identify and facing are reset; the surprise flag is not.
	 */
	public void clearState()
	{
		_Levitate = false;
		_Identify = false;
		_Direction = false;
	}

	/** 迷宮を出ます */
	public void outMaze()
	{
		// レビテートなどの魔法の効果を初期化
		clearState();
		// 地上に帰還
		copyLocateToPlayer();

		// Members keep the party's current number; only the party object is set back to 0 further
		// down.
		for (Player p : party)
		{
			p.PartyNo = this.PartyNo;
		}

		// ロストしたキャラクターを削除
		for (Player p : party)
		{
			// Lost characters leave the global roster here, and the loop below empties the whole
			// party list either way.
			if (p.getStateList().isLost())
			{
				AllMember.deleteCharacter(p.getID());
			}
		}

		{
			Iterator<Player> iteC = party.iterator();
			while (iteC.hasNext())
			{
				iteC.next();
				iteC.remove();
			}
		}

		// パーティー初期化
		PartyNo = 0;

		this.locate.SetCastle();
	}

	public void setPartyNo(int newNo)
	{
		this.PartyNo = newNo;
		for (Player p : party)
		{
			p.PartyNo = newNo;
		}
	}

	public void setLocate(Locate l)
	{
		this.locate.Teleport(l);
		for (Player p : party)
		{
			p.getLocate().Teleport(this.locate);
		}
	}

	public void changeAtriGood()
	{
		changeAtri(Good.getInstance());
	}

	public void changeAtriEvil()
	{
		changeAtri(Evil.getInstance());
	}

	/**
	 * Members with alignment id 3 are skipped. Every other member changes only when
	 * Dice.getValue(1, 20, 0) returns 1, rolled separately for each member.
	 */
	private void changeAtri(IAlignment newAlai)
	{
		for (Player p : this.party)
		{
			if (p.getAlignment().getID() != 3)
			{
				if (1 == Dice.getValue(1, 20, 0))
				{
					p.setAtri(newAlai);
				}
			}
		}
	}

	/**
	 * Returns the first member in list order with room for an item, or null if nobody has room or
	 * the party is empty.
	 */
	public Player getItemSpacePlayer()
	{
		Player p = null;
		for (Player temp : this.party)
		{
			if (temp.getHaveItemList().isAddItem())
			{
				p = temp;
				break;
			}
		}
		return p;
	}

	public void setIsSurprised(boolean newValue)
	{
		this._IsSurprised = newValue;
	}

	public boolean getIsSurprised()
	{
		return this._IsSurprised;
	}

	/** アイテムを所持できるか調べます */
	public boolean isAddItem()
	{
		for (Player p : party)
		{
			if (p.getHaveItemList().isAddItem())
			{
				return true;
			}
		}
		return false;
	}

	public boolean existHaveItem(int intID)
	{
		for (Player p : party)
		{
			if (p.getHaveItemList().existHaveItem(intID))
			{
				return true;
			}
		}
		return false;
	}

	public void setAllNoAction()
	{
		for (Player p : party)
		{
			p.setBattleAction(new NoAction());
		}
	}

	@Override
	public void setBattleOrder()
	{
		for (Player p : party)
		{
			p.createAttackNo();
		}
	}

	/**
	 * The item goes only to the first member with room. If nobody has room, nothing is added and
	 * no message is shown. The identify flag chooses between the real name and the unidentified
	 * name in the message.
	 */
	public void AddHaveItem(int itemID, boolean blnIdent, boolean isShowMessage)
	{
		for (Player p : this.party)
		{
			if (p.getHaveItemList().isAddItem())
			{
				Item newItem = AllItem.getInstance().get(itemID);
				boolean newIsCanEquip = newItem.getCanEquip(p);
				p.getHaveItemList().addHaveItem(
						itemID,
						false,
						false,
						blnIdent,
						newIsCanEquip);
				if (isShowMessage)
				{
					if (blnIdent)
					{
						MessageBox.Show(Main.getFormattedText(
								"get_item",
								newItem.getName()));
					}
					else
					{
						MessageBox.Show(Main.getFormattedText(
								"get_item",
								newItem.getUnName()));
					}
				}
				break;
			}
		}
	}

	public void RemoveHaveItem(int itemID)
	{
		this.RemoveHaveItem(itemID, false);
	}

	/**
	 * Only one copy is taken, from the first member that holds the item; blnAllMember does not
	 * change that here.
	 */
	public void RemoveHaveItem(int itemID, boolean blnAllMember)
	{
		for (Player p : party)
		{
			if (p.getHaveItemList().existHaveItem(itemID))
			{
				p.getHaveItemList().removeHaveItemID(itemID);
				break;
			}
		}
	}

	/**
	 * Order matters. The flags and lunch augments are cleared, then stock tagged with the current
	 * party number is moved to the global list. After that PartyNo is reset, members return to the
	 * castle, temple-cure and lost members are dropped, lost characters leave the roster, and
	 * Ending runs on whoever remains.
	 */
	public void ReturnCastle()
	{
		// 帰還する前に状態をもとに戻す
		this.clearState();

		MaterialStockList lst = MaterialStockList.getInstance();

		this.ExecuteAll(new ClearLunchAugment());
		{
			Iterator<PartyMaterialStock> ite = PartyMaterialStockList.getInstance()
					.iterator();
			while (ite.hasNext())
			{
				PartyMaterialStock m = ite.next();
				// Relies on PartyNo still holding this party's number; the reset to 0 comes after
				// this loop.
				if (m.getPartyNo() == PartyNo)
				{
					lst.addMaterial(m.getMaterial());
					ite.remove();
				}
			}
		}

		locate.SetCastle();

		PartyNo = 0;

		for (Player p : this.party)
		{
			p.setCastle();
		}

		{
			Iterator<Player> iteP = party.iterator();
			while (iteP.hasNext())
			{
				Player p = iteP.next();
				// Members needing a temple cure are detached like a return to the pub (position 0,
				// number -1). Lost members are only removed from the list.
				if (p.getStateList().isCureTemple())
				{
					p.PartyPos = 0;
					p.PartyNo = -1;
					iteP.remove();
				}
				else if (p.getStateList().isLost())
				{
					iteP.remove();
				}
			}
		}

		AllMember.getInctance().deleteLostCharacter();
		this.Ending();

		MainView.setStop();
	}

	/**
	 * Runs only when the ending item is held, and removes that item so it fires once. It also adds
	 * 50000 gold and one clear to the chronicle, and gives each member still in the party 10000
	 * exp, the signet and refreshed equipment effects.
	 */
	private void Ending()
	{
		if (EventItemList.getInstance().hasEventItem(
				ENDING_ITEM_ID))
		{
			StringBuilder s = new StringBuilder(Main.getStringByName("ending"));
			MessageBox.Show(s);
			GameSwitch.setGameClear(1);
			Gold.addGold(50000);
			EventItemList.getInstance()
					.removeEventItem(ENDING_ITEM_ID);
			Chronicles.addCount(
					ChronicleEnum.CLEAR_COUNT,
					1);

			for (Player p : party)
			{
				p.addEXP(10000L);
				p.getSignet()
						.addSignet(ENDING_ITEM_ID);
				p.setEquipEffect();
			}
		}
	}

	/**
	 * Experience goes only to members that are not dead.
	 */
	public void addBootyExp(int intExp)
	{
		for (Player p : getLiveMember().getParty())
		{
			p.addEXP(intExp);
		}
	}

	/**
	 * Builds a new PlayerParty around the same Player objects, with a fresh Locate and number 0.
	 * It adds through getParty().add rather than addParty, so the members' positions and numbers
	 * stay unchanged.
	 */
	public PlayerParty getLiveMember()
	{
		PlayerParty newParty = new PlayerParty();
		for (Player p : this.party)
		{
			if (!p.getStateList().isDead())
			{
				newParty.getParty().add(p);
			}
		}
		return newParty;
	}

	/** 死亡者リストを表示 */
	public ArrayList<String> getTempleListString()
	{
		ArrayList<String> newList = new ArrayList<String>();
		for (Player p : this.party)
		{
			newList.add(p.getTempleListString().toString());
		}
		return newList;
	}

	/** 迷宮での死亡者リストを表示 */
	public ArrayList<String> getInMazeDeadListString()
	{
		ArrayList<String> newList = new ArrayList<String>();
		for (Player p : this.party)
		{
			newList.add(p.getInMazeDeadListString().toString());
		}
		return newList;
	}

	/** パーティーにキャラを追加 */
	public void addParty(Player newP)
	{
		if (newP != null)
		{
			// Positions are 1-based: a party of two gives the newcomer position 3. A null argument
			// is ignored.
			newP.PartyPos = party.size() + 1;
			newP.PartyNo = PartyNo;
			this.party.add(newP);
		}
	}

	/** すべての冒険者を酒場に送る */
	public void goPubAllMember()
	{
		{
			Iterator<Player> iteP = party.iterator();
			while (iteP.hasNext())
			{
				Player p = iteP.next();
				if (p != null)
				{
					// Position 0 and number -1 mark a character as out of any party.
					p.PartyPos = 0;
					p.PartyNo = -1;
					iteP.remove();
				}
			}
		}
	}

	/** パーティーにいるキャラを酒場に戻す */
	public void RemoveMember(Player newP)
	{
		if (newP != null)
		{
			newP.PartyPos = 0;
			newP.PartyNo = -1;
			this.party.remove(newP);
		}
	}

	/** パーティー内の位置を振り直す */
	public void setReposition()
	{
		// Renumbers 1..n in list order; after the second of three members is removed, positions 1
		// and 3 become 1 and 2.
		int i = 0;
		for (Player p : party)
		{
			i++;
			p.PartyPos = i;
		}
	}

	public boolean IsFull()
	{
		// True only at exactly six members.
		return party.size() == MAX_PARTY_COUNT ? true : false;
	}

	/**
	 * Returns null when no member has that id.
	 */
	public ICharacter GetCharaFromId(int _id)
	{
		Player p = null;
		for (Player temp : this.party)
		{
			if (temp.getID() == _id)
			{
				p = temp;
				break;
			}
		}
		return p;
	}

	/**
	 * True as soon as one member can act; false for an empty party.
	 */
	public boolean isVigor()
	{
		for (Player p : this.party)
		{
			if (p.getStateList().canAction())
			{
				return true;
			}
		}
		return false;
	}

	/** アイテムを持てるだけはもてるか調べます */
	public int getItemSpaceCount()
	{
		int intCount = 0;
		for (Player p : this.party)
		{
			// Each member adds HaveItemList.MaxHaveCount minus the items they hold, so the result
			// is the party's total free slots.
			intCount += HaveItemList.MaxHaveCount - p.getHaveItemList().size();
		}
		return intCount;
	}

	/**
	 * True only when every member is a game-over target; an empty party also returns true.
	 */
	public boolean isAllDead()
	{
		for (Player p : this.party)
		{
			if (!p.getStateList().isGameOverTarget())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs the action on each member in list order; regeneration, poison and ClearLunchAugment all
	 * go through here.
	 */
	public void ExecuteAll(IPlayerExecute e)
	{
		for (Player p : this.party)
		{
			e.execute(p);
		}
	}

	/** 浮遊しているかどうか */
	public boolean isLevitate()
	{
		return _Levitate;
	}

	/** 浮遊状態にする */
	public void setLevitate(boolean newValue)
	{
		_Levitate = newValue;
	}

	/** 見ている方向を取得 */
	public boolean isDirection()
	{
		return _Direction;
	}

	/** 見ている方向を設定 */
	public void setDirection(boolean newValue)
	{
		_Direction = newValue;
	}

	/** 生存者からランダムなキャラクタを取得する */
	public Player getRandomLivePlayer()
	{
		// Picks from the living members only, using the dice value as an index into that list.
		AbsParty<Player> p = this.getLiveMember().getParty();
		final int intIndex = Dice.getValue(
				1,
				p.size(),
				-1);
		return p.get(intIndex);
	}

	/** 石化状態になるかどうか調べます */
	public boolean isInStone()
	{
		// When the party stands in stone, the event is counted, every member is killed and
		// wipe-out handling runs before true is returned.
		if (MapData.isInStone(this.locate))
		{
			Chronicles.addCount(
					ChronicleEnum.IN_STONE_COUNT,
					1);

			MiniMessageBox.ShowRes("in_the_stone");

			for (Player p : party)
			{
				p.setDead();
			}
			this.setAllDead();
			return true;
		}
		else
			return false;
	}

	/** パーティー全滅処理 */
	public void setAllDead()
	{
		MessageBox.ShowRes("wiped_out_party");
		// outMaze empties the party and moves its location to the castle before the castle window
		// opens.
		this.outMaze();
		MainView.setStop();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}

	public StringBuilder areaAttack()
	{
		StringBuilder msg = new StringBuilder();
		// Collects the effect text of each member that has an active storm.
		for (ICharacter c : party)
		{
			if (c.getEffectState().getStorm() != null)
			{
				msg.append(c.effectState());
			}
		}
		return msg;
	}

	/**
	 * Checks Evil, then Good, then Neutral, and returns one only if every member has it; a mixed
	 * party gives null. An empty party matches the first check (0 == 0) and yields Evil.
	 */
	public IAlignment getPartyAlignment()
	{
		int count = 0;
		for (Player p : party)
		{
			if (p.getAlignment() instanceof Evil)
			{
				count++;
			}
		}
		if (count == party.size())
		{
			return Evil.getInstance();
		}
		count = 0;
		for (Player p : party)
		{
			if (p.getAlignment() instanceof Good)
			{
				count++;
			}
		}
		if (count == party.size())
		{
			return Good.getInstance();
		}
		count = 0;
		for (Player p : party)
		{
			if (p.getAlignment() instanceof Neutral)
			{
				count++;
			}
		}
		if (count == party.size())
		{
			return Neutral.getInstance();
		}
		else
		{
			return null;
		}
	}

	@Override
	public void regenerationHp()
	{
		ExecuteAll(new RegenerationHp());
	}

	@Override
	public void poisonHp()
	{
		ExecuteAll(new PoisonHP());
	}

	public int getKillingWalkLV()
	{
		// Keeps the highest killing-walk value among the members; 0 for an empty party.
		int killingLV = 0;
		for (Player p : this.party)
		{
			if (killingLV < p.getAllAugmentData().getKillingWalk())
			{
				killingLV = p.getAllAugmentData().getKillingWalk();
			}
		}
		return killingLV;
	}

}
