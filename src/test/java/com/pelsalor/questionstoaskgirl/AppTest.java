/*
 * Robolectric tests drive the app screen by screen: start() builds MainActivity through its full
 * lifecycle, a click makes an activity record the intent it would start, and next() checks that
 * intent and builds the target screen from it. Rows are read as the RecyclerView's attached
 * children, by index. The tests observe shared state through the static fields
 * MainActivity.openQuestionCategiory and MyInterstitialAdsManager.mInterstitialAdwithClass,
 * through toasts and the clipboard, and through the database files on disk, whose open handles are
 * counted to check that clicks close what they open.
 */
package com.pelsalor.questionstoaskgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDebug;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The rows of the third category, in the order shown; comparisons are list equality, so order
     * counts.
     */
    private static final List<String> FIRST_DATE = Arrays.asList("What do you like to do on weekends?",
            "What is the best concert you have been to?", "Coffee or tea?");

    /**
     * setup() runs the lifecycle through resume, so onCreate has copied the databases and wired
     * the views before the test looks.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Robolectric records started intents instead of launching them. This takes the recorded one,
     * asserts its target class, and builds that screen from the same intent so its extras reach
     * onCreate; if nothing was started, getComponent throws on null.
     */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private QuestionsList openCategory(MainActivity main, int view) {
        main.findViewById(view).performClick();
        return next(main, QuestionsList.class);
    }

    /**
     * getChildAt counts attached row views, not adapter positions; for lists as short as these the
     * two agree.
     */
    private View row(Activity screen, int list, int index) {
        return ((RecyclerView) screen.findViewById(list)).getChildAt(index);
    }

    private List<String> questions(Activity screen, int list) {
        RecyclerView recyclerView = screen.findViewById(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            shown.add(text(recyclerView.getChildAt(i)));
        }
        return shown;
    }

    private String text(View row) {
        return ((TextView) row.findViewById(R.id.textviewnicknamegirl)).getText().toString();
    }

    /**
     * Opens its own helper on the application context and closes mFavDatabase after reading, so
     * this check leaves no handle for openFavouriteHandles to count.
     */
    private List<String> favourites() {
        List<String> stored = new ArrayList<>();
        FavDbHelper helper = new FavDbHelper(RuntimeEnvironment.getApplication());
        for (QuestionModel model : helper.getFavQuestions()) {
            stored.add(model.question);
        }
        helper.mFavDatabase.close();
        return stored;
    }

    /**
     * Counts open connections whose path ends in "/FavoriteQuestions". A test reads it before and
     * after clicks: with 1 before and 1 after, the clicks closed every handle they opened.
     */
    private int openFavouriteHandles() {
        int open = 0;
        for (SQLiteDebug.DbStats stats : SQLiteDebug.getDatabaseInfo().dbStats) {
            open += stats.dbName.endsWith("/FavoriteQuestions") ? 1 : 0;
        }
        return open;
    }

    /**
     * The toolbar's Up control is an ImageButton child, so clicking each ImageButton presses it.
     * The screen must then have started MainActivity and be finishing.
     */
    private void clickUp(AppCompatActivity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * The copy button must put the row's own text as the first clip item and post the toast.
     */
    private void assertCopied(View row) {
        row.findViewById(R.id.buttoncopygirl).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(row), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sharing must start a chooser titled "share using" that wraps a text/plain send carrying the
     * row's text.
     */
    private void assertShared(Activity screen, View row) {
        row.findViewById(R.id.buttonsharequestion).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(text(row), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * tv1 and tv16 are the first and last of the sixteen pairs. With Robolectric's default
     * connected network, InterstitialAd.load takes its success branch, so the field is set.
     */
    @Test
    public void startShowsCategoriesCopiesDatabasesAndLoadsAnInterstitial() {
        MainActivity main = start();
        assertEquals("Questions to ask Girl", ((TextView) main.findViewById(R.id.tv1)).getText().toString());
        assertEquals("Conversation Starter Questions", ((TextView) main.findViewById(R.id.tv16)).getText().toString());
        assertTrue(main.getDatabasePath("QuestionsDatabase").exists());
        assertTrue(main.getDatabasePath("FavoriteQuestions").exists());
        assertNotNull(MyInterstitialAdsManager.mInterstitialAdwithClass);
    }

    @Test
    public void tappingACategoryShowsTheInterstitialAndListsThatTable() {
        MainActivity main = start();
        // tv3 pairs with "First Date Questions"; the dialog checked next is the one
        // InterstitialAd.show puts up.
        QuestionsList list = openCategory(main, R.id.tv3);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("First Date Questions", MainActivity.openQuestionCategiory);
        assertEquals("First Date Questions", list.getSupportActionBar().getTitle());
        assertEquals(FIRST_DATE, questions(list, R.id.recycler_view));
        // AdView.loadAd sets this text, so it proves the list screen loaded its banner.
        assertEquals("Test banner ad", ((AdView) list.findViewById(R.id.ad_view_main_act)).getText());
    }

    @Test
    public void offlineTheInterstitialFailsAndTheCategoryOpensWithoutIt() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the network before start() makes InterstitialAd.load call onAdFailedToLoad, so
        // no ad is held when the tap comes.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = start();
        assertNull(MyInterstitialAdsManager.mInterstitialAdwithClass);
        // tv13 is index 12, "Dirty  Questions"; with no ad held the tap skips show, so no dialog
        // appears.
        QuestionsList list = openCategory(main, R.id.tv13);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList("What is your guilty pleasure?",
                "Which song on your playlist would embarrass you most?"), questions(list, R.id.recycler_view));
    }

    @Test
    public void aQuestionIsCopiedSharedAndUpReturnsToTheStart() {
        // Row 1 of the first-date list is "What is the best concert you have been to?".
        QuestionsList list = openCategory(start(), R.id.tv3);
        View row = row(list, R.id.recycler_view, 1);
        assertCopied(row);
        assertShared(list, row);
        clickUp(list);
    }

    @Test
    public void eachInsertRaisesItsTablesCount() throws Exception {
        NewDbHelper helper = new NewDbHelper(start());
        String[][] tables = {{"Conversation_Starter", "Conversation_starter"}, {"Deep_Questions", "Deep_question"},
                {"Dirty_Questions", "Dirty_question"}, {"First_Date_Question", "First_date_question"},
                {"Flattering_Questions", "Flattering_question"}, {"Flirty_Questions", "Flirty_question"},
                {"Funny_Questions", "Funny_question"}, {"Naughty_Questions", "Naughty_question"},
                {"Never_ask_Questions", "Never_ask_question"}, {"Personal_Questions", "Personal_question"},
                {"Questions_About_Her", "Questions_about_her"}, {"Questions_to_ask_Girl", "Questions_to_ask_girl"},
                {"Questions_to_know_her", "Questions_to_know_her"}, {"Relationship_Questions", "Relationship_question"},
                {"Romantic_Question", "Romantic_question"}, {"Stupid_Questions", "Stupid_question"},
                {"What_Your_Favourite", "Whats_your_favorite"}, {"Witty_Questions", "Witty_question"}};
        for (String[] table : tables) {
            NewDbHelper.class.getMethod("table_" + table[0]).invoke(helper);
            int before = NewDbHelper.class.getDeclaredField("Count_table_" + table[0]).getInt(helper);
            NewDbHelper.class.getMethod("insert_" + table[1], String.class).invoke(helper, "New question?");
            NewDbHelper.class.getMethod("table_" + table[0]).invoke(helper);
            assertEquals(table[0], before + 1, NewDbHelper.class.getDeclaredField("Count_table_" + table[0]).getInt(helper));
        }
    }

    @Test
    public void favouritesAreAddedOnceListedRemovedCopiedAndShared() {
        QuestionsList list = openCategory(start(), R.id.tv3);
        int open = openFavouriteHandles();
        // The add button on row 0 stores the first question; the second tap on the same row must
        // report it as already stored rather than add a duplicate.
        row(list, R.id.recycler_view, 0).findViewById(R.id.buttonremove).performClick();
        assertEquals(FIRST_DATE.get(0) + " is Added to Favourite", ShadowToast.getTextOfLatestToast());
        row(list, R.id.recycler_view, 0).findViewById(R.id.buttonremove).performClick();
        assertEquals(FIRST_DATE.get(0) + " is Already Added to Favourite", ShadowToast.getTextOfLatestToast());
        row(list, R.id.recycler_view, 2).findViewById(R.id.buttonremove).performClick();
        // Three add clicks leave the handle count where it was, so each one closed the database it
        // opened.
        assertEquals(open, openFavouriteHandles());
        // Favourites come back in insert order: rows 0 and 2.
        assertEquals(Arrays.asList(FIRST_DATE.get(0), FIRST_DATE.get(2)), favourites());

        // A new start keeps the favourites that the copied file holds.
        MainActivity main = start();
        // This start finds FavoriteQuestions already on disk, so copyDatabase keeps the two stored
        // rows, and the menu item opens the favourites screen.
        shadowOf(main).clickMenuItem(R.id.nav_favorite);
        Favorite favorite = next(main, Favorite.class);
        assertEquals(Arrays.asList(FIRST_DATE.get(0), FIRST_DATE.get(2)), questions(favorite, R.id.recycler_view_favorite));
        assertEquals("Test banner ad", ((AdView) favorite.findViewById(R.id.ad_view_fav_act)).getText());

        View row = row(favorite, R.id.recycler_view_favorite, 0);
        open = openFavouriteHandles();
        // Removes the first favourite, leaving only the third first-date question.
        row.findViewById(R.id.buttonremove).performClick();
        assertEquals(FIRST_DATE.get(0) + " is Removed From Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(FIRST_DATE.get(2)), favourites());
        // The row view still shows the removed question, so this tap asks to remove one no longer
        // stored and gets the other toast.
        row.findViewById(R.id.buttonremove).performClick();
        assertEquals(FIRST_DATE.get(0) + " is Not Remove From Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(open, openFavouriteHandles());

        // The row keeps its text after removal, so copy and share still act on it.
        assertCopied(row);
        assertShared(favorite, row);
        clickUp(favorite);
    }
}
