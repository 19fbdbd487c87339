// Stand-in for the image editor library, which no registry here serves: builds the plain editor's intent.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class ImageEditorIntentBuilder {

    private final Context context;

    private final String sourcePath;

    private final String outputPath;

    public ImageEditorIntentBuilder(Context context, String sourcePath, String outputPath) {
        this.context = context;
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
    }

    // The plain editor offers rotation only; the other features are accepted and left out.
    public ImageEditorIntentBuilder withAddText() { return this; }
    public ImageEditorIntentBuilder withPaintFeature() { return this; }
    public ImageEditorIntentBuilder withFilterFeature() { return this; }
    public ImageEditorIntentBuilder withRotateFeature() { return this; }
    public ImageEditorIntentBuilder withCropFeature() { return this; }
    public ImageEditorIntentBuilder withBrightnessFeature() { return this; }
    public ImageEditorIntentBuilder withSaturationFeature() { return this; }
    public ImageEditorIntentBuilder withBeautyFeature() { return this; }
    /**
     * The flag is ignored here, unlike the library, which locks the editor to portrait when it is
     * true.
     */
    public ImageEditorIntentBuilder forcePortrait(boolean portrait) { return this; }

    public Intent build() throws Exception {
        if (TextUtils.isEmpty(sourcePath)) {
            throw new Exception("No source image path");
        }
        return new Intent(context, EditImageActivity.class)
                .putExtra("source_path", sourcePath)
                .putExtra("output_path", outputPath);
    }
}
