package com.privanix.website;

public class StreamClassifier {
    // Containers and extensions
    private static String [] ext_video_a = {"mp4", "mkv", "webm", "mov", "flv", "ts", "mpd"};
    private static String [] ext_audio_a = {"mp3", "ogg", "opus", "wav", "pls", "aac"};
    private static String [] ext_playlist_a = {"m3u", "m3u8"};

    // Keywords
    private static String [] kw_video_a = {"/watch/", "/play/", "/stream/", ".tv/", "iptv"};
    private static String [] kw_audio_a = {"/audio/", "/listen/", "/air/", ".fm/"};

    /**
     * Classifies a media stream URL into a MediaStreamType (VIDEO, AUDIO, PLAYLIST, UNKNOWN).
     * <p>
     * Classification order:
     * 1. Video or audio file extension (strongest)
     * 2. Playlist extension; anything else is UNKNOWN
     * 3. URL keywords, applied to playlist URLs only
     *
     * @param url The stream URL.
     * @return  MediaStreamType Stream type enum, see MediaStreamType.java.
     */
    public static MediaStreamType classifyUrl(String url) {
        if (url == null) return MediaStreamType.UNKNOWN;

        String lowerUrl = url.toLowerCase();

        // 1. File extension (strongest rule)
        for(String s: ext_video_a) if (lowerUrl.endsWith("." + s) || lowerUrl.contains("." + s + "?")) return MediaStreamType.VIDEO;
        // Video is checked first, so a URL matching both lists is VIDEO.
        for(String s: ext_audio_a) if (lowerUrl.endsWith("." + s) || lowerUrl.contains("." + s + "?")) return MediaStreamType.AUDIO;

        // 2. Only playlist URLs go on to keyword checks
        boolean isPlaylist = false;
        // A playlist extension alone never decides the type; it only unlocks the keyword checks.
        for(String s: ext_playlist_a) if (lowerUrl.endsWith("." + s) || lowerUrl.contains("." + s + "?")) { isPlaylist = true; break; }
        // URLs without any known extension are UNKNOWN even if they contain a keyword like
        // "/watch/".
        if (!isPlaylist) return MediaStreamType.UNKNOWN;

        // 3. URL patterns (weaker hint for playlists)
        for(String s: kw_video_a) if (lowerUrl.contains(s)) return MediaStreamType.VIDEO;
        for(String s: kw_audio_a) if (lowerUrl.contains(s)) return MediaStreamType.AUDIO;

        // Default: a playlist without a content hint
        return MediaStreamType.PLAYLIST;
    }
}
