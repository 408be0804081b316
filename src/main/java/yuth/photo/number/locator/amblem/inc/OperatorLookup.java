/*
 * SQLite lookups over locator.db, built from a bundled spreadsheet read with JXL. On a fresh
 * install the first database open runs onCreate, which creates three tables and copies sheets 0
 * and 2 in a single pass. Each public method then opens the database, runs one statement, copies
 * the rows into a list or array and closes the helper before returning, so no database stays open
 * between calls and no cursor outlives its method.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

/**
 * Operators by number prefix, STD codes by city and ISD codes by country. onCreate loads
 * sheets 0 (operators) and 2 (ISD codes) of assets/mobile.xls; Yuth_SplashActivity adds the
 * STD codes of sheet 1 through insertOperator. Each method closes the database it opens.
 */
public class OperatorLookup extends SQLiteOpenHelper {
	/**
	 * Kept so onCreate can reach the assets.
	 */
	private Context context;

	public OperatorLookup(Context context) {
		super(context, "locator.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE operators (prefix TEXT, operator TEXT, state TEXT, icon INTEGER)");
		// NOCASE lets city and country lookups ignore letter case, so "delhi" matches "Delhi".
		db.execSQL("CREATE TABLE stdcodes (city TEXT COLLATE NOCASE, code INTEGER)");
		db.execSQL("CREATE TABLE isdcodes (country TEXT COLLATE NOCASE, code INTEGER)");
		// Table name first, then the columns in the order of the sheet's columns.
		String[][] tables = { { "operators", "prefix", "operator", "state", "icon" }, null,
				{ "isdcodes", "country", "code" } };
		try {
			InputStream stream = context.getAssets().open("mobile.xls");
			Workbook workbook = Workbook.getWorkbook(stream);
			// s takes only 0 and 2, and tables.length is 3, so the null slot at index 1 is never
			// read.
			for (int s = 0; s < tables.length; s += 2) {
				Sheet sheet = workbook.getSheet(s);
				// Starts at row 1, so the first row of each sheet is never inserted.
				for (int row = 1; row < sheet.getRows(); row++) {
					ContentValues values = new ContentValues();
					// Column col of tables[s] takes sheet column col - 1; for operators, sheet
					// column 2 goes into state. Every value is trimmed text, and SQLite's INTEGER
					// affinity stores numeric text in icon and code as numbers.
					for (int col = 1; col < tables[s].length; col++)
						values.put(tables[s][col], sheet.getCell(col - 1, row).getContents().trim());
					db.insert(tables[s][0], null, values);
				}
			}
			workbook.close();
			stream.close();
		} catch (Exception e) {
			// Rethrown unchecked, so the failure reaches whichever call opened the database.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Stores info's name as city along with its code field; an operator-shaped info would store a
	 * null city and a code of 0.
	 */
	public void insertOperator(OperatorInfo info) {
		ContentValues values = new ContentValues();
		values.put("city", info.getName());
		values.put("code", info.code);
		getWritableDatabase().insert("stdcodes", null, values);
		// Closing after every insert means an import of many rows reopens the database once per
		// row.
		close();
	}

	/**
	 * Exact text match on prefix; the list keeps the order the cursor returns, and
	 * NumberSearchClickListener takes the last entry.
	 */
	public List<OperatorInfo> findByPrefix(String prefix) {
		List<OperatorInfo> list = new ArrayList<OperatorInfo>();
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT operator, state, icon FROM operators WHERE prefix = ?", new String[] { prefix });
		while (cursor.moveToNext())
			list.add(new OperatorInfo(cursor.getString(0), cursor.getString(1), cursor.getInt(2)));
		cursor.close();
		close();
		return list;
	}

	/**
	 * The code column is an INTEGER, so SQLite compares "022" as 22 and a non-number matches none.
	 */
	public List<OperatorInfo> findByStdCode(String stdCode) {
		return codes("SELECT city, code FROM stdcodes WHERE code = ?", stdCode);
	}

	public String[] getCityNames() {
		return names("SELECT DISTINCT city FROM stdcodes ORDER BY city");
	}

	public List<OperatorInfo> findCityCodes(String city) {
		return codes("SELECT city, code FROM stdcodes WHERE city = ?", city);
	}

	public String[] getCountryNames() {
		return names("SELECT DISTINCT country FROM isdcodes ORDER BY country");
	}

	public List<OperatorInfo> findCountryCodes(String country) {
		return codes("SELECT country, code FROM isdcodes WHERE country = ?", country);
	}

	private String[] names(String sql) {
		Cursor cursor = getReadableDatabase().rawQuery(sql, null);
		// Sized from getCount, so the loop fills every slot; an empty result gives a zero-length
		// array.
		String[] names = new String[cursor.getCount()];
		for (int i = 0; cursor.moveToNext(); i++)
			names[i] = cursor.getString(0);
		cursor.close();
		close();
		return names;
	}

	private List<OperatorInfo> codes(String sql, String value) {
		List<OperatorInfo> list = new ArrayList<OperatorInfo>();
		Cursor cursor = getReadableDatabase().rawQuery(sql, new String[] { value });
		while (cursor.moveToNext())
			list.add(new OperatorInfo(cursor.getString(0), cursor.getInt(1)));
		cursor.close();
		close();
		return list;
	}
}
