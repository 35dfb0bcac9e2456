/*
 * Holds the shared join window and checks the clock against it, with start inclusive and end
 * exclusive.
 */
package net.syvavel.metromanager;

import java.time.LocalTime;

public class TimeWindowManager {
	private static LocalTime start = LocalTime.MIDNIGHT;
	private static LocalTime end = LocalTime.MIDNIGHT;

	public static void setWindow(LocalTime newStart, LocalTime newEnd) {
		start = newStart;
		end = newEnd;
	}

	public static boolean isWithinAllowedTime() {
		LocalTime now = LocalTime.now();
		// When start is not before end, the window wraps past midnight, and equal bounds allow
		// every time.
		return start.isBefore(end) ? !now.isBefore(start) && now.isBefore(end) : !now.isBefore(start) || now.isBefore(end);
	}

	public static LocalTime getStart() {
		return start;
	}

	public static LocalTime getEnd() {
		return end;
	}
}
