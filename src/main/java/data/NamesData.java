package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Fentavia.name_dictonary.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * The names data: res/raw/names.sql, one SQL statement per line, one table per language with
 * the columns name and meaning. It is run into an in-memory database for each load.
 */
public class NamesData {

    /** The rows of one table; the table must be one of the string array table_names. */
    public static ArrayList<WordEntry> load(Context context, String table) {
        // Table names cannot be bound as SQL parameters, so only names from table_names reach the
        // query.
        if (!Arrays.asList(context.getResources().getStringArray(R.array.table_names)).contains(table)) {
            throw new IllegalArgumentException("Unknown table: " + table);
        }
        ArrayList<WordEntry> entries = new ArrayList<>();
        // A null path gives an in-memory database, which is gone once it is closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try (Scanner in = new Scanner(context.getResources().openRawResource(R.raw.names), "UTF-8")) {
            while (in.hasNextLine()) {
                String line = in.nextLine();
                // Blank lines are skipped. Every other line must be one complete statement.
                if (!line.isBlank()) {
                    db.execSQL(line);
                }
            }
            try (Cursor cursor = db.rawQuery("SELECT name, meaning FROM " + table, null)) {
                while (cursor.moveToNext()) {
                    entries.add(new WordEntry(cursor.getString(0), cursor.getString(1)));
                }
            }
        } finally {
            // Closed even when a statement or the query throws.
            db.close();
        }
        return entries;
    }
}
