package com.zenrolia.iplt20;

/**
 * Commentry's second tab: the commentary of innings 2 of the stored MatchID.
 */
public class Team2Commentry extends Team1Commentry {

	public Team2Commentry() {
		innings = 2;
	}
}
