/*
 * Fragment that shows a six-cell grid of collage layouts and starts the grid activity for the
 * chosen frame count, one to six. onCreate builds a GalleryFinal theme, an image loader and two
 * function configs, and the class holds an edit callback that opens FilterActivity. The grid's
 * click handler only launches the collage activities. The framework calls onCreate before
 * onCreateView, so these fields are set before the grid is wired.
 */
package com.solrorel.photoart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solrorel.photoart.collage.FiveCollageGrid;
import com.solrorel.photoart.collage.FourCollageGrid;
import com.solrorel.photoart.collage.OneCollageGrid;
import com.solrorel.photoart.collage.SixCollageGrid;
import com.solrorel.photoart.collage.ThreeCollageGrid;
import com.solrorel.photoart.collage.TwoCollageGrid;
import com.solrorel.photoart.edit.FilterActivity;
import com.solrorel.photoart.galleryfinal.CoreConfig;
import com.solrorel.photoart.galleryfinal.FunctionConfig;
import com.solrorel.photoart.galleryfinal.GalleryFinal;
import com.solrorel.photoart.galleryfinal.ImageLoader;
import com.solrorel.photoart.galleryfinal.ThemeConfig;
import com.solrorel.photoart.galleryfinal.model.PhotoInfo;
import com.solrorel.photoart.gellery_action.GlideImageLoader;
import com.solrorel.photoart.gellery_action.GlidePauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class TabTwoFragmentHomeActivity  extends Fragment{

     GridView gridView;
     Intent intent;


    /**
     * Cell labels; index i pairs with image_orignal[i] and with case i in onItemClick, which opens
     * the layout for i+1 photos.
     */
    private String[] image_name = {

            "One Frame", "Two Frame", "Three Frame",
            "Four Frame", "Five Frame", "Six Frame"
    } ;

    AdepterForMainScreenItem adepter;

    CoreConfig coreConfig;

    ImageLoader imageloader;

    GlidePauseOnScrollListener pauseOnScrollListener;

    ThemeConfig theme;

    Integer RequestCodeForImageMixer;

    FunctionConfig functionConfigForMixer;

    FunctionConfig functionConfigForEdit;

    Integer RequestCodeForImageEdit;

    private List<PhotoInfo> mPhotoList;


    /**
     * Collage icons, in the same order as image_name.
     */
    private Integer[] image_orignal = {

         R.drawable.ic_home_one_collage, R.drawable.ic_home_two_collage,  R.drawable.ic_home_three_collage,
            R.drawable.ic_home_four_collage,R.drawable.ic_home_five_collage, R.drawable.ic_home_six_collage,

    };

    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        // The same code values that TabOneFragmentHomeActivity assigns (1000 and 2000).
        RequestCodeForImageMixer = 1000;

        RequestCodeForImageEdit = 2000;

        // getActivity() is usable here because onCreate runs while the fragment is attached to its
        // host.
        theme = new ThemeConfig.Builder()
                .setEditPhotoBgTexture(getActivity().getResources().getDrawable(R.drawable.background_image))
                .setPreviewBg(getActivity().getResources().getDrawable(R.drawable.background_image))
                .setTitleBarTextColor(R.color.transpent)
                .setCropControlColor(R.color.transpent)
                .setTitleBarBgColor(R.color.transpent)
                .setTitleBarTextColor(R.color.white)
                .setIconFolderArrow(R.color.transpent)
                .setCheckSelectedColor(Color.BLACK)
                .build();

        imageloader = new GlideImageLoader();

        pauseOnScrollListener = new GlidePauseOnScrollListener(false,true);

        // Multi-select config capped at 10 photos.
        functionConfigForMixer = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableRotate(true)
                .setEnablePreview(true)
                .setRotateReplaceSource(false)
                .setForceCrop(false)
                .setMutiSelectMaxSize(10)
                .build();


        // Same options as the mixer config but without a selection limit.
        functionConfigForEdit = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableRotate(true)
                .setEnablePreview(true)
                .setRotateReplaceSource(false)
                .setForceCrop(false)
                .build();

        mPhotoList = new ArrayList<>();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view= inflater.inflate(R.layout.two_tab_fragment_home_activity , container, false );

        gridView = view.findViewById(R.id.gridViewOfTwo);

        // The adapter is given the host activity as its context.
        adepter = new AdepterForMainScreenItem(getActivity(), image_name, image_orignal);

        if (adepter != null) {
            gridView.setAdapter(adepter);
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tapping the fourth cell gives position 3, which starts FourCollageGrid.
                switch (position){

                    case 0: {

                        intent= new Intent(getActivity(), OneCollageGrid.class);
                        startActivity(intent);

                    } break;

                    case 1: {
                        intent= new Intent(getActivity(), TwoCollageGrid.class);
                        startActivity(intent);
                    } break;

                    case 2: {
                        intent= new Intent(getActivity(), ThreeCollageGrid.class);
                        startActivity(intent);
                    }
                    break;
                    case 3: {

                        intent= new Intent(getActivity(), FourCollageGrid.class);
                        startActivity(intent);

                    }
                    break;


                    case 4: {
                        intent= new Intent(getActivity(), FiveCollageGrid.class);
                        startActivity(intent);
                    }
                    break;

                    case 5: {
                        intent= new Intent(getActivity(), SixCollageGrid.class);
                        startActivity(intent);
                    }

                    break;

                }
            }
        });
        return view;

    }


    //for Edit photo. Edit start...............................
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallbackForEdit = new GalleryFinal.OnHanlderResultCallback() {
        // Like the home activity's edit callback, it copies the selection and sends only the first
        // photo to FilterActivity with module 1; this local intent hides the field of the same
        // name.
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);

                String selectedImage = mPhotoList.get(0).getPhotoPath();

                Intent intent = new Intent(getActivity(), FilterActivity.class);
                intent.putExtra("image", selectedImage);
                intent.putExtra("module",1);

                startActivity(intent);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Shows the picker's error message in the host activity.
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

}
