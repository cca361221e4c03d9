/*
 * Pins down classifyUrl on sample URLs: extension case, query strings, playlist paths, host names,
 * and null or extension-less input.
 */
package com.privanix.website;

import static com.privanix.website.MediaStreamType.*;
import static com.privanix.website.StreamClassifier.classifyUrl;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StreamClassifierTest {
    @Test
    public void classifiesByItsRules() {
        assertEquals(VIDEO, classifyUrl("a/clip.MP4"));
        assertEquals(VIDEO, classifyUrl("a/clip.webm?t=1"));
        assertEquals(AUDIO, classifyUrl("a/song.ogg"));
        assertEquals(AUDIO, classifyUrl("a/song.mp3?t=1"));
        // A video extension in the query outranks the audio one in the path.
        assertEquals(VIDEO, classifyUrl("a/song.mp3?alt=clip.mp4"));
        // Under a watch segment an m3u8 counts as video, while the bare list.m3u8 below is a
        // playlist.
        assertEquals(VIDEO, classifyUrl("a/watch/list.m3u8"));
        assertEquals(AUDIO, classifyUrl("a.fm/list.m3u?k=1"));
        assertEquals(PLAYLIST, classifyUrl("a/list.m3u8"));
        assertEquals(UNKNOWN, classifyUrl("a/watch/123"));
        assertEquals(UNKNOWN, classifyUrl(null));
    }
}
