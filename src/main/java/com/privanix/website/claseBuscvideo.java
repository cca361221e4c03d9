package com.privanix.website;

import java.io.Serializable;

// A found video: its uploader's id and its URL
public class claseBuscvideo implements Serializable {
    /**
     * Serializable so it can travel in intent extras and fragment arguments.
     */
    String idusu, url;

    claseBuscvideo(String idusu, String url) {
        this.idusu = idusu;
        this.url = url;
    }
}
