package com.norrovia.pv.model.video;

/** Entry of a video's playlist; the app reads none of its fields. */
public class PlaylistVideo {
}
