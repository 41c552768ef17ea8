/*
 * Returns the given name unchanged, which mSubtitle uses as its code.
 */
package com.app.player.scrapper;

public final class SubtitleCode {

	private SubtitleCode() { }

	public static String getCode(String name) {
		return name;
	}

}
