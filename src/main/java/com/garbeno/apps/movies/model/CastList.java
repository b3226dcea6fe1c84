package com.garbeno.apps.movies.model;

import java.util.List;

/**
 * The credits of a movie: its cast and its crew.
 */
public class CastList {

    private List<Cast> cast;
    private List<Crew> crew;

    public List<Cast> getCasts() {
        return cast;
    }

    public List<Crew> getCrew() {
        return crew;
    }

    /**
     * A crew member of a movie and the job done, such as "Director".
     */
    public static class Crew {

        private String name;
        private String job;

        public String getName() {
            return name;
        }

        public String getJob() {
            return job;
        }
    }
}
