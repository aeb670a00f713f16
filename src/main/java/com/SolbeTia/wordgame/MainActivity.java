package com.SolbeTia.wordgame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.SolbeTia.wordgame.activity.GameActivity;
import com.SolbeTia.wordgame.activity.GamelistActivity;
import com.SolbeTia.wordgame.activity.OtherApplicationsFragment;
import com.SolbeTia.wordgame.activity.Settings;

import common.AppHolder;
import common.Preferences;

/**
 * The launcher: one choice per language of the game list, and the "multiple" game.
 */
public class MainActivity extends AppCompatActivity {
    public Context context;
    public androidx.activity.result.d_2 resultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        AppHolder.context = context;
        Preferences.init(context);
        setContentView(R.layout.activity_main);
        // Each language button carries the "lang" value GamelistActivity switches on as its tag.
        ViewGroup languages = findViewById(R.id.languages);
        for (int i = 0; i < languages.getChildCount(); i++) {
            final View child = languages.getChildAt(i);
            if (child.getTag() != null) {
                child.setOnClickListener(v -> startActivity(new Intent(this, GamelistActivity.class).putExtra("lang", (String) v.getTag())));
            }
        }
        findViewById(R.id.multiple_game).setOnClickListener(v -> startActivity(new Intent(this, GameActivity.class).putExtra("game", "multiple")));
        resultLauncher = L(new EmptyResultCallback(), new d.d_2());
        findViewById(R.id.settings).setOnClickListener(v -> resultLauncher.M(new Intent(this, Settings.class)));
        findViewById(R.id.other_apps).setOnClickListener(v -> startActivity(new Intent(this, OtherApplicationsFragment.class)));
    }
}
