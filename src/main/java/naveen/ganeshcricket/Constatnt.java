/*
 * Static tables and selection state shared by the screens: eight teams, six matches with rising
 * targets, overs and wickets, the slider slots and which matches are unlocked.
 */
package naveen.ganeshcricket;

/** Rules data: the teams and the six matches. */
public class Constatnt {

	/** Short names of the eight teams, one flag each. */
	public static final String TEAM_NAME[] = { "IND", "AUS", "ENG", "PAK", "SA", "NZ", "SL", "WI" };
	public static int USER_TEAM_NUMBER = 0, OPP_TEAM_NUBER = 1;

	/** Slot of each match on the slider; slot n is centred when CURRENT_MENU_POSITION is -n. */
	public static final float MENU_POSITION[] = { 0, 1, 2, 3, 4, 5 };
	/**
	 * A float so that a drag can leave it between slots until it snaps: -1 centres match 1, and 0
	 * centres match 0.
	 */
	public static float CURRENT_MENU_POSITION = 0;
	/** The slot at the centre of the slider, and the match being played. */
	public static int MY_CURRENT_VALUE_IS = 0, MY_Current_Selection = 0;

	/** true where a match is unlocked: only the first at start. */
	public static boolean Lock_POSITION[] = { true, false, false, false, false, false };
	/** Runs to beat, overs and wickets of each match; the wickets are also its level. */
	public static final int TARGET[] = { 6, 12, 18, 24, 30, 36 };
	public static final int OVER[] = { 1, 2, 3, 4, 5, 6 };
	public static final int WICKET[] = { 1, 3, 5, 7, 9, 11 };
}
