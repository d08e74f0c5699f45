/*
 * Defines the read side of a signet (completion, localized name and comment, ID and limit) and the
 * column positions that absSignet.setData reads from a raw string row.
 */
package com.pelmeren.chronicle.signet;

public interface ISignet
{
	public static final int	IDX_ID				= 0;
	public static final int	IDX_NAME			= 1;
	public static final int	IDX_COMMENT			= 2;
	public static final int	IDX_CHRONICLE_ID	= 3;
	public static final int	IDX_LIMIT			= 4;
	public static final int	IDX_NAME_EN			= 5;
	public static final int	IDX_COMMENT_EN		= 6;

	public boolean isComplete();

	public String getName();

	public String getComment();

	public int getID();

	public int getLimit();
}
