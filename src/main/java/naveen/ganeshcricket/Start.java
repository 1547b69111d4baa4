/*
 * Builds the renderer, which loads every texture, then a GLSurfaceView that runs it and passes
 * each touch to Group. Pauses and resumes go to the view, and Back walks the screen numbers in M
 * before leaving.
 */
package naveen.ganeshcricket;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;

import com.google.android.gms.ads.InterstitialAd;

/** The activity: a full-screen GL view that GameRender draws and whose touches go to Group. */
public class Start extends Activity {

	GameRender mGr;
	GLSurfaceView mGLView;
	InterstitialAd mInterstitial;
	/** The interstitial is shown on leaving a finished match only while this is 0. */
	int abc = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInterstitial = new InterstitialAd(this);
		mGr = new GameRender(this);
		mGLView = new GLSurfaceView(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				mGr.mGroup.TouchEvent(event);
				// Claiming every event lets the view receive the moves and the up that follow a
				// down.
				return true;
			}
		};
		mGLView.setRenderer(mGr);
		setContentView(mGLView);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// GLSurfaceView needs these calls to stop and restart its render thread.
		mGLView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
	}

	/** Back leads from about and help to settings, from settings to the menu and from the menu to more games. */
	@Override
	public void onBackPressed() {
		switch (M.GameScreen) {
		case 12:
		case 19:
			M.GameScreen = 15;
			break;
		case 15:
			M.GameScreen = 2;
			break;
		case 2:
			M.GameScreen = 14;
			break;
		default:
			// Any other screen, including play, finishes the activity, as Android does by default.
			super.onBackPressed();
		}
	}

	/** leaves the game: the main menu's Exit button */
	public void get() {
		finish();
	}
}
