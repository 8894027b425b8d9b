/*
 * Builds the word list screen: it reads the table name from the launching intent, titles and
 * colours the bars with the shared AppConstants values, and fills a vertical RecyclerView from
 * NamesData.
 */
package com.Fentavia.name_dictonary;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.WordAdapter;
import common.AppConstants;
import data.NamesData;

/** The names of the table given in the "tablename" extra, in the language's colour. */
public class MainActivity2_Seeyou extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        String tableName = getIntent().getStringExtra("tablename");
        // A missing extra gives the title "null Names".
        AppConstants.title = tableName + " Names";
        setTitle(AppConstants.title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(AppConstants.themeColor));
        getWindow().setStatusBarColor(AppConstants.themeColor);
        RecyclerView list = findViewById(R.id.wordList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // NamesData.load throws IllegalArgumentException for any table not in table_names, so a
        // wrong or missing extra ends onCreate here.
        list.setAdapter(new WordAdapter(this, NamesData.load(this, tableName)));
    }
}
