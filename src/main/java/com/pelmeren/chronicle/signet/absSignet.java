/*
 * One signet master. setData fills it from a string row indexed by the ISignet constants. Its
 * completion flag is set from a stored 0/1 value or by isNewComplete when a count reaches the
 * limit. Name and comment switch by default locale, and as a command its list text is its name.
 */
package com.pelmeren.chronicle.signet;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.fixdata.IFixData;

import java.util.Locale;

public abstract class absSignet implements ISignet, IFixData, ICommand
{
	private int				id				= 0;
	private String			name				= "";
	private String			comment			= "";
	private int				limit				= 0;

	private ChronicleEnum	chronicleID;
	private boolean			isComplete		= false;

	// 他の言語
	private String			nameEn			= "";
	private String			commentEn		= "";

	@Override
	public void setData(String[] data)
	{
		id				= Integer.parseInt(data[IDX_ID]);// ＩＤ
		name				= data[IDX_NAME];				// 名前
		comment			= data[IDX_COMMENT];		// 説明
		// The chronicle column is an ordinal into ChronicleEnum.values(). An out-of-range number
		// throws, as does non-numeric text in any numeric column.
		chronicleID		= ChronicleEnum.values()[Integer.parseInt(data[IDX_CHRONICLE_ID])];// 年代記ＩＤ
		limit				= Integer.parseInt(data[IDX_LIMIT]);					// リミット

		// 他の言語
		nameEn			= data[IDX_NAME_EN];
		commentEn		= data[IDX_COMMENT_EN];

	}

	/**
	 * @param comptele シグネットの完了（1:完了）
	 */
	public void setComplete(int comptele)
	{
		// Only 1 counts as complete; 0 or any other value clears the flag. getCompleteInteger
		// gives the reverse mapping.
		isComplete = (comptele == 1) ? true : false;
	}

	public int getCompleteInteger()
	{
		return ((isComplete) ? 1 : 0);
	}

	/*
	 * 完了済みか？
	 */
	@Override
	public boolean isComplete()
	{
		return isComplete;
	}

	/*
	 * 名前
	 */
	@Override
	public String getName()
	{
		// Japanese text is returned only when the default locale equals Locale.JAPAN (ja_JP);
		// every other locale, including Japanese without that country, gets nameEn.
		return Locale.JAPAN.equals(Locale.getDefault()) ? name : nameEn;
	}

	/*
	 * 説明
	 */
	@Override
	public String getComment()
	{
		return Locale.JAPAN.equals(Locale.getDefault()) ? comment : commentEn;
	}

	/*
	 * ＩＤ
	 */
	@Override
	public int getID()
	{
		return id;
	}

	@Override
	public String getCommandText()
	{		return getName();
	}

	@Override
	public void execute()
	{
		
	}

	@Override
	public ICommandResult getCommandResult()
	{
		return null;
	}

	/**
	 * S.Signetが未完了の場合、完了判断する。
	 * もし、現在の数が、リミット内で
	 * {limit <= point;}
	 * 
	 * @param point
	 * @return true:新たに完了になった。 false:未完了か、既に完了
	 */
	public boolean isNewComplete(int point)
	{
		boolean bln = false;
		if (!isComplete && limit <= point)
		{
			isComplete = true;
			bln = true;
		}
		return bln;
	}

	/**
	 * @return the chronicleID
	 */
	public ChronicleEnum getChronicleID()
	{
		return chronicleID;
	}

	/*
	 * リミット値
	 */
	@Override
	public int getLimit()
	{
		return limit;
	}
}
