/*
 * Lets a character pick one of the spells they know, either a battle spell or a camp spell. An
 * entry point stores the player in a static field, rebuilds the single shared list from the master
 * spell list filtered by the player's known-spell flags, then shows the window and blocks in the
 * inherited key loop until a result comes back. While visible, draw adds the highlighted spell's
 * level and comment plus the player's three MP strings beside the list. The window that had focus
 * before is passed to hideWindow once the choice ends.
 */
package com.pelmeren.window;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Result;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

/**
 * 呪文選択画面
 */
public class SelectMagic extends CommandList {
    final static private int PRI_Y = 180;// プリーストMP表示位置（y座標（基準値））
    final static private int WIZ_Y = 150;// メイジMP表示位置（y座標（基準値））
    final private static int ALC_Y = 210;// アルケミストMP表示位置（y座標（基準値））
    private int leftMp;// MP表示位置（x座標）
    private int leftComment;// コメント表示領域位置（x座標）
    private int wizY;// メイジMP表示位置（y座標）
    private int priY;// プリーストMP表示位置（y座標）
    private int alcY;// アルケミストMP表示位置（y座標）
    private int topComment;// コメント領域位置（ｙ座標）
    private int topMagicLv;// 呪文レベル表示位置（y座標）
    final private static int LEFT_MP = 220;// MP表示位置（x座標（基準値））
    final private static int LEFT_COMMENT = 220;// コメント領域位置（x座標（基準値））
    final private static int TOP_COMMENT = 90;// コメント領域（ｙ座標（基準値））
    final private static int TOP_MAGIC_LV = 60;// 呪文レベル表示領域（ｙ座標（基準値））
    /**
     * The single shared instance. selectBattleSpell and selectCampSpell both refill and show it, so
     * only one spell selection can be open at a time.
     */
    private static SelectMagic _lst = new SelectMagic();
    /**
     * Set by selectBattleSpell or selectCampSpell before the list is built; setBattleSpell,
     * setCampSpell and draw all read it, so it must be assigned first.
     */
    private static Player _player;

    private SelectMagic() {
        super();
        commandKey = COMMAND_KEY.SelectMagic;
    }

    public static SelectMagic getInstance() {
        return _lst;
    }

    @Override
    public void init() {
        super.init();
        // Each base offset is scaled by the screen ratio and added to the origin; for example with
        // raitoWidth 1.5 the MP column sits at leftOrigin + 330.
        leftMp = leftOrigin + (int) (raitoWidth * LEFT_MP);
        leftComment = leftOrigin + (int) (raitoWidth * LEFT_COMMENT);
        wizY = topOrigin + (int) (WIZ_Y * raitoHeight);
        priY = topOrigin + (int) (PRI_Y * raitoHeight);
        topComment = topOrigin + (int) (TOP_COMMENT * raitoHeight);
        topMagicLv = topOrigin + (int) (TOP_MAGIC_LV * raitoHeight);
    }

    @Override
    protected void setOrientationLocation() {
        super.setOrientationLocation();
        // Recomputed on orientation change with the same formulas, so positions follow the new
        // origin and ratios.
        leftMp = leftOrigin + (int) (raitoWidth * LEFT_MP);
        leftComment = leftOrigin + (int) (raitoWidth * LEFT_COMMENT);
        wizY = topOrigin + (int) (WIZ_Y * raitoHeight);
        priY = topOrigin + (int) (PRI_Y * raitoHeight);
        alcY = topOrigin + (int) (ALC_Y * raitoHeight);
        topComment = topOrigin + (int) (TOP_COMMENT * raitoHeight);
        topMagicLv = topOrigin + (int) (TOP_MAGIC_LV * raitoHeight);
    }

    @Override
    public void draw() {
        super.draw();
        if (isVisible) {
            // The highlighted row is read as a spell, which holds because both builders add only
            // master-list spells.
            IMagic m = (IMagic) get(_ListIndex);
            drawString(m.getMagicClassLV(), leftComment, topMagicLv);
            drawString(m.getComment(), leftComment, topComment);
            drawString(_player.GetWizardMPString(), leftMp, wizY);
            drawString(_player.GetPristMPString(), leftMp, priY);
            drawString(_player.getAlchemyistMPString(), leftMp, alcY);
        }
    }

    public static IMagic selectBattleSpell(Player p) {
        _player = p;
        _lst.setBattleSpell();
        return _lst.selectMagic();
    }

    private void setBattleSpell() {
        text = _player.getName() + Main.getStringByName("magic_list");
        clear();
        setCurrListindex();
        MagicMasterList m = MagicMasterList.getInstance();
        int intCount = m.size();
        for (int i = 0; i < intCount; i++) {
            // Magic is indexed in parallel with the master list, so position i flags whether the
            // player knows spell i.
            if (_player.Magic[i]) {
                if (m.get(i).IsBattle()) {
                    add(m.get(i));
                    if (m.get(i).getID() == _player.getBeforBattleSpellID()) {
                        // Remembers the row of the spell this player last chose in battle; since
                        // that row was just appended, its index is size - 1.
                        _ListIndex = _List.size() - 1;
                    }
                }
            }
        }
        setInitListIndex();
    }

    public static IMagic selectCampSpell(Player p) {
        _player = p;
        _lst.setCampSpell();
        return _lst.selectMagic();
    }

    private void setCampSpell() {
        text = _player.getName() + Main.getStringByName("magic_list");
        clear();
        setCurrListindex();
        MagicMasterList m = MagicMasterList.getInstance();
        int intCount = m.size();
        for (int i = 0; i < intCount; i++) {
            if (_player.Magic[i]) {
                if (m.get(i).isCamp()) {
                    add(m.get(i));
                    if (m.get(i).getID() == _player.getBeforCampSpellID()) {
                        _ListIndex = _List.size() - 1;
                    }
                }
            }
        }
        setInitListIndex();
    }

    @Override
    public void keyCancel() {
    }

    /**
     * 呪文選択Windowを表示する
     *
     * @return 選択された呪文
     */
    private IMagic selectMagic() {
        IMagic _mgc = null;

        final IWindowBase b = MainWindow.getInstance().getFoucsWindow();
        MainWindow.showWindow(COMMAND_KEY.SelectMagic);
        // Blocks until the inherited key loop ends; any result other than ok leaves the return
        // value null.
        Result _result = _lst.LoopKey();
        if (_result == Result.ok) {
            _mgc = (IMagic) _lst.get(_lst._ListIndex);
        }
        MainWindow.hideWindow(b);
        return _mgc;
    }
}
