package com.synoLio.DriverOperator.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.synoLio.DriverOperator.service.DataStore;

/**
 * The launcher: loads the exams, then opens MainActivity with the extras it was started with, so
 * that a tapped notification opens the question of the day.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataStore.getInstance().loadExams();

        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
