// Stand-in for the image editor library, which no registry here serves: a plain editor that shows
// the source photo, rotates it by 90 degrees and saves it to the output path.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileOutputStream;
import java.io.IOException;

public class EditImageActivity extends AppCompatActivity {

    public static final int ROTATE = 0, SAVE = 1;

    private ImageView imageView;

    private Bitmap bitmap;

    private boolean rotated;

    public static void start(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("source_path"));
        // A bare image view with a Rotate and Save menu takes the place of the library's full
        // editing screen.
        imageView = new ImageView(this);
        imageView.setImageBitmap(bitmap);
        setContentView(imageView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, ROTATE, 0, "Rotate");
        menu.add(0, SAVE, 0, "Save");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ROTATE) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(bitmap);
            rotated = true;
        } else {
            try (FileOutputStream out = new FileOutputStream(getIntent().getStringExtra("output_path"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                setResult(RESULT_OK, new Intent().putExtras(getIntent()).putExtra("is_image_edited", rotated));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
        return true;
    }
}
