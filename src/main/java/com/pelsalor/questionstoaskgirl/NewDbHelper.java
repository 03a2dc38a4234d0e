/*
 * Wraps an SQLite database file of question tables, one table per category, and offers three kinds
 * of access to it. The table_ methods each run a count(*) query and leave the result in a matching
 * Count_table_ field, so a caller must run the method before reading that field. The insert_
 * methods add one row whose question column holds the given text. getQuestions reads the category
 * label from the static MainActivity.openQuestionCategiory, picks the table for that label and
 * returns every row's first column as a QuestionModel list. No method creates tables, so the
 * tables must already exist in the database file.
 */
package com.pelsalor.questionstoaskgirl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SQLiteOpenHelper for its lazy open-and-cache of the database; the two schema hooks below
 * are left empty.
 */
public class NewDbHelper extends SQLiteOpenHelper
{
    /**
     * DATABASE_NAME2 is the file name the helper opens in the app's database directory, and
     * DATABASE_VERSION2 is the schema version SQLiteOpenHelper stores in that file; raising the
     * version makes the framework call onUpgrade on the next open.
     */
    public static final String DATABASE_NAME2 = "QuestionsDatabase";
    public static final int DATABASE_VERSION2 = 1;

    /**
     * Only records the name and version; the file is opened lazily, on the first
     * getWritableDatabase call made by one of the methods below.
     */
    public NewDbHelper(Context context) {
        super(context, DATABASE_NAME2, null, DATABASE_VERSION2);
    }


    /**
     * Runs only when the framework creates a new, empty database file; it adds no tables, so the
     * tables the other methods name must be present in the file before they run.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
    }

    /**
     * Left empty, so raising DATABASE_VERSION2 changes the stored version number but leaves the
     * existing tables and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,int newVersion)
    {
    }

    /**
     * Counts rows in Conversation_Starter and writes the total to Count_table_Conversation_Starter
     * instead of returning it; the field keeps that value until this method runs again, so rows
     * added later by insert_Conversation_starter do not show in it until then.
     */
    public void table_Conversation_Starter()
    {
        // SQLiteOpenHelper keeps the opened database, so repeated calls here and in the other
        // methods reuse one connection rather than reopening the file each time.
        SQLiteDatabase db = this.getWritableDatabase();
        // An aggregate count(*) with no GROUP BY always yields exactly one row, even for an empty
        // table, where the value is 0.
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Conversation_Starter",null );
        // A new cursor starts before its first row, so it must be moved onto the single count row
        // before getInt; the return value needs no check because that row always exists.
        cursor.moveToFirst();
        // Column 0 is the count; for a table of 25 rows the field becomes 25.
        Count_table_Conversation_Starter = cursor.getInt(0);
        // Closing releases the cursor's window; the database itself stays open for later calls.
        cursor.close();

    }

    /**
     * Like the other count methods it opens the database through getWritableDatabase even though
     * it only reads, so a first call on a device without the file creates it and runs onCreate.
     */
    public void table_Deep_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Deep_Questions",null );
        cursor.moveToFirst();
        Count_table_Deep_Questions = cursor.getInt(0);
        cursor.close();

    }
    /**
     * Counts Dirty_Questions, the same table the Dirty branch of getQuestions reads, so with no
     * insert in between this count equals the size of the list that branch returns.
     */
    public void table_Dirty_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Dirty_Questions",null );
        cursor.moveToFirst();
        Count_table_Dirty_Questions = cursor.getInt(0);
        cursor.close();

    }
    /*******************************************************
     * This method stores the row count of the First_Date_Question table
     ********************************************************/
    public void table_First_Date_Question()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // If the table is missing, rawQuery throws an SQLiteException instead of returning a
        // cursor, and the field keeps its previous value because the assignment below is never
        // reached.
        Cursor cursor = db.rawQuery("SELECT count(*) FROM First_Date_Question",null );
        cursor.moveToFirst();
        Count_table_First_Date_Question = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Flattering_Questions table
     ********************************************************/
    public void table_Flattering_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Flattering_Questions",null );
        cursor.moveToFirst();
        Count_table_Flattering_Questions = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Flirty_Questions table
     ********************************************************/
    public void table_Flirty_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Flirty_Questions",null );
        cursor.moveToFirst();
        Count_table_Flirty_Questions = cursor.getInt(0);
        cursor.close();

    }
    /*******************************************************
     * This method stores the row count of the Funny_Questions table
     ********************************************************/
    public void table_Funny_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Funny_Questions",null );
        cursor.moveToFirst();
        Count_table_Funny_Questions = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Naughty_Questions table
     ********************************************************/
    public void table_Naughty_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Naughty_Questions",null );
        cursor.moveToFirst();
        Count_table_Naughty_Questions = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Never_ask_Questions table
     ********************************************************/
    public void table_Never_ask_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Never_ask_Questions",null );
        cursor.moveToFirst();
        Count_table_Never_ask_Questions = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Personal_Questions table
     ********************************************************/
    public void table_Personal_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Personal_Questions",null );
        cursor.moveToFirst();
        Count_table_Personal_Questions = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Questions_About_Her table
     ********************************************************/
    public void table_Questions_About_Her()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Questions_About_Her",null );
        cursor.moveToFirst();
        Count_table_Questions_About_Her = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Questions_to_ask_Girl table
     ********************************************************/
    public void table_Questions_to_ask_Girl()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Questions_to_ask_Girl",null );
        cursor.moveToFirst();
        Count_table_Questions_to_ask_Girl = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Questions_to_know_her table
     ********************************************************/
    public void table_Questions_to_know_her()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Questions_to_know_her",null );
        cursor.moveToFirst();
        Count_table_Questions_to_know_her = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Relationship_Questions table
     ********************************************************/
    public void table_Relationship_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Relationship_Questions",null );
        cursor.moveToFirst();
        Count_table_Relationship_Questions = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Romantic_Question table
     ********************************************************/
    public void table_Romantic_Question()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Romantic_Question",null );
        cursor.moveToFirst();
        Count_table_Romantic_Question = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Stupid_Questions table
     ********************************************************/
    public void table_Stupid_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Stupid_Questions",null );
        cursor.moveToFirst();
        // Repeated calls just overwrite the field with the fresh count; nothing accumulates across
        // calls.
        Count_table_Stupid_Questions = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the What_Your_Favourite table
     ********************************************************/
    public void table_What_Your_Favourite()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM What_Your_Favourite",null );
        cursor.moveToFirst();
        Count_table_What_Your_Favourite = cursor.getInt(0);
        cursor.close();

    }

    /*******************************************************
     * This method stores the row count of the Witty_Questions table
     ********************************************************/
    public void table_Witty_Questions()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM Witty_Questions",null );
        cursor.moveToFirst();
        Count_table_Witty_Questions = cursor.getInt(0);
        cursor.close();

    }

    /**
     * Each field holds the last row count stored by its table_ method; until that method has run
     * once on this helper instance the field is the int default 0, which cannot be told apart from
     * an empty table.
     */
    int Count_table_Conversation_Starter;
    int Count_table_Deep_Questions;
    int Count_table_Dirty_Questions;
    int Count_table_First_Date_Question;
    int Count_table_Flattering_Questions;
    int Count_table_Flirty_Questions;
    int Count_table_Funny_Questions;
    int Count_table_Naughty_Questions;
    int Count_table_Never_ask_Questions;
    int Count_table_Personal_Questions;
    int Count_table_Questions_About_Her;
    int Count_table_Questions_to_ask_Girl;
    int Count_table_Questions_to_know_her;
    int Count_table_Relationship_Questions;
    int Count_table_Romantic_Question;
    int Count_table_Stupid_Questions;
    int Count_table_What_Your_Favourite;
    int Count_table_Witty_Questions;

    /**
     * Adds one row with only the question column set, so any other columns take their defaults; a
     * null name is stored as SQL NULL. SQLiteDatabase.insert signals a rejected row by returning
     * -1 rather than throwing, and that value is not passed back to the caller.
     */
    public void insert_Conversation_starter(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The key is the column name; every insert method in this class writes only this one
        // column.
        values.put("question", name);
        // Conversation_starter names the same table as the Conversation_Starter counted and read
        // elsewhere, because SQLite compares unquoted table names without regard to letter case;
        // the other lower-case names below work the same way.
        db.insert("Conversation_starter", null, values);
    }

    public void insert_Deep_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Deep_questions", null, values);
    }

    public void insert_Dirty_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Dirty_questions", null, values);
    }

    public void insert_First_date_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("First_date_question", null, values);
    }

    public void insert_Flattering_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Flattering_Questions", null, values);
    }

    public void insert_Flirty_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Flirty_questions", null, values);
    }

    public void insert_Funny_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Funny_questions", null, values);
    }

    public void insert_Naughty_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Naughty_questions", null, values);
    }

    public void insert_Never_ask_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Never_ask_questions", null, values);
    }

    public void insert_Personal_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Personal_questions", null, values);
    }

    public void insert_Questions_about_her(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Questions_about_her", null, values);
    }

    public void insert_Questions_to_ask_girl(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        // Rows added here are the ones getQuestions returns for the label Questions to ask Girl.
        db.insert("Questions_to_ask_girl", null, values);
    }

    public void insert_Questions_to_know_her(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Questions_to_know_her", null, values);
    }

    public void insert_Relationship_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Relationship_questions", null, values);
    }

    public void insert_Romantic_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Romantic_Question", null, values);
    }

    public void insert_Stupid_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Stupid_questions", null, values);
    }

    public void insert_Whats_your_favorite(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        // What_Your_Favourite is the table getQuestions reads for the label What's your Favorite
        // Questions, so rows added here show up under that label.
        db.insert("What_Your_Favourite", null, values);
    }

    public void insert_Witty_question(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("question", name);
        db.insert("Witty_questions", null, values);
    }
    /**
     * Builds the list shown for the current category: it reads the label once, runs SELECT * on
     * the table tied to that label and wraps column 0 of each row in a QuestionModel. The label
     * comes from static state in MainActivity, so it must be set before this call; a label
     * matching none of the literals returns an empty list.
     */
    public List<QuestionModel> getQuestions() {

        List<QuestionModel> questionList = new ArrayList<QuestionModel>();

        // Copied once into a local so every comparison below tests the same value.
        String Category_tab = MainActivity.openQuestionCategiory;
        SQLiteDatabase db = this.getWritableDatabase();

        // The if blocks are not chained with else, but all the literals are distinct, so at most
        // one block runs and the list holds rows from one table only.
        if (Category_tab == "Questions to ask Girl") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Questions_to_ask_Girl", null);
            // On an empty table moveToFirst returns false and the cursor is already after the last
            // row, so the loop below runs zero times and nothing is added.
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                // Only column 0 of SELECT * is used, so the question text must be the first column
                // of each table; for three rows the list gains three QuestionModels in the order
                // the cursor returns them.
                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            // Closed inside its own block so each branch releases its cursor before the method
            // returns.
            cursor3.close();
        }
        if (Category_tab == "Funny Questions") {
            // Example: with the label Funny Questions and a Funny_Questions table of 40 rows, only
            // this block runs and the method returns a list of 40 entries.
            Cursor cursor3 = db.rawQuery("SELECT * FROM Funny_Questions", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }

        if (Category_tab == "First Date Questions") {
            // The First Date Questions label reads the singular-named First_Date_Question table,
            // the same table that table_First_Date_Question counts.
            Cursor cursor3 = db.rawQuery("SELECT * FROM First_Date_Question", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Romantic Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Romantic_Question", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Flirty Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Flirty_Questions", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Naughty Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Naughty_Questions", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }

        if (Category_tab == "Relationship Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Relationship_Questions", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Questions to know Her") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Questions_to_know_her", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Personal Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Personal_Questions", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "What's your Favorite Questions") {
            // The label spells Favorite while the table spells Favourite; this literal pair is the
            // only place the two are tied together.
            Cursor cursor3 = db.rawQuery("SELECT * FROM What_Your_Favourite", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Deep Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Deep_Questions", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Flattering Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Flattering_Questions", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Dirty  Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Dirty_Questions", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Witty Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Witty_Questions", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Stupid Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Stupid_Questions", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        if (Category_tab == "Conversation Starter Questions") {
            Cursor cursor3 = db.rawQuery("SELECT * FROM Conversation_Starter", null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {

                questionList.add(new QuestionModel(cursor3.getString(0)));
                cursor3.moveToNext();
            }
            cursor3.close();
        }


        // A new ArrayList is built on each call, so the caller can change it without affecting the
        // database or later results.
        return questionList;
    }


}
