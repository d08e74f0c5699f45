/*
 * Contract for a pageable command selection list, plus the cursor markers and unscaled layout
 * numbers that CommandList uses to draw it.
 */
package com.pelmeren.command;

import java.util.ArrayList;

public interface ICommandList
{
	//アスキー文字が２文字の場合
	public static final String _Arrow						= new String(">>");
	/**
	 * Both markers and the blank are two characters wide, so item text stays aligned whether or
	 * not a row is selected.
	 */
	public static final String _ArrowNotFocus				= new String(" >");
	public static final String _Blank						= new String("  ");
	/**
	 * Layout values are in unscaled units; CommandList multiplies them by its width and height
	 * ratios.
	 */
	public static final int	_CommandWidth				= 200;
	public static final int	_CommandHeight				= 22;
	public static final int	_MarginLeft					= 19;
	public static final int	_MarginTop					= 3;
	public static final int	_Left_Portrait				= 7;
	public static final int	_Left_Landscape			= 150;


	public ICommand getSelected();
	
	/**
	 * コマンドを表示し、選択されたコマンドを返す
	 * @param value	表示リスト　冗長なコスト。クロンを作らずコピーします。
	 * @return 選択されたコマンド。キャンセル時はnull
	 */
	public ICommand showModal(ArrayList<ICommand> value);
	
	public ICommand get(int index);
	
	public void add(ArrayList<ICommand> lst);
	
	public void add(ICommand newValue);
	
	public void clear();

	/**
	 * リストインデックスを初期化する
	 */
	public void setCurrListindex();
}
