/*
 * Adds only a protected Player field for subclasses to act on; it is null until a subclass sets
 * it.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;

/**
 * Base of the status screen's commands, which act on the character shown.
 */
public abstract class StateCommand extends CommandBase {
	protected Player _player;
}
