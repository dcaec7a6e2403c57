package com.zenrolia.iplt20;

/**
 * A finished match's report, opened by a tap on a result after it stored the match's keys: the
 * result scorecard and commentary tabs, both reading the stored ScheduleID.
 */
public class MatchReport extends MatchDetails {

	public MatchReport() {
		scorecard = ResultScoreCard.class;
		commentry = ResultCommentry.class;
	}
}
