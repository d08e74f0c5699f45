/*
 * Each implementing class runs one step on the Player it is given.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

/**
 * クイックビートの実行
 * プレイヤーと戦闘中のプレイヤーをそれぞれに同じように動かせる物には
 * これを実行させる。
 *
 */
public interface IPlayerExecute {
	void execute(Player player);
}
