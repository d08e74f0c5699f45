/*
 * Prompts the player for text and branches to TrueID only when the entry equals JudgeString,
 * otherwise FalseID.
 */
package com.pelmeren.event.junction;

import com.pelmeren.event.EventContentAbs;
import com.pelmeren.function.WaitLoop;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;

/**
 * テキスト入力を受け付ける条件分岐
 */
public class JunctionOfInput extends EventContentAbs {
	/**
	 * コンストラクタ
	 */
	public JunctionOfInput() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param line 初期化文字列
	 */
	public JunctionOfInput(final String[] line) {
		super(line);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(
	 * 				com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(final PlayerParty nowParty) {
		String inputText;
		Main.showInputText(Main.getStringByName("input_text"));
		// The prompt is shown first, then the entered text is read between WaitLoop.start and
		// WaitLoop.stop, before any comparison.
		WaitLoop.start();
		inputText = Main.getInputText();
		WaitLoop.stop();
		// The comparison is exact and case-sensitive, with no trimming.
		if(inputText.equals(JudgeString)){
			return TrueID;
		}
		return FalseID;
	}

}
