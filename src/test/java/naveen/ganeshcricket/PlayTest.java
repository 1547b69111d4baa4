/*
 * Drives whole flows through Host and asserts on statics, renderer fields, sounds, toasts and
 * screen numbers; nothing drawn is checked, because the GL calls draw nothing. Seeded generators
 * fix the shots of hit balls.
 */
package naveen.ganeshcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.view.MotionEvent;

/** Team, match and ground selection, play, pause and the end of a match, from Start. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	@Test
	public void teamArrowsWrapBothTeamsAndBackAndNextLeave() {
		Host host = new Host().toMenu();
		host.tap(0.5f, -0.1f);
		// Left from team 0 wraps to the last team, 7, and right from 7 wraps back to 0.
		host.tap(-0.8f, -0.15f);
		assertEquals(Constatnt.TEAM_NAME.length - 1, Constatnt.USER_TEAM_NUMBER);
		host.tap(-0.2f, -0.15f);
		assertEquals(0, Constatnt.USER_TEAM_NUMBER);
		host.tap(0.8f, -0.15f);
		assertEquals(2, Constatnt.OPP_TEAM_NUBER);
		// Two lefts take the opponent from 2 to 0, the player's own team.
		host.tap(0.2f, -0.15f);
		host.tap(0.2f, -0.15f);
		assertEquals(0, Constatnt.OPP_TEAM_NUBER);
		host.frames(1);
		assertEquals(16, M.GameScreen);
		// Next is still taken with both sides on team 0.
		host.tap(0.7f, -0.87f);
		assertEquals(17, M.GameScreen);
	}

	/** a drag from the centre by dx pixels, in moves of 20 */
	static void drag(Host host, int dx) {
		host.touch(MotionEvent.ACTION_DOWN, 400, 288);
		// -700 gives 35 moves of 20 pixels, then an up 700 pixels left of centre.
		for (int moved = 20; moved <= Math.abs(dx); moved += 20)
			host.touch(MotionEvent.ACTION_MOVE, 400 + Integer.signum(dx) * moved, 288);
		host.touch(MotionEvent.ACTION_UP, 400 + dx, 288);
	}

	@Test
	public void matchesSlideAndSnapAndOnlyUnlockedOnesOpen() {
		Host host = new Host().toMenu();
		host.tap(0.5f, -0.1f);
		host.tap(0.7f, -0.87f);
		drag(host, -700);
		// Even this long drag moves only one slot, to match 1.
		assertEquals(-1, Constatnt.CURRENT_MENU_POSITION, 0);
		assertEquals(1, Constatnt.MY_CURRENT_VALUE_IS);
		host.frames(1);
		host.tap(0, -0.2f);
		// Match 1 is still locked, so a toast appears and the screen does not change.
		assertEquals("First Unlock This Level", ShadowToast.getTextOfLatestToast());
		assertEquals(17, M.GameScreen);
		// A 100-pixel drag snaps back to slot 1; 200 pixels moves on to slot 0.
		drag(host, 100);
		assertEquals(-1, Constatnt.CURRENT_MENU_POSITION, 0);
		drag(host, 200);
		assertEquals(0, Constatnt.CURRENT_MENU_POSITION, 0);
		// A touch that moved and came back is not taken as a tap on the match.
		host.touch(MotionEvent.ACTION_DOWN, 400, 288);
		host.touch(MotionEvent.ACTION_MOVE, 420, 288);
		host.touch(MotionEvent.ACTION_MOVE, 400, 288);
		host.touch(MotionEvent.ACTION_UP, 400, 288);
		assertEquals(17, M.GameScreen);
		host.tap(0, -0.2f);
		assertEquals(8, M.GameScreen);
		// Opening a match sets the wickets from WICKET, which is 1 for match 0.
		assertEquals(Constatnt.WICKET[0], host.gr.mWickets);
	}

	@Test
	public void groundSetsBackgroundThenIntroThenPlay() {
		Host host = new Host().toMenu();
		host.tap(0.5f, -0.1f);
		host.tap(0.7f, -0.87f);
		host.tap(0, -0.2f);
		// The second ground gives bgno 1.
		host.tap(0.4f, 0);
		host.until(() -> M.GameScreen == 13, 30);
		assertEquals(1, host.gr.bgno);
		host.until(() -> M.GameScreen == 4, 150);
		// Entering play restores the help panel's intro position.
		assertEquals(1.7f, M.HELP_ME, 0);
	}

	@Test
	public void timedSwingsScoreShowBestScoreAndWinUnlocksNext() {
		Host host = new Host().toMenu().toPlay(0);
		// With fixed seeds, each hit gives the same shot on every run: 4 runs each time here.
		host.gr.mfRand = new Random(1);
		host.gr.mRand = new Random(4);
		host.swing();
		host.until(() -> host.gr.mGroup.ballHit, 8);
		assertTrue(shadowOf(M.mPool).wasResourcePlayed(R.raw.bat));
		host.until(() -> M.GameScreen == 10, 40);
		assertEquals(4, host.gr.mScore);
		// The best score of match 0, which has one wicket, is kept in mHighScoreWicket1.
		assertEquals(4, host.gr.mHighScoreWicket1);
		assertTrue(shadowOf(M.mPool).wasResourcePlayed(R.raw.cheer));
		// The score screen outlasts 60 more frames, then play returns within 50.
		host.frames(60);
		assertEquals(10, M.GameScreen);
		host.until(() -> M.GameScreen == 4, 50);
		host.until(() -> host.gr.CurrentBall == 2, 200);
		// 4 runs is not more than TARGET[0] of 6, so match 1 stays locked.
		assertFalse(Constatnt.Lock_POSITION[1]);
		host.swing();
		host.until(() -> M.GameScreen == 18, 60);
		// 8 is more than 6, so the win screen comes up and match 1 unlocks.
		assertEquals(8, host.gr.mScore);
		assertTrue(Constatnt.Lock_POSITION[1]);
	}

	@Test
	public void onlyMoreThanTheTargetWinsEvenInTheLastOver() {
		Host host = new Host().toMenu().toPlay(1);
		host.gr.mScore = Constatnt.TARGET[1];
		// 12 runs only equals TARGET[1], which does not win.
		host.frames(5);
		assertEquals(4, M.GameScreen);
		host.gr.mScore++;
		host.gr.Cureent_Over = Constatnt.OVER[1];
		// 13 runs wins even with Cureent_Over already at OVER[1]: the over limit does not take the
		// win first.
		host.frames(1);
		assertEquals(18, M.GameScreen);
	}

	@Test
	public void winningTheLastMatchShowsTheWin() {
		Host host = new Host().toMenu().toPlay(5);
		host.gr.mScore = Constatnt.TARGET[5] + 1;
		host.until(() -> M.GameScreen == 18, 200);
		// One more frame after the last match is won, with no match after it, must draw without an
		// exception.
		host.frames(1);
	}

	@Test
	public void missedBallTakesTheLastWicketAndReplayOrMenuLeave() {
		Host host = new Host().toMenu().toPlay(0);
		host.until(() -> M.GameScreen == 6, 60);
		// Match 0 has one wicket, so a single missed ball ends it.
		assertEquals(0, host.gr.mWickets);
		assertTrue(shadowOf(M.mPool).wasResourcePlayed(R.raw.wicket));
		// Losing pauses the background music.
		assertFalse(M.mBgSound.isPlaying());
		// Replay leads back to the match choice; Menu, at 0.3, -0.6, leads to the main menu.
		host.tap(-0.3f, -0.6f);
		assertEquals(17, M.GameScreen);
		host.tap(0, -0.2f);
		host.tap(-0.4f, 0);
		host.until(() -> M.GameScreen == 6, 400);
		host.tap(0.3f, -0.6f);
		assertEquals(2, M.GameScreen);
	}

	@Test
	public void ballsCountIntoOversAndTheLastOverLoses() {
		Host host = new Host().toMenu().toPlay(1);
		host.until(() -> host.gr.CurrentBall == 2, 200);
		// By the second ball, one of match 1's three wickets is gone.
		assertEquals(Constatnt.WICKET[1] - 1, host.gr.mWickets);
		host.gr.CurrentBall = 5;
		host.gr.Cureent_Over = Constatnt.OVER[1] - 1;
		host.until(() -> M.GameScreen == 6, 200);
		// The sixth ball wraps CurrentBall to 0 and uses up the overs, so the match is lost with
		// wickets still in hand.
		assertEquals(0, host.gr.CurrentBall);
		assertEquals(Constatnt.OVER[1], host.gr.Cureent_Over);
		assertEquals(Constatnt.WICKET[1] - 2, host.gr.mWickets);
	}

	@Test
	public void pauseStopsMusicAndResumesOrLeaves() {
		Host host = new Host().toMenu().toPlay(0);
		assertTrue(M.mBgSound.isPlaying());
		// The pause button at the top left.
		host.tap(-0.8f, 0.8f);
		assertEquals(5, M.GameScreen);
		assertFalse(M.mBgSound.isPlaying());
		float x = host.gr.throw_ball.x;
		host.frames(10);
		// The ball does not move while paused.
		assertEquals(x, host.gr.throw_ball.x, 0);
		// Resume restarts the music; Menu, at -0.5, -0.4, leaves for the main menu.
		host.tap(0.5f, -0.4f);
		assertEquals(4, M.GameScreen);
		assertTrue(M.mBgSound.isPlaying());
		host.tap(-0.8f, 0.8f);
		host.tap(-0.5f, -0.4f);
		assertEquals(2, M.GameScreen);
	}

	@Test
	public void withSoundOffNothingPlays() {
		Host host = new Host().toMenu();
		// Opens settings, then taps its sound switch.
		host.tap(0.5f, -0.45f);
		host.tap(0.5f, -0.1f);
		// Forgets the clicks played before the sound went off.
		shadowOf(M.mPool).clearPlayed();
		host.start.onBackPressed();
		host.toPlay(0).until(() -> M.GameScreen == 6, 60);
		// play returns before creating the player, so no player exists.
		assertNull(M.mBgSound);
		assertFalse(shadowOf(M.mPool).wasResourcePlayed(R.raw.wicket));
		assertFalse(shadowOf(M.mPool).wasResourcePlayed(R.raw.click));
	}
}
