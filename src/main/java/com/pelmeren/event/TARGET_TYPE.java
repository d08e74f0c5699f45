/*
 * Two scopes in declaration order: the party at ordinal 0, the roster at 1.
 */
package com.pelmeren.event;

/**
 * Whom an event checks or changes: the current party, or every character on the roster.
 */
public enum TARGET_TYPE {
	全パーティ, 全キャラクター
}
