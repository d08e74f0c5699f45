/*
 * Creates one quest. It rolls the quest level around a base level, picks a modifier, a subject and
 * a place from three singleton title lists, and joins their names into the title that getTitle
 * returns.
 */
package com.pelmeren.autoquest;

import android.content.Context;

import com.pelmeren.function.Dice;

public class AutoQuest {

    private Modify Modify;
    private Subject Subject;
    private Place Place;
    private String Title;
    private int Lv;
    private final int LV_MARGIN = 5;
    
    public AutoQuest()
    {
        
    }
    
    public void createQuest(Context context, int seed, int newLv)
    {
        // NEW_LV 1 from AutoDungeon gives an offset of 1 - 5 = -4, so the clamp below keeps any
        // roll under 1 at level 1.
        Lv = Dice.getValue(1, LV_MARGIN, newLv - LV_MARGIN); // 基準Lvより±値
        if (Lv < 1)  { Lv = 1; }
        
        // Modifyにランダムに決定
        TitleList titleList = ModifyList.getInstance();
        titleList.Load(context);
        // All three lists receive the same seed. Each cast relies on that list's className naming
        // the matching class.
        Modify = (Modify) titleList.getRandom(seed);

        // Subjectをランダムに決定
        titleList = SubjectList.getInstance();
        titleList.Load(context);
        Subject = (Subject) titleList.getRandom(seed);
        
        // Placeにランダムに決定
        titleList = PlaceList.getInstance();
        titleList.Load(context);
        Place = (Place) titleList.getRandom(seed);
        
        // Titleを作成
        Title = Subject.getName() + Modify.getName() + Place.getNameJp();
    }
    
    public String getTitle()
    {
        return Title;
    }
    
    
}
