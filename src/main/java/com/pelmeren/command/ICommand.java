/*
 * Command contract: a label and a registration ID to choose it by, then execute and a result.
 */
package com.pelmeren.command;

public interface ICommand {
	/** コマンド名を返す */
	String getCommandText();

	/** コマンドを決定する、事前登録用ID */
	int getID();

	/** コマンドを実行する */
	void execute();

	/** コマンド実行結果を返す(メッセージなど) */
	ICommandResult getCommandResult();
}
