package com.selrilio.showboxkipasa;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen. Its content lies outside this part of the program.
 */
public class silianguta extends AppCompatActivity {
}
