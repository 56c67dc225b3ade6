/*
 * Serializable holder for a movie's id, name and numeric type, read and written through plain
 * getters and setters with no checks.
 */
package app.order.entity;

import java.io.Serializable;

public class MovieInfo implements Serializable {

    private int movieId;
    private String movieName;
    private int type;

    /**
     * The type setter accepts any int, so this constant is only one possible value; a new object's
     * type is 0 until set.
     */
    public static final int MOVIE_TYPE_ONE = 1;


    public int getMovieId() {
        return movieId;
    }

    public String getMovieName() {
        return movieName;
    }

    public int getType() {
        return type;
    }

    public void setMovieId(int movieId) {
        this.movieId = movieId;
    }

    public void setMovieName(String movieName) {
        this.movieName = movieName;
    }

    public void setType(int type) {
        this.type = type;
    }

}
