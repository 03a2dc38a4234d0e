/*
 * Sets up the start screen: the two bundled database files are copied from assets, an interstitial
 * load is started, and sixteen text views are labelled with category names. A tap on a category
 * stores the category in a static field, shows the interstitial if one is held, and opens
 * QuestionsList with the category as an extra. The menu's favourite item opens Favorite. The
 * copies run in onCreate before any view is wired, so every screen opened from here finds both
 * files in place.
 */
package com.pelsalor.questionstoaskgirl;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Start screen: the question categories, and the favourites in its menu.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The category that NewDbHelper.getQuestions reads. It compares with ==, so it must hold the
     * very literal that getQuestions names.
     */
    public static String openQuestionCategiory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The helpers create no tables, so the bundled files are copied before anything opens
        // them; a file already there is kept, with its favourites.
        copyDatabase(NewDbHelper.DATABASE_NAME2);
        copyDatabase(FavDbHelper.FAV_DATABASE_NAME);

        MyInterstitialAdsManager.MyAdLoader(this);

        // The two arrays are parallel: index i pairs view i with category i, so both must keep the
        // same length and order; for example, i = 2 pairs tv3 with "First Date Questions". A
        // shorter categories array would throw ArrayIndexOutOfBoundsException.
        int[] views = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7,
                R.id.tv8, R.id.tv9, R.id.tv10, R.id.tv11, R.id.tv12, R.id.tv13, R.id.tv14,
                R.id.tv15, R.id.tv16};
        String[] categories = {"Questions to ask Girl", "Funny Questions", "First Date Questions",
                "Romantic Questions", "Flirty Questions", "Naughty Questions",
                "Relationship Questions", "Questions to know Her", "Personal Questions",
                "What's your Favorite Questions", "Deep Questions", "Flattering Questions",
                "Dirty  Questions", "Witty Questions", "Stupid Questions",
                "Conversation Starter Questions"};
        for (int i = 0; i < views.length; i++) {
            // A fresh final local for each pass lets each anonymous listener capture its own
            // category rather than the loop index.
            final String category = categories[i];
            TextView textView = findViewById(views[i]);
            textView.setText(category);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before startActivity, so the static is in place by the time the next
                    // screen is created.
                    openQuestionCategiory = category;
                    // The field stays null while no ad is held; the check lets the list open
                    // without an ad, as the offline test expects.
                    if (MyInterstitialAdsManager.mInterstitialAdwithClass != null) {
                        MyInterstitialAdsManager.mInterstitialAdwithClass.show(MainActivity.this);
                    }
                    Intent intent = new Intent(MainActivity.this, QuestionsList.class);
                    // The key string must match the one the receiving screen reads; the title and
                    // rows the tests see come from this category.
                    intent.putExtra("Categiory", category);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Copies the asset of the same name into the app's database folder. It returns early when the
     * file exists, so a later start keeps the favourites saved before, and it turns an IOException
     * into a RuntimeException that ends onCreate.
     */
    private void copyDatabase(String name) {
        File file = getDatabasePath(name);
        if (file.exists()) {
            return;
        }
        // The database folder may not exist yet on a fresh install, and FileOutputStream would
        // fail without it.
        file.getParentFile().mkdirs();
        try (InputStream in = getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read, up to 8192.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new RuntimeException("Could not copy " + name, e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_favorite) {
            startActivity(new Intent(this, Favorite.class));
            return true;
        }
        // Any other item, such as the toolbar's own items, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
