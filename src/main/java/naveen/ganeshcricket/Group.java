/*
 * Runs the game's screens as a state machine keyed on M.GameScreen. Draw renders and advances the
 * current screen once per frame, and TouchEvent hands each touch to a handler for that screen.
 * Most handlers set mGr.mSel on down or move and act on it on release. During play, GameLogic
 * moves the ball and tests it with CircRectsOverlap against the stumps, the bat frames and five
 * scoring boxes, then adds runs and calls SaveGameScore. Sliding dialogs share M.BOX_X,
 * M.BOX_SPEED and M.BOX_AFTER_TOUCH: a box slides in to 0, a touch sends it left past -2, and
 * DaySelectionReset then acts on mSel.
 */
package naveen.ganeshcricket;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.Toast;

import javax.microedition.khronos.opengles.GL10;

public class Group extends Mesh {

	float ScalX, ScalY;
	/**
	 * Frame counters: cnt times the logo (screen 0) and the intro help panel (13); cnt1 times the
	 * loading screen (11) and the wait before ball logic starts on screen 4.
	 */
	int cnt, cnt1 ;
	int i;
	/**
	 * Flag is true while the bat button may start a swing for the current ball. isHighScore makes
	 * SaveGameScore switch to screen 10 only the first time a record is beaten.
	 */
	boolean Flag = true , isHighScore = false;
	/**
	 * Counts frames the high score box rests at BOX_X 0; at 50 the box is sent away without a
	 * touch.
	 */
	int highscorecounter=0;
	/**
	 * isTap and LastX track a press on the match slider, so a drag can be told apart from a tap.
	 */
	boolean isTap =  false;
	float  LastX = 0.0f;
	/**
	 * Renderer that owns the textures, counters, score, wickets and ball position that every
	 * method here reads and writes.
	 */
	GameRender mGr = null;
	
	float Scalvalue = 1.15f , Scalvalue1 = 1.12f;
	/**
	 * setShots runs the swing animation, setStumps the stump-fall animation, ballHit marks a
	 * struck ball, and Balldown marks a ball that has bounced and now rises.
	 */
	boolean setShots = false , setStumps = false, ballHit = false,Balldown = false;
	/**
	 * Each boundary flag lets its scoring box pay only once per ball; SetBall clears them all.
	 */
	boolean boundary6, boundary4, boundary3, boundary2, boundary1, out;
	/**
	 * Starts with the bat ready and no boundary scored; the renderer is kept for every later call.
	 */
	public Group(GameRender gr) {
		Flag = true;
		boundary6 = false;
		boundary4 = false;
		boundary3 = false;
		boundary2 = false;
		boundary1 = false;
		out = false;
		mGr = gr;
	}

	/**
	 * Box test on world coordinates: the circle is treated as a square of side 2 * radius, and
	 * RWidth and RHeight are half-extents around the rectangle's centre. Touching edges count as
	 * overlap. For example, a centre at 0 with half-width 0.1 and radius 0.05 accepts x = 0.15, but
	 * not 0.151.
	 */
	boolean CircRectsOverlap(double RectX, double RectY,double RWidth, double RHeight, double CircleX, double CircleY,double radius)
	{
			if (Math.abs(CircleX - RectX) > (RWidth + radius))
				{ return false; }
			if (Math.abs(CircleY - RectY) > (RHeight + radius))
				{ return false; }

		return true;
	}
	/**
	 * Same test as CircRectsOverlap. The touch handlers that call it often pass width() and
	 * Height() undivided, where callers of the other method halve them, so their hit boxes extend
	 * further.
	 */
	boolean CircRectsOverlap1(double RectX, double RectY,double RWidth, double RHeight, double CircleX, double CircleY,double radius)
	{
			if (Math.abs(CircleX - RectX) > (RWidth + radius))
				{ return false; }
			if (Math.abs(CircleY - RectY) > (RHeight + radius))
				{ return false; }

		return true;
	}
	/**
	 * Called once per frame. The switch on M.GameScreen picks what to render, and several branches
	 * also advance timers and change screens.
	 */
	public void Draw(GL10 gl) {

		switch (M.GameScreen) {

		case 2:
		case 15:
			DrawGameMenu(gl);
			break;
		case 8:
			DrawSelectDay(gl);
			break;
		case 11:
			mGr.mTex_MenuBg.draw(gl);
			mGr.mTex_TransBg.draw(gl);
			mGr.mTex_Loading.draw(gl);
			// After 201 frames on the loading screen, cnt1 is cleared, the escape sound plays and
			// the main menu (2) follows.
			cnt1++;
			if (cnt1 > 200) {
				cnt1 = 0;
				M.sound3Play(mGr.mContext, R.raw.escape);
				M.GameScreen = 2;
			}
			break;
		case 4:
		case 5:
		case 6:
		case 10:
		case 13:
		case 18:
			DrawGamePlay(gl);
			break;

		case 0:
			mGr.mTex_LogoCom.draw(gl);
			// After 101 logo frames the loading screen (11) takes over.
			cnt++;
			if (cnt > 100) {
				M.GameScreen = 11;
			}
			break;
		case 12:
		case 19:
			// About (12) and help (19) share the background and overlay and differ only in the
			// panel drawn on top.
			mGr.mImg_Bg[1].draw(gl);
			mGr.mTex_TransBg.draw(gl);
			if (M.GameScreen == 12) {
				mGr.mTex_AboutScreen.draw(gl);
			} else {
				mGr.mTex_HelpScreen.draw(gl);
			}
			break;
		case 17:
			DrawMathcSel(gl);
			break;
		case 16:
			DrawTeamSelection(gl);
			break;
		case 14:
			mGr.mTex_MenuBg.draw(gl);
			mGr.mTex_TransBg.draw(gl);
			mGr.mTex_ADDBg.draw(gl);
			// The three icons sit at x -0.5, 0 and 0.5, the same centres the case 14 hit tests in
			// TouchEvent use.
			mGr.mTex_AddIcon[0].drawPos(gl,-0.5f, 0.0f);
			mGr.mTex_AddIcon[1].drawPos(gl,-0.0f, 0.0f);
			mGr.mTex_AddIcon[2].drawPos(gl,0.5f, 0.0f);
			break;
		case 9:
			// Screen 9 draws nothing itself; the first frame drawn there moves straight on to the
			// intro screen 13.
			M.GameScreen = 13;
			break;
		}
		
	}
	
	/** draws the match selection screen */
	void DrawMathcSel(GL10 gl)
	{
		// Each tile is drawn at CURRENT_MENU_POSITION plus its MENU_POSITION offset, so
		// HandleMatchSel can slide the whole row by changing that one shared value.
		mGr.mTex_MenuBg.draw(gl);
		mGr.mTex_Type_Text.drawPos(gl, 0.0f,0.7f);

		for (int i = 0; i < Constatnt.MENU_POSITION.length; i++) 
		{
			// mSel holds the pressed tile index plus one, with 0 meaning none, so tile i is
			// highlighted when mSel-1 equals i.
			if( mGr.mSel!=0 &&(mGr.mSel-1 == i) )
				DrawTextureS(gl , mGr.mTex_MenuSlide[1],Constatnt.CURRENT_MENU_POSITION + Constatnt.MENU_POSITION[i] ,-0.1f,0.7f);
			else
				DrawTextureS(gl , mGr.mTex_MenuSlide[0],Constatnt.CURRENT_MENU_POSITION + Constatnt.MENU_POSITION[i],-0.1f,0.7f);

			DrawTextureS(gl , mGr.mImg_TypeName[i], Constatnt.CURRENT_MENU_POSITION + Constatnt.MENU_POSITION[i] ,-0.1f,0.7f);
			// A tile whose Lock_POSITION entry is false gets the dimming layer and the lock icon,
			// drawn at scale 0.72 instead of 0.7.
			if( Constatnt.Lock_POSITION[i] ==false)
			{
				DrawTextureS(gl , mGr.mTex_Trans,Constatnt.CURRENT_MENU_POSITION + Constatnt.MENU_POSITION[i] ,-0.1f,0.72f);
				DrawTextureS(gl , mGr.mTex_Lock,Constatnt.CURRENT_MENU_POSITION + Constatnt.MENU_POSITION[i] ,-0.1f,0.72f);
			}	
			if( i == 0 || i ==1 )
				DrawTextureS(gl , mGr.mTex_Tag[0], Constatnt.CURRENT_MENU_POSITION + Constatnt.MENU_POSITION[i] ,-0.1f,0.7f);
			if( i == 3 || i ==4)
				DrawTextureS(gl , mGr.mTex_Tag[1], Constatnt.CURRENT_MENU_POSITION + Constatnt.MENU_POSITION[i] ,-0.1f,0.7f);
			
				// A row of indicator dots 0.05 apart, starting at x -0.2, marks the tile at
				// MY_CURRENT_VALUE_IS; for example, index 2 is drawn at -0.1.
				if( Constatnt.MY_CURRENT_VALUE_IS == i)
					mGr.mTex_TileSelect[0].drawPos(gl, -0.2f + i * 0.05f,  -0.6f);
				else
					mGr.mTex_TileSelect[1].drawPos(gl, -0.2f + i * 0.05f,  -0.6f);
		}	
	}
	
	/** draws the team selection screen */
	void DrawTeamSelection(GL10 gl)
	{	/** draws background and the flags of the teams */
		mGr.mTex_MenuBg.draw(gl);
		mGr.mTex_TransBg.draw(gl);
		
		mGr.mTex_TeamSelectionText.drawPos(gl, 0.0f, 0.8f);
		// The highlighted You label is drawn over the normal one while mSel is 1 or 2, the user's
		// arrows. mSel 3 or 4 does the same for the opponent label.
		mGr.mTex_You[0].drawPos(gl, -0.5f, 0.45f);
		if( mGr.mSel == 1 || mGr.mSel ==2)
			mGr.mTex_You[1].drawPos(gl, -0.5f, 0.45f);
		mGr.mTex_Opponent[0].drawPos(gl, 0.5f, 0.45f);
		if( mGr.mSel ==3 || mGr.mSel == 4)
			mGr.mTex_Opponent[1].drawPos(gl, 0.5f, 0.45f);
		mGr.mTex_Vs.drawPos(gl, 0.0f, -0.3f);
		mGr.mTex_SelBox[0].drawScal(gl,1.2f,1.2f,-0.5f, -0.15f);
		mGr.mTex_SelBox[0].drawScal(gl,1.2f,1.2f,0.5f, -0.15f);
		// The flag indices are USER_TEAM_NUMBER and OPP_TEAM_NUBER, which HandleTeamSelction wraps
		// to stay within 0 to mTex_Flag.length-1.
		mGr.mTex_Flag[Constatnt.USER_TEAM_NUMBER].drawPos(gl,-0.5f, -0.15f);
	
		mGr.mTex_Flag[Constatnt.OPP_TEAM_NUBER].drawPos(gl, 0.5f, -0.15f);
		// Each base arrow is drawn every frame at x -0.8, -0.2, 0.2 or 0.8, and its pressed image
		// goes on top when mSel matches that arrow's number (1 to 4).
		mGr.mTex_LeftArrow[0].drawPos(gl, -0.8f, -0.15f);
		if( mGr.mSel == 1)
			mGr.mTex_LeftArrow[1].drawPos(gl, -0.8f, -0.15f);
			mGr.mTex_RightArrow[0].drawPos(gl, -0.2f, -0.15f);
		if( mGr.mSel == 2)
			mGr.mTex_RightArrow[1].drawPos(gl, -0.2f, -0.15f);
			mGr.mTex_LeftArrow[0].drawPos(gl, 0.2f, -0.15f);
		if( mGr.mSel == 3)
			mGr.mTex_LeftArrow[1].drawPos(gl, 0.2f, -0.15f);
			mGr.mTex_RightArrow[0].drawPos(gl, 0.8f, -0.15f);
		if( mGr.mSel == 4)
			mGr.mTex_RightArrow[1].drawPos(gl, 0.8f, -0.15f);
		
		// Back is button 5 and Next is button 6; exactly one of the two images of each is drawn.
		if(mGr.mSel !=5)
			mGr.mTex_Back[0].drawScal(gl,0.8f, 0.8f, -0.7f, -0.87f);
		if( mGr.mSel == 5)
			mGr.mTex_Back[1].drawScal(gl,0.8f, 0.8f, -0.7f, -0.87f);
		
		if(mGr.mSel !=6)
			mGr.mTex_Next[0].drawScal(gl,0.8f, 0.8f, 0.7f, -0.87f);
		if( mGr.mSel == 6)
			mGr.mTex_Next[1].drawScal(gl,0.8f, 0.8f,0.7f, -0.87f);
	}
	
	/**
	 * Draws three buttons in the sliding box at BOX_X-0.5, BOX_X and BOX_X+0.5, each in its
	 * pressed form when mSel matches, then steps the slide as DrawSelectDay does.
	 */
	void DrawSelectOver(GL10 gl) {
		mGr.mImg_Bg[1].draw(gl);
		mGr.mTex_TransBg.draw(gl);
		
		mGr.mTex_Box.drawPos(gl, M.BOX_X, M.BOX_Y);
		
		mGr.mTex_Tex_SelectMatch.drawPos(gl, M.BOX_X, 0.4f);
		
		
		if(mGr.mSel !=1)
			mGr.mTex_WicketB[0][0].drawPos(gl, M.BOX_X - 4/8.0f,-0.4f);
		if( mGr.mSel == 1)
			mGr.mTex_WicketB[0][1].drawPos(gl, M.BOX_X - 4/8.0f,-0.4f);
		
		if(mGr.mSel !=2)
			mGr.mTex_WicketB[1][0].drawPos(gl, M.BOX_X - 0.0f, -0.4f);
		if( mGr.mSel == 2)
			mGr.mTex_WicketB[1][1].drawPos(gl, M.BOX_X - 0.0f, -0.4f);
		
		if(mGr.mSel !=3)
			mGr.mTex_WicketB[2][0].drawPos(gl, M.BOX_X + 4/8.0f,-0.4f);
		if( mGr.mSel == 3)
			mGr.mTex_WicketB[2][1].drawPos(gl, M.BOX_X + 4/8.0f,-0.4f);
				
		// Slide step: the box moves left until it reaches 0, and after a touch it keeps moving
		// until DaySelectionReset runs past -2.
		if(M.BOX_X != 0 || M.BOX_AFTER_TOUCH)
		M.BOX_X-=M.BOX_SPEED;

		if(M.BOX_X < 0 && !M.BOX_AFTER_TOUCH)
			M.BOX_X=0;
		
		if(M.BOX_AFTER_TOUCH && M.BOX_X < -2) 
			DaySelectionReset();
		
	}
	/**
	 * Day picker with two choices at BOX_X-0.44 and BOX_X+0.4; HandleDaySlection tests touches at
	 * -0.4 and 0.4.
	 */
	void DrawSelectDay(GL10 gl) {
		mGr.mImg_Bg[1].draw(gl);
		mGr.mTex_TransBg.draw(gl);
		mGr.mTex_Box.drawPos(gl, M.BOX_X, M.BOX_Y);
		
		mGr.mTex_Tex_SelectMatch.drawPos(gl, M.BOX_X, 0.4f);
		
		if(mGr.mSel !=1)
			mGr.mTex_Select_Match[0][0].drawPos(gl, M.BOX_X -0.44f, 0);
		else
			mGr.mTex_Select_Match[0][1].drawPos(gl, M.BOX_X - 0.44f, 0);
		
		if(mGr.mSel !=2)
			mGr.mTex_Select_Match[1][0].drawPos(gl, M.BOX_X + 0.40f, 0);
		else
			mGr.mTex_Select_Match[1][1].drawPos(gl, M.BOX_X +  0.4f, 0);
				
		// BOX_X starts at 1.5 from ResetBox and drops by BOX_SPEED 0.1 each frame, reaching about
		// 0 after 15 frames, where the clamp below holds it. Once BOX_AFTER_TOUCH is set the box
		// moves on and passes -2 about 20 frames later, which calls DaySelectionReset.
		if(M.BOX_X != 0 || M.BOX_AFTER_TOUCH)
		M.BOX_X-=M.BOX_SPEED;

		if(M.BOX_X < 0 && !M.BOX_AFTER_TOUCH)
			M.BOX_X=0;
		
		if(M.BOX_AFTER_TOUCH && M.BOX_X < -2) 
			DaySelectionReset();
		
	}
	
	/** draws the game menu screen */
	void DrawGameMenu(GL10 gl)
	{
		// Serves both the main menu (2) and the settings menu (15). Buttons appear only once the
		// slide has settled at BOX_X exactly 0.
		mGr.mTex_MenuBg.draw(gl);
		mGr.mTex_TransBg.draw(gl);
		
		// On screen 2 the logo rides in with the box; on screen 15 it is drawn at the centre
		// inside the button block.
		if (M.GameScreen == 2) 
			mGr.mTex_MenuLogo.drawPos(gl, M.BOX_X, M.BOX_Y);
	
		if(M.BOX_X == 0)
		{
			if (M.GameScreen == 2) {
				if(mGr.mSel !=1)
					mGr.mTex_PlayB[0].drawPos(gl, 0.5f, -0.1f);
				else
					mGr.mTex_PlayB[1].drawPos(gl, 0.5f, -0.1f);
				
				if(mGr.mSel !=2)
					mGr.mTex_Setting[0].drawPos(gl, 0.5f, -0.45f);
				else
					mGr.mTex_Setting[1].drawPos(gl, 0.5f, -0.45f);
				
				if(mGr.mSel !=3)
					mGr.mTex_Exit[0].drawPos(gl, 0.5f, -0.80f);
				else
					mGr.mTex_Exit[1].drawPos(gl, 0.5f, -0.80f);
				
			}	
			else
			{
				mGr.mTex_MenuLogo.drawPos(gl, 0.0f, 0.0f);
				
				// M.setValue chooses the sound button's image pair, 0/1 or 2/3, to show its state;
				// HandleMenu flips it.
				if(M.setValue)
				{
					if(mGr.mSel !=1)
						mGr.mTex_Sound[0].drawPos(gl, 0.5f, -0.1f);	
					else
						mGr.mTex_Sound[1].drawPos(gl, 0.5f, -0.1f);
						
				}
				else
				{
					if(mGr.mSel !=1)
						mGr.mTex_Sound[2].drawPos(gl, 0.5f, -0.1f);	
					else
						mGr.mTex_Sound[3].drawPos(gl, 0.5f, -0.1f);
				}
				
				if(mGr.mSel !=2)
					mGr.mTex_ShareB[0].drawPos(gl, 0.5f, -0.45f);
				else
					mGr.mTex_ShareB[1].drawPos(gl, 0.5f, -0.45f);
				
				if(mGr.mSel !=3)
					mGr.mTex_AboutB[0].drawPos(gl, 0.5f, -0.80f);
				else
					mGr.mTex_AboutB[1].drawPos(gl, 0.5f, -0.80f);
				
			}
		}	
		
		if(M.BOX_X != 0 || M.BOX_AFTER_TOUCH)
		M.BOX_X-=M.BOX_SPEED;

		if(M.BOX_X < -0.1f && !M.BOX_AFTER_TOUCH)
			M.BOX_X=0;
		
		// A finished slide-out hands off to DaySelectionReset, which clears the box and reads
		// mSel.
		if(M.BOX_AFTER_TOUCH && M.BOX_X < -2) 
			DaySelectionReset();
	
	}

	/** draws the game play screen */
	void DrawGamePlay(GL10 gl) {
		// SPEED is the number of frames each of the two idle batsman poses is held; SNO is the
		// first stump frame index.
		int SPEED = 36, SNO = 0;
		// cnt1 counts frames only on screen 4, and ball logic starts once it passes 100, giving a
		// pause before the first ball. On pause, game over and intro screens GameLogic does not
		// run, so the ball stays where it is.
		if(M.GameScreen == 4)
			cnt1++;
		// countX11 advances on every drawn play frame and drives the idle pose and the run
		// animations.
		mGr.countX11++;
		if (cnt1 > 100 && M.GameScreen == 4) {
			GameLogic();
			// Per logic frame, countX1 and countP1 step by one; countP1 is the swing frame.
			// countX2 spins the ball, every 10th countX2 advances the stump-fall frame countW1,
			// and every 20th adds an extra step to countX11.
			mGr.countX1++;
			mGr.countX2++;
			if( mGr.countX1%1 == 0)
				mGr.countP1++;
			if( mGr.countX2%10 == 0)
				mGr.countW1++;
			if( mGr.countX2%20 == 0)
				mGr.countX11++;
		}
		
		mGr.mImg_Bg[mGr.bgno].draw(gl);
		
		// Running out of wickets ends the innings: music stops, the game over screen 6 shows, and
		// cnt1 is cleared so the next innings waits again before the first ball.
		if(mGr.mWickets == 0)
		{
			cnt1 =0 ;
			M.playStop();
			M.GameScreen = 6;
		}
		// The swing shows frames 0 to 7 in turn, then holds frame 7 while countP1 runs from 8 to
		// 15. At 16 setShots clears and the idle pose returns.
		if(setShots && mGr.countP1 <16)
		{
			if( mGr.countP1 > 7 )
				mGr.mImg_player2[7].drawPos(gl, -0.6f, -0.28f);
			else
			mGr.mImg_player2[mGr.countP1 % 8].drawPos(gl, -0.6f, -0.28f);
		}
		else
		{
			mGr.countP1 = 0;
			setShots = false;
			// Idle poses alternate every 36 frames. While paused (5) the pose index uses countX1,
			// which does not advance then, so the pose holds still.
			if(M.GameScreen != 5)
			mGr.mImg_player1[mGr.countX11/SPEED % 2].drawPos(gl, -0.6f, -0.28f);
			else		
			mGr.mImg_player1[mGr.countX1/SPEED % 2].drawPos(gl, -0.6f, -0.28f);
		}
		
		
		// The ball is drawn at throw_ball each frame, with one of three spin images chosen by
		// countX2 % 3.
		mGr.mImg_ball1[ mGr.countX2 % 3].drawPos(gl, mGr.throw_ball.x,mGr.throw_ball.y);
		
		mGr.mImg_stumpBase.drawPos(gl, -0.87f, -0.687f);
		// Stump-fall: while countW1 is under 5 the two base frames are drawn, plus frame 2, 3 or 4
		// when countW1 % 5 is 1, 2 or 3. When countW1 reaches 5 the flag clears and the standing
		// stumps return.
		if(setStumps && mGr.countW1 < 5)
		{
			mGr.mImg_stump[SNO].drawPos(gl, -0.99f, -0.50f);
			mGr.mImg_stump[SNO+1].drawPos(gl, -0.99f, -0.50f);
			if( mGr.countW1 % 5 == 1)
				mGr.mImg_stump[SNO+2].drawPos(gl, -1.00f, -0.50f);
			else if(mGr.countW1 % 5 == 2)
				mGr.mImg_stump[SNO+3].drawPos(gl, -1.00f, -0.50f);
			else if(mGr.countW1 % 5 == 3)
				mGr.mImg_stump[SNO+4].drawPos(gl, -1.03f, -0.50f);
		}
		else
		{
			mGr.countW1 = 0;
			setStumps = false;
			// countW1 was just set to 0, so the standing stump frame 0 is drawn.
			mGr.mImg_stump[mGr.countW1 % 1].drawPos(gl, -0.99f, -0.50f);
		}
		
		if(M.GameScreen == 4)
			mGr.mTex_ScoreList.drawPos(gl, 0.9f, 0.0f);
		
		
		// During the intro (13) the score list slides left from RUN_WINDOW by 0.01 a frame and
		// stops at 0.9, where screen 4 draws it; from 1.3 that takes 40 frames.
		if(M.GameScreen == 13)
		{
			M.RUN_WINDOW-=0.01f;
			if(M.RUN_WINDOW < 0.9f)
				M.RUN_WINDOW = 0.9f;
			mGr.mTex_ScoreList.drawPos(gl, M.RUN_WINDOW, 0.0f);
		}
		
		// Each boundary scored on this ball plays its six-frame animation twice: at its marker on
		// the right edge and at the centre point 0.19, 0.26, which the out bar also uses.
		if(boundary6)
		{
			mGr.mTex_RunAnimation[4][mGr.countX11%6].drawPos(gl, 0.81f, 0.82f);
			mGr.mTex_RunAnimation[4][mGr.countX11%6].drawPos(gl, 0.19f, 0.26f);
		}
		if(boundary4)
		{
			mGr.mTex_RunAnimation[3][mGr.countX11%6].drawPos(gl, 0.89f, 0.50f);
			mGr.mTex_RunAnimation[3][mGr.countX11%6].drawPos(gl, 0.19f, 0.26f);
		}
		if(boundary3)
		{
			mGr.mTex_RunAnimation[2][mGr.countX11%6].drawPos(gl, 0.92f, 0.15f);
			mGr.mTex_RunAnimation[2][mGr.countX11%6].drawPos(gl, 0.19f, 0.26f);
		}
		if(boundary2)
		{
			mGr.mTex_RunAnimation[1][mGr.countX11%6].drawPos(gl, 0.94f, -0.23f);
			mGr.mTex_RunAnimation[1][mGr.countX11%6].drawPos(gl, 0.19f, 0.26f);
		}
		if(boundary1)
		{
			mGr.mTex_RunAnimation[0][mGr.countX11%6].drawPos(gl, 0.92f, -0.61f);
			mGr.mTex_RunAnimation[0][mGr.countX11%6].drawPos(gl, 0.19f, 0.26f);
		}
		// The out bar switches between its two images every 10 frames of countX1 while the stumps
		// are falling.
		if(setStumps)
		{
			mGr.mImg_outBar[mGr.countX1/10%2].drawPos(gl,  0.19f, 0.26f);
		}

		mGr.mImg_scoreBar.drawPos(gl,  -1.0f, -0.88f);
	
		mGr.mTex_wickets.drawPos(gl,-0.80f,-0.895f);
		// Shows the wickets left in mWickets; reaching 0 ends the innings at the check above.
		mGr.drawNumber(gl, mGr.mWickets, -0.637f,-0.896f);

		
		if(M.GameScreen == 4)
		{
			// Flag picks the bat button's ready image (0) or its spent image (1).
			if(Flag)
				mGr.mImg_bat[0].drawPos(gl, 0.6f, -0.8f);
			else
				mGr.mImg_bat[1].drawPos(gl, 0.6f, -0.8f);
		}
		
		if(M.GameScreen == 13)
		{
			// In the intro the bat button rises from SHOT_ICON by 0.01 a frame until it stops at
			// -0.8, its place on screen 4; from -1.3 that takes 50 frames.
			M.SHOT_ICON+=0.01f;
			if(M.SHOT_ICON > -0.8f)
				M.SHOT_ICON = -0.8f;
			if(Flag)
				mGr.mImg_bat[0].drawPos(gl, 0.6f, M.SHOT_ICON);
			else
				mGr.mImg_bat[1].drawPos(gl, 0.6f, M.SHOT_ICON);
		}
		
		
		mGr.mTex_Pause.drawPos(gl,  -0.8f, 0.8f);
		
		
		// Pause overlay with Menu at -0.5 and Play at 0.5, the centres HandlePause tests.
		if(M.GameScreen == 5)
		{
			mGr.mTex_Box.drawPos(gl, 0,0);
			mGr.mTex_DrinkText.drawPos(gl, 0,0.4f);
			
			if(mGr.mSel !=1)
				mGr.mTex_MenuB[0].drawPos(gl, -0.5f, -0.4f);
			if( mGr.mSel == 1)
				mGr.mTex_MenuB[1].drawPos(gl, -0.5f, -0.4f);
			
			if(mGr.mSel !=2)
				mGr.mTex_PlayB[0].drawPos(gl, 0.5f, -0.4f);
			if( mGr.mSel == 2)
				mGr.mTex_PlayB[1].drawPos(gl, 0.5f, -0.4f);
		}
		
		// The high score box slides to 0 and waits 50 frames counted by highscorecounter, then
		// sets BOX_AFTER_TOUCH itself. After it passes -2 the counter clears and DaySelectionReset
		// returns to play on screen 4.
		if(M.GameScreen == 10)
		{
			mGr.mTex_HighScoreNotification.drawPos(gl, M.BOX_X, M.BOX_Y);
			
			if(M.BOX_X != 0 || M.BOX_AFTER_TOUCH)
			M.BOX_X-=M.BOX_SPEED;
			
			if(M.BOX_X == 0)
			{
				highscorecounter++;
				
				if(highscorecounter == 50)
					M.BOX_AFTER_TOUCH = true;
				
			}
			if(M.BOX_X < 0 && !M.BOX_AFTER_TOUCH)
				M.BOX_X=0;
			
			if(M.BOX_AFTER_TOUCH && M.BOX_X < -2)
			{
				highscorecounter=0;
				DaySelectionReset();
			}	
		}
		
		// Game over (6) and win (18) share one box, with Replay at -0.3 and Menu at 0.3, the
		// centres HandleGameOver tests; 6 shows Oops and 18 shows Oops1.
		if(M.GameScreen == 6 || (M.GameScreen == 18))
		{
			
			mGr.mTex_Box.draw(gl);
			
			if( M.GameScreen == 6)
			mGr.mTex_Oops.drawScal(gl, 0.7f, 0.7f, 0,0.4f);
			
			if( M.GameScreen == 6)
				mGr.mTex_Oops.drawScal(gl, 0.7f, 0.7f, 0,0.4f);
			else			
				mGr.mTex_Oops1.drawScal(gl, 0.7f, 0.7f,0,0.4f);
			
			mGr.mTex_Replay[0].drawPos(gl, -0.3f, -0.6f);
		
			mGr.mTex_MenuB[0].drawPos(gl, 0.3f, -0.6f);
		}
		
			
			// Intro help panel: after frame 50 it drops by 0.1 a frame from HELP_ME 1.7 and is
			// held at 0 until frame 100. Then it rises by 0.1 a frame, and above 1.5 play starts
			// on screen 4. HELP_ME, SHOT_ICON and RUN_WINDOW are then set back to their start
			// values so the next intro slides again.
			if( M.GameScreen == 13)
			{
				cnt++;
				if(cnt > 50)
				{
					if(cnt < 100)
						M.HELP_ME-=0.1f;
				
				    if(M.HELP_ME < 0f && cnt <100)
				    	M.HELP_ME = 0;
				    
				    mGr.mTex_HelpScreen.drawPos(gl,0,M.HELP_ME);
				    
				    if(cnt >100)
				    {
				    	M.HELP_ME+=0.1f;
				    	
				    	if( M.HELP_ME > 1.5f)
				    	{
				    		M.GameScreen = 4;
				    		cnt = 0;
				    		M.HELP_ME = 1.7f;
				    		M.SHOT_ICON = -1.3f;
				    		M.RUN_WINDOW = 1.3f;
				    	}
				    }
				   
				}
			}
			// The scoreboard appears only during play: team name, score, over and ball, and the
			// target for the selected match.
			if( M.GameScreen == 4)
	    	{
	    		mGr.mTex_ScoreBord.drawScal(gl,0.9f,0.9f,-0.7f,0.75f);
	    		mGr.drawNumber1(gl,Constatnt.TEAM_NAME[Constatnt.USER_TEAM_NUMBER], -0.9f, 0.90f);
	    		mGr.drawNumber2(gl, mGr.mScore, -0.72f, 0.90f );
				
	    		mGr.drawNumber1(gl,"OVER", -0.9f, 0.78f);
	    		mGr.drawNumber2(gl,mGr.Cureent_Over, -0.72f, 0.78f);
	    		mGr.mTex_Value[2].drawScal(gl,0.8f,0.8f,-0.67f,0.78f);
	    		mGr.drawNumber2(gl,mGr.CurrentBall, -0.63f, 0.78f);
				
				mGr.drawNumber1(gl,"TARGET", -0.9f, 0.64f);
				mGr.drawNumber2(gl,Constatnt.TARGET[Constatnt.MY_Current_Selection], -0.62f, 0.64f);
	    		
					// Scoring more than the target, not equal to it, wins and unlocks the next
					// entry in Lock_POSITION; the last match has no next entry to unlock.
					if( Constatnt.TARGET[Constatnt.MY_Current_Selection] < mGr.mScore)
					{
						M.sound3Play(mGr.mContext, R.raw.escape);
						if( Constatnt.MY_Current_Selection + 1 < Constatnt.Lock_POSITION.length)
						Constatnt.Lock_POSITION[  Constatnt.MY_Current_Selection +1 ] = true;
						M.GameScreen = 18;
					}
					
					// When Cureent_Over reaches the match's OVER limit without a win, game over
					// screen 6 follows; for example, with OVER 2, the twelfth ball's SetBall lifts
					// the over to 2. The != 18 check keeps a win on the same frame from being
					// replaced.
					if( Constatnt.OVER[Constatnt.MY_Current_Selection] <= mGr.Cureent_Over && M.GameScreen != 18)
					{
						M.sound3Play(mGr.mContext, R.raw.escape);
						M.GameScreen = 6;
					}
					
					}
	
		
	}
	
	/** draws the texture. This fn is use draw texture on the x and y pos */
	void DrawTexture(GL10 gl,SimplePlane obj,float x , float y)
	{
		// x and y are in an 800x480 layout. The object is drawn only while x lies between minus
		// its width and 800 plus half its width, with getWidth scaling the texture size to layout
		// units; XPos and YPos then map the point to world coordinates.
		if( x > 0 - getWidth(obj.width())   &&  x <=800+  getWidth(obj.width()/2)  )
		obj.drawPos(gl,XPos(x) ,YPos(y));
	}	
	
	/** handles/game main logic */
	void GameLogic()
	{
		// A ball is finished when it was hit and reached x 6, or was not hit and reached x -6. A
		// hit ball that is not finished keeps moving along its shot; a finished ball goes to
		// SetBall, which also counts the delivery.
		if(ballHit || mGr.throw_ball.x <= -6)
		{
			if( ballHit && mGr.throw_ball.x < 6)
			{
				// countValue is set to 3 or 4 by a coin flip at the hit. Each case adds its M
				// speed and vertical step every frame, on top of the NormalSpeed subtraction
				// below.
				switch(mGr.countValue)
				{
				case 3:
					mGr.throw_ball.x+=M.TopSpeed1;
					mGr.throw_ball.y+=M.Yshotball1;
					break;
				case 4:
					mGr.throw_ball.x+=M.TopSpeed2;
					mGr.throw_ball.y+=M.Yshotball2;
					break;
				case 5:
					mGr.throw_ball.x+=M.TopSpeed3;
					mGr.throw_ball.y+=M.Yshotball3;
					break;
				case 6:
					mGr.throw_ball.x+=M.TopSpeed3;
					mGr.throw_ball.y+=M.Yshotball4;
					break;
				}
			
			}
			else
			{
				SetBall();
			}
		}
		
		// Each frame draws a new random vertical speed between BallMin and BallMax. The ball
		// drifts left by NormalSpeed and falls until y goes below -0.65; from then on Balldown
		// keeps it rising, which forms the bounce.
		mGr.ySpeed = RandomRangeF(M.BallMin,M.BallMax);
		mGr.throw_ball.x-=M.NormalSpeed;
		if(mGr.throw_ball.y >= -0.65f && !Balldown  )
		{
			mGr.throw_ball.y-=mGr.ySpeed;
		}
		else
		{
			Balldown = true;
			mGr.throw_ball.y+=mGr.ySpeed;
		}
		
		
		// While setStumps is on, no stump test runs, so one ball costs at most one wicket during
		// the fall animation. The box uses half the stump texture size, and the ball's half height
		// serves as the radius.
		if(!setStumps && CircRectsOverlap(-0.99f, -0.50f,mGr.mImg_stump[0].width()/2,mGr.mImg_stump[0].Height()/2, mGr.throw_ball.x, mGr.throw_ball.y, mGr.mImg_ball1[0].Height() /2))
		{
			M.sound4(mGr.mContext, R.raw.wicket);
			setStumps = true;
			mGr.mWickets--;
		}	
		// The bat connects only on swing frames 3 to 6, each with its own contact point. A
		// half-width of 0 turns the box into a vertical strip widened only by the ball radius. A
		// hit needs setShots, plays the bat sound and picks shot 3 or 4.
		if( !ballHit && mGr.countP1  ==3 && CircRectsOverlap(-0.46f,-0.33f,0,mGr.mImg_player2[3].Height()/4, mGr.throw_ball.x, mGr.throw_ball.y, mGr.mImg_ball1[0].Height() /2) )
		{
			if(setShots)
			{
				M.sound1(mGr.mContext, R.raw.bat);
				ballHit = true;
				mGr.countValue = mGr.mRand.nextBoolean() ?  3:4;
			}
		}
		else if( !ballHit && mGr.countP1  ==4 && CircRectsOverlap(-0.43f,-0.30f,0,mGr.mImg_player2[4].Height()/4, mGr.throw_ball.x, mGr.throw_ball.y, mGr.mImg_ball1[0].Height() /2) )
		{
			if(setShots)
			{
				M.sound1(mGr.mContext, R.raw.bat);
				ballHit = true;
				mGr.countValue = mGr.mRand.nextBoolean() ?  3:4;
			}
		}
		else if( !ballHit && mGr.countP1  ==5 && CircRectsOverlap(-0.4f,-0.18f,0,mGr.mImg_player2[5].Height()/4, mGr.throw_ball.x, mGr.throw_ball.y, mGr.mImg_ball1[0].Height() /2) )
		{
			if(setShots)
			{
				M.sound1(mGr.mContext, R.raw.bat);
				ballHit = true;
				mGr.countValue = mGr.mRand.nextBoolean() ?  3:4;	
			}
		}
		else if(  !ballHit && mGr.countP1  ==6 &&  CircRectsOverlap(-0.36f,-0.10f,0,mGr.mImg_player2[6].Height()/4, mGr.throw_ball.x, mGr.throw_ball.y, mGr.mImg_ball1[0].Height() /2) )
		{

			if( setShots)
			{
				M.sound1(mGr.mContext, R.raw.bat);
				ballHit = true;
				mGr.countValue = mGr.mRand.nextBoolean() ?  3:4;	
			}
		}	
			
		// A hit ball is tested against five scoring boxes worth 6, 4, 3, 2 and 1 runs. Each pays
		// once per ball, and a ball that passes through several boxes earns each of them.
		if( ballHit )
		{
			if(!boundary6  && CircRectsOverlap(0.915f,0.82f, mGr.mImg_six[0].width()/2, mGr.mImg_six[0].Height()/2,mGr.throw_ball.x, mGr.throw_ball.y, 0.01f))
			{
				boundary6 = true;
				M.sound12(mGr.mContext, R.raw.cheer);
				mGr.mScore+=6;
			}
			
			if(!boundary4  && CircRectsOverlap(0.98f,0.46f, mGr.mImg_green[0].width()/2, mGr.mImg_green[0].Height()/2,mGr.throw_ball.x, mGr.throw_ball.y, 0.007f))
			{
				boundary4 = true;
				M.sound12(mGr.mContext, R.raw.cheer);
				mGr.mScore+=4;
			}
			if(!boundary3  && CircRectsOverlap(0.98f,0.15f, mGr.mImg_black[0].width()/2, mGr.mImg_black[0].Height()/2,mGr.throw_ball.x, mGr.throw_ball.y, 0.0095f))
			{
				boundary3 = true;
				mGr.mScore+=3;
			}
			if(!boundary2  && CircRectsOverlap(0.98f,-0.11f, mGr.mImg_black[0].width()/2, mGr.mImg_black[0].Height()/2,mGr.throw_ball.x, mGr.throw_ball.y, 0.005f))
			{
				boundary2 = true;
				mGr.mScore+=2;
			}
			if(!boundary1  && CircRectsOverlap(0.98f,-0.38f, mGr.mImg_black[0].width()/2, mGr.mImg_black[0].Height()/2,mGr.throw_ball.x, mGr.throw_ball.y, 0.005f))
			{
				boundary1 = true;
				mGr.mScore+=1;
			}
		
		}	
			// Runs every logic frame, so a beaten record is stored as soon as runs are added.
			SaveGameScore();
			
	}
	
	/** resets the sliding box values */
	void ResetBox()
	{
		// Starts a new slide from the right: 1.5 at 0.1 per frame, with no touch pending.
		M.BOX_X = 1.5f; 
		M.BOX_Y = 0;
		M.COUNTER_BOX = 0;
		M.BOX_SPEED = 0.1f;
		M.BOX_AFTER_TOUCH = false;
	}
	
	
	/** handles day slection and revert back the box sliding */
	boolean HandleDaySlection(MotionEvent event)
	{
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Hit boxes at x -0.4 and 0.4 use the whole texture size as half-extents, plus 0.05.
			// When a point lies in both, the second test runs last and mSel ends at 2.
			if (CircRectsOverlap1(-0.4, 0, mGr.mTex_Select_Match[0][0].width(),mGr.mTex_Select_Match[0][0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 1;
			}
			if (CircRectsOverlap1(0.4, 0, mGr.mTex_Select_Match[0][0].width(),mGr.mTex_Select_Match[0][0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 2;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		// Release only starts the slide-out. The choice is applied in DaySelectionReset once the
		// box passes -2, so mSel must still be set then.
		case MotionEvent.ACTION_UP:
			switch (mGr.mSel) {
			case 1:
			case 2:
				M.sound3Pause();
				M.BOX_AFTER_TOUCH = true;
				break;
			}
			break;
		}
			
				// mSel is left set here because DaySelectionReset reads it after the slide.
				if( mGr.mSel != 0)
					M.sound5(mGr.mContext, R.raw.click);
					
		return true;
	}
			
	/** handles the game play input on game */
	boolean HandleGamePlay(MotionEvent event)
	{
		// A release on the pause button at -0.8, 0.8 stops the music and shows the pause screen 5.
		if (event.getAction() == MotionEvent.ACTION_UP
				&& CircRectsOverlap(-0.8f, 0.8f, mGr.mTex_Pause.width() / 2, mGr.mTex_Pause.Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f) == true)
		{
			M.playStop();
			M.GameScreen = 5;
		}
		else
		{
			// A release on the bat button starts a swing only when none is running and Flag is
			// still set. The counters restart so the swing, stump and ball frames begin at 0. Flag
			// stays false until SetBall, giving one swing per ball.
			if (event.getAction() == MotionEvent.ACTION_UP
					&& CircRectsOverlap(0.6f, -0.8f,mGr.mImg_bat[0].width() / 2, mGr.mImg_bat[0].Height() / 2,
							screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true && setShots == false && Flag==true) 
			{	
				setShots = true;
				Flag = false;
				mGr.countW1 =0;
				mGr.countP1=0;
				mGr.countX2 = 0;
				mGr.countX1 = 0;
			}
			// mSel is cleared on every play touch, so no highlight from an earlier screen stays
			// on.
			mGr.mSel = 0;
		}
				   
		return false;
	}
	
	
	/** creates a random fall speed for the ball */
	float RandomRangeF(float min,float max)
	{
		// Scales mfRand.nextFloat() into the range from min to max; for example, a draw of 0.5
		// with min 0.01 and max 0.03 gives 0.02.
		return min + mGr.mfRand.nextFloat() * (max - min);
	}
	/** it save the high score and shows high score window */
	void SaveGameScore()
	{
		// Levels 1, 5 and 11 each keep their own best score, and other mLevel values keep none
		// here. Beating a record stores the new score each time it grows, and the first time also
		// switches to the high score screen 10.
		if( mGr.mLevel == 1 && mGr.mHighScoreWicket1 < mGr.mScore )
		{
			if( isHighScore == false)
				M.GameScreen = 10;
			isHighScore = true;
			
			mGr.mHighScoreWicket1 = mGr.mScore;
			
		}
		if( mGr.mLevel == 5 && mGr.mHighScoreWicket5 < mGr.mScore )
		{
			if( isHighScore == false)
				M.GameScreen = 10;
			isHighScore = true;
			
			mGr.mHighScoreWicket5 = mGr.mScore;
			
		}
		if( mGr.mLevel == 11 && mGr.mHighScoreWicket11 < mGr.mScore )
		{
			if( isHighScore == false)
				M.GameScreen = 10;
			isHighScore = true;
			
			mGr.mHighScoreWicket11 = mGr.mScore;
			
		}
	}
	/** puts the ball back to the start, resets the values and counts the ball in the over */
	void SetBall()
	{
		// Clears every per-ball flag and counter and puts the ball back at (1.0, -0.1) for the
		// next delivery.
		mGr.countValue = 0;
		Flag = true;
		Balldown = false;
		setStumps = false;
		ballHit = false;
		mGr.throw_ball.x  = 1.0f;
		mGr.throw_ball.y  = -0.1f;
		mGr.countW1 = 0;
		mGr.countX2 = 0;
		mGr.countX1 = 0;
		boundary6  = boundary4 = boundary3 = boundary2 = boundary1 = false;
		
			// Six balls make an over: after the sixth, CurrentBall wraps to 0 and Cureent_Over
			// rises, so over 1 ball 5 becomes over 2 ball 0.
			mGr.CurrentBall++;
			if(mGr.CurrentBall == 6)
			{	
				mGr.CurrentBall = 0;
				mGr.Cureent_Over++;
			}
	}
	
	/** touch event occuors  */
	public boolean TouchEvent(MotionEvent event) {

		// Only screens that take input have a case; touches on the logo, loading, intro, high
		// score, about and help screens fall through with no effect.
		switch(M.GameScreen)
		{
		case 2:
		case 15:
			HandleMenu(event);
			break;
		case 4:
			HandleGamePlay(event);
			break;
		case 6:
		case 18: 
			HandleGameOver(event);
			break;
		case 9:
			HandleOverSel(event);
			break;
		case 5:
			HandlePause(event);
			break;
		case 8:
			HandleDaySlection(event);
			break;
		case 16:
			HandleTeamSelction(event);
			break;
		case 17:
			HandleMatchSel(event);
			break;
		case 14:
			// A release on one of the three icons opens that icon's URI with ACTION_VIEW through
			// the context in mGr. A release anywhere else goes to the loading screen 11, which
			// leads back to the menu.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (CircRectsOverlap(-0.5, 0, mGr.mTex_AddIcon[0].width() / 2, mGr.mTex_AddIcon[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0) == true) 
				{
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=com.example.callernameringtone"));
					mGr.mContext.startActivity(intent);
				}
				else if (CircRectsOverlap(0, 0, mGr.mTex_AddIcon[0].width() / 2, mGr.mTex_AddIcon[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0) == true) 
				{
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=com.example.myphotoclock"));
					mGr.mContext.startActivity(intent);
				}
					else if (CircRectsOverlap(0.5, 0, mGr.mTex_AddIcon[0].width() / 2, mGr.mTex_AddIcon[0].Height() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0) == true) 
				{
						Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
						intent.setData(Uri.parse("market://details?id=com.example.ganeshrun"));
						mGr.mContext.startActivity(intent);
				}	
					else
					{
						M.GameScreen = 11;
					}
			}
			break;
		}
		return false;
	}

	/** handles the team selection in game play  */
	void HandleTeamSelction(MotionEvent event)
	{
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// mSel is worked out again on every down or move, so the highlight follows the finger.
			// All four arrow boxes use the left arrow's size.
			mGr.mSel = 0;
			if (CircRectsOverlap1(-0.8f,-0.15f, mGr.mTex_LeftArrow[0].width(),mGr.mTex_LeftArrow[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				
				mGr.mSel = 1;
			}
			if (CircRectsOverlap1(-0.2f,-0.15f, mGr.mTex_LeftArrow[0].width(),mGr.mTex_LeftArrow[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				
				mGr.mSel = 2;
			}
			if (CircRectsOverlap1(0.2f,-0.15f, mGr.mTex_LeftArrow[0].width(),mGr.mTex_LeftArrow[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				
				mGr.mSel = 3;
			}
			if (CircRectsOverlap1(0.8f,-0.15f, mGr.mTex_LeftArrow[0].width(),mGr.mTex_LeftArrow[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				
				mGr.mSel = 4;
			}
			if (CircRectsOverlap1(-0.7f, -0.87f, mGr.mTex_Back[0].width(),mGr.mTex_Back[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				
				mGr.mSel = 5;
			}
			if (CircRectsOverlap1(0.7f, -0.87f, mGr.mTex_Back[0].width(),mGr.mTex_Back[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				
				mGr.mSel = 6;
			}
			break;
		case MotionEvent.ACTION_UP:
			
			// Release tests positions again rather than mSel, so lifting off a button does
			// nothing. Arrows step the team index and wrap around; for example, left from 0 goes
			// to mTex_Flag.length-1.
			if (CircRectsOverlap1(-0.8f,-0.15f, mGr.mTex_LeftArrow[0].width(),mGr.mTex_LeftArrow[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				mGr.mSel = 1;
				Constatnt.USER_TEAM_NUMBER--;
				if( Constatnt.USER_TEAM_NUMBER == -1)
					Constatnt.USER_TEAM_NUMBER = mGr.mTex_Flag.length -1;
			}
			if (CircRectsOverlap1(-0.2f,-0.15f, mGr.mTex_LeftArrow[0].width(),mGr.mTex_LeftArrow[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				mGr.mSel = 2;
				Constatnt.USER_TEAM_NUMBER++;
				
				if( Constatnt.USER_TEAM_NUMBER ==   mGr.mTex_Flag.length )
					Constatnt.USER_TEAM_NUMBER = 0;
			}
			if (CircRectsOverlap1(0.2f,-0.15f, mGr.mTex_LeftArrow[0].width(),mGr.mTex_LeftArrow[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				mGr.mSel = 3;
				Constatnt.OPP_TEAM_NUBER--;
				
				if( Constatnt.OPP_TEAM_NUBER == -1)
					Constatnt.OPP_TEAM_NUBER = mGr.mTex_Flag.length -1;
				
			}
			if (CircRectsOverlap1(0.8f,-0.15f, mGr.mTex_LeftArrow[0].width(),mGr.mTex_LeftArrow[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				mGr.mSel = 4;
				Constatnt.OPP_TEAM_NUBER++;
				if( Constatnt.OPP_TEAM_NUBER ==   mGr.mTex_Flag.length )
					Constatnt.OPP_TEAM_NUBER = 0;
			}
			
			// Back returns to the main menu 2, and Next goes on to match selection 17.
			if (CircRectsOverlap1(-0.7f, -0.87f, mGr.mTex_Back[0].width(),mGr.mTex_Back[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				mGr.mSel = 5;
				M.GameScreen = 2;
			}
			if (CircRectsOverlap1(0.7f, -0.87f, mGr.mTex_Back[0].width(),mGr.mTex_Back[0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f) == true) {
				mGr.mSel = 6;
				M.GameScreen = 17;
			}
			
			if( mGr.mSel != 0)
			M.sound15(mGr.mContext, R.raw.click);
			// The click plays only when something was hit, and mSel is cleared so no button stays
			// highlighted.
			mGr.mSel = 0;
			break;
		}
	}
			
	/** handles the game over screen input */
	void HandleGameOver(MotionEvent event)
	{
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Replay is at -0.3 and Menu at 0.3. Both boxes use half the WicketB texture width and
			// its full height.
			if (CircRectsOverlap1(-0.3, -0.6f, mGr.mTex_WicketB[0][0].width()/2, mGr.mTex_WicketB[0][0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 1;
			}
			if (CircRectsOverlap1(0.3, -0.6f, mGr.mTex_WicketB[0][0].width()/2, mGr.mTex_WicketB[0][0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 2;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (mGr.mSel) {
			// Replay goes to match selection 17 and Menu to the main menu 2. Each also shows the
			// interstitial on mStart when it is loaded and abc is 0.
			case 1:
				if (mGr.mStart.mInterstitial.isLoaded()) {
					if (mGr.mStart.abc == 0)
						mGr.mStart.mInterstitial.show();
				}
				M.GameScreen = 17;
				try {
					if (mGr.mStart.mInterstitial.isLoaded()) {
						if (mGr.mStart.abc == 0)
							mGr.mStart.mInterstitial.show();
					}
				} catch (Exception e) {
				}
			     break;
			case 2:
				M.GameScreen=2;
				try {
					if (mGr.mStart.mInterstitial.isLoaded()) {
						if (mGr.mStart.abc == 0)
							mGr.mStart.mInterstitial.show();
					}
				} catch (Exception e) {
				}
			     break;
			}
			
			if( mGr.mSel != 0)
				M.sound5(mGr.mContext, R.raw.click);
			mGr.mSel = 0;
			break;
		}
	}
	
	/** handles the game pause input */
	void HandlePause(MotionEvent event)
	{
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			if (CircRectsOverlap1(-0.5, -0.4f, mGr.mTex_WicketB[0][0].width()/2, mGr.mTex_WicketB[0][0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 1;
			}
			if (CircRectsOverlap1(0.5, -0.4f, mGr.mTex_WicketB[0][0].width()/2, mGr.mTex_WicketB[0][0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 2;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (mGr.mSel) {
			// Menu returns to screen 2. Play resumes screen 4 and restarts the background music
			// only when sound is on in M.setValue.
			case 1:
				M.GameScreen = 2;
			     break;
			case 2:
				if( M.setValue)
					M.play(mGr.mContext, R.raw.bgsound);
				M.GameScreen=4;
			     break;
			}
			if( mGr.mSel != 0)
				M.sound5(mGr.mContext, R.raw.click);
			mGr.mSel = 0;
			break;
		}	
	}
	
	/** handles the over selection input */
	void HandleOverSel(MotionEvent event)
	{
		// Three choices at x -0.5, 0 and 0.5. Release only starts the slide-out, and
		// DaySelectionReset turns mSel into level 1, 5 or 11.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			if (CircRectsOverlap1(-0.5, -0.4f, mGr.mTex_WicketB[0][0].width()/2, mGr.mTex_WicketB[0][0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 1;
			}
			if (CircRectsOverlap1(0, -0.4f, mGr.mTex_WicketB[0][0].width()/2, mGr.mTex_WicketB[0][0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 2;
			}
			if (CircRectsOverlap1(0.5, -0.4f, mGr.mTex_WicketB[0][0].width()/2, mGr.mTex_WicketB[0][0].Height(), 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 3;
			}			
			break;
		case MotionEvent.ACTION_UP:
			switch (mGr.mSel) {
			case 1:
			case 2:
			case 3:
				M.BOX_AFTER_TOUCH = true;
			}
			if( mGr.mSel != 0)
				M.sound5(mGr.mContext, R.raw.click);
			break;
		}	
	}
	
	/** handles the match selection input */
	void HandleMatchSel(MotionEvent event)
	{
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press counts as a tap only on the centre box at (0, -0.2), where the current tile
			// sits. The overlap test does not depend on i, so the loop just finds i equal to
			// MY_CURRENT_VALUE_IS and stores it plus one in mSel.
			LastX = event.getX();
			mGr.mSel = 0;
 			for (int i = 0; i < Constatnt.MENU_POSITION.length; i++) {
				if (CircRectsOverlap(0, -0.2f, mGr.mTex_MenuSlide[0].width() / 3,mGr.mTex_MenuSlide[0].Height() / 3,screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f) == true) {
					if (Constatnt.MY_CURRENT_VALUE_IS == i) {
						mGr.mSel = i + 1;
						isTap = true;
					}
				} 
			} 
 			break;
		// Each move shifts the row by 3/1000 of the finger's x change, so a 100-pixel drag to the
		// left lowers CURRENT_MENU_POSITION by 0.3.
		case MotionEvent.ACTION_MOVE:
			/* the slider follows the finger; a longer drag cancels the tap */
			if (LastX > event.getX())
				Constatnt.CURRENT_MENU_POSITION += 3.0f * (event.getX() - LastX) / 1000.0f;
			if (LastX < event.getX())
				Constatnt.CURRENT_MENU_POSITION -= 3.0f * (LastX - event.getX()) / 1000.0f;
			if (Math.abs(LastX - event.getX()) > 10.0f)
				isTap = false;
			LastX = event.getX();
			break;
 		case MotionEvent.ACTION_UP:
 			// Release snaps to a whole tile. Tile k rests at position -k, and passing half a tile
 			// beyond it moves the index one step, and never more than one step per release. For
 			// example, on tile 1, -1.6 snaps to -2 and index 2, -0.4 snaps to 0 and index 0, and
 			// anything between returns to -1. Tile 0 only moves up and tile 5 only moves down.
 			switch (Constatnt.MY_CURRENT_VALUE_IS) {
			case 0:
				if (Constatnt.CURRENT_MENU_POSITION < -0.5f) {
					Constatnt.CURRENT_MENU_POSITION = -1;
					Constatnt.MY_CURRENT_VALUE_IS++;
					M.sound5(mGr.mContext, R.raw.click);
				} else {
					Constatnt.CURRENT_MENU_POSITION = 0;
					M.sound5(mGr.mContext, R.raw.click);
				}
				break;
			case 1:
				if (Constatnt.CURRENT_MENU_POSITION < -1.5f) {
					Constatnt.CURRENT_MENU_POSITION = -2;
					Constatnt.MY_CURRENT_VALUE_IS++;
				} else if (Constatnt.CURRENT_MENU_POSITION > -0.5f) {
					Constatnt.CURRENT_MENU_POSITION = 0;
					M.sound5(mGr.mContext, R.raw.click);
					Constatnt.MY_CURRENT_VALUE_IS--;
				} else {
					Constatnt.CURRENT_MENU_POSITION = -1;
					M.sound5(mGr.mContext, R.raw.click);
				}
				break;
			case 2:
				if (Constatnt.CURRENT_MENU_POSITION < -2.5f) {
					Constatnt.CURRENT_MENU_POSITION = -3;
					M.sound5(mGr.mContext, R.raw.click);
					Constatnt.MY_CURRENT_VALUE_IS++;
				} else if (Constatnt.CURRENT_MENU_POSITION > -1.5f) {
					Constatnt.CURRENT_MENU_POSITION = -1;
					M.sound5(mGr.mContext, R.raw.click);
					Constatnt.MY_CURRENT_VALUE_IS--;
				} else {
					Constatnt.CURRENT_MENU_POSITION = -2;
					M.sound5(mGr.mContext, R.raw.click);
				}
				break;
			case 3:
				if (Constatnt.CURRENT_MENU_POSITION < -3.5f) {
					Constatnt.CURRENT_MENU_POSITION = -4;
					Constatnt.MY_CURRENT_VALUE_IS++;
					M.sound5(mGr.mContext, R.raw.click);
				} else if (Constatnt.CURRENT_MENU_POSITION > -2.5f) {
					Constatnt.CURRENT_MENU_POSITION = -2;
					Constatnt.MY_CURRENT_VALUE_IS--;
					M.sound5(mGr.mContext, R.raw.click);
				} else {
					Constatnt.CURRENT_MENU_POSITION = -3;
					M.sound5(mGr.mContext, R.raw.click);
				}
				break;
			case 4:
				if (Constatnt.CURRENT_MENU_POSITION < -4.5f) {
					Constatnt.CURRENT_MENU_POSITION = -5;
					Constatnt.MY_CURRENT_VALUE_IS++;
					M.sound5(mGr.mContext, R.raw.click);
				} else if (Constatnt.CURRENT_MENU_POSITION > -3.5f) {
					Constatnt.CURRENT_MENU_POSITION = -3;
					M.sound5(mGr.mContext, R.raw.click);
					Constatnt.MY_CURRENT_VALUE_IS--;
				} else {
					Constatnt.CURRENT_MENU_POSITION = -4;
					M.sound5(mGr.mContext, R.raw.click);
				}
				break;
			case 5:
				if (Constatnt.CURRENT_MENU_POSITION > -4.5f) {
					Constatnt.CURRENT_MENU_POSITION = -4;
					Constatnt.MY_CURRENT_VALUE_IS--;
					M.sound5(mGr.mContext, R.raw.click);
				} 
				else 
				{
					Constatnt.CURRENT_MENU_POSITION = -5;
					M.sound5(mGr.mContext, R.raw.click);
				}
				break;
			}
 			// A tap still marked by isTap that ends on the centre box opens the current tile if it
 			// is unlocked. It stores the match index, sets wickets from WICKET, resets the game
 			// and goes to the day picker 8; a locked tile shows a toast.
 			for (int i = 0; i < Constatnt.MENU_POSITION.length; i++) {
				if (CircRectsOverlap(0, -0.2f, mGr.mTex_MenuSlide[0].width() / 3,mGr.mTex_MenuSlide[0].Height() / 3,screen2worldX(event.getX()), screen2worldY(event.getY()), 0.01f) == true) {
					if (Constatnt.MY_CURRENT_VALUE_IS == i && isTap == true) {
						if (Constatnt.Lock_POSITION[i] == true) 
						{	Constatnt.MY_Current_Selection = i;
							mGr.mWickets = Constatnt.WICKET[i];
							ResetCompleteGame();
							M.GameScreen = 8;
						} 
						else
							Toast.makeText(mGr.mContext,"First Unlock This Level", Toast.LENGTH_LONG).show();
					}
				}
			}
			mGr.mSel = 0;
			isTap = false;
			break;
		}
			
	}
	
	/** handles main menu screen */
	void HandleMenu(MotionEvent event)
	{
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// The three button spots serve both menus, and all three are sized from the Play
			// texture.
			if (CircRectsOverlap1( 0.5, -0.1f, mGr.mTex_PlayB[0].width()/2, mGr.mTex_PlayB[0].Height()/2, 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 1;
			}
			if (CircRectsOverlap1( 0.5, -0.45f, mGr.mTex_PlayB[0].width()/2, mGr.mTex_PlayB[0].Height()/2, 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 2;
			}
			if (CircRectsOverlap1( 0.5, -0.80f, mGr.mTex_PlayB[0].width()/2, mGr.mTex_PlayB[0].Height()/2, 
					screen2worldX(event.getX()),screen2worldY(event.getY()), 0.05f) == true) {
				
				mGr.mSel = 3;
			}
			break;
		case MotionEvent.ACTION_UP:
			// On screen 2 the buttons mean Play (to 16), Settings (to 15) and mStart.get(). On 15
			// they flip sound, with the escape sound played or paused to match, open help 19 and
			// open about 12.
			switch (mGr.mSel) {
			case 1:
				if (M.GameScreen == 2)
					M.GameScreen = 16;
				else {
					M.setValue	= !M.setValue;
					
					if(M.setValue)
					M.sound3Play(mGr.mContext, R.raw.escape);
					else
					M.sound3Pause();
				}
			     break;
			case 2:
				if (M.GameScreen == 2) 
					M.GameScreen = 15;
				else
					M.GameScreen = 19;
			     break;
			case 3: 
				if (M.GameScreen == 2) {
					mGr.mStart.get();
				} else
					M.GameScreen = 12;
				break;
			}
			if( mGr.mSel != 0)
				if( mGr.mSel != 3)
					if(mGr.mSel != 4)
						if(mGr.mSel != 5)
							if( M.GameScreen == 2)
				    			ResetBox();	
			if( mGr.mSel != 0)
				M.sound5(mGr.mContext, R.raw.click);
			mGr.mSel = 0;
			break;
		}	
	}
	/*************************************** X pos and Y Pos**********************************/
	float XPos(float x) {
		// Maps an 800-wide layout x to world x; for example, layout 400 becomes ScreenWidth/2
		// pixels and then world 0.
		return  screen2worldX(( M.ScreenWidth / 800.0f) * x  );
	}

	/**
	 * Maps a 480-high layout y to world y; layout 0 becomes the top pixel row and world 1.
	 */
	float YPos(float y) {
		return  screen2worldY((  M.ScreenHieght / 480.0f) * y);
	}
    
	/*************************************** draw helpers **********************/
	void drawImg(GL10 gl,SimplePlane obj,float x,float y)
	{
		obj.drawPos(gl, x, y);
	}
	void drawImgScale(GL10 gl,SimplePlane obj,float scalVaue, float x,float y)
	{
		obj.drawScal(gl, scalVaue, scalVaue, x, y);
	}
	/** get the height for perticular ratio*/
	float getHeight(float x)
	{
		// A world size of 2 spans 480 layout units, so it returns half the layout height per world
		// unit.
		return x * 240.00f;
	}
	/** get the width for perticular ratio*/
	float getWidth(float x)
	{
		// A world size of 2 spans 800 layout units, so it returns half the layout width per world
		// unit.
		return x * 400.00f;
	}
	
	/**************************Conversion to the XY** screen width and height to gl pos*******/
	float screen2worldX(float screenX){
		// Pixel x divided by the width gives 0 to 1, and shifting by 0.5 then doubling gives -1 to
		// 1; x 0 maps to -1 and the full width to 1.
		float worldx = screenX / M.ScreenWidth;
		worldx -= 0.5f;
		worldx *= 2.0f;
		return worldx;
	}
	
	
	float screen2worldY(float screenY){
		// Same as screen2worldX, with the sign flipped because pixel y grows downward: the top row
		// maps to 1 and the bottom to -1.
		float worldY = screenY / M.ScreenHieght;
		worldY -= 0.5f;
		worldY *= -2.0f;
		return worldY;
	}
	
	/** draws the texture scaled at the given gl position */
	void DrawTextureS(GL10 gl, SimplePlane obj,float x, float y,float scalvalue)
	{
		obj.drawScal(gl, scalvalue, scalvalue, x, y);
	}
	
	/** set the value of the level and its value erase all previous objects*/
	void ResetCompleteGame()
	{
		// GameReset runs first. Level and wickets then both come from WICKET for the chosen match,
		// so mLevel is also the key SaveGameScore uses for records.
		mGr.GameReset();
		mGr.mLevel = mGr.mWickets = Constatnt.WICKET[Constatnt.MY_Current_Selection];
		mGr.CurrentBall = 0;
		mGr.Cureent_Over = 0;
		// SetBall also counts a delivery, so a new match starts at ball 1 of over 0.
		SetBall();
		cnt = 0;
		M.play(mGr.mContext, R.raw.bgsound);
	}
	/** sharing task */
	public void ShareLink() {

		// Builds the share text from the app label read through mStart and a store URL ending in
		// this class's package name, then lets the user pick a target through a chooser.
		int stringId = mGr.mStart.getApplicationInfo().labelRes;
		String appName = mGr.mStart.getString(stringId);
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");

		intent.putExtra(android.content.Intent.EXTRA_TEXT, appName + "https://play.google.com/store/apps/details?id="
				+ getClass().getPackage().getName());

		mGr.mStart.startActivity(Intent.createChooser(intent, ""));
		

	}
	
	/** resets the sliding box and moves on to the screen picked in it */
	public void DaySelectionReset()
	{
		// Resets the box as ResetBox does, then acts on the choice that started the slide-out,
		// which depends on the current screen.
		M.BOX_X = 1.5f; 
		M.BOX_Y = 0;
		M.COUNTER_BOX = 0;
		M.BOX_SPEED = 0.1f;
		M.BOX_AFTER_TOUCH = false;
		
		// Day picker (8): mSel 1 or 2 selects background bgno 0 or 1 and moves on to screen 9.
		if(mGr.mSel != 0 && mGr.mSel <= 2  && M.GameScreen == 8 )
		{
			mGr.bgno= mGr.mSel - 1;
			M.GameScreen = 9;
		}
		else if( mGr.mSel != 0 && mGr.mSel <= 3  && M.GameScreen == 9 )
		{
			// Over picker (9): each choice resets the game and sets level and wickets to 1/1, 5/3
			// or 11/5, then starts the intro 13 with music.
			switch(mGr.mSel)
			{
			case 1:
				mGr.GameReset();
				mGr.mWickets = mGr.mLevel =  1;
				SetBall();
				cnt = 0;
				M.play(mGr.mContext, R.raw.bgsound);
				M.GameScreen = 13;
				break;
			case 2:
				mGr.GameReset();
				cnt = 0;
				mGr.mLevel =  5;
				mGr.mWickets = 3;
				SetBall();
				M.play(mGr.mContext, R.raw.bgsound);
				M.GameScreen = 13;
				break;
			case 3:
				mGr.GameReset();
				cnt = 0;
				mGr.mLevel =  11;
				mGr.mWickets = 5;
				SetBall();
				M.play(mGr.mContext, R.raw.bgsound);
				M.GameScreen = 13;
				break;
			}
		}
		else if(mGr.mSel != 0 && mGr.mSel <= 2  && M.GameScreen == 5 )
		{
			// On the pause screen, choice 1 returns to the main menu and choice 2 resumes play.
			switch(mGr.mSel)
			{
			case 1:
				M.GameScreen=2;	
				break;
				
			case 2:
				M.GameScreen=4;	
				break;
			}
		}
		else if(M.GameScreen == 10 )
			M.GameScreen=4;	
		
		// Leaving the high score box (10) returns to play. mSel is cleared in every case so the
		// next screen starts with no highlight.
		mGr.mSel = 0;
	} 
}
