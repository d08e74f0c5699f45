/*
 * Draws the current party as a table of name, class, AC and battle state with a selection arrow,
 * and lets the player pick one member. selectParty rebuilds the list from the party, shows the
 * window and busy-polls MainView.key: up and down move the selection and redraw, OK returns the
 * selected member and cancel returns null. Afterwards focus goes back to the window that had it
 * before. The party shown is the one returned by MParty.getNowParty() when the singleton was
 * constructed.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.function.StringFunc;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;

public class PartyWindow extends CommandList {
    private static PartyWindow _lstParty = new PartyWindow();
    /**
     * Read once when the instance is created; if the current party object is later replaced, this
     * field still refers to the earlier one.
     */
    PlayerParty party = MParty.getNowParty();

    public static PartyWindow getInstance() {
        return _lstParty;
    }

    @Override
    public void init() {
        super.init();
        // At most six rows are drawn.
        MAX_COUNT = 6;
        isVisible = true;
    }

    final int __top_portrait = 280;
    final int __top_landscape =280;
    final int __left_portrait = 5;
    final int __left_landscape = 160;
    final int __WIDTH_landscape = 400;
    final int __LIST_ITEM_HEIGHT = 16;

    @Override
    protected void setOrientationLocation(){
        // The parent layout is computed first and then the origin and frame are overridden here.
        super.setOrientationLocation();
        if( orientation == Configuration.ORIENTATION_PORTRAIT){
            leftOrigin = (int) (__left_portrait * raitoWidth);
            // Both the base top and the extra 280 units are scaled, so with raitoHeight 2 the top
            // is 2 * TOP_PORTRAIT + 560.
            topOrigin = (int) (TOP_PORTRAIT * raitoHeight) + (int) (__top_portrait * raitoHeight) ;
        }else{
            leftOrigin = (int) (__left_landscape * raitoWidth);
            topOrigin = (int) (TOP_LANDSCAPE * raitoHeight) + (int) (__top_landscape * raitoHeight) ;
        }
        // The frame is 400 by 240 logical units, scaled from the chosen origin.
        frame.set(leftOrigin ,
                topOrigin ,
                (int) (leftOrigin + (__WIDTH_landscape * raitoWidth)),
                (int) (topOrigin + (240 * raitoHeight))
                );
        // _command holds row metrics: its bottom, 22 scaled units, is used as the vertical step
        // between rows in draw.
        _command.set((int) (leftOrigin + (19 * raitoWidth)),
                (int) (3 * raitoHeight),
                (int) (200 * raitoWidth),
                (int) (22 * raitoHeight)) ;



    }

    private PartyWindow() {
        this.commandKey = COMMAND_KEY.PartyWindow;
    }


    public static Player selectParty() {
        _lstParty.setParty();
        Player p = null;
        IWindowBase b = MainWindow.getInstance().getFoucsWindow();
        MainWindow.showWindow(COMMAND_KEY.PartyWindow);
        MainView.key = IMainView.KEY_NONE;
        // Up and down clear the key before acting; OK and cancel leave the loop without clearing
        // it.
        while (true) {
            if (MainView.key == IMainView.KEY_OK) {
                // Null when no row is selected.
                p = _lstParty.SelectedChara();
                break;
            } else if (MainView.key == IMainView.KEY_CANCEL) {
                break;
            } else if (MainView.key == IMainView.KEY_UP) {
                MainView.key = IMainView.KEY_NONE;
                _lstParty.keyUp();
                MainWindow.getInstance().draw();
            } else if (MainView.key == IMainView.KEY_DOWN) {
                MainView.key = IMainView.KEY_NONE;
                _lstParty.keyDown();
                MainWindow.getInstance().draw();
            } else {
                ThreadSleep.sleepNormal();
            }
        }
        // Focus is handed back by dropping it from the current window and focusing the saved
        // window's key.
        MainWindow.getInstance().getFoucsWindow().lostFoucs();
        MainWindow.setFoucsWindow( b.getKey());

        MainWindow.getInstance().draw();
        return p;
    }

    @Override
    public void draw() {

        if (isVisible) {

            int intY = frame.top;
            StringBuffer strTitle = new StringBuffer();

            // The header is padded with ASCII spaces into fixed column widths.
            strTitle.append(StringFunc.padSpaceRight( "Name", 17, " "));
            strTitle.append(StringFunc.padSpaceRight( "Class", 7, " ") );
            strTitle.append(StringFunc.padSpaceRight( "AC", 8, " ") );
            strTitle.append("HP");

            canvas.drawRect(frame, paintBackGround);
            drawString(strTitle.toString(), leftOrigin, intY);
            intY += _command.bottom;

            int i = 0;

            if (party != null) {
                for (Player c : party.getParty()) {
                    StringBuffer strChara = new StringBuffer();
                    // The arrow marks the selected row only while this window has focus; every
                    // other row gets the blank prefix so columns stay aligned.
                    if (isFoucs && _ListIndex == i) {
                        strChara.append(_Arrow);
                    } else {
                        strChara.append(_Blank);
                    }

                    // Names are padded to 9 with full-width spaces, the other columns with ASCII
                    // spaces.
                    strChara.append(StringFunc.padSpaceRight( c.getName(), 9, "　"));
                    strChara.append(StringFunc.padSpaceRight( c.getJobAtriName(), 7, " "));
                    strChara.append(StringFunc.padSpaceRight( c.getACString(), 4, " "));
                    strChara.append(StringFunc.padSpaceRight( c.getBattleStateString(), 11, " "));
                    drawString(strChara.toString(), leftOrigin, intY);
                    i = i + 1;
                    // Stops after MAX_COUNT rows even if the party has more.
                    if (MAX_COUNT <= i) {
                        break;
                    }

                    intY += _command.bottom;
                }
            }
        }
    }

    /**
     * The list is rebuilt in party order, which lets SelectedChara use the list index directly as
     * a party index.
     */
    public void setParty() {
        this.clear();
        for (Player c : party.getParty()) {
            this.add(c);
        }
        super.setInitListIndex();
    }

    public Player SelectedChara() {
        return _ListIndex == -1 ? null : party.getParty().get(_ListIndex);
    }
    @Override
    public void keyCancel() {


    }
}
