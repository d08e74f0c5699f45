/*
 * Keeps a list of generated quests. CreateNewDungeonList replaces its contents with five quests at
 * base level 1. Each quest gets a fresh random seed and the context stored earlier by setContext.
 */
package com.pelmeren.autodungeon;

import android.content.Context;

import com.pelmeren.autoquest.AutoQuest;

import java.util.ArrayList;

public class AutoDungeon {

    private final int DUNGEON_COUNT = 5;// クエストの数
    private final int NEW_LV = 1;
    private Context context;
    private ArrayList<AutoQuest> autoQuest = new ArrayList<AutoQuest>();
    private int seed;
    
    public AutoDungeon()
    {
        
    }
    
    // 新規ダンジョンリストを作成
    public void CreateNewDungeonList()
    {
        createNewQuestList();
    }

    private void createNewQuestList()
    {
        // Clearing first means repeated calls replace the list rather than append to it.
        autoQuest.clear();

        for (int i = 0; i < DUNGEON_COUNT; i++)
        {
            AutoQuest q = new AutoQuest();

            // The seed field is overwritten before each quest, so each of the five quests gets its
            // own value in the range 0 to 100000.
            createNewSeed();
            q.createQuest(context, seed, NEW_LV);

            autoQuest.add(q);

        }
    }

    private void createNewSeed()
    {
        seed = (int) Math.ceil(Math.random() * 100000);
    }
    
    public void setContext(Context context)
    {
        this.context = context;
    }
    
    
    
}
