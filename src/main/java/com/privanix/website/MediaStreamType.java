package com.privanix.website;

/**
 * Order of constants carries no priority; StreamClassifier decides which one a URL gets.
 */
public enum MediaStreamType {
    VIDEO,        // Video streams (mp4, webm, etc.)
    AUDIO,        // Audio-only streams (mp3, ogg, etc.)
    PLAYLIST,     // Playlist of streams (m3u, m3u8)
    UNKNOWN       // Unclassified stuff
}
