/*
 * Holds one subtitle track: its link, its label as name, a code derived from that label, and a
 * MIME type chosen from the link's extension.
 */
package com.app.player.scrapper;

public class mSubtitle {
    public String name;
    public String link;
    public String code;
    public String type;


    public mSubtitle(String link, String name) {
        this.code = SubtitleCode.getCode(name);
        this.name = name;
        this.link = link;
        // For example, "x.vtt" gives "text/vtt"; an unlisted extension leaves type null.
        if(link.endsWith(".vtt")) {
            this.type = "text/vtt";
        } else if(link.endsWith(".ttml")) {
            this.type = "application/ttml+xml";
        } else if(link.endsWith(".srt")) {
            this.type = "application/x-subrip";
        } else if(link.endsWith(".ssa") || link.endsWith(".ass")) {
            this.type = "text/x-ssa";
        }
    }
}
