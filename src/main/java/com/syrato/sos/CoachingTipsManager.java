/*
 * Holds per-category tip rules for the coaching screens: which tip positions are hidden for the
 * current user, which image ids are swapped in the male image set, and how an image URL is built
 * from an id. Image URLs branch on AppUtils.isFemaleForFashionItems, and only the male branch runs
 * ids through remapImageId. Category 12 also depends on whether the language is European and not
 * German. A lazily created singleton keeps a lookup built once from the static id list and answers
 * containsTipId.
 */
package com.syrato.sos;

import android.annotation.SuppressLint;
import android.content.Context;

import com.calvitor.utilities.ServerUrls;
import com.mivatia.utils.AppUtils;

import java.util.HashMap;

public class CoachingTipsManager {

    /**
     * Fixed list of ids that populateTipIds loads into tipIdSet, and containsTipId reports
     * membership in it. Some ids appear more than once; repeats collapse into one key, so order
     * and repetition here affect no lookup.
     */
    private static final int[] tipIds = new int[]{
            125285075,
            486733,
            536688,
            548833,
            5470952,
            86394376,
            90452875,
            104283398,
            139925188,
            9503657,
            9240574,
            9047563,
            907833,
            9056474,
            5654964,
            8456393,
            9265839,
            859677,
            859677,
            8342177,
            9045647,
            39673655,
            25528344,
            28456334,
            1558290,
            7259778,
            112791175,
            70654315,
            56389505,
            41097958,
            99918125,
            109548686,
            125652464,
            131566703,
            42866173,
            126191255,
            101952877,
            82969660,
            104318546,
            59325931,
            85846831,
            103821200,
            4866383,
            112228463,
            397045766,
            64528879,
            9566454,
            120669334,
            90566464,
            92436103,
            75654664,
            120064483,
            8396905,
            47694744,
            59208547,
            159144002,
            62738659,
            89714503,
            25528344,
            39430948,
            39819007,
            42076618,
            113341153,
            112539836,
            133383131,
            94974817,
            130836818,
            100926724,
            98710874,
            9043671,
            26094532,
            174184667,
            4184582,
            15630924,
            137931908,
            663420988,
            266451099,
            4437605,
            1678409,
            85160287,
            22337765,
            3491589,
            99123308,
            1701238,
            152662685,
            1904566,
            8374553,
            8247444,
            903644,
            8122223,
            151485776,
            156141593,
            133181729,
            129585623,
            77164798,
            164262947,
            131197181,
            161523947,
            134693996,
            135139046,
            85241692,
            63162007,
            161523947,
            83084425,
            141986911,
            834510934,
            559746508,
            125189174,
            173257541,
            645771733,
            112233095,
            130197257,
            102272803,
            113911234,
            87466464,
            903547374,
            153366394,
            4750556,
            134399741

    };

    /**
     * Used as a set, with every key mapping to null. Membership must be tested with containsKey,
     * because get returns null both for stored and for absent ids. The lint suppression keeps a
     * HashMap with boxed Integer keys instead of a SparseArray.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Integer> tipIdSet = new HashMap<>();

    /**
     * Created on the first getInstance call and null before that.
     */
    private static CoachingTipsManager instance = null;

    private CoachingTipsManager() {
    }

    // Replaces image ids that have a different picture in the male image set.
    public static int remapImageId(int imageId, int category, int index) {
        // Only the listed category and index pairs change the id; any other pair returns the input
        // unchanged, including categories 6, 11 and any above 12. For example, category 1 with
        // index 3 yields 130197257 whatever id came in, while category 1 with index 5 returns the
        // given id.
        switch (category) {
            case 0:
                switch (index) {
                    case 9:
                        imageId = 112233095;
                        break;
                }
                break;
            case 1:
                switch (index) {
                    case 30:
                        imageId = 89714503;
                        break;
                    case 3:
                        imageId = 130197257;
                        break;
                    case 4:
                        imageId = 112233095;
                        break;
                }
                break;
            case 2:
                switch (index) {
                    case 15:
                        imageId = 1701238;
                        break;
                }
                break;
            case 3:
                switch (index) {
                    case 11:
                        imageId = 39819007;
                        break;
                    case 8:
                        imageId = 39430948;
                        break;
                    case 34:
                        imageId = 139925188;
                        break;
                    case 16:
                        imageId = 63162007;
                        break;
                }
                break;
            case 4:
                switch (index) {
                    case 0:
                        imageId = 266451099;
                        break;
                    case 19:
                        imageId = 139925188;
                        break;
                }
                break;
            case 5:
                switch (index) {
                    case 3:
                        imageId = 90566464;
                        break;
                    case 9:
                        imageId = 131566703;
                        break;
                    case 5:
                        imageId = 139925188;
                        break;
                    case 43:
                        imageId = 125189174;
                        break;
                    case 21:
                        imageId = 112539836;
                        break;

                }
                break;
            case 7:
                switch (index) {
                    case 14:
                        imageId = 139925188;
                        break;
                    case 10:
                        imageId = 39819007;
                        break;
                }
                break;
            case 8:
                switch (index) {
                    case 18:
                        imageId = 4866383;
                        break;
                    case 12:
                        imageId = 82969660;
                        break;
                    case 21:
                        imageId = 141986911;
                        break;
                }
                break;
            case 9:
                switch (index) {
                    case 12:
                        imageId = 82969660;
                        break;
                }
                break;
            case 10:
                switch (index) {
                    case 28:
                        imageId = 39673655;
                        break;
                }
                break;
            case 12:

                // Category 12 uses one of two tables. With a European, non-German language the
                // second table applies, so index 15 maps to 89714503. In every other case the
                // first table applies, where index 16 is remapped instead and index 15 is left
                // alone.
                if (!(AppUtils.isLanguageInEurope() && !AppUtils.isGerman())) {
                    switch (index) {
                        case 66:
                            imageId = 139925188;
                            break;
                        case 76:
                            imageId = 139925188;
                            break;
                        case 16:
                            imageId = 89714503;
                            break;
                        case 59:
                            imageId = 125652464;
                            break;
                        case 80:
                            imageId = 109548686;
                            break;
                        case 78:
                            imageId = 41097958;
                            break;
                    }

                } else {
                    // In this table index 59 maps to 139925188, whereas the first table maps 59 to
                    // 125652464, and index 53 is remapped only here.
                    switch (index) {
                        case 15:
                            imageId = 89714503;
                            break;
                        case 53:
                            imageId = 125652464;
                            break;
                        case 67:
                            imageId = 139925188;
                            break;
                        case 59:
                            imageId = 139925188;
                            break;
                        case 69:
                            imageId = 41097958;
                            break;
                    }
                }

                break;

        }
        return imageId;
    }

    /**
     * The first call creates the instance and fills its id lookup; later calls return that same
     * object.
     */
    public static CoachingTipsManager getInstance() {
        if (instance == null) {
            instance = new CoachingTipsManager();
            instance.populateTipIds();
        }
        return instance;
    }

    /**
     * Picks among three URL forms under ServerUrls.COACHING_IMAGES_URL, and category and index
     * matter only in the male branch, where they feed remapImageId. For example, with id 5,
     * category 3 and index 8, the male URL ends in male/39430948.jpg, while the female
     * low-resolution URL ends in 5.jpg.
     */
    public static String buildImageUrl(int imageId, Context context, int category, int index) {
        if (AppUtils.isFemaleForFashionItems(context)) {
            // High resolution needs both conditions: a horizontal image width above 440 px on this
            // device, and a Wi-Fi connection (isWifiConnected).
            if (context.getResources().getDimensionPixelSize(R.dimen.coaching_image_horizontal_width) > 440 && AppUtils.isWifiConnected(context)) {
                // For example, a device whose coaching_image_horizontal_width is 480 px and which
                // is on Wi-Fi gets the hres/ path. At exactly 440 px, or off Wi-Fi, it falls to
                // the plain path below.
                return ServerUrls.COACHING_IMAGES_URL + "hres/" + String.valueOf(imageId) + ".jpg";
            } else {
                // Female URLs below the threshold use the base folder with the id unchanged;
                // remapImageId is never applied to female URLs.
                return ServerUrls.COACHING_IMAGES_URL + String.valueOf(imageId) + ".jpg";
            }
        } else {
            // The male set lives under male/ and never uses the hres/ path, whatever the screen or
            // network.
            return ServerUrls.COACHING_IMAGES_URL + "male/" + String.valueOf(remapImageId(imageId, category, index)) + ".jpg";
        }
    }

    // Tells whether the tip at the given category and position is hidden for the current user.
    public static boolean isFilteredTip(Context context, int category, int pos) {

        // Starts as not hidden; only a matching case sets it to true.
        boolean res = false;

        try {
            // Computed once before the branch, and only category 12 of the male table reads it.
            boolean europeNonGerman = AppUtils.isLanguageInEurope() && !AppUtils.isGerman();

            // The female table hides position 22 in categories 0 and 7, and positions 6, 8 and 20
            // to 23 in category 6. Every other pair stays visible.
            if (AppUtils.isFemaleForFashionItems(context)) {

                switch (category) {

                    case 0:
                        switch (pos) {
                            case 22:
                                res = true;
                                break;
                        }
                        break;

                    case 6:
                        switch (pos) {
                            case 6:
                            case 8:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                                res = true;
                                break;
                        }
                        break;

                    case 7:
                        switch (pos) {
                            case 22:
                                res = true;
                                break;
                        }
                        break;
                }


            } else {

                // The male table covers categories 0 to 10 except 2, plus 12. Categories without a
                // case, such as 2 and 11, hide nothing.
                switch (category) {


                    // For example, a male user in category 0 has position 22 hidden, as in the
                    // female table, and also positions 17 and 47.
                    case 0:
                        switch (pos) {
                            case 47:
                            case 17:
                            case 22:
                                res = true;
                                break;
                        }

                        break;

                    case 1:
                        switch (pos) {
                            case 15:
                            case 17:
                            case 21:
                                res = true;
                        }
                        break;

                    case 3:
                        switch (pos) {
                            case 26:
                                res = true;
                                break;
                        }
                        break;

                    case 4:
                        switch (pos) {
                            case 22:
                                res = true;
                                break;
                        }
                        break;

                    case 5:
                        switch (pos) {
                            case 10:
                            case 45:
                            case 41:
                            case 37:
                            case 30:
                                res = true;
                                break;
                        }
                        break;

                    case 6:
                        switch (pos) {
                            case 20:
                                res = true;
                                break;
                        }
                        break;

                    case 7:
                        switch (pos) {
                            case 22:
                            case 23:
                            case 4:
                                res = true;
                                break;
                        }
                        break;

                    case 8:
                        switch (pos) {
                            case 26:
                            case 27:
                            case 7:
                                res = true;
                                break;
                        }
                        break;

                    case 9:
                        switch (pos) {
                            case 20:
                            case 31:
                            case 26:
                            case 11:
                                res = true;
                                break;
                        }
                        break;

                    case 10:
                        switch (pos) {
                            case 25:
                            case 6:
                            case 35:
                            case 24:
                                res = true;
                                break;
                        }
                        break;
                    // In category 12, positions 23 to 25 are always hidden; 22, 26 and 29 only for
                    // a European non-German language; and 27, 28 and 31 only otherwise. For
                    // example, position 22 is hidden for such a language and shown for German.
                    case 12:
                        switch (pos) {
                            case 31:
                                if (!europeNonGerman) res = true;
                                break;
                            case 22:
                                if (europeNonGerman) res = true;
                                break;
                            case 26:
                                if (europeNonGerman) res = true;
                                break;
                            case 27:
                                if (!europeNonGerman) res = true;
                                break;
                            case 28:
                                if (!europeNonGerman) res = true;
                                break;
                            case 29:
                                if (europeNonGerman) res = true;
                                break;
                            case 23:
                            case 24:
                            case 25:
                                res = true;
                                break;
                        }

                        break;

                }
            }
        } catch (Exception e) {
            // Any exception is logged and the method returns res as it stood, which is false if
            // the throw came before a case matched, so the tip is then shown.
            AppUtils.logExceptionAsync(e, "CoachingTipsManager - isFiteredTip failed");
        }

        return res;
    }

    /**
     * Called once from getInstance; each id becomes a key with a null value.
     */
    private void populateTipIds() {
        for (int i = 0; i < tipIds.length; i++) {
            tipIdSet.put(tipIds[i], null);
        }
    }

    /**
     * True only for ids in tipIds, regardless of user or locale.
     */
    public boolean containsTipId(int tipId) {
        return tipIdSet.containsKey(tipId);
    }
}
