package com.garbeno.apps.movies.model;

/**
 * A cast member of a movie: the actor's name, the character played and the profile photo path.
 */
public class Cast {

    private String name;
    private String character;
    private String profile_path;

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public String getProfilePath() {
        return profile_path;
    }
}
