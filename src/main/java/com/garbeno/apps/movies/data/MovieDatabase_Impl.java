/*
 * Supplies the concrete Room database for the single movie table at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the table. On
 * open, the delegate stores the database and starts the invalidation tracker that MovieDaoImpl's
 * LiveData observers rely on. The DAO is created lazily, once per database instance, and
 * clearAllTables empties the table and then reclaims file space.
 */
package com.garbeno.apps.movies.data;

import android.content.Context;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class MovieDatabase_Impl extends MovieDatabase {
  /**
   * volatile so that the unlocked read in movieDao() sees a DAO published by another thread.
   */
  private volatile MovieDao _movieDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The 1 is the schema version, and the first string after the delegate is the same value that
    // createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // This column list must match the map built in validateMigration() below; any difference makes that check
        // throw.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `movie_id` INTEGER NOT NULL, `original_title` TEXT, `title` TEXT, `poster_path` TEXT, `overview` TEXT, `vote_average` REAL NOT NULL, `release_date` TEXT, `backdrop_path` TEXT, `date` INTEGER, `runtime` TEXT, `release_year` TEXT, `genre` TEXT)");
        // room_master_table keeps the identity string in one row, and INSERT OR REPLACE keeps it
        // at one row when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f6f5fea7e5f6be881e8ba945587550c5\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only the movie table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `movie`");
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Callbacks registered on the builder get onCreate after the tables exist, and the loop is
        // skipped when mCallbacks is null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The opened database is stored before internalInitInvalidationTracker() and the mCallbacks callbacks run.
        MovieDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The expected schema for movie is built column by column. Each Column gives the name, the
        // SQL type, whether it is NOT NULL, and its primary-key position, which is 1 for id and 0
        // for every other column.
        final HashMap<String, TableInfo.Column> _columnsMovie = new HashMap<String, TableInfo.Column>(13);
        _columnsMovie.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMovie.put("movie_id", new TableInfo.Column("movie_id", "INTEGER", true, 0));
        _columnsMovie.put("original_title", new TableInfo.Column("original_title", "TEXT", false, 0));
        _columnsMovie.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMovie.put("poster_path", new TableInfo.Column("poster_path", "TEXT", false, 0));
        _columnsMovie.put("overview", new TableInfo.Column("overview", "TEXT", false, 0));
        _columnsMovie.put("vote_average", new TableInfo.Column("vote_average", "REAL", true, 0));
        _columnsMovie.put("release_date", new TableInfo.Column("release_date", "TEXT", false, 0));
        _columnsMovie.put("backdrop_path", new TableInfo.Column("backdrop_path", "TEXT", false, 0));
        _columnsMovie.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        _columnsMovie.put("runtime", new TableInfo.Column("runtime", "TEXT", false, 0));
        _columnsMovie.put("release_year", new TableInfo.Column("release_year", "TEXT", false, 0));
        _columnsMovie.put("genre", new TableInfo.Column("genre", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovie = new TableInfo("movie", _columnsMovie, _foreignKeysMovie, _indicesMovie);
        // Reads the actual movie table definition from the open database for comparison.
        final TableInfo _existingMovie = TableInfo.read(_db, "movie");
        // Any difference in columns, types, nullability, foreign keys or indices fails here with
        // both descriptions in the message, for example a migration that left genre out of the
        // table.
        if (!_infoMovie.equals(_existingMovie)) {
          throw new IllegalStateException("Migration didn't properly handle movie(com.garbeno.apps.movies.data.MovieEntry).\n"
                  + " Expected:\n" + _infoMovie + "\n"
                  + " Found:\n" + _existingMovie);
        }
      }
    }, "f6f5fea7e5f6be881e8ba945587550c5", "38450d79d5631cd0b6f7ddd831c97869");
    final Context context = configuration.context;
    androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context);
    builder.name(configuration.name);
    builder.callback(_openCallback);
    // The helper is built through the configuration's factory, so the database name and the
    // callback above decide how the file is opened.
    return configuration.sqliteOpenHelperFactory.create(builder.build());
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Tracks only the movie table, which is the name that MovieDaoImpl's observers subscribe to.
    return new androidx.room.InvalidationTracker(this, "movie");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete and the VACUUM below block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The row delete runs in a transaction, and the cleanup in finally still runs if the delete
      // throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `movie`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back to the main file; the returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MovieDao movieDao() {
    // Once the DAO exists this returns it without locking; otherwise the lock and the second check
    // ensure one MovieDaoImpl per database.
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
