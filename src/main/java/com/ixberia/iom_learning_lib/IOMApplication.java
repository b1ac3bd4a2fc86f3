/*
 * Application class that, on each process start, points PreferenceHelper at the default shared
 * preferences, ensures the generated entity tables exist in the app's SQLite file, and keeps one
 * shared EntityDataStore; a static helper opens the tour screen.
 */
package com.ixberia.iom_learning_lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ixberia.iom_learning_lib.gui.activity.TourActivity;
import com.ixberia.iom_learning_lib.model.Models;
import com.ixberia.iom_learning_lib.util.PreferenceHelper;

import org.sqlite.SQLiteDataSource;

import io.requery.sql.EntityDataStore;
import io.requery.sql.SchemaModifier;
import io.requery.sql.TableCreationMode;

public class IOMApplication extends Application {
    private EntityDataStore<Object> data;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceHelper.init(this);
        SQLiteDataSource source = new SQLiteDataSource();
        source.setUrl("jdbc:sqlite:" + getDatabasePath("iom.db"));
        // CREATE_NOT_EXISTS keeps existing tables and rows on later launches, and it runs before
        // the store is built, which expects the tables to exist.
        new SchemaModifier(source, Models.DEFAULT).createTables(TableCreationMode.CREATE_NOT_EXISTS);
        data = new EntityDataStore<>(source, Models.DEFAULT);
    }

    public EntityDataStore<Object> getData() {
        return data;
    }

    public static void startTour(Context context) {
        context.startActivity(new Intent(context, TourActivity.class));
    }
}
