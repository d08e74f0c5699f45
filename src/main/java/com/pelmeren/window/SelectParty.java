/*
 * Offers a choice of one adventurer from a given party, the whole roster, the standby group, the
 * current party or those in the maze alive or dead. Each entry point fills the shared list through
 * one of two row builders and then calls selectPlayer, which shows the window, runs the inherited
 * key loop and maps the chosen row back to the party. Rows are added in party order, so a row
 * index is also an index into the party list.
 */
package com.pelmeren.window;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.Result;
import com.pelmeren.function.StringFunc;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

public class SelectParty extends CommandList {
    private static SelectParty _lst = new SelectParty();
    private PlayerParty _party = null;

    private SelectParty() {
        super();
        commandKey = COMMAND_KEY.SelectParty;
    }

    public static SelectParty getInstance() {
        return _lst;
    }

    public static Player selectAll() {
        _lst.setTraningParty(AllMember.getInctance());
        return _lst.selectPlayer();
    }

    public static Player selectStanBy() {
        _lst.setTraningParty(AllMember.getStanbyParty());
        return _lst.selectPlayer();
    }

    /**
     * パーティー選択画面を表示する
     *
     * @return 選択された冒険者
     */
    public static Player selectParty() {
        _lst.setParty(MParty.getNowParty());
        return _lst.selectPlayer();
    }

    public static Player selectParty(PlayerParty party) {
        _lst.setTraningParty(party);
        return _lst.selectPlayer();
    }

    public static Player selectInMaze() {
        _lst.setParty(AllMember.getInMazeParty());
        return _lst.selectPlayer();
    }

    public static Player selectInMazeDead() {
        _lst.setParty(AllMember.getInMazeDeadParty());
        return _lst.selectPlayer();
    }

    /**
     * パーティー選択画面を表示する
     *
     * @return 選択された冒険者
     */
    public Player selectPlayer() {
        Player p = null;
        final IWindowBase b = MainWindow.getInstance().getFoucsWindow();
        MainWindow.showWindow(COMMAND_KEY.SelectParty);
        // Only an ok result reads a selection; otherwise null is returned.
        Result _result = _lst.LoopKey();
        if (_result == Result.ok) {
            p = _lst.SelectedChara();
        }
        MainWindow.hideWindow(b);
        // The party reference is dropped once the selection has been read, so SelectedChara is
        // only meaningful while the window is open.
        _party = null;
        return p;
    }

    /**
     * 名前・職業・レベルの一覧を設定する
     *
     * @param newParty
     */
    public void setTraningParty(PlayerParty newParty) {
        _party = newParty;
        clear();
        for (Player c : _party.getParty()) {
            // Each row pads the name to 9 characters with full-width spaces, then adds job and
            // level, and carries the player's ID.
            add(new Empty(StringFunc.padSpaceRight(c.getName(), 9, "　") + c.getJobAtriName() + "　" + c.GetLVString(),
                    c.getID()));
        }
        setInitListIndex();
    }

    public void setParty(PlayerParty newParty) {
        _party = newParty;
        clear();
        for (Player c : _party.getParty()) {
            // Same layout as setTraningParty but ends with the HP state instead of the level.
            add(new Empty(StringFunc.padSpaceRight(c.getName(), 9, "　") + c.getJobAtriName() + c.getHpStateString(),
                    c.getID()));
        }
        setInitListIndex();
    }

    public Player SelectedChara() {
        return _ListIndex == -1 ? null : _party.getParty().get(_ListIndex);
    }

    @Override
    public void keyCancel() {

    }

}
