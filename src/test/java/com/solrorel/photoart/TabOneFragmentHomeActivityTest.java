package com.solrorel.photoart;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.solrorel.photoart.collage.*;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Each job from the launcher, the started screens opened from the app's intents. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TabOneFragmentHomeActivityTest {

    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    private TabOneFragmentHomeActivity home;

    private Intent request;

    @Before
    public void setUp() {
        home = Robolectric.setupActivity(TabOneFragmentHomeActivity.class);
    }

    @Test
    public void homeScreenShowsSixEntriesWithTheirIcons() {
        GridView grid = home.findViewById(R.id.gridViewOfOne);
        String[] labels = {"PIP", "Photo Edit", "Collage", "Effect", "Rate US", "Share App"};
        assertEquals(6, grid.getChildCount());
        for (int i = 0; i < 6; i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            assertEquals(labels[i], cell.getText().toString());
            assertNotNull(cell.getCompoundDrawables()[1]);
        }
        assertEquals(R.drawable.ic_home_rateus, shadowOf(((TextView) grid.getChildAt(4)).getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals(Color.WHITE, (int) ReflectionHelpers.getField(home.theme, "titleBarTextColor"));
    }

    @Test
    public void rateUsOpensTheStorePage() {
        tap(4);
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solrorel.photoart", request.getDataString());
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        tap(5);
        Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share Photo Art", request.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.solrorel.photoart"));
    }

    @Test
    public void photoEditSavesTheRotatedPhotoAndLoadsIt() throws Exception {
        shadowOf(getApplication()).grantPermissions(READ);
        photo(Color.RED, Color.BLUE);
        tap(1);
        choose(home);
        Activity editor = open();
        shadowOf(editor).clickMenuItem(EditImageActivity.ROTATE);
        shadowOf(editor).clickMenuItem(EditImageActivity.SAVE);
        back(home, editor);
        Bitmap saved = saved();
        assertEquals(Color.RED, saved.getPixel(10, 5));
        assertEquals(Color.BLUE, saved.getPixel(10, 35));
        assertEquals(40, ((Bitmap) ReflectionHelpers.getField(home, "mainBitmap")).getHeight());
    }

    @Test
    public void photoEditAsksForThePermissionIgnoresACancelAndLoadsAnUneditedSource() throws Exception {
        tap(1);
        assertEquals(READ, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        next();
        assertNull(next());

        shadowOf(getApplication()).grantPermissions(READ);
        tap(1);
        Activity chooser = open();
        chooser.onBackPressed();
        back(home, chooser);
        assertNull(next());

        photo(Color.RED, Color.BLUE);
        tap(1);
        choose(home);
        Activity editor = open();
        shadowOf(editor).clickMenuItem(EditImageActivity.SAVE);
        back(home, editor);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(40, ((Bitmap) ReflectionHelpers.getField(home, "mainBitmap")).getWidth());
    }

    @Test
    public void effectToastsAnEmptyGalleryAndSavesThePhotoWithTheChosenEffect() throws Exception {
        tap(3);
        assertTrue(open().isFinishing());
        assertEquals("No photo found", ShadowToast.getTextOfLatestToast());

        photo(Color.RED, Color.RED);
        tap(3);
        GridView grid = (GridView) content(open());
        for (int i = 0; i < 500 && ((ImageView) grid.getChildAt(0)).getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(((ImageView) grid.getChildAt(0)).getDrawable());
        grid.performItemClick(null, 0, 0);
        Activity filter = open();
        shadowOf(filter).clickMenuItem(2);
        shadowOf(filter).clickMenuItem(3);
        assertEquals(Color.CYAN, saved().getPixel(5, 5));
    }

    @Test
    public void collageEntriesOpenOneToSixFrames() throws Exception {
        tap(2);
        GridView grid = open().findViewById(R.id.gridViewOfTwo);
        Class<?>[] screens = {OneCollageGrid.class, TwoCollageGrid.class, ThreeCollageGrid.class,
                FourCollageGrid.class, FiveCollageGrid.class, SixCollageGrid.class};
        for (int i = 0; i < 6; i++) {
            grid.performItemClick(null, i, 0);
            Activity screen = open();
            assertEquals(screens[i], screen.getClass());
            assertEquals(i + 1, ((GridView) content(screen)).getCount());
        }
    }

    @Test
    public void twoFrameCollageSavesBothPhotosSideBySide() throws Exception {
        tap(2);
        ((GridView) open().findViewById(R.id.gridViewOfTwo)).performItemClick(null, 1, 0);
        Activity collage = open();
        int[] colors = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            photo(colors[i], colors[i]);
            ((GridView) content(collage)).performItemClick(null, i, 0);
            choose(collage);
        }
        shadowOf(collage).clickMenuItem(0);
        Bitmap saved = saved();
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 4, 9));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() * 3 / 4, 9));
    }

    @Test
    public void pipShowsThePhotoBeforeItsDarkenedSelfAndClosesWithoutOne() throws Exception {
        photo(Color.RED, Color.RED);
        tap(0);
        Activity pip = open();
        choose(pip);
        shadowOf(pip).clickMenuItem(0);
        Bitmap saved = saved();
        int edge = saved.getPixel(0, 0);
        assertEquals(Color.RED, saved.getPixel(20, 10));
        assertTrue(Color.red(edge) > 0 && Color.red(edge) < 255 && Color.green(edge) == 0);

        tap(0);
        pip = open();
        Activity chooser = open();
        chooser.onBackPressed();
        back(pip, chooser);
        assertTrue(pip.isFinishing());
    }

    private void tap(int position) {
        ((GridView) home.findViewById(R.id.gridViewOfOne)).performItemClick(null, position, 0);
    }

    private Intent next() {
        return request = shadowOf(getApplication()).getNextStartedActivity();
    }

    /** Opens the activity that was started next. */
    private Activity open() throws Exception {
        next();
        return Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup().get();
    }

    private void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** parent's chooser picks the newest photo. */
    private void choose(Activity parent) throws Exception {
        Activity chooser = open();
        AdapterView<?> photos = (AdapterView<?>) content(chooser);
        photos.performItemClick(null, 0, 0);
        back(parent, chooser);
    }

    /** Adds a 40x20 photo to MediaStore, its left half in one colour and its right half in another. */
    private static void photo(int left, int right) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        ContentResolver resolver = getApplication().getContentResolver();
        Cursor cursor = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values), null, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();
        int[] pixels = new int[800];
        for (int i = 0; i < 800; i++) {
            pixels[i] = i % 40 < 20 ? left : right;
        }
        new java.io.File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(pixels, 40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The image in the file that the last toast names, as R.string.save_path puts it. */
    private static Bitmap saved() {
        String prefix = getApplication().getString(R.string.save_path, "");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(prefix));
        return BitmapFactory.decodeFile(ShadowToast.getTextOfLatestToast().substring(prefix.length()));
    }
}
