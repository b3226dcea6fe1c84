package com.garbeno.apps.movies.data;

import android.content.Context;

import androidx.room.l;
import androidx.room.q.d_2;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class MovieDatabase_Impl extends MovieDatabase {
  private volatile MovieDao _movieDao;

  @Override
  protected b.p.a.c_2 f(androidx.room.a_2 configuration) {
    final l _openCallback = new l(configuration, new l.a_2(1) {
      @Override
      public void a(b.p.a.b_2 _db) {
        // This column list must match the map built in g() below; any difference makes that check
        // throw.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movie_id` INTEGER NOT NULL, `original_title` TEXT, `title` TEXT, `poster_path` TEXT, `overview` TEXT, `vote_average` REAL NOT NULL, `release_date` TEXT, `backdrop_path` TEXT, `date` INTEGER, `runtime` TEXT, `release_year` TEXT, `genre` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here is the same as the first string passed to this callback's
        // enclosing constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f6f5fea7e5f6be881e8ba945587550c5\")");
      }

      @Override
      public void b(b.p.a.b_2 _db) {
        // Removes the movie table along with every stored row.
        _db.execSQL("DROP TABLE IF EXISTS `movie`");
      }

      @Override
      protected void c(b.p.a.b_2 _db) {
        if (g_3 != null) {
          for (int _i = 0, _size = g_3.size(); _i < _size; _i++) {
            g_3.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b.p.a.b_2 _db) {
        // The opened database is stored before n() and the g_3 callbacks run.
        MovieDatabase_Impl.this.a = _db;
        n(_db);
        if (g_3 != null) {
          for (int _i = 0, _size = g_3.size(); _i < _size; _i++) {
            g_3.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void g(b.p.a.b_2 _db) {
        // Each entry gives name, SQL type, not-null flag and primary-key position; id is the only
        // key column.
        final HashMap<String, d_2.a_2> _columnsMovie = new HashMap<String, d_2.a_2>(13);
        _columnsMovie.put("id", new d_2.a_2("id", "INTEGER", true, 1));
        _columnsMovie.put("movie_id", new d_2.a_2("movie_id", "INTEGER", true, 0));
        _columnsMovie.put("original_title", new d_2.a_2("original_title", "TEXT", false, 0));
        _columnsMovie.put("title", new d_2.a_2("title", "TEXT", false, 0));
        _columnsMovie.put("poster_path", new d_2.a_2("poster_path", "TEXT", false, 0));
        _columnsMovie.put("overview", new d_2.a_2("overview", "TEXT", false, 0));
        _columnsMovie.put("vote_average", new d_2.a_2("vote_average", "REAL", true, 0));
        _columnsMovie.put("release_date", new d_2.a_2("release_date", "TEXT", false, 0));
        _columnsMovie.put("backdrop_path", new d_2.a_2("backdrop_path", "TEXT", false, 0));
        _columnsMovie.put("date", new d_2.a_2("date", "INTEGER", false, 0));
        _columnsMovie.put("runtime", new d_2.a_2("runtime", "TEXT", false, 0));
        _columnsMovie.put("release_year", new d_2.a_2("release_year", "TEXT", false, 0));
        _columnsMovie.put("genre", new d_2.a_2("genre", "TEXT", false, 0));
        final HashSet<d_2.b_2> _foreignKeysMovie = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesMovie = new HashSet<d_2.d_3>(0);
        final d_2 _infoMovie = new d_2("movie", _columnsMovie, _foreignKeysMovie, _indicesMovie);
        final d_2 _existingMovie = d_2.a(_db, "movie");
        // Any difference from the stored table, such as a changed type or a missing column, stops
        // the open and puts both layouts in the message.
        if (!_infoMovie.equals(_existingMovie)) {
          throw new IllegalStateException("Migration didn't properly handle movie(com.garbeno.apps.movies.data.MovieEntry).\n"
                  + " Expected:\n" + _infoMovie + "\n"
                  + " Found:\n" + _existingMovie);
        }
      }
    }, "f6f5fea7e5f6be881e8ba945587550c5", "38450d79d5631cd0b6f7ddd831c97869");
    final Context context = configuration.b;
    b.p.a.c_2.b_2.a_2 builder = b.p.a.c_2.b_2.a(context);
    builder.c(configuration.c);
    builder.b(_openCallback);
    return configuration.a.a(builder.a());
  }

  @Override
  protected androidx.room.g e() {
    return new androidx.room.g(this, "movie");
  }

  @Override
  public MovieDao movieDao() {
    // The volatile field lets the fast path skip the lock. The second null check under the lock
    // keeps it to a single MovieDaoImpl.
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDaoImpl(this);
        }
        return _movieDao;
      }
    }
  }
}
