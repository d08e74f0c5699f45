/*
 * Records, in static lists shared across the app, the distinct ids of defeated monsters and
 * obtained items. Each list can be written to and read back from a comma-separated text form.
 */
package com.pelmeren.chronicle;

import java.util.ArrayList;

public class Chronicle {
    // 倒したモンスター
    private static ArrayList<Integer> monsterId = new ArrayList<Integer>();
    // 獲得したアイテム
    private static ArrayList<Integer> itemId = new ArrayList<Integer>();

    /**
     * Returns the live list, so changes made by the caller alter the record itself.
     */
    public static ArrayList<Integer> getMonsterId() {
        return monsterId;
    }
    public static ArrayList<Integer> getItemId() {
        return itemId;
    }

    public Chronicle() {
        super();
    }

    public static void clearData(){
        // Puts new lists in place, so lists handed out earlier by the getters keep their old
        // contents.
        monsterId=new ArrayList<Integer>();
        itemId=new ArrayList<Integer>();
    }

    /**
     * Adds the id only if it is absent, so each id is stored once; indexOf makes this a linear
     * scan.
     */
    public static void setNewMonsterId( int newID ){
        if( monsterId.indexOf(newID) == -1){
            monsterId.add( newID );
        }
    }

    public static void setNewItemId( int newID ){
        if( itemId.indexOf(newID) == -1){
            itemId.add( newID );
        }
    }

    /**
     * The text always starts with the marker "-1," and ends with a comma. For example, ids 3 and 7
     * give "-1,3,7,", and an empty list gives "-1,".
     */
    public static StringBuffer getMonsterList(){
        StringBuffer result=new StringBuffer();
        result.append( "-1," );
        for( Integer i: monsterId){
            result.append(i.toString());
            result.append(",");
        }
        return result;
    }

    public static void setMonsterList( String TextData ){
        // Splits on a literal comma and skips empty pieces and the leading -1; a non-numeric
        // piece throws NumberFormatException after the list is already cleared.
        String[] st=TextData.split("\\Q,\\E");
        monsterId.clear();
        for( String s: st ){
            if( s.length() > 0 && !s.equals("-1") ){
                monsterId.add( Integer.parseInt( s ) );
            }
        }
    }

    public static StringBuffer getItemList(){
        StringBuffer result=new StringBuffer();
        result.append( "-1," );
        for( Integer i: itemId){
            result.append(i.toString());
            result.append(",");
        }
        return result;
    }

    /**
     * Parses the text that getItemList writes, in the same way as setMonsterList, and clears the
     * list before parsing.
     */
    public static void setItemList( String TextData ){
        String[] st=TextData.split("\\Q,\\E");
        itemId.clear();
        for( String s: st ){
            if( s.length() > 0 && !s.equals("-1") ){
                itemId.add( Integer.parseInt( s ) );
            }
        }
    }

}
