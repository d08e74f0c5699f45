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
            // count rises only when a room is newly marked, so exactly roomCount rooms end up
            // marked (at most 10 of the 14 rooms other than 7).
            if ((d != 7) && (get(d).Used == 0))
            {
                get(d).Used = 1;

                count++;
            }
        } while (count < roomCount);
        
        
        // Reads each room for debugging only; changes nothing.
        for (int i = 0; i < 15; i++)
        {
            Room r = this.get(i);
            int dd = r.Used; // デバッグ用
        }
    }

}
