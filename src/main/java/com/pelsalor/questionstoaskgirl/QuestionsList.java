/*
 * Shows one category's questions in a scrolling list, with the category name arriving as an intent
 * extra. onCreate sets up the toolbar, loads a banner ad and logs an analytics event carrying the
 * category. It then reads every row returned by NewDbHelper.getQuestions() and hands that list,
 * together with the category name, to QuestionAdapter on a vertical RecyclerView. The toolbar's
 * back arrow starts MainActivity and finishes this screen.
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class QuestionsList extends AppCompatActivity {
    RecyclerView recyclerView;
    SQLiteDatabase mDatabase2;
    SQLiteDatabase mDatabasenew;
    private NewDbHelper mNewDBHelper;
    private List<QuestionModel> mquestionarrlList;
    private QuestionAdapter adapterquestion;
    ImageButton btn_copy_common;

    ImageButton btn_favorite_common;
    TextView tvcommonNickname;
    public String Activity_Name;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // The key must match the sender's spelling "Categiory" exactly; if the extra is absent,
        // value is null and that null reaches the title, the analytics bundle and the adapter.
        String value = intent.getStringExtra("Categiory");

        // The completion callback is empty, so the ad request below is issued without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView adView =  findViewById(R.id.ad_view_main_act);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("QuestionList", value);
        // Event name and parameter key are both "QuestionList", so analytics can group opens of
        // this screen by category.
        firebaseAnalytics.logEvent("QuestionList", bundle);

        Window window = getWindow();
        // Dropping the translucent flag and enabling system bar backgrounds lets the window paint
        // its own status bar colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        Drawable drawable = getResources().getDrawable(R.drawable.ic_back);
        int intColor = getResources().getColor(R.color.colorWhite);
        drawable.setColorFilter(intColor, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        toolbar.setNavigationIcon(drawable);
        // Back navigation launches a fresh MainActivity and finishes this one, instead of
        // returning to whatever was below it on the stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });

        mNewDBHelper = new NewDbHelper(this);

        mNewDBHelper.getWritableDatabase();
        // SQLiteOpenHelper keeps its open database, so this second call gets the same instance the
        // previous line opened or created.
        mDatabasenew = mNewDBHelper.getWritableDatabase();

        recyclerView = findViewById(R.id.recycler_view);
        btn_copy_common =  findViewById(R.id.buttoncopygirl);

        btn_favorite_common =  findViewById(R.id.buttonremove);

        tvcommonNickname =  findViewById(R.id.textviewnicknamegirl);

        // The category string doubles as the toolbar title and as the adapter's context label.
        Activity_Name = value;
        getSupportActionBar().setTitle(Activity_Name);

        // The query runs synchronously on the main thread, so the list is complete before the
        // adapter is built.
        mquestionarrlList = mNewDBHelper.getQuestions();

        adapterquestion = new QuestionAdapter(QuestionsList.this, mquestionarrlList, Activity_Name);

        // LinearLayoutManager defaults to vertical orientation, giving one question per row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapterquestion);

    }




}
