package com.selrilio.showboxkipasa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Movie screen. Its content lies outside this part of the program.
 */
public class cupangilamn extends AppCompatActivity {
}
