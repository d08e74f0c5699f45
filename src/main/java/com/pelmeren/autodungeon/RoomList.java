package com.pelmeren.autodungeon;

import com.pelmeren.function.Dice;

import java.util.ArrayList;

/**
 * A fixed set of 15 rooms; Used == 1 marks a room chosen for this layout.
 */
public class RoomList extends ArrayList<Room> implements IRoomList {

    private int roomCount = 0;

    public RoomList()
    {

    }
    @Override
    public void createRoomList()
    {
        clear();

        roomCount = Dice.getValue(1, 5, 5);

        // 部屋を作成
        for (int i = 0; i < 15; i++)
        {
            this.add(new Room());
        }
        
        // 必要数がランダムに該当する部屋を割り振る
        // 一旦4部屋割り振る
        int count = 0;
        // Draws until 4 distinct even-index rooms are marked.
        do{
            int d = Dice.getValue(1, 15, -1);
            if ((d % 2 == 0) && (get(d).Used == 0))
            {
                get(d).Used = 1;

                count++;
            }
        }while (count != 4);
        
        // 残りの数を割り振る
        do{
            int d = Dice.getValue(1, 15, -1);
            // Room 7 is never marked by either loop.
            if ((d != 7) && (get(d).Used == 0))
            {
                get(d).Used = 1;
            }
            // count rises on every draw, even when the room is already used or is room 7. So at
            // least one more draw happens, and fewer than roomCount rooms may end up marked.
            count++;
        } while (count < roomCount);
        
        
        // Reads each room for debugging only; changes nothing.
        for (int i = 0; i < 15; i++)
        {
            Room r = this.get(i);
            int dd = r.Used; // デバッグ用
        }
    }

}
