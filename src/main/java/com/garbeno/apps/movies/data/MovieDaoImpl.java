/*
 * Implements the movie data access on top of a RoomDatabase. Writes go through two adapters that
 * bind a MovieEntry's fields to prepared SQL, and each write runs in its own transaction. Reads
 * return LiveData whose values are computed on the database's query executor. Each read registers
 * an InvalidationTracker observer on the movie table, so a change there invalidates the LiveData
 * and reruns its query. Rows are turned back into MovieEntry objects column by column, and
 * DateConverter maps the stored millisecond timestamp to and from Date.
 */
package com.garbeno.apps.movies.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MovieDaoImpl implements MovieDao {
  /**
   * Shared database whose transactions, query executor and invalidation tracker are used by every
   * method here.
   */
  private final RoomDatabase db;

  /**
   * Prepared-insert helper built once in the constructor and reused by each insert() call.
   */
  private final androidx.room.EntityInsertionAdapter<MovieEntry> insertionAdapter;

  /**
   * Prepared-delete helper, likewise built once and reused by each delete() call.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<MovieEntry> deletionAdapter;

  public MovieDaoImpl(RoomDatabase db) {
    this.db = db;
    // The INSERT's placeholders and the bind indexes below follow the same column order, from 1
    // for id to 13 for genre, so adding or moving a column means changing both together.
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<MovieEntry>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a fresh id: an entry
        // with id 0 gets the next free id, while one with id 5 is stored as 5. OR ABORT makes a
        // duplicate id fail the statement with a constraint error instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `movie`(`id`,`movie_id`,`original_title`,`title`,`poster_path`,`overview`,`vote_average`,`release_date`,`backdrop_path`,`date`,`runtime`,`release_year`,`genre`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MovieEntry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMovieId());
        // Each nullable text field goes through bindNull when absent, so bindString is only handed
        // non-null values.
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalTitle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getPosterPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosterPath());
        }
        if (value.getOverview() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOverview());
        }
        // vote_average is bound as a plain double with no null branch, matching its REAL NOT NULL
        // column.
        stmt.bindDouble(7, value.getVoteAverage());
        if (value.getReleaseDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReleaseDate());
        }
        if (value.getBackdropPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBackdropPath());
        }
        final Long _tmp;
        // The Date is stored as its millisecond count, and a null date becomes SQL NULL rather
        // than 0.
        _tmp = DateConverter.toTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getRuntime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRuntime());
        }
        if (value.getReleaseYear() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReleaseYear());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGenre());
        }
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<MovieEntry>(db) {
      @Override
      public String createQuery() {
        // Rows are matched on the primary key id alone, so only getId() of the passed entry
        // matters, and an entry whose id matches no row deletes nothing.
        return "DELETE FROM `movie` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MovieEntry value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(MovieEntry movie) {
    // setTransactionSuccessful() is reached only when insert() returns normally, and endTransaction() runs in every case; this order must
    // stay.
    db.beginTransaction();
    try {
      // A constraint failure, such as an id that is already present, throws here and skips
      // setTransactionSuccessful, so the transaction is rolled back.
      insertionAdapter.insert(movie);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<MovieEntry> loadByMovieId(int movieId) {
    // The statement is acquired and bound once, then reused by every recompute of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie WHERE movie_id = ?", 1);
    int _argIndex = 1;
    // The lookup is by movie_id, not by the primary key id.
    _statement.bindLong(_argIndex, movieId);
    // The returned LiveData runs compute() on the database's query executor, not on the caller's
    // thread.
    return new androidx.lifecycle.ComputableLiveData<MovieEntry>(db.getQueryExecutor()) {
      // Kept in a field so that the weakly registered observer stays reachable for as long as this
      // LiveData object is.
      private androidx.room.InvalidationTracker.Observer _observer;

      @Override
      protected MovieEntry compute() {
        // The observer is created and registered on the first compute only, and later recomputes
        // reuse it.
        if (_observer == null) {
          _observer = new androidx.room.InvalidationTracker.Observer("movie") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A write to the movie table marks the value stale, which makes compute() run again
              // and post a fresh result.
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally block even when a column lookup or a conversion
        // throws.
        final Cursor _cursor = db.query(_statement);
        try {
          // Column positions are looked up by name once per query, and getColumnIndexOrThrow
          // throws if the table lacks one of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMovieId = _cursor.getColumnIndexOrThrow("movie_id");
          final int _cursorIndexOfOriginalTitle = _cursor.getColumnIndexOrThrow("original_title");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPosterPath = _cursor.getColumnIndexOrThrow("poster_path");
          final int _cursorIndexOfOverview = _cursor.getColumnIndexOrThrow("overview");
          final int _cursorIndexOfVoteAverage = _cursor.getColumnIndexOrThrow("vote_average");
          final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("release_date");
          final int _cursorIndexOfBackdropPath = _cursor.getColumnIndexOrThrow("backdrop_path");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("runtime");
          final int _cursorIndexOfReleaseYear = _cursor.getColumnIndexOrThrow("release_year");
          final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
          final MovieEntry _result;
          // Only the first row is read: if several rows share this movie_id the rest are ignored,
          // and with no match the LiveData gets null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMovieId;
            _tmpMovieId = _cursor.getInt(_cursorIndexOfMovieId);
            final String _tmpOriginalTitle;
            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterPath;
            _tmpPosterPath = _cursor.getString(_cursorIndexOfPosterPath);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final double _tmpVoteAverage;
            _tmpVoteAverage = _cursor.getDouble(_cursorIndexOfVoteAverage);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            final String _tmpBackdropPath;
            _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
            final Date _tmpDate;
            final Long _tmp;
            // isNull is checked first so that a stored NULL date stays null, instead of whatever
            // getLong returns for NULL being turned into a Date.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final String _tmpRuntime;
            _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
            final String _tmpReleaseYear;
            _tmpReleaseYear = _cursor.getString(_cursorIndexOfReleaseYear);
            final String _tmpGenre;
            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            _result = new MovieEntry(_tmpId,_tmpMovieId,_tmpOriginalTitle,_tmpTitle,_tmpPosterPath,_tmpOverview,_tmpVoteAverage,_tmpReleaseDate,_tmpBackdropPath,_tmpDate,_tmpRuntime,_tmpReleaseYear,_tmpGenre);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // release() is called on the shared statement only when this object is finalized, not after each
        // query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public void delete(MovieEntry movie) {
    // Same order as insert: setTransactionSuccessful() only after handle() returns normally, and endTransaction() always.
    db.beginTransaction();
    try {
      // handle() runs the DELETE bound with the entry's id, and its affected-row count is not
      // used.
      deletionAdapter.handle(movie);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MovieEntry>> getAllMovies() {
    // The query has no arguments, so it is acquired with a bind count of 0 and needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM movie", 0);
    return new androidx.lifecycle.ComputableLiveData<List<MovieEntry>>(db.getQueryExecutor()) {
      private androidx.room.InvalidationTracker.Observer _observer;

      @Override
      protected List<MovieEntry> compute() {
        if (_observer == null) {
          // Same observer scheme as loadByMovieId: any change to the movie table reruns this
          // query.
          _observer = new androidx.room.InvalidationTracker.Observer("movie") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMovieId = _cursor.getColumnIndexOrThrow("movie_id");
          final int _cursorIndexOfOriginalTitle = _cursor.getColumnIndexOrThrow("original_title");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPosterPath = _cursor.getColumnIndexOrThrow("poster_path");
          final int _cursorIndexOfOverview = _cursor.getColumnIndexOrThrow("overview");
          final int _cursorIndexOfVoteAverage = _cursor.getColumnIndexOrThrow("vote_average");
          final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("release_date");
          final int _cursorIndexOfBackdropPath = _cursor.getColumnIndexOrThrow("backdrop_path");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("runtime");
          final int _cursorIndexOfReleaseYear = _cursor.getColumnIndexOrThrow("release_year");
          final int _cursorIndexOfGenre = _cursor.getColumnIndexOrThrow("genre");
          // The list is sized to the row count up front, and an empty table gives an empty list,
          // not null.
          final List<MovieEntry> _result = new ArrayList<MovieEntry>(_cursor.getCount());
          // moveToNext starts from before the first row, so each row is visited once; with no
          // ORDER BY, the row order is whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final MovieEntry _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMovieId;
            _tmpMovieId = _cursor.getInt(_cursorIndexOfMovieId);
            final String _tmpOriginalTitle;
            _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPosterPath;
            _tmpPosterPath = _cursor.getString(_cursorIndexOfPosterPath);
            final String _tmpOverview;
            _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
            final double _tmpVoteAverage;
            _tmpVoteAverage = _cursor.getDouble(_cursorIndexOfVoteAverage);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            final String _tmpBackdropPath;
            _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
            final Date _tmpDate;
            final Long _tmp;
            // Same null-preserving date read as in loadByMovieId.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final String _tmpRuntime;
            _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
            final String _tmpReleaseYear;
            _tmpReleaseYear = _cursor.getString(_cursorIndexOfReleaseYear);
            final String _tmpGenre;
            _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            _item = new MovieEntry(_tmpId,_tmpMovieId,_tmpOriginalTitle,_tmpTitle,_tmpPosterPath,_tmpOverview,_tmpVoteAverage,_tmpReleaseDate,_tmpBackdropPath,_tmpDate,_tmpRuntime,_tmpReleaseYear,_tmpGenre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives back the statement held by this query for all its recomputes.
        _statement.release();
      }
    }.getLiveData();
  }
}
