/*
 * Drives the app end to end under Robolectric, starting from the BaseActivity that @Before builds.
 * Each test taps views, drains the main looper, then checks the fragment in R.id.content,
 * preference flags and LevelItem rows read through Realm. The level screen leads to a category
 * grid whose cell locks follow each row's flag for that category, and an unlocked cell opens a
 * PuzzleFragment that solve() completes by tapping pairs of cells. Solving writes the next row's
 * flag, and the last level also sets the category preference that the next category button needs.
 */
package jigsaw.puzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jigsaw.puzzle.ramcharan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Number of puzzle images; the seeded table holds one more row than this, as the first test
     * checks.
     */
    private static final int IMAGES = 4;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<BaseActivity> controller;
    private BaseActivity activity;

    @Before
    public void start() {
        // Runs AsyncTask background work at once on the calling thread, so tests only need to idle
        // the main looper to get its results.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() takes the activity through create, start and resume, so the level screen is
        // attached before any test begins.
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        activity = controller.get();
    }

    /**
     * With the paused main looper, posted tasks run only when idled, so tests call this after each
     * action and before checking the screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static RealmResults<LevelItem> rows() {
        return Realm.getDefaultInstance().where(LevelItem.class).findAll();
    }

    /**
     * The index counts the grid's laid-out children, so the grid must already be shown.
     */
    private ImageView cell(int index, int view) {
        GridView grid = activity.findViewById(R.id.grid);
        return grid.getChildAt(index).findViewById(view);
    }

    /**
     * Drawables loaded at different times are distinct objects, so the lock image is matched to
     * the resource through their shared ConstantState.
     */
    private boolean showsLock(int index, int drawable) {
        return cell(index, R.id.iv_lock).getDrawable().getConstantState()
                .equals(activity.getDrawable(drawable).getConstantState());
    }

    /**
     * Selection sort by taps: for each cell i it finds the later cell j holding tile i and taps i
     * then j, which swaps them. With tags 2,0,1, i=0 swaps cells 0 and 2 giving 0,2,1, then i=1
     * swaps cells 1 and 2 giving 0,1,2. The swap that solves the board sends the fragment back to
     * the grid; board is still held, and every later cell already shows its own tile, so no
     * further tap happens.
     */
    private void solve() {
        GridLayout board = activity.findViewById(R.id.puzzle);
        for (int i = 0; i < board.getChildCount(); i++) {
            for (int j = i + 1; j < board.getChildCount(); j++) {
                // Tags are read live, so after the swap cell j no longer holds tile i and each i
                // gets at most one pair of taps.
                if ((int) board.getChildAt(j).getTag() == i) {
                    board.getChildAt(i).performClick();
                    board.getChildAt(j).performClick();
                }
            }
        }
        idle();
    }

    @Test
    public void startShowsLevelScreenAndSeedsOnce() {
        assertTrue(current() instanceof LevelSelectFragment);
        assertEquals("LA", current().getTag());
        assertEquals("Kids", ((android.widget.Button) activity.findViewById(R.id.btn_kids)).getText().toString());
        // getDb gives "1" once the first start has seeded the table.
        assertEquals("1", MyApplication.prefs.getDb(app));
        assertEquals(IMAGES + 1, rows().size());
        assertEquals("2", rows().get(0).getFansUnlocked());
        assertEquals("0", rows().get(IMAGES).getKidsUnlocked());
        assertEquals(String.valueOf(IMAGES), rows().get(IMAGES).realmGet$position());

        // A new process reads the saved database, and its start seeds nothing more.
        Realm.init(app);
        // Realm.init has just reloaded the rows from the file the commits wrote, so a second
        // seeding here would raise the count checked next.
        Robolectric.buildActivity(BaseActivity.class).setup();
        assertEquals(IMAGES + 1, rows().size());
        assertEquals("2", rows().get(0).getKidsUnlocked());
    }

    @Test
    public void kidsOpensGridWithThumbnailsAndLocks() {
        click(R.id.btn_kids);
        assertTrue(current() instanceof GridFragment);
        // Kids passes category value 3, the case PuzzleFragment uses for the kids flag.
        assertEquals(3, current().getArguments().getInt("value"));
        assertEquals(IMAGES, ((GridView) activity.findViewById(R.id.grid)).getAdapter().getCount());
        // Thumbnails arrive after the grid is shown, so the looper is drained again before the
        // first image is checked.
        idle();
        assertTrue(cell(0, R.id.gridImageview).getDrawable() instanceof BitmapDrawable);
        assertTrue(showsLock(0, R.drawable.ic_lock_open_black_24dp));
        assertTrue(showsLock(1, R.drawable.ic_lock_outline_black_24dp));
    }

    @Test
    public void laterCategoriesNeedThePreviousOne() {
        int[] buttons = {R.id.btn_legends, R.id.btn_ultra_legends, R.id.btn_fans};
        for (int button : buttons) {
            // Clears earlier toasts so each button is checked against its own message.
            ShadowToast.reset();
            click(button);
            assertEquals(activity.getString(R.string.complete_above_level), ShadowToast.getTextOfLatestToast());
            assertTrue(current() instanceof LevelSelectFragment);
        }
    }

    @Test
    public void openCategoryReadsItsOwnFlag() {
        MyApplication.prefs.setIsKids(app, "1");
        MyApplication.prefs.setIsLegends(app, "1");
        MyApplication.prefs.setIsUltraLegends(app, "1");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Each category's flag goes on a different row, so a grid that read another category's
        // column would show the wrong cell open.
        rows().get(1).setLegendsUnlocked("1");
        rows().get(2).setUltraLegendsUnlocked("1");
        rows().get(3).setFansUnlocked("1");
        realm.commitTransaction();
        int[] buttons = {R.id.btn_legends, R.id.btn_ultra_legends, R.id.btn_fans};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            // Legends, ultra legends and fans pass values 4, 5 and 6.
            assertEquals(4 + i, current().getArguments().getInt("value"));
            idle();
            assertTrue(showsLock(i + 1, R.drawable.ic_lock_open_black_24dp));
            // Row 1 carries only the legends flag, so for ultra legends and fans cell 1 must stay
            // locked; for legends cell 2 must.
            assertTrue(showsLock(i == 0 ? 2 : 1, R.drawable.ic_lock_outline_black_24dp));
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void tapOpensUnlockedPuzzleOnly() {
        click(R.id.btn_kids);
        cell(1, R.id.gridImageview).performClick();
        idle();
        assertTrue(current() instanceof GridFragment);

        cell(0, R.id.gridImageview).performClick();
        idle();
        assertTrue(current() instanceof PuzzleFragment);
        assertEquals("level1.png", current().getArguments().getString("assetName"));
        GridLayout board = activity.findViewById(R.id.puzzle);
        assertEquals(9, board.getChildCount());
        boolean shuffled = false;
        for (int i = 0; i < 9; i++) {
            // PuzzleFragment reshuffles any order that comes out solved, so at least one cell is
            // out of place on every run.
            shuffled |= (int) board.getChildAt(i).getTag() != i;
        }
        assertTrue(shuffled);

        // An item click, as from a keyboard, opens the puzzle in this activity too.
        activity.onBackPressed();
        idle();
        GridView grid = activity.findViewById(R.id.grid);
        // Goes through the grid's item-click path rather than the image's own click listener.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        assertTrue(current() instanceof PuzzleFragment);
        // Grid index 0 opens position 1, the row whose flag solving this puzzle sets.
        assertEquals(1, current().getArguments().getInt("position"));
    }

    @Test
    public void solvingUnlocksTheNextLevel() {
        click(R.id.btn_kids);
        cell(0, R.id.gridImageview).performClick();
        idle();
        // Position 1 is short of IMAGES, so solving sets row 1's kids flag but leaves the kids
        // preference at "0".
        solve();
        assertTrue(current() instanceof GridFragment);
        assertEquals("1", rows().get(1).getKidsUnlocked());
        assertEquals("0", MyApplication.prefs.getIsKids(app));
        idle();
        assertTrue(showsLock(1, R.drawable.ic_lock_open_black_24dp));
        cell(1, R.id.gridImageview).performClick();
        idle();
        assertEquals("level2.png", current().getArguments().getString("assetName"));
    }

    @Test
    public void solvingTheLastLevelOpensTheNextCategory() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Opens every kids row so the last grid cell can be tapped.
        for (int i = 1; i <= IMAGES; i++) {
            rows().get(i).setKidsUnlocked("1");
        }
        realm.commitTransaction();
        click(R.id.btn_kids);
        // Cell IMAGES - 1 opens position IMAGES, which equals the number of asset names, so
        // solving it counts as the last level.
        cell(IMAGES - 1, R.id.gridImageview).performClick();
        idle();
        solve();
        assertEquals("1", MyApplication.prefs.getIsKids(app));
        activity.onBackPressed();
        idle();
        // With the kids preference now "1", legends opens its grid instead of showing the toast.
        click(R.id.btn_legends);
        assertTrue(current() instanceof GridFragment);
        assertEquals(4, current().getArguments().getInt("value"));
    }

    @Test
    public void shareStartsChooser() {
        click(R.id.btn_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("jigsaw.puzzle.ramcharan"));
    }

    @Test
    public void rateOpensStoreOrFallsBackToWebPage() {
        click(R.id.btn_rate);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=jigsaw.puzzle.ramcharan", market.getDataString());
        // The mask keeps just these three flags, so other flags on the intent don't fail the
        // check.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        assertEquals(flags, market.getFlags() & flags);

        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=jigsaw.puzzle.ramcharan"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Makes startActivity throw for intents no activity resolves; the market URI now has none,
        // so the web page the browser entry resolves must be what gets started.
        shadowOf(app).checkActivities(true);
        click(R.id.btn_rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backReturnsThroughScreensThenCloses() {
        click(R.id.btn_kids);
        // A recreated activity, as on rotation, keeps the open grid and adds no level screen.
        activity = controller.recreate().get();
        idle();
        assertTrue(current() instanceof GridFragment);
        cell(0, R.id.gridImageview).performClick();
        idle();
        activity.onBackPressed();
        idle();
        assertTrue(current() instanceof GridFragment);
        // Leaving an unsolved puzzle writes no flag.
        assertEquals("0", rows().get(1).getKidsUnlocked());
        activity.onBackPressed();
        idle();
        assertEquals("LA", current().getTag());
        assertFalse(activity.isFinishing());
        // The level screen is the last on the stack, so this back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyButtonPlaysTheClickFirst() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of each MediaPlayer the app creates, in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        click(R.id.btn_more_apps);
        // A click that can't play still releases its player.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // Any source now plays: 100 ms long, prepared with no delay.
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        click(R.id.btn_more_apps);
        assertEquals(1, played.size());
        // Right after the click only the sound has started: no activity is launched and the level
        // screen remains.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(current() instanceof LevelSelectFragment);
        // One second covers the 100 ms sound, after which the second player has been released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }
}
