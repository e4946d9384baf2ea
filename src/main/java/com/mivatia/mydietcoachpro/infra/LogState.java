/*
 * Whether an event is a plan or a log entry; persistence branches on this.
 */
package com.mivatia.mydietcoachpro.infra;

public enum LogState {
	Planned,
	Logged
}
