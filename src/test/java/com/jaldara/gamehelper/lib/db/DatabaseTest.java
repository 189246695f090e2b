/*
 * Opens ItemOpenHelper on the test application. It looks in sqlite_master for the "notes" table
 * named by Note's annotation, then writes one Note and reads it back through the helper's ORMLite
 * Dao.
 */
package com.jaldara.gamehelper.lib.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ItemOpenHelper makes a table for each class in the test's "domain", skipping the missing one. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	@DatabaseTable(tableName = "notes")
	public static class Note {
		/**
		 * With generatedId the database assigns the id on create, so the test leaves it unset.
		 */
		@DatabaseField(generatedId = true)
		int id;
		@DatabaseField
		String text;
	}

	@Test
	public void aTableIsCreatedForEachDomainClass() throws Exception {
		ItemOpenHelper helper = new ItemOpenHelper(RuntimeEnvironment.getApplication());
		// The name is passed as a parameter; the query returns one row only if the table exists.
		Cursor tables = helper.getWritableDatabase().rawQuery(
				"SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] { "notes" });
		assertEquals(1, tables.getCount());
		tables.close();
		Note note = new Note();
		note.text = "saved";
		helper.getDao(Note.class).create(note);
		assertEquals("saved", helper.getDao(Note.class).queryForAll().get(0).text);
		helper.close();
	}
}
