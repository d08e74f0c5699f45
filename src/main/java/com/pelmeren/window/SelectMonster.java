/*
 * Lists the groups of attacking monsters and lets the player choose one as a target. setMonster
 * stores the encounter and fills the rows; draw redraws the frame, rebuilds the rows from the
 * stored encounter on every call, then writes one numbered line per group with an arrow on the
 * selected line while the window has focus. selectMonster runs the inherited key loop and returns
 * the chosen group, or null if the loop ends without ok.
 */
package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Result;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;

/**
 * 襲ってくるモンスター集団一覧表画面
 */
public class SelectMonster extends CommandList {
    private static SelectMonster _lst = new SelectMonster();
    final int __top = 5;// 表示位置（ｙ座標）
    final int __left = 1;// 表示位置（ｘ座標）
    final int __width = 400;// Window幅
    final int __height = 100;// Window高さ
    private MonsterAllParty _MonParty;

    private SelectMonster() {
        super();
        commandKey = COMMAND_KEY.SelectMonster;
    }

    public static SelectMonster getInstance() {
        return _lst;
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * 向きと画面サイズの比に応じて位置調整するメソッド
     */
    @Override
    public void setOrientationLocation() {
        super.setOrientationLocation();
        // The window's own offset is folded into leftOrigin, so the frame and the command area
        // below are measured from the shifted origin.
        leftOrigin = (int) (leftOrigin + __left * raitoWidth);
        // With raitoHeight 2 the frame spans from topOrigin + 10 to topOrigin + 210, and with
        // raitoWidth 1 it is 400 wide.
        frame.set(leftOrigin, topOrigin + (int) (__top * raitoHeight),
                leftOrigin + (int) (__width * raitoWidth), topOrigin + (int) ((__top + __height) * raitoHeight));
        _command.set((int) (leftOrigin + 19 * raitoWidth), (int) (3 * raitoHeight), (int) (200 * raitoWidth),
                (int) (22 * raitoHeight));
    }

    public static void setMonster(MonsterAllParty newMonParty) {
        _lst._MonParty = newMonParty;
        _lst.clear();
        for (MonsterParty mp : newMonParty.getParty()) {
            _lst.add(mp);
        }
    }

    @Override
    public void draw() {
        if (isVisible) {
            super.drawBox(frame);
        }
        // 対象のモンスター一覧を描画
        if (isVisible && _MonParty != null) {
            _lst.clear();
            for (MonsterParty mp : _MonParty.getParty()) {
                _lst.add(mp);
            }
            // The first line starts one command-row height below the command area's top; with
            // raitoHeight 1 that is frame.top + 3 + 22, and each later line steps down 22.
            int intY = frame.top + _command.top + _command.bottom;
            int intIndex = 0;
            for (MonsterParty m : _MonParty.getParty()) {
                StringBuffer strChara = new StringBuffer();
                // 選択行には矢印を付ける
                if (isFoucs && _ListIndex == intIndex) {
                    strChara.append(_Arrow);
                } else {
                    strChara.append(_Blank);
                }
                strChara.append((intIndex + 1) + ":" + m.getListString());
                drawString(strChara.toString(), frame.left, intY);
                intIndex++;
                intY += _command.bottom;
            }
        }
    }

    @Override
    public void keyCancel() {
    }

    @Override
    public void keyEnter() {

    }

    public static int getSelectedIndex() {
        return _lst._ListIndex;
    }

    /**
     * モンーター一覧Windowを表示する
     *
     * @return 選択されたモンスター
     */
    public static MonsterParty selectMonster() {
        _lst.setCurrListindex();
        final IWindowBase b = MainWindow.getInstance().getFoucsWindow();
        MainWindow.showWindow(COMMAND_KEY.SelectMonster);
        MonsterParty _i = null;
        Result _result = _lst.LoopKey();
        if (_result == Result.ok) {
            _i = _lst._MonParty.getParty().get(_lst._ListIndex);
        }
        // Focus goes back to the previously focused window by its key instead of through
        // hideWindow.
        MainWindow.setFoucsWindow(b.getKey());
        return _i;
    }

}
