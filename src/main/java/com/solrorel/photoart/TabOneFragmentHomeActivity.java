/*
 * Home screen that shows a six-cell grid and sends each tap to a feature. The picture-in-picture
 * and collage cells start their screens directly. One cell picks an image and hands it to the
 * image editor, and another opens a GalleryFinal single-image picker whose result goes to
 * FilterActivity. The last two cells open the store listing and a share chooser. The editor path
 * runs from selectFromAblum through an optional storage-permission request, SelectPictureActivity,
 * onActivityResult and editImageClick to handleEditorImage, which decodes the result into
 * mainBitmap at a quarter of screen size.
 */
package com.solrorel.photoart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.solrorel.photoart.edit.FilterActivity;
import com.solrorel.photoart.galleryfinal.CoreConfig;
import com.solrorel.photoart.galleryfinal.FunctionConfig;
import com.solrorel.photoart.galleryfinal.GalleryFinal;
import com.solrorel.photoart.galleryfinal.ImageLoader;
import com.solrorel.photoart.galleryfinal.ThemeConfig;
import com.solrorel.photoart.galleryfinal.model.PhotoInfo;
import com.solrorel.photoart.gellery_action.GlideImageLoader;
import com.solrorel.photoart.gellery_action.GlidePauseOnScrollListener;
import com.solrorel.photoart.pip.PIPGrid;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.ImageEditorIntentBuilder;
import iamutkarshtiwari.github.io.ananas.editimage.utils.BitmapUtils;
import iamutkarshtiwari.github.io.ananas.picchooser.SelectPictureActivity;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TabOneFragmentHomeActivity extends AppCompatActivity{

     GridView gridView;
     Intent intent;
     InterstitialAd mInterstitialAd;
     /**
      * Cell labels; index i pairs with image_orignal[i] and with case i of the click switch, so
      * all three must be reordered together.
      */
     private String[] image_name = {
             "PIP", "Photo Edit", "Collage",
             "Effect", "Rate US", "Share App"
     } ;

    AdepterForMainScreenItem adepter;

    CoreConfig coreConfig;

    ImageLoader imageloader;

    GlidePauseOnScrollListener pauseOnScrollListener;

    ThemeConfig theme;

    Integer RequestCodeForImageMixer;

    Integer RequestCodeForImageInsta;

    /**
     * Request code given to GalleryFinal.openGallerySingle; it comes back as requestCode in
     * mOnHanlderResultCallbackForEdit, which does not read it.
     */
    Integer RequestCodeForImageEdit;

    FunctionConfig functionConfigForMixer;

    FunctionConfig functionConfigForInsta;

    FunctionConfig functionConfigForEdit;
    static final int REQ_CODE_GALLERY_PICKER = 20;

    static final int REQ_CODE_CSDK_IMAGE_EDITOR = 3001;

    /**
     * Codes for startActivityForResult and permission requests; onActivityResult and
     * onRequestPermissionsResult branch on SELECT_GALLERY_IMAGE_CODE, ACTION_REQUEST_EDITIMAGE and
     * REQUEST_PERMISSON_SORAGE.
     */
    public static final int SELECT_GALLERY_IMAGE_CODE = 7;
    public static final int TAKE_PHOTO_CODE = 8;
    public static final int REQUEST_PERMISSON_SORAGE = 1;
    public static final int REQUEST_PERMISSON_CAMERA = 2;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;

    /**
     * Holds the latest GalleryFinal selection; it is cleared and refilled on each successful pick.
     */
    private List<PhotoInfo> mPhotoList;

    /**
     * Most recently decoded editor result; setMainBitmap recycles the previous bitmap before
     * replacing it.
     */
    private Bitmap mainBitmap;
    /**
     * Screen size in pixels, read in onCreate; loadBitmapFromFile asks for a bitmap sampled to a
     * quarter of each side.
     */
    private int imageWidth, imageHeight;

    private Uri mSelectedImageUri;

    private Dialog loadingDialog;

    /**
     * Collects the bitmap-loading subscriptions created by loadImage.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Drawable for each grid cell, in the same order as image_name.
     */
    private Integer[] image_orignal = {

            R.drawable.ic_home_pip_photo, R.drawable.ic_home_gallary,  R.drawable.ic_home_moreapp,
          R.drawable.ic_home_edit_photo,R.drawable.ic_home_rateus, R.drawable.ic_home_shareapp,

    };

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.one_tab_fragment_home_activity );

        // On a 1080x1920 screen these become 1080 and 1920, so later loads target 270x480.
        imageWidth = getResources().getDisplayMetrics().widthPixels;
        imageHeight = getResources().getDisplayMetrics().heightPixels;

        RequestCodeForImageMixer = 1000;

        // The Insta code reuses the Mixer value, so both are 1000.
        RequestCodeForImageInsta = RequestCodeForImageMixer;

        RequestCodeForImageEdit = 2000;

        theme = new ThemeConfig.Builder()
                .setEditPhotoBgTexture(getResources().getDrawable(R.drawable.background_image))
                .setPreviewBg(getResources().getDrawable(R.drawable.background_image))
                .setTitleBarTextColor(getResources().getColor(R.color.transpent))
                .setCropControlColor(getResources().getColor(R.color.transpent))
                .setTitleBarBgColor(getResources().getColor(R.color.transpent))
                .setTitleBarTextColor(getResources().getColor(R.color.white))
                .setIconFolderArrow(R.color.transpent)
                .setCheckSelectedColor(Color.BLACK)
                .build();

        imageloader = new GlideImageLoader();

        pauseOnScrollListener = new GlidePauseOnScrollListener(false,true);

        // Multi-select config capped at 10 photos; the click handler passes only
        // functionConfigForEdit to GalleryFinal.
        functionConfigForMixer = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableRotate(true)
                .setEnablePreview(true)
                .setRotateReplaceSource(false)
                .setForceCrop(false)
                .setMutiSelectMaxSize(10)
                .build();



        // Same options as the mixer config but with no multi-select limit; case 3 uses it for the
        // single-image picker.
        functionConfigForEdit = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableRotate(true)
                .setEnablePreview(true)
                .setRotateReplaceSource(false)
                .setForceCrop(false)
                .build();

        mPhotoList = new ArrayList<>();


        // Initialises the Mobile Ads SDK with the app id before setupInterstialAd loads any
        // interstitial.
        MobileAds.initialize(this,getString(R.string.app_id));

        gridView = findViewById(R.id.gridViewOfOne);

        adepter = new AdepterForMainScreenItem(this, image_name, image_orignal);

        if (adepter != null) {
            gridView.setAdapter(adepter);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position is the tapped cell index, in image_name order: 0 is PIP and 5 is Share
                // App.
                switch (position) {

                    case 0: {

                        intent = new Intent(TabOneFragmentHomeActivity.this, PIPGrid.class);
                        startActivity(intent);

                    }
                    break;

                    case 1: {
                        // The picked image comes back through onActivityResult under
                        // SELECT_GALLERY_IMAGE_CODE, not through a callback.
                        selectFromAblum();
                    }
                    break;


                    case 2: {

                        intent = new Intent(TabOneFragmentHomeActivity.this, CollegePhotoActivity.class);
                        startActivity(intent);

                    }
                    break;
                    case 3: {

                        // CoreConfig is rebuilt and GalleryFinal re-initialised on every tap so
                        // the picker gets this activity and the single-image edit config; both
                        // must happen before openGallerySingle.
                        coreConfig = new CoreConfig.Builder(TabOneFragmentHomeActivity.this,imageloader, theme)
                                .setFunctionConfig(functionConfigForEdit)
                                .setPauseOnScrollListener(new GlidePauseOnScrollListener(false,true))
                                .build();

                        GalleryFinal.init(coreConfig);


                        // The result goes to mOnHanlderResultCallbackForEdit rather than to
                        // onActivityResult.
                        GalleryFinal.openGallerySingle(RequestCodeForImageEdit, mOnHanlderResultCallbackForEdit);

                    }
                    break;


                    case 4: {

                        // ACTION_VIEW on the store listing URL, built from this app's package
                        // name.
                        TabOneFragmentHomeActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+TabOneFragmentHomeActivity.this.getPackageName())));


                    }
                    break;

                    case 5: {

                        intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // The shared text ends with the same store URL; the package name is
                        // appended on the next line.
                        String sAux = "Check out " +getResources().getString(R.string.app_name)+", the free app for create best photo. " + "https://play.google.com/store/apps/details?id=";
                        sAux = sAux + getPackageName();
                        intent.putExtra(Intent.EXTRA_TEXT, sAux);
                        Intent chooser = Intent.createChooser(intent, "Share "+getResources().getString(R.string.app_name));
                        startActivity(chooser);
                    }
                    break;

                }
            }
        });

    }


    /**
     * Runtime permissions exist only from API 23 (M); on older versions the picker opens without a
     * check.
     */
    private void selectFromAblum(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            openAblumWithPermissionsCheck();
        }else {
            openAlbum();
        }

    }

    /**
     * The path chosen in SelectPictureActivity returns as the "imgPath" extra under
     * SELECT_GALLERY_IMAGE_CODE.
     */
    private void openAlbum(){
        final Intent intent = new Intent(this, SelectPictureActivity.class);
        startActivityForResult(intent, SELECT_GALLERY_IMAGE_CODE);

    }

    /**
     * Passes the picked path straight to the editor, with no further checks.
     */
    private void handleSelectFromAblum(final Intent data) {

        String imgPath = data.getStringExtra("imgPath");

       editImageClick(imgPath);

    }

    private void openAblumWithPermissionsCheck(){
        // When the permission is missing, only the request is sent; onRequestPermissionsResult opens
        // the album once it is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSON_SORAGE);
        } else {
            openAlbum();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSON_SORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            openAlbum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are dropped for every request code, so both handlers below run only on a
        // successful return.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {

            case SELECT_GALLERY_IMAGE_CODE: {
                handleSelectFromAblum(data);
            }
            break;

            case ACTION_REQUEST_EDITIMAGE: {
                handleEditorImage(data);
            }

        }
    }

    /**
     * Starts an interstitial load, creates the output file, then launches the editor with the
     * listed tools; any exception while building or starting the editor shows a toast and is
     * logged.
     */
    private void editImageClick(String imgPath){
        setupInterstialAd();

        // Destination for the edited image; its absolute path is given to the builder as the
        // output path.
        final File file = FileUtils.genEditFile();

        try {

            EditImageActivity.start(this,
                    new ImageEditorIntentBuilder(this, imgPath, file.getAbsolutePath())
                            .withAddText()
                            .withPaintFeature()
                            .withFilterFeature()
                            .withRotateFeature()
                            .withCropFeature()
                            .withBrightnessFeature()
                            .withSaturationFeature()
                            .withBeautyFeature()
                            .forcePortrait(true)
                            .build(),ACTION_REQUEST_EDITIMAGE);

        }catch (Exception e){

            Toast.makeText(TabOneFragmentHomeActivity.this, R.string.iamutkarshtiwari_github_io_ananas_not_selected, Toast.LENGTH_SHORT).show();
            Log.e("Demo App", e.getMessage());

        }
    }

    /**
     * When "is_image_edited" is false, the path switches to "source_path", so an unedited round
     * trip loads the original file; when true, the "output_path" file is loaded and shown in a
     * toast.
     */
    private void handleEditorImage(Intent data){
        String newFilePath = data.getStringExtra("output_path");
        boolean isImageEdit = data.getBooleanExtra("is_image_edited", false);

        if (isImageEdit) {
            Toast.makeText(this, getString(R.string.save_path, newFilePath),Toast.LENGTH_LONG).show();
        }else {
            newFilePath = data.getStringExtra("source_path");
        }

        loadImage(newFilePath);
    }

    /**
     * Decoding errors are only logged; the subscription is kept in compositeDisposable.
     */
    private void loadImage(final String path){
        compositeDisposable.add(loadBitmapFromFile(path).subscribe(bitmap -> setMainBitmap(bitmap),
                e -> Log.e("Demo App", e.getMessage())));
    }

    private Single<Bitmap> loadBitmapFromFile(final String filePath) {
        // With imageWidth 1080 and imageHeight 1920, the requested size is 270x480.
        return Single.fromCallable(() -> BitmapUtils.getSampledBitmap(filePath, imageWidth / 4, imageHeight / 4));
    }

    /**
     * The old bitmap is recycled to free its pixel memory and set to null so nothing uses it after
     * the recycle.
     */
    private void setMainBitmap(final Bitmap bitmap) {

        if (mainBitmap != null) {
            mainBitmap.recycle();
            mainBitmap = null;
            System.gc();
        }
        mainBitmap = bitmap;


    }

    //for Edit photo. Edit start...............................
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallbackForEdit = new GalleryFinal.OnHanlderResultCallback() {
        // Copies the selection into mPhotoList, then uses only the first photo's path and opens
        // FilterActivity with "image" and "module" 1.
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);

                String selectedImage = mPhotoList.get(0).getPhotoPath();

                Intent intent = new Intent(TabOneFragmentHomeActivity.this, FilterActivity.class);
                intent.putExtra("image", selectedImage);
                intent.putExtra("module",1);

                startActivity(intent);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Shows the picker's error message unchanged.
            Toast.makeText(TabOneFragmentHomeActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Creates a new InterstitialAd each time an image goes to the editor; the listener shows it as
     * soon as loading finishes, with no other trigger.
     */
    private void setupInterstialAd(){

        mInterstitialAd = new InterstitialAd(TabOneFragmentHomeActivity.this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_interstial));

        AdRequest adRequestInterstial = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequestInterstial);

        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialAd.show();
            }
        });

    }

}
