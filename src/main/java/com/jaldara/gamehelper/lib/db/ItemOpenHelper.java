/*
 * Creates the app's SQLite database through OrmLite, with one table for each class named in the
 * classpath resource "domain".
 */
package com.jaldara.gamehelper.lib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.jaldara.gamehelper.lib.utils.GeneralUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * bean数据存储
 */
public class ItemOpenHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * onUpgrade is empty, so raising this number changes no tables.
	 */
	private static final int VERSION = 1;
	/**
	 * 数据库名称
	 */
	private static final String DATABASE_NAME = "mzw_gh_data.db";

	public ItemOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		BufferedReader reader = null;
		try {
			// Each non-empty line of the resource is read as a fully qualified class name, and a
			// table is created for that class.
			InputStream ins = getClass().getClassLoader().getResourceAsStream("domain");
			reader = new BufferedReader(new InputStreamReader(ins));
			for (;;) {
				String line = reader.readLine();
				if (line == null) {
					break;
				}
				// The try is per line, so an unknown class or a failed table creation skips only
				// that line.
				try {
					if (!GeneralUtils.isEmpty(line)) {
						Class<?> clazz = Class.forName(line);
						TableUtils.createTable(connectionSource, clazz);
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}

}
