package com.pelmeren.command;

/*
 * Chronicle(年代記）
 * ＞状態(Camp)、パーティオプション(PartyWindow)、
 * Composeitem(素材を作る）Compose(合成する）BLACKBOX(ブラックボックス）、SMITHERY(鍛冶屋）、咒法
 * ＞Trainner(テレポーター）、Reorder(配列転換）
 */
public enum COMMAND_KEY
{
	// 空
	EMPTY,

	/************************ 前回のコマンドキー *******************************************************************/
	// 城
	CASTLE,

	// 居酒屋
	PUP,

	// 店
	SHOP,
	ShopBuyItem,
	ShopBuyKind,

	// 宿
	INN,

	// 寺院
	TEMPLE,

	// 訓練場
	TRANING,
	
	// 独立
	Independent,

	// ボタン
	Button,

	// コンフィグ
	CONFIG,

	// 新しいキャラクター
	CreateNewCharacter,

	/**************************** １コマンドキー *******************************************************************/
	State,					// 状態
	/**
	 * From here on the keys name single-command windows. CommandList.show hands such a key to
	 * MainWindow.showWindow.
	 */
	Camp,					// キャンプ
	PartyWindow,	// パティ繰作
	SelectMember,	// メンバーを選択する
	SelectItem,				// アイテム選択
	SelectCompose,	// アイテム選択（合成モード）
	SelectPartyItem,	// パティアイテム選択
	SelectParty,			// パティメンバー選択
	SelectMagic,			// 呪法１選択
	SelectMonster,		// モンスター選択
	SelectTrap,				// 罠選択
	SelectBox,				// 宝箱選択
	Treasure,					// 戦利品
	Reorder,					// アイテムを入れ替える
	Teleport,					// テレポート（転移術）の記録箇所
	map,						// マップ
	BattleCommand,		// 戦闘コマンド
	AutoMap,					// 自動マッピング画面
	MagicBook,				// 魔法１の様式本
	InspectItem,			// アイテムを調べる

	YesNo,					// Yes or No
	MsgYesNo,				// メッセージ、Yes or No
	Msg,					// メッセージ
	MsgMin,					// メッセージの場合、一瞬だけ。少しスリープする

	Chronicle,				// 年代記
	ChronicleListBox,		// 年代記リストボックス
	
	Compose,		// 合成
	Composeitem,	// 素材を合成する
	BLACKBOX,		// ブラックボックス
	SMITHERY,		// 鍛冶屋
	
	/***************************** 期間表示 *******************************************************************/
	Wait,					// モンスターを生き返らせる　など
	
	/*****************************  *******************************************************************/
	LunchMenu,				// 飯をくうっす

	/*****************************  *******************************************************************/
	AugmentBox,				// サポート装備のボックス
	/**
	 * The semicolon ends the constant list. Inserting a constant anywhere but the end changes the
	 * ordinal() of every later key.
	 */
	;
}
