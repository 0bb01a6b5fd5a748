package com.example.yuwentianxia.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pulls video addresses out of rich-text HTML.
 */
public class GetVideoToString {

    /** A video or source tag, and the src attribute inside it. */
    private static final Pattern TAG = Pattern.compile("<(video|source|embed)\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SRC = Pattern.compile("\\ssrc\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s>]+))", Pattern.CASE_INSENSITIVE);

    /**
     * Every src of a video, source or embed tag, in document order, without repeats. Empty when
     * the html holds none.
     */
    public static List<String> getVideo(String html) {
        List<String> list = new ArrayList<>();
        if (html == null) {
            return list;
        }
        Matcher tag = TAG.matcher(html);
        while (tag.find()) {
            Matcher src = SRC.matcher(tag.group());
            if (src.find()) {
                String url = src.group(2) != null ? src.group(2)
                        : src.group(3) != null ? src.group(3) : src.group(4);
                url = url.trim().replace("&amp;", "&");
                if (url.length() > 0 && !list.contains(url)) {
                    list.add(url);
                }
            }
        }
        return list;
    }
}
