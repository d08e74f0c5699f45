package com.pelmeren.command;

/**
 * What a command leaves after it runs. No command sets one yet.
 */
public interface ICommandResult {
}
