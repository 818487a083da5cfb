package com.renlalio.generalidphoto.app;

import com.renlalio.generalidphoto.R;

import java.io.File;

/**
 * Where the editing screens keep their working pictures, and the photo categories.
 * Paths lie under the app's external files folder.
 */
public final class AppConstants {
    private static final String BASE = AppContextHolder.getContext().getExternalFilesDir("").getAbsolutePath() + File.separator;

    /** Background change: its working folders, the rotated working copy and the final picture. */
    public static final String TempPath = BASE + "temp" + File.separator;
    public static final String TempHandlePath = TempPath + "handle" + File.separator;
    public static final String IDPhotoPath = TempHandlePath + "id_photo.png";
    public static final String savePathV1 = TempHandlePath + "id_photo_final.jpg";
    /** Copy of a photo taken for a size. */
    public static final String PHOTO_SAVE_PATH = TempPath + "shot.jpg";

    /** Cut-out editor: the picked original, the cut-out person, the crop, the edited and the final picture. */
    public static final String CUTOUT_DIR = BASE + "cutout" + File.separator;
    public static final String ORIGINAL_PHOTO_PATH = CUTOUT_DIR + "original.png";
    public static final String CUTOUT_PATH = CUTOUT_DIR + "cutout.png";
    public static final String CROP_DIR = BASE + "crop" + File.separator;
    public static final String TAKE_PHOTO_PATH = CROP_DIR + "cropped.png";
    public static final String EDITED_PHOTO_PATH = CUTOUT_DIR + "edited.png";
    public static final String SAVE_PHOTO_PATH = CUTOUT_DIR + "final.jpg";

    /** Change clothes: the downloaded clothing and the final picture. */
    public static final String CACHE_DIR = BASE + "replace" + File.separator;
    public static final String STICKER_PATH = CACHE_DIR + "sticker.png";
    public static final String SAVE_PATH = BASE + "replace_final.jpg";

    /** The photo categories; a category's server type id is its index plus 2. */
    public static final int[] HOME_ICONS = {R.drawable.category_visa, R.drawable.category_exam,
            R.drawable.category_qualification, R.drawable.category_document, R.drawable.category_student,
            R.drawable.category_other};
    public static final int[] HOME_TITLES = {R.string.category_visa, R.string.category_exam,
            R.string.category_qualification, R.string.category_document, R.string.category_student,
            R.string.category_other};

    /** Shooting tips shown before taking a photo. */
    public static final int[] BANNER_IMAGES = {R.drawable.shot_tip_1, R.drawable.shot_tip_2, R.drawable.shot_tip_3};

    private AppConstants() {
    }
}
