/*
 * Keeps favourite questions in the SQLite table Favorite_Questions, whose first column holds the
 * question text. openDatabase keeps one shared handle in mFavDatabase, and getFavQuestions reads
 * through that handle. adddatafav and removedatafav instead open and close their own handle on
 * each call. Both report the outcome with a Toast styled the same way: white 16sp text on the
 * ToastColor background. The database file must exist before openDatabase or the other two methods
 * run, because they open it with OPEN_READWRITE alone, which does not create a missing file.
 */
package com.pelsalor.questionstoaskgirl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class FavDbHelper extends SQLiteOpenHelper {

    public static final String FAV_DBLOCATION = "/data/data/com.pelsalor.questionstoaskgirl/databases/";
    public SQLiteDatabase mFavDatabase;
    private Context mContext;
    public static final String FAV_DATABASE_NAME = "FavoriteQuestions";
    public static final int FAV_DATABASE_VERSION = 1;

    /**
     * Passing FAV_DATABASE_NAME and version 1 to SQLiteOpenHelper means getWritableDatabase
     * creates or opens that file in the app's databases directory. The context is kept for the
     * path lookup in openDatabase.
     */
    public FavDbHelper(Context context) {
        super(context, FAV_DATABASE_NAME, null, FAV_DATABASE_VERSION);
        this.mContext = context;
    }

    public  void openDatabase() {
        String dbPathDb = mContext.getDatabasePath(FAV_DATABASE_NAME).getPath();

        // Reusing mFavDatabase while it is still open stops repeated calls from opening extra
        // handles. A closed or never-opened handle is replaced.
        if (mFavDatabase == null || !mFavDatabase.isOpen()) {
            mFavDatabase = SQLiteDatabase.openDatabase(dbPathDb, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    /**
     * Creates no schema, so a newly created file stays empty. The queries in this class expect
     * Favorite_Questions, with the question text as its first column, to be present already.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    SQLiteDatabase mDatabase2;

    /**
     * Inserts the question only when no row already matches it. A duplicate instead shows "Already
     * Added" once for each matching row. Each call opens its own database handle rather than using
     * mFavDatabase, and closes it with the cursor before returning.
     */
    public void adddatafav(Context mContext, String currentStringClicked) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mContext.getDatabasePath(FAV_DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        String rawQuery = "SELECT * FROM Favorite_Questions WHERE favquestion=?";
        Cursor mCur = database.rawQuery(rawQuery, new String[]{currentStringClicked});
        // A count above zero means the text is already stored. The insert runs only in the else
        // branch, so this method never adds the same text twice.
        if (mCur != null && mCur.getCount() > 0) {
            while (mCur.moveToNext()) {
                // Column 0 is the question text, compared with the clicked string using Java
                // equals.
                if (mCur.getString(0).equals(currentStringClicked)) {
                    Toast toast = Toast.makeText(mContext, currentStringClicked + " is Already Added to Favourite", Toast.LENGTH_SHORT);
                    View view = toast.getView();
                    view.setBackgroundResource(R.color.ToastColor);
                    TextView text = view.findViewById(android.R.id.message);
                    text.setTextColor(Color.WHITE);
                    text.setTextSize(16);
                    toast.show();
                }
            }
        }
        else {
            // The bound parameter lets question text containing quotes be inserted without
            // altering the SQL.
            database.execSQL("INSERT INTO Favorite_Questions(favquestion) VALUES(?);", new Object[]{currentStringClicked});
            Toast toast = Toast.makeText(mContext, currentStringClicked + " is Added to Favourite", Toast.LENGTH_SHORT);
            View view = toast.getView();
            view.setBackgroundResource(R.color.ToastColor);
            TextView text = view.findViewById(android.R.id.message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(16);
            toast.show();
        }
        // The cursor and handle are closed after both branches, so each call leaves no connection
        // of its own open.
        mCur.close();
        database.close();
    }

    public void removedatafav(Context mContext,String currentStringClicked) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(mContext.getDatabasePath(FAV_DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        String rawQuery = "SELECT * FROM Favorite_Questions WHERE favquestion=?";
        Cursor mCur = database.rawQuery(rawQuery, new String[]{currentStringClicked});
        if (mCur != null && mCur.getCount() > 0){
            while (mCur.moveToNext()) {
                if (mCur.getString(0).equals(currentStringClicked)) {
                    // A single DELETE removes every row with this text, and a "Removed" toast is
                    // shown for each matching row the cursor reports.
                    database.execSQL(" DELETE FROM Favorite_Questions WHERE favquestion=?", new Object[]{currentStringClicked});
                    Toast toast = Toast.makeText(mContext, currentStringClicked + " is Removed From Favourite", Toast.LENGTH_SHORT);
                    View view = toast.getView();
                    view.setBackgroundResource(R.color.ToastColor);
                    TextView text = view.findViewById(android.R.id.message);
                    text.setTextColor(Color.WHITE);
                    text.setTextSize(16);
                    toast.show();
                }
            }
        }
        else {
            // Reached when no row matches, so nothing is deleted.
            Toast toast = Toast.makeText(mContext, currentStringClicked + " is Not Remove From Favourite", Toast.LENGTH_SHORT);
            View view = toast.getView();
            view.setBackgroundResource(R.color.ToastColor);
            TextView text = view.findViewById(android.R.id.message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(16);
            toast.show();
        }
        mCur.close();
        database.close();
    }

    public  List<QuestionModel> getFavQuestions() {

        List<QuestionModel> questionList = new ArrayList<>();
        // Unlike the add and remove paths, this handle is left open after the method returns, so
        // later calls can reuse it.
        openDatabase();
        Cursor cursor = mFavDatabase.rawQuery("SELECT * FROM Favorite_Questions",null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            QuestionModel model = new QuestionModel(cursor.getString(0));
            questionList.add(model);

            cursor.moveToNext();
        }
        cursor.close();
        return questionList;
    }
}
