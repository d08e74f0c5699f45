/*
 * Concrete race type; all of its behaviour is inherited from AbsRace.
 */
package com.pelmeren.race;

public class Race extends AbsRace {

}
