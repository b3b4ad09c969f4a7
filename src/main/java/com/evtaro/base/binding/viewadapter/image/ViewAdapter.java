/*
 * Data-binding adapters that put an image into an ImageView from a Bitmap, a String or a Uri. The
 * String forms first treat the value as an integer resource id. When parsing throws, they hand the
 * same String to Glide as a load source. The rounded variants add a RoundedCorners transform with
 * the given radius.
 */
package com.evtaro.base.binding.viewadapter.image;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public final class ViewAdapter {

    @BindingAdapter(value = "setImageBitmap")
    public static void setImageBitmap(ImageView imageView, Bitmap bm) {
        imageView.setImageBitmap(bm);
    }


    @BindingAdapter(value = {"setImageUri","setPlaceHolder"})
    public static void setImageUri(ImageView imageView, String resId, int placeHolder) {
        try {
            // A numeric string such as "123" is set straight from resources, and no placeholder is
            // used. A value like "photo.png", or null, makes parseInt throw, so Glide loads it and
            // shows placeHolder while loading.
            imageView.setImageResource(Integer.parseInt(resId));
        } catch (Exception e) {
            Glide.with(imageView.getContext()).load(resId).apply(new RequestOptions().placeholder(placeHolder)).into(imageView);
        }
    }


    /**
     * 设置网络 带圆角
     * @param imageView
     * @param resId
     * @param placeHolder
     * @param radius
     */
    @BindingAdapter(value = {"setRadiuImageUri","setPlaceHolder","setRoundingRadius"})
    public static void setRadiuImageUri(ImageView imageView, String resId, int placeHolder, int radius) {
        // Placeholder and rounding are combined in one options object, and both load paths below
        // use it.
        RequestOptions myOptions = new RequestOptions().placeholder(placeHolder);
        // The rounded-corner transform is added to the options built above, so the placeholder stays.
        myOptions =  myOptions.transform(new RoundedCorners(radius));
        try {
            // Unlike setImageUri, a numeric string is also loaded through Glide as a resource id,
            // so the rounding applies in both branches.
            Glide.with(imageView.getContext()).load(Integer.parseInt(resId)).apply(myOptions).into(imageView);
        } catch (Exception e) {
            Glide.with(imageView.getContext()).load(resId).apply(myOptions).into(imageView);
        }

    }



    /**
     * 设置网络 带圆角
     * @param imageView
     * @param resId
     * @param radius
     */
    @BindingAdapter(value = {"setRadiuImageUri","setRoundingRadius"})
    public static void setRadiuImageUri(ImageView imageView, String resId, int radius) {
        RequestOptions myOptions = new RequestOptions();
        // Only the rounding transform is applied here; no placeholder is set.
        myOptions =  RequestOptions.bitmapTransform(new RoundedCorners(radius));
        try {
            Glide.with(imageView.getContext()).load(Integer.parseInt(resId)).apply(myOptions).into(imageView);
        } catch (Exception e) {
            Glide.with(imageView.getContext()).load(resId).apply(myOptions).into(imageView);
        }

    }


    //支持本地图片
    @BindingAdapter(value = {"setRadiuImageUri","setRoundingRadius"})
    public static void setRadiuImageUri(ImageView imageView, Uri resId, int radius){
        RequestOptions myOptions = new RequestOptions();
        myOptions =  RequestOptions.bitmapTransform(new RoundedCorners(radius));
        // The Uri goes to Glide as is, with no integer parsing step.
        Glide.with(imageView.getContext()).load(resId).apply(myOptions).into(imageView);
    }


}
