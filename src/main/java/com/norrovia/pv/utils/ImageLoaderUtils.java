/*
 * Loads remote and bundled images into ImageViews through Picasso or Glide, with one method per
 * screen element. The methods differ mainly in placeholder, library and size limits. Most of them
 * skip the request when the address is null or empty, which leaves the view's current drawable in
 * place, and they print and swallow exceptions thrown while the request is built. The two static
 * methods add size or crop query parameters to the address before passing it to Glide. The
 * instance holds no state, so the singleton only gives callers a shared access point.
 */
package com.norrovia.pv.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.norrovia.pv.R;
import com.norrovia.pv.newcode.home.adapter.FocusCropTransformation;

import java.util.ArrayList;
import java.util.List;

public class ImageLoaderUtils {
    private static ImageLoaderUtils imageLoaderUtils;

    public static ImageLoaderUtils getInstance() {
        // Created lazily on the first call and reused for every later call.
        if (imageLoaderUtils == null)
            imageLoaderUtils = new ImageLoaderUtils();

        return imageLoaderUtils;
    }

    public void loadImageWithPlaceholder(Context context, String imageUrl, ImageView imageView) {
        // Unlike most loaders here, no try block wraps this request, so an exception from Picasso
        // reaches the caller.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder_16_9)
                    .into(imageView);
        }
    }

    /**
     * Crops the image to a 16:9 region around the focus point (x, y) of an image rendered at
     * renderWidth by renderHeight. FocusCropTransformation computes the bounds string, and the
     * rewritten address is then loaded with Glide.
     */
    public static void displayImageWithFocusJava(Context context, String imageUrl, ImageView imageView, int placeholder, int x, int y,
                                                 int renderWidth, int renderHeight) {
        try {
            FocusCropTransformation focusCropTransformation = new FocusCropTransformation();
            List<Integer> focusPoint = new ArrayList<>();
            focusPoint.add(x);
            focusPoint.add(y);

            List<Integer> imageSize = new ArrayList<>();
            imageSize.add(renderWidth);
            imageSize.add(renderHeight);

            // The 16:9 target ratio is fixed; the focus point and the rendered size come from the
            // caller.
            List<Integer> targetAspectRatio = new ArrayList<Integer>() {{
                add(16);
                add(9);
            }};

            String croppedDim = focusCropTransformation.imageBounds(focusPoint, targetAspectRatio, imageSize);

            String[] array = imageUrl.split("\\?w=");
            imageUrl = array[0] + "?rect=" + croppedDim + "&w=" + array[1];

            // DiskCacheStrategy.ALL keeps both the downloaded original and the transformed result
            // on disk. centerCrop fills the view and trims whatever overflows.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ContextCompat.getDrawable(context, placeholder))
                    .centerCrop();

            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            // Catches failures while the request is built, such as the index error above. Failures
            // that Glide reports later, while loading, are not caught here.
            e.printStackTrace();
            // Falls back to the caller's placeholder resource so the view does not keep showing an
            // old image.
            imageView.setImageResource(placeholder);

        }
    }

    public void loadSplashBackground(Context context, String imageUrl, ImageView imageView) {
        // This Glide request runs before the try and without the empty check, so anything it
        // throws reaches the caller. When the address is non-empty, Picasso is then also pointed
        // at the same view.
        Glide.with(context).load(imageUrl).into(imageView);
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.get()
                        .load(imageUrl)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadSplashLogo(Context context, String imageUrl, ImageView imageView) {
        try {
            // Makes the same pair of Glide and Picasso requests as loadSplashBackground, but
            // inside the try.
            Glide.with(context).load(imageUrl).into(imageView);
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.get()
                        .load(imageUrl)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNammakshetraHomeImage(Context context, String image_url, ImageView ivImage) {
        try {
            if (!TextUtils.isEmpty(image_url)) {
                Picasso.get()
                        .load(image_url)
                        .placeholder(R.drawable.placeholder_regular)
                        .into(ivImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadBottomCategoryLogo(Context context, String imageUrl, ImageView imageView) {
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                // Here imageUrl is the name of a drawable resource in this app's package, not an
                // address. A name such as ic_home resolves to its resource id, and getIdentifier
                // returns 0 when no such drawable exists.
                int resourceId =
                        context.getResources().getIdentifier(imageUrl,
                                "drawable", context.getPackageName());

                if (resourceId != 0) {
                    Picasso.get()
                            .load(resourceId)
                            .into(imageView);
                } else {
                    // Clears the view, so an unknown name shows nothing instead of a previously
                    // bound image.
                    imageView.setImageDrawable(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void consumptionImage(Context context, String image_url, ImageView ivImage) {
        try {
            if (!TextUtils.isEmpty(image_url)) {
                Picasso.get()
                        .load(image_url)
                        .placeholder(R.drawable.placeholder_regular)
                        .into(ivImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadHighlightsItemImage(Context context, String highLightImageUrl, ImageView storyHighLightImage) {
        try {
            if (!TextUtils.isEmpty(highLightImageUrl)) {
                Picasso.get()
                        .load(highLightImageUrl)
                        .placeholder(R.drawable.placeholder_vertical)
                        .into(storyHighLightImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadTopStoryFieldImage(Context context, String fieldImageUrl, ImageView fieldImage) {
        try {
            if (!TextUtils.isEmpty(fieldImageUrl)) {
                // resize with centerInside fits the decoded image within 2048x1600 and keeps its
                // aspect ratio, and onlyScaleDown keeps smaller images from being enlarged. For
                // example, 4000x2000 scales by min(0.512, 0.8) to 2048x1024, while 1000x800 stays
                // as it is.
                Picasso.get()
                        .load(fieldImageUrl)
                        .placeholder(R.drawable.placeholder_regular)
                        .resize(2048, 1600)
                        .centerInside()
                        .onlyScaleDown()
                        .into(fieldImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCategoriesImage(Context context, String squareImageUrl, ImageView squareImage) {
        try {
            if (!TextUtils.isEmpty(squareImageUrl)) {
                // Uses Glide rather than Picasso, with the same regular placeholder as the
                // neighbouring Picasso loaders.
                Glide.with(context)
                        .load(squareImageUrl)
                        .placeholder(R.drawable.placeholder_regular)
                        .into(squareImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadHistoryImage(Context context, String historyImageUrl, ImageView historyImage) {
        try {
            if (!TextUtils.isEmpty(historyImageUrl)) {
                // Uses the same scale-down-only 2048x1600 bound as loadTopStoryFieldImage.
                Picasso.get()
                        .load(historyImageUrl)
                        .placeholder(R.drawable.placeholder_regular)
                        .resize(2048, 1600)
                        .centerInside()
                        .onlyScaleDown()
                        .into(historyImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * height goes into h and width into w, in that order: height 300 and width 400 give
     * imageUrl?h=300&w=400. sizeMultiplier(0.8f) makes Glide decode at 80% of the target view's
     * size, for example 400px for a 500px view. There is no empty check and no try, so errors
     * reach the caller.
     */
    public static void displayImageJava(Context context, String imageUrl, ImageView imageView, int placeholder, int height, int width) {
        String heightWidth = "?h=" + height + "&w=" + width;
        Glide.with(context)
                .load(imageUrl + heightWidth)
                .sizeMultiplier(0.8f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(ContextCompat.getDrawable(context, placeholder))
                .into(imageView);
    }

    public void loadCoulmnImage(Context context, String squareImageUrl, ImageView squareImage) {
        try {
            if (!TextUtils.isEmpty(squareImageUrl)) {
                Picasso.get()
                        .load(squareImageUrl)
                        .placeholder(R.drawable.placeholder_square)
                        .into(squareImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadTopSliderBackImage(Context context, String image_url, ImageView ivImage) {
        //If image not Loaded then placeholder image will be Shown(regular placeholder)
        try {
            if (!TextUtils.isEmpty(image_url)) {
                Picasso.get()
                        .load(image_url)
                        .placeholder(R.drawable.placeholder_regular)
                        .into(ivImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void loadCartoonImage(Context context, String marqueeImageUrl, ImageView publicationImage) {
        try {
            if (!TextUtils.isEmpty(marqueeImageUrl)) {
                Picasso.get()
                        .load(marqueeImageUrl)
                        .placeholder(R.color.placeholder_color)
                        .into(publicationImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadTopSliderImage(Context context, String sliderImageUrl, ImageView sliderImage) {
        try {
            if (!TextUtils.isEmpty(sliderImageUrl)) {
                Picasso.get()
                        .load(sliderImageUrl)
                        .placeholder(R.drawable.placeholder_16_9)
                        .resize(2048, 1600)
                        .centerInside()
                        .onlyScaleDown()
                        .into(sliderImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPrideOfKarnatka(Context context, String prideOfKarnatkaImageUrl, ImageView prideOfKarnatkaImage) {
        try {
            if (!TextUtils.isEmpty(prideOfKarnatkaImageUrl)) {
                Picasso.get()
                        .load(prideOfKarnatkaImageUrl)
                        .placeholder(R.drawable.placeholder_regular)
                        .resize(2048, 1600)
                        .centerInside()
                        .onlyScaleDown()
                        .into(prideOfKarnatkaImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPhotoThumbnail(Context context, String imageUrl, ImageView photoThumbnailImageView) {
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder_regular)
                        .into(photoThumbnailImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPhotoAlbumThumbnail(Context context, String imageUrl, ImageView photoThumbnailImageView) {
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                // Makes the same request as loadPhotoThumbnail.
                Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder_regular)
                        .into(photoThumbnailImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadHoroscopeImage(Context context, String logoUrl, ImageView logoImageView) {
        try {
            if (!TextUtils.isEmpty(logoUrl)) {
                Picasso.get().load(logoUrl).into(logoImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadTopMenuImage(Context context, String image_url, ImageView ivImage) {
        try {
            if (!TextUtils.isEmpty(image_url)) {
                Picasso.get()
                        .load(image_url)
                        .placeholder(R.drawable.placeholder_oval)
                        .into(ivImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadTrendingImage(Context context, String trendingImageUrl, ImageView trendingImage) {
        try {
            if (!TextUtils.isEmpty(trendingImageUrl)) {
                Picasso.get()
                        .load(trendingImageUrl)
                        .into(trendingImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadNewsImage(Context context, String image_url, ImageView ivImage) {
        try {
            if (!TextUtils.isEmpty(image_url)) {
                Picasso.get()
                        .load(image_url)
                        .placeholder(R.drawable.placeholder_regular)
                        .into(ivImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPhotoImage(Context context, String thumbnailImageUrl, ImageView photoThumbnailImage) {
        try {
            if (!TextUtils.isEmpty(thumbnailImageUrl)) {
                Picasso.get()
                        .load(thumbnailImageUrl)
                        .placeholder(R.drawable.placeholder_regular)
                        .into(photoThumbnailImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadDistrictImage(Context context, String districtImageUrl, ImageView districtImage) {
        try {
            if (!TextUtils.isEmpty(districtImageUrl)) {
                // Uses the 16:9 placeholder, where the nearby news and photo loaders use the
                // regular one.
                Picasso.get()
                        .load(districtImageUrl)
                        .placeholder(R.drawable.placeholder_16_9)
                        .into(districtImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadHighImpactImage(Context context, String highImpactImageUrl, ImageView highImpactImage) {
        try {
            if (!TextUtils.isEmpty(highImpactImageUrl)) {
                Picasso.get()
                        .load(highImpactImageUrl)
                        .placeholder(R.drawable.placeholder_regular)
                        .into(highImpactImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void downloadImage(String bannerUrl) {
        if (!TextUtils.isEmpty(bannerUrl)) {
            // fetch downloads the image into Picasso's cache without a target view, so a later
            // load of the same address can be served from the cache.
            Picasso.get().load(bannerUrl).fetch();
        }
    }

    public void loadVideoThumbnail(Context context, String thumbnailUrl, ImageView imageView) {

        // Guarded by the empty check but not by a try, so exceptions from Picasso reach the
        // caller.
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            Picasso.get()
                    .load(thumbnailUrl)
                    .placeholder(R.drawable.placeholder_16_9)
                    .into(imageView);
        }

    }
}
