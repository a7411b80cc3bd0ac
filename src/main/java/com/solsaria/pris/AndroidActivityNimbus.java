/*
 * Shows the GameController's view in a full-screen window with no title, and sends volume keys to
 * the music stream. onPause and onDestroy only set the shared paused flag, which GameView checks
 * when the surface goes away.
 */
package com.solsaria.pris;

import app.render.GameController;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class AndroidActivityNimbus extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON, WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        // create must run before the view is used. The activity is stored afterwards so that
        // RenderThread can finish it.
        View view = GameController.create(this).getView();
        setContentView(view);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        GameController.activity = this;
    }
    
    @Override
    protected void onDestroy() {
    	GameController.paused = false;
    	super.onDestroy();
    }
    
    @Override
    protected void onPause() {
    	GameController.paused = true;
    	super.onPause();
    }
    
    @Override
    protected void onResume() {
	super.onResume();
    }
}
