package com.selrilio.showboxkipasa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Category screen. Its content lies outside this part of the program.
 */
public class hipetosameu extends AppCompatActivity {
}
