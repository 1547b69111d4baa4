/*
 * Sits between the activity and the GL thread. The constructor decodes every PNG from assets into
 * a SimplePlane before any GL context exists, and each plane uploads its texture on its first
 * draw. The renderer callbacks set a flat -1 to 1 projection and hand each frame to Group, which
 * reads and writes the match fields kept here: score, wickets, overs, frame counters and the ball.
 * GameReset zeroes the per-match part of that state, and the glyph helpers write text with the
 * font planes.
 */
package naveen.ganeshcricket;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;

/** The renderer: loads the textures, holds the match state and draws Group's screen each frame. */
public class GameRender implements GLSurfaceView.Renderer {

	Start mStart;
	Context mContext;
	Group mGroup;
	/**
	 * Every plane made by add, kept so that onSurfaceCreated can mark all of their textures for
	 * reload.
	 */
	private final ArrayList<SimplePlane> mPlanes = new ArrayList<SimplePlane>();

	/** Pressed button of the current screen, 0 for none. */
	int mSel;
	/** Frame counters of the play screen: ball, swing (countP1), stumps (countW1) and batsman. */
	int countX1, countX2, countX11, countP1, countW1;
	/** The shot of a hit ball, 3 to 6; 0 while it is not hit. */
	int countValue;
	/** Background of the chosen ground. */
	int bgno;
	/**
	 * CurrentBall counts balls within Cureent_Over; in PlayTest a sixth ball wraps it to 0 and
	 * moves the over on.
	 */
	int mWickets, mScore, Cureent_Over, CurrentBall, mLevel;
	int mHighScoreWicket1, mHighScoreWicket5, mHighScoreWicket11;
	float ySpeed;
	/**
	 * The centre of the ball in GL units; a bowled ball moves left each frame, at the speeds
	 * described in M.
	 */
	PointF throw_ball = new PointF();
	Random mRand = new Random(), mfRand = new Random();

	SimplePlane mTex_LogoCom, mTex_Loading, mTex_MenuBg, mTex_TransBg, mTex_MenuLogo;
	SimplePlane mTex_PlayB[], mTex_Setting[], mTex_Exit[], mTex_Sound[], mTex_ShareB[], mTex_AboutB[];
	SimplePlane mTex_AboutScreen, mTex_HelpScreen, mTex_ADDBg, mTex_AddIcon[];
	SimplePlane mTex_TeamSelectionText, mTex_You[], mTex_Opponent[], mTex_Vs, mTex_SelBox[], mTex_Flag[];
	SimplePlane mTex_LeftArrow[], mTex_RightArrow[], mTex_Back[], mTex_Next[];
	SimplePlane mTex_Type_Text, mTex_MenuSlide[], mImg_TypeName[], mTex_Trans, mTex_Lock, mTex_Tag[], mTex_TileSelect[];
	SimplePlane mTex_Box, mTex_Tex_SelectMatch, mTex_Select_Match[][], mTex_WicketB[][], mImg_Bg[];
	SimplePlane mImg_player1[], mImg_player2[], mImg_ball1[], mImg_stumpBase, mImg_stump[];
	SimplePlane mTex_ScoreList, mImg_six[], mImg_green[], mImg_black[], mTex_RunAnimation[][], mImg_outBar[];
	SimplePlane mImg_scoreBar, mTex_wickets, mImg_bat[], mTex_Pause, mTex_ScoreBord, mTex_Value[], mTex_Font[];
	SimplePlane mTex_DrinkText, mTex_MenuB[], mTex_Replay[], mTex_Oops, mTex_Oops1, mTex_HighScoreNotification;

	public GameRender(Start start) {
		mStart = start;
		mContext = start;
		// Only decoding happens here: with no GL context yet, each upload waits for that plane's
		// first draw.
		mTex_LogoCom = add("logo");
		mTex_Loading = add("loading");
		mTex_MenuBg = add("menubg");
		mTex_TransBg = add("transbg");
		mTex_MenuLogo = add("menulogo");
		// A count loads numbered files, so add("play", 2) loads play0.png and play1.png into a
		// two-element array.
		mTex_PlayB = add("play", 2);
		mTex_Setting = add("setting", 2);
		mTex_Exit = add("exit", 2);
		mTex_Sound = add("sound", 4);
		mTex_ShareB = add("share", 2);
		mTex_AboutB = add("about", 2);
		mTex_AboutScreen = add("aboutscreen");
		mTex_HelpScreen = add("helpscreen");
		mTex_ADDBg = add("addbg");
		mTex_AddIcon = add("addicon", 3);
		mTex_TeamSelectionText = add("teamtext");
		mTex_You = add("you", 2);
		mTex_Opponent = add("opponent", 2);
		mTex_Vs = add("vs");
		mTex_SelBox = add("selbox", 1);
		// One flag per team, so flag i matches TEAM_NAME[i].
		mTex_Flag = add("flag", Constatnt.TEAM_NAME.length);
		mTex_LeftArrow = add("left", 2);
		mTex_RightArrow = add("right", 2);
		mTex_Back = add("back", 2);
		mTex_Next = add("next", 2);
		mTex_Type_Text = add("typetext");
		mTex_MenuSlide = add("slide", 2);
		mImg_TypeName = add("typename", Constatnt.MENU_POSITION.length);
		mTex_Trans = add("trans");
		mTex_Lock = add("lock");
		mTex_Tag = add("tag", 2);
		mTex_TileSelect = add("tile", 2);
		mTex_Box = add("box");
		mTex_Tex_SelectMatch = add("groundtext");
		// Two grounds with two images each: ground0_0, ground0_1, ground1_0 and ground1_1.
		mTex_Select_Match = new SimplePlane[][] { add("ground0_", 2), add("ground1_", 2) };
		mTex_WicketB = new SimplePlane[][] { add("wicketb0_", 2), add("wicketb1_", 2), add("wicketb2_", 2) };
		mImg_Bg = add("bg", 2);
		mImg_player1 = add("player1_", 2);
		mImg_player2 = add("player2_", 8);
		mImg_ball1 = add("ball", 3);
		mImg_stumpBase = add("stumpbase");
		mImg_stump = add("stump", 5);
		mTex_ScoreList = add("scorelist");
		mImg_six = add("six", 1);
		mImg_green = add("green", 1);
		mImg_black = add("black", 1);
		// Five zones of six frames each, run0_0 through run4_5, for thirty planes in all.
		mTex_RunAnimation = new SimplePlane[5][];
		for (int zone = 0; zone < mTex_RunAnimation.length; zone++)
			mTex_RunAnimation[zone] = add("run" + zone + "_", 6);
		mImg_outBar = add("out", 2);
		mImg_scoreBar = add("scorebar");
		mTex_wickets = add("wickets");
		mImg_bat = add("bat", 2);
		mTex_Pause = add("pause");
		mTex_ScoreBord = add("scoreboard");
		mTex_Value = add("value", 3);
		// 36 glyphs, ten digits then 26 capital letters, in the order drawNumber1 indexes them.
		mTex_Font = add("font", 36);
		mTex_DrinkText = add("pausetext");
		mTex_MenuB = add("menu", 2);
		mTex_Replay = add("replay", 1);
		mTex_Oops = add("lost");
		mTex_Oops1 = add("won");
		mTex_HighScoreNotification = add("highscore");
		// Built last, after every plane field has been set.
		mGroup = new Group(this);
	}

	/** loads assets/name.png as a plane of its size on the 800x480 grid */
	private SimplePlane add(String name) {
		// try-with-resources closes the asset stream once it is decoded; the Bitmap is kept for
		// later uploads.
		try (InputStream in = mContext.getAssets().open(name + ".png")) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// Pixels map onto GL's -1 to 1 as an 800x480 grid: a 400x240 image becomes 1 by 1, a
			// quarter of the screen, and an 800x480 image fills it.
			SimplePlane plane = new SimplePlane(bitmap.getWidth() / 400f, bitmap.getHeight() / 240f);
			plane.loadBitmap(bitmap);
			mPlanes.add(plane);
			return plane;
		} catch (IOException e) {
			// A missing asset stops construction at once instead of leaving a null plane to fail
			// during a frame.
			throw new IllegalStateException("missing texture " + name, e);
		}
	}

	/** loads name0 to name(count - 1) */
	private SimplePlane[] add(String name, int count) {
		SimplePlane planes[] = new SimplePlane[count];
		for (int i = 0; i < count; i++)
			planes[i] = add(name + i);
		return planes;
	}

	/** puts the match back to its start */
	void GameReset() {
		// mWickets, mLevel and bgno are not touched, so they keep whatever was set before this
		// call.
		mScore = 0;
		Cureent_Over = 0;
		CurrentBall = 0;
		countX1 = countX2 = countX11 = countP1 = countW1 = countValue = 0;
		// Also zeroes Group's cnt1.
		mGroup.cnt1 = 0;
	}

	/** writes digits and capital letters with the glyph textures, left to right from x */
	void drawNumber1(GL10 gl, String text, float x, float y) {
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Digits map to 0-9 and letters to 10-35: '7' is glyph 7, 'A' is glyph 10 and 'Z' is
			// glyph 35.
			SimplePlane glyph = mTex_Font[Character.isDigit(c) ? c - '0' : c - 'A' + 10];
			// Each glyph advances by its own width, so in "42" the 2 sits at x plus the width of
			// glyph 4; y is a centre, as drawPos centres.
			glyph.drawPos(gl, x + i * glyph.width(), y);
		}
	}

	/**
	 * Writes the decimal form of number; drawNumber2 below does exactly the same.
	 */
	void drawNumber(GL10 gl, int number, float x, float y) {
		drawNumber1(gl, String.valueOf(number), x, y);
	}

	void drawNumber2(GL10 gl, int number, float x, float y) {
		drawNumber1(gl, String.valueOf(number), x, y);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// A new GL context holds none of the textures loaded before.
		for (SimplePlane plane : mPlanes)
			plane.mTextureId = -1;
		// There is no depth test because every plane lies at z 0, so draw order alone decides what
		// is on top.
		gl.glClearColor(0, 0, 0, 1);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// GL_ONE as the source factor suits Android bitmaps, whose colours come already multiplied
		// by alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// The size is kept in M; the projection below does not depend on it.
		M.ScreenWidth = width;
		M.ScreenHieght = height;
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// The same -1 to 1 box is used on both axes whatever the aspect, so the 800x480 layout
		// stretches to fill any screen.
		gl.glOrthof(-1, 1, -1, 1, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// Only colour is cleared, since depth testing is off.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Group chooses what to draw from M.GameScreen.
		mGroup.Draw(gl);
	}
}
