package com.brivovik.utility;

/**
 * Global configuration of YouTube API Key
 */
public final class Config {

    /**
     * API Key used to play videos from the application.
     */
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private Config() {
    }
}
