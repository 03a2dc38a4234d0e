/*
 * Shows the stored favourite questions in a vertical RecyclerView, below a toolbar with a white
 * back arrow and a banner ad. onCreate first has FavDbHelper make sure the database file exists,
 * then loads every row once through getFavQuestions. It passes that list to FavoriteAdapter, which
 * handles remove, copy and share for each row. Because the list is read only in onCreate, it shows
 * the table as it was when the screen was created.
 */
package com.pelsalor.questionstoaskgirl;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class Favorite extends AppCompatActivity {
    SQLiteDatabase mDatabasefav;
    RecyclerView recyclerView;

    private FavoriteAdapter adapterfavorite;
    private List<QuestionModel> mquestionarrlList;

    private FavDbHelper myFavDBHelper;
    String Activity_Name;

    TextView tvcommonNickname;
    ImageButton btn_copy_common,btn_favorite_common;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        AdView adView = findViewById(R.id.ad_view_fav_act);
        adView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recycler_view_favorite);

        myFavDBHelper = new FavDbHelper(this);

        Window window = getWindow();
        // Clearing the translucent status flag and enabling system bar backgrounds makes the
        // window paint the status bar itself, instead of drawing content under a translucent bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        // SRC_ATOP recolours only the arrow's opaque pixels white, so the icon keeps its shape.
        upArrow.setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // Set your drawable to the Toolbar
        toolbar.setNavigationIcon(upArrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation starts MainActivity and finishes this activity, so this screen
                // is not left underneath it.
                Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(myIntent);
                finish();
            }
        });

        myFavDBHelper = new FavDbHelper(this);
        // getWritableDatabase has SQLiteOpenHelper create the file if it is missing. This must
        // happen before getFavQuestions, because openDatabase opens the path with OPEN_READWRITE
        // and would fail on a missing file.
        myFavDBHelper.getWritableDatabase();
        mDatabasefav = myFavDBHelper.getWritableDatabase();

        btn_copy_common = findViewById(R.id.buttoncopygirl);
        btn_favorite_common = findViewById(R.id.buttonremove);
        tvcommonNickname = findViewById(R.id.textviewnicknamegirl);

        // A one-time snapshot of the table, shared with the adapter by reference.
        mquestionarrlList = myFavDBHelper.getFavQuestions();


        adapterfavorite = new FavoriteAdapter(Favorite.this, mquestionarrlList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapterfavorite);
    }

}
